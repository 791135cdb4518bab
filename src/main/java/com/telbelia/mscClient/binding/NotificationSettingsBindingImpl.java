/*
 * Binds the NestedScrollView-rooted notification settings layout to ListSettingsBinding2:
 * mapBindings fills fifteen slots, slot 0 being the root and slots 1 to 14 the email row, push
 * row, events RecyclerView, connection-lost row and default button from the id table. The private
 * constructor reorders those slots into the base's argument order. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, tracks whether a rebind is pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NotificationSettingsBindingImpl extends ListSettingsBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number here must match a cast below; for example connLostCB is slot 13 and is passed
   * first, while switchEmail at slot 5 and switchPUSH at slot 8 are passed last as the two Switch
   * arguments.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.emailTV, 2);
    sViewsWithIds.put(R.id.subTitleEmailTV, 3);
    sViewsWithIds.put(R.id.email_notification_message, 4);
    sViewsWithIds.put(R.id.switchEmail, 5);
    sViewsWithIds.put(R.id.relativeLayout5, 6);
    sViewsWithIds.put(R.id.pushTV, 7);
    sViewsWithIds.put(R.id.switchPUSH, 8);
    sViewsWithIds.put(R.id.recycler_events, 9);
    sViewsWithIds.put(R.id.connectionLostRL, 10);
    sViewsWithIds.put(R.id.connectionLostTV, 11);
    sViewsWithIds.put(R.id.connection_lost_message, 12);
    sViewsWithIds.put(R.id.connLostCB, 13);
    sViewsWithIds.put(R.id.defaultButton, 14);
  }
  private final NestedScrollView rootView;

  public NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Switch) bindings[5]
        , (android.widget.Switch) bindings[8]
        );
    this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootView.setTag(null);

    setRootTag(root);
// rebind dirty flags
    invalidateAll();
  }
  /**
   * Set to all bits before the constructor body runs; invalidateAll there lowers it to 1, and
   * hasPendingBindings stays true until executeBindings zeroes it.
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
