// Stand-in for com.bignerdranch.android:expandablerecyclerview's ChildViewHolder (the library is
// built on the old support RecyclerView): the holder of a child row, which knows the positions of
// its parent and of itself within that parent.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    /** Index of the parent in the adapter's parent list, or RecyclerView.NO_POSITION. */
    public int getParentAdapterPosition() {
        int[] row = adapter == null ? null : adapter.rowAt(getAdapterPosition());
        return row == null ? RecyclerView.NO_POSITION : row[0];
    }

    /** Index of this child in its parent's child list, or RecyclerView.NO_POSITION. */
    public int getChildAdapterPosition() {
        int[] row = adapter == null ? null : adapter.rowAt(getAdapterPosition());
        return row == null ? RecyclerView.NO_POSITION : row[1];
    }
}
