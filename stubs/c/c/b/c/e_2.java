// Stands in for an unidentified RecyclerView divider library whose names in this code are
// minified: the provider that tells whether the divider after an item is shown.
package c.c.b.c;

public interface e_2 {
    boolean a(int itemCount, int position);
}
