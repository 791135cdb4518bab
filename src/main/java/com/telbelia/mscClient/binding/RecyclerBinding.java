/*
 * Binds a layout that holds only a RecyclerView under a ConstraintLayout root. It passes the list
 * up to RecyclerListBinding and uses one dirty flag to mark a pending bind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RecyclerBinding extends RecyclerListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler, 1);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // An array of 2: the root in slot 0 and the recycler in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
    // The view with id recycler must be a RecyclerView or a subclass of it; anything else makes
    // this cast throw ClassCastException.
    super( bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared; with no layout variables, there is nothing to write to the views.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
