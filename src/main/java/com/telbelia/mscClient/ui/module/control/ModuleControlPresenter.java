/*
 * Shows a device's expansion-module slot counters and saves edits back through a slots PATCH.
 * bindSlot must run first: it shows counters cached on the device, stores the Context that
 * applyGroupNames needs for default zone names, then starts a fetch of the current counters.
 * Results from getModuleCounters and patchSlots reach the ModuleControlFragmentView through RxJava
 * callbacks. Checked exceptions from repository lookups leave the public methods unwrapped through
 * sneakyThrow.
 */
package com.telbelia.mscClient.ui.module.control;

import android.annotation.SuppressLint;
import android.content.Context;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.ExpansionModuleConfig;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.network.model.patch.SlotsPATCH;
import com.telbelia.mscClient.counters.settings.ModuleControlFragmentView;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ModuleControlPresenter implements CounterControlView {
  /**
   * Set by bindSlot and read by applyGroupNames; before the first bindSlot it is null, so default
   * zone names would be set to null.
   */
  private Context context;
  private final int deviceId;
  private final ModuleControlFragmentView view;
  private final DeviceController devicesRepository;

  public ModuleControlPresenter(int deviceId, ModuleControlFragmentView view, DeviceController devicesRepository) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
    this.deviceId = deviceId;
    this.view = view;
    this.devicesRepository = devicesRepository;
    new WeakReference<ModuleControlFragmentView>(view);
  }

  /**
   * Looks up the device for its house and id, then subscribes to the counters of the given slot. A
   * non-null result goes to showCounters through dispatchCounters, and a failure goes to
   * view.onError.
   */
  @SuppressLint({"CheckResult"})
  private void loadModuleCounters(final int slotNumber) throws Exception {
    Device device = devicesRepository.requireDeviceById(deviceId);
    devicesRepository.getModuleCounters(device.getHouse(), device.getId(), slotNumber).subscribe(new Consumer<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>>() {
      @Override
      public final void accept(ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters> res) {
        if (res != null) {
          ModuleControlPresenter.dispatchCounters(ModuleControlPresenter.this, res);
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ModuleControlPresenter.this.getView().onError(it);
      }
    });
  }

  /**
   * Forwards counters only when the module type equals "counters" and both the config and its
   * counter list are non-null; any other type is ignored.
   */
  private void showCounters(ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters> counters) {
    String key = counters.getType();
    if (Intrinsics.areEqual(key, "counters")) {
      ExpansionModuleStatus.ModuleCounters config = counters.getConfig();
      if (config != null) {
        List<Counter> counters1 = config.getCounters();
        if (counters1 != null) {
          view.showCounters(counters1);
        }
      }
    }
  }

  /**
   * Runs only when the local device is a WaterDeviceInfo whose settings enable group mode.
   * Example: an empty first name becomes the zone_one string, while a non-empty second name is
   * kept. Nothing is shown when the device has no names.
   */
  private void applyGroupNames() throws Exception {
    Device device = devicesRepository.requireDeviceById(deviceId);
    InlineModel names = device != null ? device.getNamesGroups() : null;
    Intrinsics.checkNotNullExpressionValue(device, "device");

    BaseDevice localBaseDevice = device.getLocalBaseDevice();
    WaterDeviceInfo deviceInfo = localBaseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localBaseDevice : null;

    if (deviceInfo != null) {
      Neptun2020ParsedConfiguration.Settings settings = deviceInfo.getSettings();
      if (settings != null && settings.isGroupMode()) {
        if ((names != null ? names.getFirstGroupName() : null) == null || names.getFirstGroupName().length() == 0) {
          if (names != null) {
            Context context = this.context;
            names.setFirstGroupName(context != null ? context.getString(R.string.zone_one) : null);
          }
        }

        if ((names != null ? names.getSecondGroupName() : null) == null || names.getSecondGroupName().length() == 0) {
          if (names != null) {
            Context context2 = this.context;
            names.setSecondGroupName(context2 != null ? context2.getString(R.string.zone_two) : null);
          }
        }

        if (names != null) {
          view.showGroupNames(names);
        }
      }
    }
  }

  public final ModuleControlFragmentView getView() {
    return view;
  }

  /**
   * Static entry point that lets the fetch callback reach the private showCounters.
   */
  public static final void dispatchCounters(ModuleControlPresenter pres, ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters> res) {
    pres.showCounters(res);
  }

  /**
   * Sends the edited counters for the given slot inside a SlotsPATCH, then reports onSaved or
   * onError to the view. Nothing is sent unless the cached device's local info is a
   * WaterDeviceInfo.
   */
  @Override
  public void updateCounters(final int slotNumber, final List<? extends Counter> counters) {
    try {
      Intrinsics.checkNotNullParameter(counters, "counters");
      Device device = devicesRepository.requireDeviceById(deviceId);

      final Device cachedDevice = devicesRepository.requireDeviceById(deviceId);
      Intrinsics.checkNotNullExpressionValue(cachedDevice, "devicesRepository.getCachedDeviceById(deviceId)");
      BaseDevice localBaseDevice = cachedDevice.getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = localBaseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localBaseDevice : null;

      if (deviceInfo != null) {
        final SlotsPATCH patch = new SlotsPATCH();
        patch.setCounters(counters);

        devicesRepository.patchSlots(device.getHouse(), device.getId(), slotNumber, patch).subscribe(new Action() {
          @Override
          public final void run() {
            getView().onSaved();
          }
        }, new Consumer<Throwable>() {
          @Override
          public final void accept(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getView().onError((Throwable)it);
          }
        });
      }
    } catch (Throwable thrown) {
      // Any Throwable from the lookups is rethrown unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Cached counters are shown at once, and the fetched ones replace them on the view when the
   * request completes.
   */
  @Override
  public void bindSlot(Context context, final int slotNumber) {
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      Device cachedDevice = devicesRepository.requireDeviceById(deviceId);

      Intrinsics.checkNotNullExpressionValue(cachedDevice, "devicesRepository.getCachedDeviceById(deviceId)");
      BaseDevice localBaseDevice = cachedDevice.getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = localBaseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localBaseDevice : null;

      // The local settings are read at slotNumber - 1, so slot 3 reads entry 2; counters stay null
      // when the device is not a WaterDeviceInfo.
      List<Counter> counters = deviceInfo != null ? deviceInfo.getCountersSettings(slotNumber - 1) : null;
      if (counters != null) {
        view.showCounters(counters);
      }
      // Must be stored before applyGroupNames, which reads it to resolve the default zone names.
      this.context = context;
      applyGroupNames();
      loadModuleCounters(slotNumber);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the repository without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable escape without being declared. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...) so the compiler treats the branch
    // as ending.
    throw (T) thrown;
  }
}
