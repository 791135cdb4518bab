// Stand-in for the old support library's android.support.v4.view.ViewCompat, which the graphview
// AAR calls (the pom leaves the support library out): the one member graphview uses, passed on to
// AndroidX's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
