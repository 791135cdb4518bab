/*
 * Binds the LinearLayout-rooted navigation list item to NavListItemBinding: mapBindings yields
 * four slots, the root at 0 and the location image, homeplace text and authority text at 1 to 3.
 * The dirty flag starts set through the constructor's invalidateAll, which also requests a rebind,
 * and executeBindings clears it because the layout has no bound expressions.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NavListItemBindingImpl extends NavListItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_view_nav_list_item_location, 1);
    sViewsWithIds.put(R.id.text_view_nav_list_item_homeplace, 2);
    sViewsWithIds.put(R.id.text_view_nav_list_item_authority, 3);
  }
  private final LinearLayout rootLayout;

  public NavListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NavListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the authority text before the homeplace text, so slot 3 is passed ahead of
    // slot 2; swapping them would hand each TextView to the other's parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
// rebind dirty flags
    invalidateAll();
  }
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0x0L) {
        return true;
      }
      return false;
    }
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
