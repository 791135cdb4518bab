/*
 * Drives the ethernet step of adding devices. It reads the device type and house from its
 * arguments, injects an EthernetPresenter built with itself, and hands that presenter a shared
 * EthernetAddingProgress that bindState later pushes into the layout. A next click disables the
 * action button and asks the presenter to load devices. The results come back through the
 * EthernetAddingView methods, which show a module picker, a toast or a loader, or navigate on
 * success. Outcomes are reported to the host through DeviceSetupFragment.ParentListener, but only
 * when the host implements it.
 */
package com.telbelia.mscClient.ethernet.adding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.ActionRowBinding;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory.DialogType;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.dialog.BaseDialogFragment;
import com.telbelia.mscClient.dialog.LoadingDialog;
import com.telbelia.mscClient.fragmentext.DialogExtensionsKt;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.ethernet.di.EthernetPresenterModule;
import com.telbelia.mscClient.ethernet.presenter.EthernetPresenter;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public final class EthernetAddingFragment extends BindingFragment<ActionRowBinding> implements
        EthernetAddingView, EthernetAddingClickListener {

    /**
     * Set by showLoading and read by hideLoading; it is null until the first loader is shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read from the arguments and forwarded to the house control screen after a success.
     */
    private int deviceType;

    @Inject
    public EthernetPresenter presenter;

    /**
     * Null when the host context does not implement ParentListener; every notifyParent call below
     * checks for that.
     */
    private DeviceSetupFragment.ParentListener listener;

    /**
     * The same instance goes to the presenter and to the binding, so whatever is written into it
     * before bindState is what the layout shows.
     */
    private EthernetAddingProgress stepState = new EthernetAddingProgress();
    private HashMap cache;

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only hosts that implement ParentListener receive outcome notifications.
        if (context instanceof DeviceSetupFragment.ParentListener) {
            this.listener = (DeviceSetupFragment.ParentListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        loadArguments();
    }

    /**
     * Runs from onCreate, so the presenter is injected before any view callback uses it.
     */
    protected final void loadArguments() {
        Bundle bundle = getArguments();
        // Without arguments no injection happens and presenter stays null; the null checks
        // elsewhere then turn every presenter call into a no-op.
        if (bundle != null) {
            // A missing key falls back to -1, and houseUID may be null.
            this.deviceType = bundle.getInt("deviceType", -1);
            int houseId = bundle.getInt("houseId", -1);
            String houseUid = bundle.getString("houseUID");
            // The module receives this fragment plus the three argument values, and the component
            // then sets the injected presenter field.
            App.getAppComponent().ethernetPresenterInjector(new EthernetPresenterModule(this, deviceType, houseId, houseUid)).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ethernet_adding;
    }

    @Override
    protected void initView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Exposes this fragment to the layout as its item model; the fragment implements
        // onNextClick.
        if (binding != null) {
            binding.setItemModel(this);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.presenter != null) {
            // Starts the instruction step with the shared progress object once the view and
            // binding exist.
            this.presenter.openEthernetInstructions(stepState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    public void clearCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.destroy();
        }
    }

    @Override
    public void bindState() {
        if (binding != null) {
            binding.setItemState(stepState);
        }
    }

    @Override
    public void onNextClick(@NotNull View view) {
        if (binding != null && binding.actionButton != null) {
            // Disabled before the load so repeated taps cannot start overlapping loads;
            // showNearbyDevices, the picker's dismiss callback and showMessage turn it back on.
            binding.actionButton.setEnabled(false);
        }
        if (this.presenter != null) {
            this.presenter.loadDevices();
        }
    }


    @Override
    public void showNearbyDevices(List<? extends BaseDevice> nearByDeviceList) {
        Intrinsics.checkNotNullParameter(nearByDeviceList, "nearByDeviceList");
        // When the fragment is not added, no picker is shown and only the button is restored.
        if (!this.isAdded()) {
            if (binding != null && binding.actionButton != null) {
                binding.actionButton.setEnabled(true);
            }

        } else {
            // Hands the picked devices to the presenter
            final class DeviceListAction extends Lambda<Unit>
                    implements Function1<List<? extends BaseDevice>, Unit> {
                @NotNull
                @Override
                public Unit invoke(@NotNull List<? extends BaseDevice> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (presenter != null) {
                        presenter.setDeviceList(it);
                    }

                    return Unit.INSTANCE;
                }

                DeviceListAction() {
                    // Arity 1 matches the single list argument of Function1.
                    super(1);
                }
            }
            DeviceListAction listAction = new DeviceListAction();
            // Re-enables the action button when the picker is dismissed
            final class EnableButtonAction extends Lambda<Unit>
                    implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    this.enableButton();
                    return Unit.INSTANCE;
                }

                private void enableButton() {
                    // Reads the outer fragment's binding through the static accessor at the moment
                    // the callback runs.
                    ActionRowBinding fragmentBinding = getBinding(EthernetAddingFragment.this);
                    if (fragmentBinding != null && fragmentBinding.actionButton != null) {
                        fragmentBinding.actionButton.setEnabled(true);
                    }

                }

                EnableButtonAction() {
                    // Arity 0 matches a Function0 that takes no arguments.
                    super(0);
                }
            }
            EnableButtonAction handlerEnableButton = new EnableButtonAction();

            // Shows the found devices together with the two callbacks built above.
            DialogExtensionsKt.showModulePicker(this, nearByDeviceList, listAction, handlerEnableButton);
        }
    }

    @Override
    public void onNoLocalDevices() {
        String message = getString(R.string.no_devices_local_network_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_devices_local_network_error)");
        this.showMessage(message);
    }

    private void showMessage(String message) {
        // A duration of 0 is Toast.LENGTH_SHORT; the button is re-enabled so the user can try the
        // load again.
        Toast.makeText(this.requireContext(), message, 0).show();
        if (this.binding != null && binding.actionButton != null) {
            binding.actionButton.setEnabled(true);
        }

    }

    @Override
    public void showLoading() {
        // Each call replaces the stored reference, so hideLoading closes only the most recent
        // loader.
        this.loadingDialog = DialogExtensionsKt.showLoader(this);
    }

    @Override
    public void hideLoading() {
        // When no loader was ever shown, the reference is null and nothing happens.
        BaseDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.hideDestroy();
        }

    }

    @Override
    public void onSuccess(int gatewayId) {
        // For both success kinds, navigation is posted before the host is notified.
        this.navigateToDevices(gatewayId);
        if (this.listener != null) {
            this.listener.notifyParent(DialogType.SUCCEED);
        }

    }

    @Override
    public void onMixedSuccess(int gatewayId) {
        this.navigateToDevices(gatewayId);
        if (this.listener != null) {
            this.listener.notifyParent(DialogType.SUCCEED_MIXED);
        }

    }

    /**
     * Callers pass their gatewayId, which becomes the houseId argument of HouseControlFragment.
     */
    private void navigateToDevices(int houseId) {
        // Counter2 is posted before the FirstRoute event that carries the new screen.
        EventBus.getDefault().post(new Counter2());
        Bundle bundle = new Bundle();
        bundle.putInt("houseId", houseId);
        // The new screen's arguments are houseId, forceReload set to true, and this fragment's
        // deviceType.
        bundle.putBoolean("forceReload", true);
        bundle.putInt("deviceType", deviceType);
        Fragment fragment = new HouseControlFragment();
        fragment.setArguments(bundle);
        // This method only posts the event; FirstRoute subscribers perform the actual navigation.
        EventBus.getDefault().post(new FirstRoute(fragment));
    }

    @Override
    public void showTrouble() {
        // Reports trouble only to the host, and nothing on this screen changes.
        DeviceSetupFragment.ParentListener parentListener = this.listener;
        if (parentListener != null) {
            parentListener.notifyParent(DialogType.TROUBLE);
        }

    }

    /**
     * Static accessor that the local EnableButtonAction class uses to read the fragment's binding.
     */
    public static final ActionRowBinding getBinding(EthernetAddingFragment $this) {
        return $this.binding;
    }
}
