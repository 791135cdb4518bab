// Stands in for an unidentified RecyclerView divider library whose names in this code are
// minified: a divider of a given size and inset drawn below the items of a vertical list.
package c.c.b;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.c.b.c.e_2;

public class a_2 extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final RecyclerView recyclerView;
    private final e_2 visibility;
    private final int size;
    private final int inset;

    private a_2(b_2 builder) {
        TypedArray attrs = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = attrs.getDrawable(0);
        attrs.recycle();
        drawable = d != null ? d : new ColorDrawable(Color.LTGRAY);
        recyclerView = builder.recyclerView;
        visibility = builder.visibility;
        size = builder.size;
        inset = builder.inset;
    }

    public static b_2 k(Context context) {
        return new b_2(context);
    }

    /** Adds this divider to the list given to the builder. */
    public void j() {
        recyclerView.addItemDecoration(this);
    }

    private boolean shown(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) return false;
        return visibility == null || visibility.a(adapter.getItemCount(), position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, shown(parent, view) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!shown(parent, child)) continue;
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            drawable.setBounds(left, top, right, top + size);
            drawable.draw(c);
        }
    }

    public static class b_2 {
        private final Context context;
        private RecyclerView recyclerView;
        private e_2 visibility;
        private int size = 1;
        private int inset;

        b_2(Context context) {
            this.context = context;
        }

        /** The list the built divider is added to. */
        public b_2 i(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public b_2 m(e_2 visibility) {
            this.visibility = visibility;
            return this;
        }

        public b_2 l(int size) {
            this.size = size;
            return this;
        }

        public b_2 k(int inset) {
            this.inset = inset;
            return this;
        }

        public a_2 j() {
            return new a_2(this);
        }
    }
}
