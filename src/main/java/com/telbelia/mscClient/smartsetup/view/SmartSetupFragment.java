/*
 * Setup screen for pairing a new device: it collects a device name, a Wi-Fi SSID and password and
 * a room name, shows progress, and routes away when done. onCreate reads the Bundle arguments and
 * builds the injection component, which sets presenter before onViewCreated and later handlers use
 * it. onViewCreated asks the presenter for defaults and the house, which leads back into
 * showWifiList or enableSaveWhenFilled. The save click hands setupState to the presenter, the
 * SmartSetupView callbacks update setupState and rebind it, and results reach the host through
 * ParentListener and EventBus routes.
 */
package com.telbelia.mscClient.smartsetup.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory;
import com.telbelia.mscClient.core.events.DeviceAddedEvent;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.binding.DetailsBinding;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.adapters.WiFiAdapter;
import com.telbelia.mscClient.setup.DeviceInstructionFragment;
import com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterFactory;
import com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenter;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;

public class SmartSetupFragment extends Fragment implements SmartSetupView, SaveClickListener {
    private static final String ARG_DEVICE_TYPE = "deviceType";
    private static final String ARG_HOUSE_ID = "houseId";
    private static final String ARG_HOUSE_UID = "houseUID";

    /**
     * Placeholder with id -1 until a network is picked; onManualEntry copies its name and password
     * into the manual fields.
     */
    private WiFi selectedWifi = new WiFi.Builder().id(-1).build();
    private DetailsBinding binding;
    private PairingState setupState;
    /**
     * -1 until readArguments reads it; it is passed back in onDeviceAdded's route arguments.
     */
    private int deviceType = -1;

    private DeviceSetupFragment.ParentListener listener;

    SmartSetupPresenter presenter;

    public SmartSetupFragment() {
        new House();
    }

    private Boolean hasText(CharSequence text) {
        return binding.searchField.length() > 0;
    }

    /**
     * Spinner selections arrive as Object, and the cast relies on the spinner holding WiFi items,
     * as showWifiList sets up. The chosen network's name and password overwrite the form's SSID
     * and password, replacing for example the SSID from bindDefaults.
     */
    private void onWifiSelected(Object deviceType) {
        WiFi wifi = (WiFi) deviceType;
        selectedWifi = wifi;
        setupState.setSsid(wifi.getName());
        setupState.setPassword(wifi.getPassword());
    }

    /**
     * Focusing the room field opens its suggestion dropdown.
     */
    private View.OnFocusChangeListener roomFocusListener = (v, hasFocus) -> onRoomFocusChanged(v, hasFocus);

