/*
 * Binds the contact-info layout, which has no layout variables. The mapped views go up to
 * ContactBinding, and one dirty flag, guarded by this object's lock, marks whether a bind pass is
 * pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ContactInfoBinding extends ContactBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns: the name goes to slot 1
   * and the email to slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.text_contact_name, 1);
    sViewsWithIds.put(R.id.text_contact_email, 2);
  }

  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a bind already counts as pending before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 3 is one past the highest slot, which leaves slot 0 for the root
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContactInfoBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    super( bindingComponent, root, 0, (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
