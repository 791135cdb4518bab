/*
 * Concrete binding for the editable-name row with a ConstraintLayout root. It finds the title,
 * both name views and the divider by id, hands them to EditableNameBinding, and tracks a pending
 * bind with one flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.SkippableEditText;

public class EditableNameRowBinding extends EditableNameBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the order of the put calls: title is 1, module_name is 2, module_name_editable is
   * 3 and item_divider is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.module_name, 2);
    sViewsWithIds.put(R.id.module_name_editable, 3);
    sViewsWithIds.put(R.id.item_divider, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public EditableNameRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EditableNameRowBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // Slot order differs from the super parameter order: the divider comes from slot 4, the
    // editable name from slot 3 and the plain name from slot 2. Passing them in id order would
    // give each field the wrong view.
    super( bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[1],
        (SkippableEditText) bindings[3], (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass; until it runs, hasPendingBindings stays true.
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