    private void onRoomFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.searchField.showDropDown();
        }
    }

    private void onSsidEdited(CharSequence text) {
        setupState.setSsid(text.toString());
    }

    private void onManualPasswordChanged(CharSequence text) {
        setupState.setPassword(text.toString());
    }

    private void onPasswordTyped(CharSequence charSequence) {
        setupState.setPassword(charSequence.toString());
    }

    /**
     * Switches from the picker to manual entry, prefilled from selectedWifi, and from then on
     * copies each edit of name and password into setupState. RxTextView emits the current text on
     * subscribe, so the prefilled values reach setupState right away.
     */
    private void onManualEntry(View view) {
        binding.contentContainer.setVisibility(View.GONE);

        binding.headerView.nameField.setText(selectedWifi.getName());
        binding.headerView.passwordField.setText(selectedWifi.getPassword());

        binding.headerView.manualEntryView.setVisibility(View.VISIBLE);
        Observable<CharSequence> nameChanges = RxTextView.textChanges(binding.headerView.nameField);
        Observable<CharSequence> passwordChanges = RxTextView.textChanges(binding.headerView.passwordField);

        nameChanges.subscribe(text -> onSsidEdited(text));
        passwordChanges.subscribe(text -> onManualPasswordChanged(text));
    }

    /**
     * The values travel in the argument Bundle so that the fragment keeps them when recreated;
     * readArguments reads them back.
     */
    public static SmartSetupFragment newInstance(int deviceType, int houseId, String houseUid) {
        SmartSetupFragment fragment = new SmartSetupFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DEVICE_TYPE, deviceType);
        args.putInt(ARG_HOUSE_ID, houseId);
        args.putString(ARG_HOUSE_UID, houseUid);
        fragment.setArguments(args);
        return fragment;
    }

    private void showFillAllFieldsError() {
        Toast.makeText(getContext(), getString(R.string.ALERT_FillAllFieldsMessage), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaving() {
        // Marks the state as saving and relabels the button as cancel; setting it on the binding
        // again pushes the change to the layout.
        setupState.setSaving(true);
        setupState.setButtonLabel(getString(R.string.DEVICE_ButtonCancel));
        binding.setDetailsPresenter(setupState);
    }

    @Override
    public void notifyCreationFailed() {
        notifyStatus(DeviceStatusDialogFactory.DialogType.NOT_CREATED);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DeviceSetupFragment.ParentListener) {
            listener = (DeviceSetupFragment.ParentListener) context;
        }
    }

    @Override
    public void showMissingPasswordError() {
        showFillAllFieldsError();
    }

    @Override
    public void showMissingNameError() {
        showFillAllFieldsError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_setup, container, false);
        // Rebuilt on every onCreateView, so any earlier form state is lost with the old view.
        setupState = new PairingState(0, 4, 8);

        setupState.setButtonLabel(getString(R.string.DEVICE_ButtonSave));
        binding.setDetailsPresenter(setupState);
        binding.setDetailsModel(this);
        // Save starts disabled; showWifiList or enableSaveWhenFilled later ties its enabled state
        // to the field contents.
        binding.actionButton.setEnabled(false);

        // The spinner shows the manual entry view while it has no items.
        binding.typeSpinner.setEmptyView(binding.headerView.manualEntryView);

        // Tapping the title switches to manual entry.
        binding.titleView.setOnClickListener(v -> onManualEntry(v));

        String[] rooms_actions = {
                getString(R.string.DEVICE_AddRoomsKitchen),
                getString(R.string.DEVICE_AddRoomsBathroom),
                getString(R.string.DEVICE_AddRoomsWc),
                getString(R.string.DEVICE_AddRoomsHall)
        };
        // The room adapter needs a context; without one the field gets no suggestions.
        if (getContext() != null) {
            binding.searchField.setAdapter(new ArrayAdapter<>(getContext(), R.layout.room_type_list_item, rooms_actions));
            binding.searchField.setOnFocusChangeListener(roomFocusListener);
        }

        return binding.getRoot();
    }

    @Override
    public void onDeviceAdded(int houseId) {
        // Announces the new device on EventBus, reports success to the host, then routes to
        // HouseControlFragment with the house id, forceReload set and the device type in its
        // arguments.
        EventBus.getDefault().post(new DeviceAddedEvent());
        notifyStatus(DeviceStatusDialogFactory.DialogType.SUCCEED);
        Bundle args = new Bundle();
        args.putInt(ARG_HOUSE_ID, houseId);
        args.putBoolean("forceReload", true);
        args.putInt(ARG_DEVICE_TYPE, deviceType);
        Fragment fragment = new HouseControlFragment();
        fragment.setArguments(args);
        Log.d("DevAdding", "Device adding success");
        EventBus.getDefault().post(new FirstRoute(fragment));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pairing so the countdown timer and Esptouch task do not keep running after the
        // fragment.
        presenter.stopPairing();
    }

    @Override
    public void requestHouseReload() {
        // Routes to DeviceInstructionFragment through a ThirdRoute event; the presenter calls this
        // when the Esptouch result is unsuccessful.
        DeviceInstructionFragment fragment = new DeviceInstructionFragment();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    public void resetSaveButton() {
        // Reverses showSaving, returning the state to idle so the next press starts pairing again.
        setupState.setSaving(false);
        setupState.setButtonLabel(getString(R.string.DEVICE_ButtonSave));
        binding.setDetailsPresenter(setupState);
    }

    @Override
    public void showWifiList(List<WiFi> wifiList) {
        // Fills the spinner, selects its first entry and shows the content; each selection is
        // copied into setupState by onWifiSelected.
        final WiFiAdapter adapter = new WiFiAdapter(getContext(), R.layout.item_wifi_spinner, wifiList);
        adapter.setDropDownViewResource(R.layout.item_dropdown_simple);
        binding.typeSpinner.setAdapter(adapter);
        binding.typeSpinner.setSelection(0);
        // Here save is enabled exactly while the room field has text.
        RxTextView.textChanges(binding.searchField)
                .map(text -> hasText(text))
                .subscribe(binding.actionButton::setEnabled);
        ViewUtils.observeSpinnerSelection(binding.typeSpinner)
                .subscribe(type -> onWifiSelected (type));
        binding.contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHouseLoaded(House house) {
        // Continues the load chain with the house's own id, which replaces the presenter's
        // houseId.
        presenter.loadWifiNetworks(house.getId());
    }


    @Override
    public void showMissingSsidError() {
        showFillAllFieldsError();
    }

    @Override
    public void refreshSetupState() {
        // Called by the presenter's countdown timer on each tick, from the timer's thread.
        binding.setDetailsPresenter(setupState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has built setupState and binding, which bindDefaults and the
        // house callbacks need.
        presenter.bindDefaults(setupState);
        presenter.loadHouse();
    }

    @Override
    public void onSaveClick(View view) {
        // Starts pairing, or cancels it when setupState is saving.
        presenter.startPairing(setupState);
    }

    /**
     * The status reaches the parent only when getContext() is non-null and the host implements
     * ParentListener; otherwise it is dropped.
     */
    public void notifyStatus(DeviceStatusDialogFactory.DialogType status) {
        if (getContext() != null) {
            if (listener != null) {
                listener.notifyParent(status);
            }
        }
    }

    @Override
    public void enableSaveWhenFilled() {
        // Setup when the house has no stored networks: the name field is prefilled with the SSID
        // from setupState, and typed passwords go into setupState.
        binding.headerView.nameField.setText(setupState.getSsid());

        Observable<CharSequence> nameChanges = RxTextView.textChanges(binding.headerView.nameField);
        Observable<CharSequence> passwordChanges = RxTextView.textChanges(binding.headerView.passwordField);
        Observable<CharSequence> roomChanges = RxTextView.textChanges(binding.searchField);

        passwordChanges.subscribe(text -> onPasswordTyped(text));
        // Save is enabled only while name, password and room are all non-empty; combineLatest
        // waits for one value from each field, which RxTextView supplies on subscribe.
        Observable.combineLatest(nameChanges, passwordChanges, roomChanges, (name, password, room) ->
                        name.length() > 0 &&
                        password.length() > 0 &&
                        room.length() > 0)
                .subscribe(binding.actionButton::setEnabled);
    }

    /**
     * The arguments must be set, as newInstance does, because the presenter is injected only here;
     * missing keys fall back to -1 for device type and house id.
     */
    protected void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceType = arguments.getInt(ARG_DEVICE_TYPE, -1);

            int houseId = arguments.getInt(ARG_HOUSE_ID, -1);
            String houseUid = arguments.getString(ARG_HOUSE_UID);

            // Builds the component with a factory carrying this fragment and the argument values,
            // then injects presenter into this fragment.
            App.getAppComponent().smartSetupComponent(new SmartSetupPresenterFactory(this, deviceType, houseId, houseUid)).inject(this);
        }
    }
}
