/*
 * Concrete binding for the module picker item, rooted in a LinearLayout: mapBindings fills three
 * slots, the root at 0, the check box at 1 and the name text at 2, which the private constructor
 * casts and passes to ItemModulePickerBinding. With nothing bound by expression, the dirty flag
 * only records a requested rebind until executeBindings clears it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ItemModulePickerBindingImpl extends ItemModulePickerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.modyle_name, 2);
  }
  private final LinearLayout rootLayout;

  public ItemModulePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemModulePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
// rebind dirty flags
    invalidateAll();
  }
  /**
   * Begins with every bit set; the constructor's invalidateAll, running after this initialiser,
   * leaves it at 1 until the first executeBindings.
   */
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
