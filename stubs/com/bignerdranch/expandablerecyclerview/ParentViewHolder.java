// Stand-in for com.bignerdranch.android:expandablerecyclerview's ParentViewHolder (the library is
// built on the old support RecyclerView): the holder of a parent row; a click on it expands or
// collapses the parent (see ExpandableRecyclerAdapter).
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /** Sets the shown state without animation (on bind and on each toggle). */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called after a click changed the state; expanded is the new state. */
    public void onExpansionToggled(boolean expanded) {
    }
}
