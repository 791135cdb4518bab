/*
 * Concrete binding for a Wi-Fi pairing screen that connects a SaveClickListener model and a
 * PairingState presenter to an included credentials form, a device-name field, an action button, a
 * status text and a status container. Setters record which input changed in dirty bits.
 * executeBindings reads the presenter's getters into the views, wires the button to the model's
 * onSaveClick, and on a full invalidation installs a watcher that writes edited text back to the
 * presenter. hasPendingBindings and invalidateAll also cover the included form.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.smartsetup.view.PairingState;
import com.telbelia.mscClient.smartsetup.view.SaveClickListener;

public class WifiSettingsBindingImpl2 extends DetailsBinding {
  /**
   * Slot 0 includes layout_wifi_fields at slot 5, and VIEW_IDS places four id lookups in slots 6
   * to 9, within the ten slots mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray VIEW_IDS;

  private final RelativeLayout mboundView3;

  private final TextView mboundView4;

  private final LinearLayout mboundView0;

  /**
   * Cached click listener, built once in executeBindings and reused on later passes.
   */
  private WifiClickListener mPresenterOnSaveClickCom;

  /**
   * Bits: 0x2 model changed, 0x4 presenter changed, 0x8 full invalidation.
   */
  private long mDirtyFlags = -1;

  /**
   * Reverse direction of the device-name binding: each text change in searchField is passed to the
   * presenter's setDeviceName, and is dropped while no presenter is set.
   */
  private InverseBindingListener searchFieladnroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textName = TextViewBindingAdapter.getTextString(searchField);
      PairingState detailsPresenter = WifiSettingsBindingImpl2.this.detailsPresenter;
      boolean presenterJavaLangObjectNull = (detailsPresenter) != (null);
      if (presenterJavaLangObjectNull) {
        detailsPresenter.setDeviceName(textName);
      }
    }
  };

  static {
    INCLUDES.setIncludes(0,
        new String[] {"layout_wifi_fields"},
        new int[] {5},
        new int[] {R.layout.layout_wifi_fields});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.wifi_layout, 6);
    VIEW_IDS.put(R.id.wifi_spinner, 7);
    VIEW_IDS.put(R.id.edit_wifi, 8);
    VIEW_IDS.put(R.id.throbber, 9);
  }

  public WifiSettingsBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  private WifiSettingsBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are cast from the mapped slots in the order DetailsBinding expects, and the next
    // line registers headerView as a contained binding of this one.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8], (CredentialsFormBinding) bindings[5]
        , (android.widget.Button) bindings[2], (android.widget.AutoCompleteTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[9], (android.widget.LinearLayout) bindings[6]
        , ( android.widget.Spinner) bindings[7]);
    setContainedBinding(headerView);
    this.actionButton.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setDetailsModel(@Nullable SaveClickListener model) {
    this.detailsModel = model;
    synchronized (this) {
      // OR keeps other pending bits, so a model change and a presenter change before one pass give
      // 0x6 and both branches run.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDetailsPresenter(@Nullable PairingState detailsPresenter) {
    this.detailsPresenter = detailsPresenter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    WifiClickListener presenterOnSaveClickAndroidViewViewOnClickListener = null;
    java.lang.String detailsPresenterStatusText = null;
    SaveClickListener detailsModel = this.detailsModel;
    java.lang.String detailsPresenterButtonText = null;
    PairingState detailsPresenter = this.detailsPresenter;
    boolean detailsPresenterDeviceNameInputEnabled = false;
    java.lang.String detailsPresenterDeviceName = null;
    int detailsPresenterLoaderVisibility = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xa means model change or full invalidation. For example, setDetailsModel(null) sets 0x2,
    // the listener stays null, and the button's click listener is cleared below.
    if ((dirtyFlags & 0xaL) != 0) {
      if (detailsModel != null) {
        // withPresenter stores the model and returns the same cached instance, so one listener
        // object serves every pass.
        presenterOnSaveClickAndroidViewViewOnClickListener = (mPresenterOnSaveClickCom == null) ? (mPresenterOnSaveClickCom = new WifiClickListener()) : mPresenterOnSaveClickCom;
        presenterOnSaveClickAndroidViewViewOnClickListener = presenterOnSaveClickAndroidViewViewOnClickListener.withPresenter(detailsModel);
      }
    }
    // 0xc means presenter change or full invalidation. With a null presenter the defaults apply:
    // null texts, input disabled, and visibility 0, which is View.VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {
      if (detailsPresenter != null) {
          detailsPresenterStatusText = detailsPresenter.getCountdownText();
          detailsPresenterButtonText = detailsPresenter.getButtonLabel();
          detailsPresenterDeviceNameInputEnabled = detailsPresenter.isIdle();
          detailsPresenterDeviceName = detailsPresenter.getDeviceName();
          detailsPresenterLoaderVisibility = detailsPresenter.getStatusResId();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView3.setVisibility(detailsPresenterLoaderVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, detailsPresenterStatusText);
      TextViewBindingAdapter.setText(this.actionButton, detailsPresenterButtonText);
      this.searchField.setEnabled(detailsPresenterDeviceNameInputEnabled);
      TextViewBindingAdapter.setText(this.searchField, detailsPresenterDeviceName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.actionButton.setOnClickListener(presenterOnSaveClickAndroidViewViewOnClickListener);
    }
    // Only a full invalidation installs the text watcher, so it is set on the first pass after the
    // constructor and not on every presenter change.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, searchFieladnroidTextAttrChanged);
    }
    // Runs the included form's own pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(headerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The included form is invalidated as well, so it rebinds completely.
    headerView.invalidateAll();
    requestRebind();
  }

  // Listener Stub Implementations
  // callback impls
  public static class WifiClickListener implements android.view.View.OnClickListener {
    private com.telbelia.mscClient.smartsetup.view.SaveClickListener value;

    /**
     * Returns null for a null model, so executeBindings leaves no listener on the button;
     * otherwise stores the model and returns this.
     */
    public WifiClickListener withPresenter(com.telbelia.mscClient.smartsetup.view.SaveClickListener value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSaveClick(arg0);
    }
  }
}
