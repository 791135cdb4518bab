/*
 * Concrete binding for a light-mode help screen: a ScrollView wraps a LinearLayout that includes
 * four caption layouts alternating with four details layouts. The slot model is a
 * LightModeHelpData holding two pairs, each pair holding two items, and each item holding two
 * ints. executeBindings walks this tree, writes the eight ints into the four IntPairBinding
 * children, then runs every child binding. setSlotModel and invalidateAll mark the binding dirty
 * and request a rebind, and hasPendingBindings also looks into all eight children.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class LightModeSettingsBindingImpl extends SlotSelectionBinding {
  /**
   * Ten slots: 0 is the ScrollView, 1 the LinearLayout, and 2 to 9 the included layouts; there are
   * no plain id lookups, so VIEW_IDS is null.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray VIEW_IDS = null;

  private final ScrollView mboundView0;

  private final LinearLayout mboundView1;

  private final ContainerBinding mboundView10;

  private final IntPairBinding mboundView11;

  private final ContainerBinding mboundView12;

  private final IntPairBinding mboundView13;

  private final ContainerBinding caption;

  private final IntPairBinding details;

  private final ContainerBinding mboundView8;

  private final IntPairBinding mboundView9;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything was invalidated; executeBindings
   * reacts to either.
   */
  private long mDirtyFlags = -1;

  static {
    // Layouts included under slot 1 go to slots 2 to 9 in order, a caption at each even slot and a
    // details layout at each odd one, which matches the ContainerBinding and IntPairBinding casts
    // in the constructor.
    INCLUDES.setIncludes(1,
        new String[] {"light_mode_caption_layout", "light_mode_details_layout", "light_mode_caption_layout", "light_mode_details_layout", "light_mode_caption_layout", "light_mode_details_layout", "light_mode_caption_layout", "light_mode_details_layout"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9},
        new int[] {R.layout.light_mode_caption_layout, R.layout.light_mode_details_layout, R.layout.light_mode_caption_layout, R.layout.light_mode_details_layout, R.layout.light_mode_caption_layout, R.layout.light_mode_details_layout, R.layout.light_mode_caption_layout, R.layout.light_mode_details_layout});
  }

  public LightModeSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  private LightModeSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each included binding is registered with setContainedBinding to tie it to this parent. Field
    // names do not follow slot numbers, e.g. mboundView10 is slot 2 while mboundView8 is slot 8.
    this.mboundView10 = (ContainerBinding) bindings[2];
    setContainedBinding(mboundView10);
    this.mboundView11 = (IntPairBinding) bindings[3];
    setContainedBinding(mboundView11);
    this.mboundView12 = (ContainerBinding) bindings[4];
    setContainedBinding(mboundView12);
    this.mboundView13 = (IntPairBinding) bindings[5];
    setContainedBinding(mboundView13);
    this.caption = (ContainerBinding) bindings[6];
    setContainedBinding(caption);
    this.details = (IntPairBinding) bindings[7];
    setContainedBinding(details);
    this.mboundView8 = (ContainerBinding) bindings[8];
    setContainedBinding(mboundView8);
    this.mboundView9 = (IntPairBinding) bindings[9];
    setContainedBinding(mboundView9);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSlotModel(@Nullable com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData model) {
    this.model = model;
    synchronized (this) {
      // OR keeps any invalidate bit already pending, so with an invalidation pending the flags
      // become 0x3.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Locals default to 0 and null, so a null model, or a null pair or item along the way, leaves
    // the matching IntPairBinding values at 0.
    long dirtyFlags = 0;
    int firstFirstFirst = 0;
    int firstFirstSecond = 0;
    int firstSecondFirst = 0;
    int firstSecondSecond = 0;
    int secondFirstFirst = 0;
    int secondFirstSecond = 0;
    int secondSecondFirst = 0;
    int secondSecondSecond = 0;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeItem firstFirst = null;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeItem firstSecond = null;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeItem secondFirst = null;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeItem secondSecond = null;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpPair uiSecond = null;
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpPair uiFirst = null;
    synchronized (this) {
      // Flags are read and cleared under one lock, so a change arriving during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData model = this.model;
    // 0x3 covers both the model bit and the invalidate bit. After invalidateAll the flags are 0x2,
    // and 0x2 & 0x3 is nonzero, so values are recomputed even if the model never changed.
    if ((dirtyFlags & 0x3L) != 0) {

      if (model != null) {
        uiSecond = model.getSecond();
        uiFirst = model.getFirst();
      }

      if (uiSecond != null) {
        secondSecond = uiSecond.getSecond();
        secondFirst = uiSecond.getFirst();
      }

      if (uiFirst != null) {
        firstFirst = uiFirst.getFirst();
        firstSecond = uiFirst.getSecond();
      }
      if (secondSecond != null) {
        secondSecondSecond = secondSecond.getSecond();
        secondSecondFirst = secondSecond.getFirst();
      }
      if (secondFirst != null) {
        secondFirstSecond = secondFirst.getSecond();
        secondFirstFirst = secondFirst.getFirst();
      }
      if (firstFirst != null) {
        firstFirstFirst = firstFirst.getFirst();
        firstFirstSecond = firstFirst.getSecond();
      }
      if (firstSecond != null) {
        firstSecondSecond = firstSecond.getSecond();
        firstSecondFirst = firstSecond.getFirst();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The first item of the first pair feeds mboundView11 and its second item feeds
      // mboundView13. The first item of the second pair feeds details and its second item feeds
      // mboundView9. Each item's getFirst goes to setFirst and its getSecond to setSecond.
      this.mboundView11.setFirst(firstFirstFirst);
      this.mboundView11.setSecond(firstFirstSecond);
      this.mboundView13.setFirst(firstSecondFirst);
      this.mboundView13.setSecond(firstSecondSecond);
      this.details.setFirst(secondFirstFirst);
      this.details.setSecond(secondFirstSecond);
      this.mboundView9.setFirst(secondSecondFirst);
      this.mboundView9.setSecond(secondSecondSecond);
    }
    // Child bindings run on every pass, even with no dirty bits here, so the values set just above
    // and any changes inside the children reach their views now.
    ViewDataBinding.executeBindingsOn(mboundView10);
    ViewDataBinding.executeBindingsOn(mboundView11);
    ViewDataBinding.executeBindingsOn(mboundView12);
    ViewDataBinding.executeBindingsOn(mboundView13);
    ViewDataBinding.executeBindingsOn(caption);
    ViewDataBinding.executeBindingsOn(details);
    ViewDataBinding.executeBindingsOn(mboundView8);
    ViewDataBinding.executeBindingsOn(mboundView9);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending while any of the eight children is pending, not only when its
    // own flags are set.
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (caption.hasPendingBindings()) {
      return true;
    }
    if (details.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, drops a pending model bit, but the 0x3 mask still recomputes from the
      // current model, so no update is skipped.
      mDirtyFlags = 2;
    }
    // Children are invalidated too, so they redraw fully on the next pass.
    mboundView10.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    caption.invalidateAll();
    details.invalidateAll();
    mboundView8.invalidateAll();
    mboundView9.invalidateAll();
    requestRebind();
  }

}
