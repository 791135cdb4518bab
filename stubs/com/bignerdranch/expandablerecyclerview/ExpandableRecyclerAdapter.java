// Stand-in for com.bignerdranch.android:expandablerecyclerview's ExpandableRecyclerAdapter (the
// library is built on the old support RecyclerView): shows a list of parents, each followed by its
// children while expanded; a click on a parent row expands or collapses it.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> parentList;
    private final boolean[] expanded;
    // One entry per shown row: {parent position, child position, or -1 for the parent row}.
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        this.parentList = parentList;
        expanded = new boolean[parentList.size()];
        for (int i = 0; i < expanded.length; i++)
            expanded[i] = parentList.get(i).isInitiallyExpanded();
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < parentList.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expanded[p])
                for (int c = 0; c < parentList.get(p).getChildList().size(); c++)
                    rows.add(new int[]{p, c});
        }
    }

    int[] rowAt(int adapterPosition) {
        return adapterPosition < 0 || adapterPosition >= rows.size() ? null : rows.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The types here are fixed at 0 for parent rows and 1 for child rows; the library instead
        // asks getParentViewType and getChildViewType, which subclasses may override.
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CHILD)
            return onCreateChildViewHolder(viewGroup, viewType);
        PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.itemView.setOnClickListener(v -> toggle(holder));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            ((PVH) holder).setExpanded(expanded[row[0]]);
            onBindParentViewHolder((PVH) holder, row[0], parent);
        } else {
            ((CVH) holder).adapter = this;
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    private void toggle(PVH holder) {
        int[] row = rowAt(holder.getAdapterPosition());
        if (row == null)
            return;
        int p = row[0];
        int childCount = parentList.get(p).getChildList().size();
        expanded[p] = !expanded[p];
        buildRows();
        if (expanded[p])
            notifyItemRangeInserted(holder.getAdapterPosition() + 1, childCount);
        else
            notifyItemRangeRemoved(holder.getAdapterPosition() + 1, childCount);
        holder.setExpanded(expanded[p]);
        // This stub passes the new state, whereas the library's ParentViewHolder passes the state
        // from before the toggle (false when the row has just expanded).
        holder.onExpansionToggled(expanded[p]);
    }
}
