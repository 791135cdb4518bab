package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler View which uses EmptyView.
 * EmptyView is a view which is displayed in case
 * if there is no data in the recycler view.
 * It needs proper callbacks to properly implement this view.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until both an empty view and an adapter are set. After that, exactly one of
     * this list and emptyView is visible, depending on whether getAdapter().getItemCount() is 0.
     */
    void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * Only these three overridden callbacks refresh visibility; other adapter notifications leave
     * it as it was.
     */
    private final AdapterDataObserver adapterObserver =
            new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateEmptyState();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateEmptyState();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateEmptyState();
                }
            };

    /**
     * @param adapter the recycler view adapter,
     *                can be null in case when this method will be used to specifically
     *                delete the adapter from the recycler view.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // The current adapter must be read before super.setAdapter replaces it.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // With a null adapter the visibility stays as it was, because updateEmptyState needs an
        // adapter.
        updateEmptyState();
    }

    /**
     * @param emptyView provided as a parameter
     *                  View should be added to the hierarchy with visibility
     *                  set to View.GONE.
     */
    public void setEmptyView(View emptyView) {
        // Either setter may come first, because each one refreshes the visibility.
        this.emptyView = emptyView;
        updateEmptyState();
    }

}
