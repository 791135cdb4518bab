/*
 * Shows the settings of one device, looked up by deviceId through DeviceController, and lets the
 * user edit its name and load power, delete it, remove it from its group, reset its heating
 * schedule or open related screens. initView loads the device, works out the user's house role
 * from the local database or, failing that, from HousesRepository, and then sets which containers
 * are visible. updateGroupVisibility always ends in loadDevice, which rebuilds both
 * EditableTextControllers and rebinds every click listener to onClick. Accepted edits change the
 * Device first, are sent as PATCH requests, and are rolled back when the server fails. Navigation
 * posts a ThirdRoute event carrying the target fragment, and every Rx subscription goes into one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package com.telbelia.mscClient.device.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.EditableTextController;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.events.Token;
import com.telbelia.mscClient.helpers.ScheduleUtils;
import com.telbelia.mscClient.binding.SettingsBaseBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragment;
import com.telbelia.mscClient.lightmode.view.BrightnessFragment;
import com.telbelia.mscClient.lightmode.view2.LightModeFragment;
import com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragmentBuilder;
import com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragment;
import com.telbelia.mscClient.statistics.view.StatisticsFragment;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.patch.DeviceGroupDelete;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

/**
 * Экран настроек выбранного регулятора.
 * Позволяет редактировать имя и нагрузку
 * Позволяет удалить или сбросить расписание
 * Показывает доступные функции и переходит к ним
 */
public class ThermoregulatorSettingsFragment extends BindingFragment<SettingsBaseBinding> implements View.OnClickListener {

    /**
     * Key used for every lookup and for the arguments passed to child screens. It is
     * package-private so ThermoregulatorSettingsFragmentBuilder.bindArguments can write it, and it
     * stays 0 if that is never called.
     */
    int deviceId;

    /**
     * Package-private so ThermoregulatorSettingsInjector.setDeviceService can set it. It is needed
     * from initView onward.
     */
    DeviceController deviceService;

    /**
     * Set by ThermoregulatorSettingsInjector.setLocalStore.
     */
    GroupRepository localStore;

    /**
     * Queried by loadOwnerRole only when the local database holds no user for the device's house.
     */
    HousesRepository userService;


    /**
     * The user's membership in the device's house. It comes from the local DAO in initView, or
     * later from loadOwnerRole.
     */
    User user;
    /**
     * True only when the user's role is 0. It stays false until a role is known, so until then the
     * admin-gated clicks in onClick show the access-denied toast.
     */
    private boolean isAdmin;

    /**
     * Edited in place by the name and power handlers before their requests are sent, and restored
     * from saved values on failure.
     */
    private Device device;
    /**
     * Holds only the reset-schedule dialog, so it is the only dialog that onPause dismisses. The
     * delete and power-info dialogs are local variables.
     */
    private Dialog dialog;

    private EditableTextController roomController;
    private EditableTextController loadPowerController;

    /**
     * Built in loadDevice. Every editor in this list is committed at the start of onClick.
     */
    private List<EditableTextController> controllers;

    /**
     * Holds the disposables of the name, power, group and delete requests and of the role fetch.
     * The schedule post is not added.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public ThermoregulatorSettingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reaches initView, which reads
        // deviceService right away.
        App.getAppComponent().inject(this);

    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending requests, so their callbacks no longer run against a
        // binding whose view is gone.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thermoregulator_settings;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is an AppCompatActivity with a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_Title);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // Any exception is only printed and leaves device null, so the check below returns
            // before anything is shown or bound.
            device = deviceService.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (device == null) {
            return;
        }

        // Скрываем неактуальные контейнеры
        updateGroupVisibility();

        // Определяем роль пользователя в доме
        try {
            // The house is read from the local DAO by the device's house id, and then the user is
            // looked up for that house.
            user = findUserByHouse(DatabaseHelper2.getInstance().getHouseDao().queryForId(device.getHouse()));
            if (user != null) {
                isAdmin = user.getRole() == 0;
                updateGroupVisibility();
            } else {
                // No local user, so the role is fetched remotely. isAdmin stays false until that
                // request succeeds.
                loadOwnerRole();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Активность контроллера
        binding.includeSettings.setIsActive(device.isIsActive());

        // Режим соединения
        Boolean onlineMode;
        Boolean localMode;
        // The two flags are always opposite. Local work mode gives localMode true and onlineMode
        // false, and any other mode gives the reverse.
        if (deviceService.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode) {
            localMode = true;
            onlineMode = !localMode;
        } else {
            onlineMode = true;
            localMode = !onlineMode;
        }

        binding.includeHeader.setOnlineMode(onlineMode);
        binding.includeHeader.setLocalMode(localMode);
    }

    private void updateGroupVisibility() {

        binding.primaryInput.setTextLength(5);

        if (device != null) {

            // Прячем контейнеры в зависимости от того, состоит ли прибор в группе

            if (device.group == 0 || device.group == -1) {
                binding.contentContainer.setVisibility(View.GONE);
            } else {
                binding.contentContainer.setVisibility(View.VISIBLE);
                binding.sectionContainer.setVisibility(View.GONE);
            }
        } else {
            binding.contentContainer.setVisibility(View.VISIBLE);
            binding.sectionContainer.setVisibility(View.GONE);
        }
        // Every visibility update ends by reloading the device and rebinding the editors and click
        // listeners.
        loadDevice();
    }

    private void openLightModePage() {
        LightModeFragment lightModeFragment = LightModeFragment.newInstance(device.getId(), device.getHouse());
        // The fragment does not swap screens itself. Whoever handles ThirdRoute on the default
        // EventBus shows the target fragment.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(lightModeFragment));
    }

    private void openBrightPage() {
        BrightnessFragment brightnessFragment = BrightnessFragment.newInstance(device.getId(), device.getHouse());
        org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(brightnessFragment));
    }


    private void refreshNameText() {
        binding.secondaryLabel.setText(getDeviceName());
    }

    private void refreshLoadPowerText() {
        binding.primaryLabel.setText(getPowerText());
    }

    /**
     * Скрываем/отображаем функции регулятора
     */
    private void updateModeVisibility() {
        if (device == null)
            return;

        // Assumes the device has a local base device. A null here would throw a
        // NullPointerException.
        BaseDevice baseDevice = device.getLocalBaseDevice();
        // A light-mode count above 0 shows footerContainer and topDivider, a brightness-mode count
        // above 0 shows headerContainer and dividerView, and an EcoSmart25 shows the four
        // thermoregulator rows. For example, 0 light modes, 2 brightness modes and another model
        // leave only headerContainer and dividerView visible among these.
        boolean hasFeatures = baseDevice.getLightModesCount() > 0;
        boolean hasMode = baseDevice.getBrightnessModeCount() > 0;
        boolean isThermoregulator = baseDevice instanceof EcoSmart25;

        binding.footerContainer.setVisibility(hasFeatures ? View.VISIBLE : View.GONE);
        binding.topDivider.setVisibility(hasFeatures ? View.VISIBLE : View.GONE);

        binding.headerContainer.setVisibility(hasMode ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(hasMode ? View.VISIBLE : View.GONE);

        binding.itemContainer.setVisibility(isThermoregulator ? View.VISIBLE : View.GONE);
        binding.separatorView.setVisibility(isThermoregulator ? View.VISIBLE : View.GONE);
        binding.firstContainer.setVisibility(isThermoregulator ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(isThermoregulator ? View.VISIBLE : View.GONE);
    }

    /**
     * Обрабатываем нажатия
     */
    @Override
    public void onClick(View v) {
        // Both editors are committed before any click is handled, including clicks that only
        // navigate.
        for (EditableTextController ctrl : controllers) {
            ctrl.commit();
        }

        Fragment fragment;

        switch (v.getId()) {
            case R.id.container_load_power:
                // Power, group removal, deletion and room name are checked against isAdmin. The
                // remaining cases have no role check.
                if (!isAdmin) {
                    Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                    break;
                }
                loadPowerController.showEditor();
                break;
            case R.id.container_delete_from_group:
                if (!isAdmin) {
                    Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                    break;
                }
                deleteFromGroup();
                break;
            case R.id.container_delete_thermoregulator:
                if (!isAdmin) {
                    Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                    break;
                }
                showDeleteDialog();
                break;
            case R.id.container_heating_schedule:
                // Opens the schedule for deviceId through a ThirdRoute event, the same way as the
                // other navigation cases.
                fragment = HeatingScheduleFragment.newInstance(deviceId);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
                break;
            case R.id.container_reset_heating_schedule:
                showResetHeatingScheduleDialog();
                break;
            case R.id.container_room:
                if (!isAdmin) {
                    Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                    break;
                }
                roomController.showEditor();
                break;
            case R.id.container_device_info:
                fragment = new ThermostatInfoFragment();
                Bundle args = new Bundle();
                // The child screen receives the id under the same "deviceId" key that the builder
                // uses for this fragment.
                args.putInt("deviceId", deviceId);
                fragment.setArguments(args);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
                break;
            case R.id.container_light_mode:
                openLightModePage();
                break;
            case R.id.imageView:
                showPowerInfoDialog();
                break;
            case R.id.container_statistics:
                // Device type 6 opens TeploluxStatisticFragment, and any other type opens
                // StatisticsFragment. Both get deviceId.
                if (device.getType() == 6) {
                    fragment = TeploluxStatisticFragment.newInstance(deviceId);
                } else {
                    fragment = StatisticsFragment.newInstance(deviceId);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
                break;
            case R.id.container_wifi_settings:
                // The Wi-Fi screen is built from the device's own id and house, not from the
                // deviceId field.
                WifiControlFragment controlFragment = new WifiControlFragmentBuilder(device.getId(), device.getHouse()).build();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(controlFragment));
                break;
            case R.id.container_sensors_settings:
                fragment = new SensorSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                fragment.setArguments(bundle);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
                break;
            case R.id.container_bright:
                openBrightPage();
                break;
            default:
                break;
        }
    }

    private void showPowerInfoDialog() {
        // Cancelable info dialog whose only button dismisses it. It is not stored in the dialog
        // field.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.DEVICE_SETTINGS_AlertWhatIsPowerMessage);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ALERT_ButtonOk,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Задает нагрузку устройства
    // автоматически конвертирует введенное значение в число и проверяет на корректность
    // отправляет PATCH запрос на сервер
    // если ошибка со стороны сервиса отображает toast error
    // если корректный ответ от сервиса, toast об успехе
    private void setLoadPower(String str) {

        if (device == null)
            return;

        // The previous power is kept both for rollback and to skip the request when nothing
        // changed.
        final int cancelPower = device.getPower();

        if (str == null || str.isEmpty()) {
            // Empty or null text sets power to 0 with no range check. A request is then sent
            // unless the power was already 0.
            device.setPower(0);
        } else {
            try {
                // If the text contains the localized watt placeholder, it is removed and the rest
                // is trimmed, so a value formatted like the label still parses as a plain integer.
                String wattUnit = getString(R.string.PLACEHOLDER_watt);
                if (str.contains(wattUnit)) {
                    str = str.replace(wattUnit, "").trim();
                }

                // Non-numeric text or text beyond the int range throws NumberFormatException and
                // lands in the catch below.
                int load = Integer.valueOf(str);
                // Values are clamped to 1..3500 with a warning toast. For example, "0" becomes 1
                // and "5000" becomes 3500, and the clamped value is still saved.
                if (load < 1) {
                    Toast.makeText(getActivity(), R.string.ALERT_WrongLoadPowerMessage, Toast.LENGTH_SHORT).show();
                    load = 1;
                } else if (load > 3500) {
                    Toast.makeText(getActivity(), R.string.ALERT_WrongLoadPowerMessage, Toast.LENGTH_SHORT).show();
                    load = 3500;
                }

                device.setPower(load);
                refreshLoadPowerText();
            } catch (NumberFormatException e) {
                // A parse failure leaves the power unchanged, redraws the label from it and
                // returns without a request.
                refreshLoadPowerText();
                Toast.makeText(getActivity(), R.string.ALERT_WrongLoadPowerMessage, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // If the stored power matches the saved value, for example 1200 typed when 1200 is stored,
        // no request is sent.
        if (Integer.valueOf(device.getPower()).equals(cancelPower))
            return;

        // The patch is built from the device after setPower, so it carries the new value.
        WorkdayTimeRangePatch.DevicePowerPATCH patch = new WorkdayTimeRangePatch.DevicePowerPATCH(device);

        deviceService.patchDevicePower2(device.getHouse(), device.getId(), patch)
                .subscribe(new SingleObserver<Device>() {

                    @Override
                    public void onSuccess(Device device) {
                        // A null reply is handled like a failure, which restores the previous
                        // power.
                        if (device == null) {
                            showLocalSaveError(cancelPower);
                        } else {
                            // The activity check avoids a toast when the reply arrives after the
                            // fragment has detached.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a timeout only the server-not-found event is posted. The device keeps
                        // the new power, and only other errors roll it back.
                        if (e instanceof SocketTimeoutException) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        } else {
                            showLocalSaveError(cancelPower);
                        }
                    }
                });
    }

    private void showLocalSaveError(int power) {
        // Restores the saved power and redraws the label to match it.
        device.setPower(power);
        refreshLoadPowerText();
        Toast.makeText(getActivity(), R.string.ALERT_ErrorSaveLocalMessage, Toast.LENGTH_SHORT).show();
    }

    private String getPowerText() {
        // A plain number with no unit. setLoadPower strips the watt placeholder if it is typed
        // back in.
        return String.valueOf(device.getPower());
    }

    private void setDeviceName(String str) {
        if (device == null)
            return;

        final String cancelName = device.getName();

        // An unchanged or empty name is ignored and no request is sent.
        if (str.equals(cancelName) || str.isEmpty())
            return;

        // The name is changed locally before the request. showLocalNameSaveError puts the saved
        // one back if the request fails.
        device.setName(str);

        WorkdayTimeRangePatch.DeviceNamePATCH patch = new WorkdayTimeRangePatch.DeviceNamePATCH(device);

        deviceService.patchDeviceName2(device.getHouse(), device.getId(), patch)
                .subscribe(new SingleObserver<Device>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(Device responseDevice) {
                        if (responseDevice == null) {
                            showLocalNameSaveError(cancelName);
                        } else {
                            // Only a successful reply also copies the name into the local base
                            // device. After a timeout only the Device holds the new name.
                            setLocalName(str);
                            Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        } else {
                            showLocalNameSaveError(cancelName);
                        }
                    }
                });
    }

    private void setLocalName(String str) {
        // Keeps the local base device's name in step with the name the server accepted.
        BaseDevice localDevice = device.getLocalBaseDevice();
        localDevice.setName(str);
    }

    /**
     * Loads all information and binds click listeners
     */
    private void loadDevice() {
        try {
            // The device is fetched again on every call. A failed fetch is only printed and keeps
            // the previous device.
            device = deviceService.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device's features may decide visibility, so this runs after the fetch.
        updateModeVisibility();

        refreshNameText();
        refreshLoadPowerText();

        // Accepted editor text goes through setDeviceName and setLoadPower, which decide whether a
        // request is sent.
        EditableTextController.AcceptListener setDeviceNameListener = new EditableTextController.AcceptListener() {
            @Override
            public void onAccepted(String text) {
                setDeviceName(text);
            }
        };

        EditableTextController.AcceptListener setLoadPowerListener = new EditableTextController.AcceptListener() {
            @Override
            public void onAccepted(String text) {
                setLoadPower(text);
            }
        };

        // The name editor switches between secondaryLabel and secondaryInput, and the power editor
        // uses the primary pair.
        roomController = new EditableTextController(binding.secondaryLabel, binding.secondaryInput);
        roomController.setAcceptListener(setDeviceNameListener);

        loadPowerController = new EditableTextController(binding.primaryLabel, binding.primaryInput);
        loadPowerController.setAcceptListener(setLoadPowerListener);

        // The list is rebuilt on every load, so onClick commits only the current editors.
        controllers = new ArrayList<>();
        controllers.add(roomController);
        controllers.add(loadPowerController);

        // Every clickable row and the logo image share this fragment as listener. onClick then
        // dispatches on the view id.
        binding.secondContainer.setOnClickListener(this);
        binding.buttonContainer.setOnClickListener(this);
        binding.itemContainer.setOnClickListener(this);
        binding.firstContainer.setOnClickListener(this);
        binding.thirdContainer.setOnClickListener(this);
        binding.fourthContainer.setOnClickListener(this);
        binding.fifthContainer.setOnClickListener(this);
        binding.rowContainer.setOnClickListener(this);
        binding.sectionContainer.setOnClickListener(this);
        binding.contentContainer.setOnClickListener(this);
        binding.footerContainer.setOnClickListener(this);
        binding.headerContainer.setOnClickListener(this);
        binding.logoImage.setOnClickListener(this);
    }

    private void deleteFromGroup() {

        if (device == null)
            return;

        // The group removal sends an empty DeviceGroupDelete body.
        DeviceGroupDelete deviceGroup = new DeviceGroupDelete();

        io.reactivex.disposables.Disposable subscription = deviceService.deleteFromGroup2(device.house, device.id, deviceGroup)
                .subscribe(new io.reactivex.functions.BiConsumer<Device, Throwable>() {
                    @Override
                    public void accept(Device device, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            if (throwable instanceof SocketTimeoutException) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                            } else {
                                showSaveErrorToast();
                            }
                            return;
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Token());
                    }
                });
        subscriptions.add(subscription);
    }

    // Deletes the thermoregulator on the server, then removes it locally
    private void deleteThermoregulator() {
        if (device == null)
            return;

        // The device is removed locally and the events are posted only after a successful reply. A
        // failed or timed-out request leaves local data unchanged.
        deviceService.deleteDevice2(device.getHouse(), device.getId())
                .subscribe(new io.reactivex.Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        subscriptions.add(d);
                    }

                    // With a Response wrapper, non-2xx replies also arrive here, so the status is
                    // checked.
                    @Override
                    public void onNext(Response<ResponseBody> value) {
                        if (!value.isSuccessful()) {
                            showSaveErrorToast();
                            return;
                        }
                        // If the fragment has detached by the time the reply arrives, the local
                        // removal and both events are skipped as well.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.ALERT_ConfirmSuccessTitle, Toast.LENGTH_SHORT).show();
                            deviceService.removeDeviceById(deviceId);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Token());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Counter2());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        } else {
                            showSaveErrorToast();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showSaveErrorToast() {
        // Checks for an attached activity, so it is safe to call from late network callbacks.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    private void showLocalNameSaveError(String name) {
        // Restores the saved name and redraws the label to match it.
        device.setName(name);
        refreshNameText();
        Toast.makeText(getActivity(), R.string.ALERT_ErrorSaveLocalMessage, Toast.LENGTH_SHORT).show();
    }

    private void loadOwnerRole() {
        // On success, sets user and isAdmin and re-runs updateGroupVisibility. Errors other than a
        // timeout are ignored, so isAdmin stays false.
        subscriptions.add(userService.getHouseUser(device.getHouse())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        ThermoregulatorSettingsFragment.this.user = user;
                        isAdmin = user.getRole() == 0;
                        updateGroupVisibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        }
                    }
                }));
    }

    /**
     * Показывает диалоговое окно с подтверждением удаления
     */
    private void showDeleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.ALERT_DeleteDeviceAlertTitle);
        builder.setIcon(android.R.drawable.ic_delete);
        // The message joins the localized prefix, the device name, a closing quote and a question
        // mark.
        builder.setMessage(getString(R.string.ALERT_DeleteDeviceAlertMessage_s) + device.getName() + "\"?");
        builder.setPositiveButton(R.string.ALERT_ButtonOk,
                this::onDeleteConfirmed);
        builder.setNegativeButton(R.string.ButtonCancel,
                (dailog, which) -> {
                    dailog.dismiss();    // Dismiss the AlertDialog
                }
        );
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * <p>Пользователь нажал на положительную кнопку "ОК",
     * удаляем регулятор на сервере, затем в локальном хранилище</p>
     *
     * @param dialog AlertDialog, содержащий положительную кнопку
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // The delete request is started before the dialog closes. Its result is handled by the
        // callbacks in deleteThermoregulator.
        deleteThermoregulator();
        dialog.dismiss();
    }

    private void showResetHeatingScheduleDialog() {
        // Without a context no dialog can be built, so the reset is not offered.
        if (getContext() == null) {
            return;
        }

        // Built with the framework AlertDialog and kept in the dialog field, so onPause can
        // dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.ALERT_HeatingSchedule_ResetDialog_Title)
                .setMessage(R.string.ALERT_HeatingSchedule_ResetDialog_Text)
                .setPositiveButton(R.string.ALERT_ButtonOk, this::onResetConfirmed)
                .setNegativeButton(R.string.ButtonCancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        dialog = builder.create();
        dialog.show();
    }

    private void onResetConfirmed(DialogInterface dialog, int which) {
        // The confirmation goes straight to the reset. The dialog argument is not used.
        resetHeatingSchedule();
    }

    private void resetHeatingSchedule() {
        // Create default schedule
        ArrayList chartData = new ArrayList<>(ScheduleUtils.createDefaultSchedule());

        EcoSmart25 thermoregulator = (EcoSmart25) device.getLocalBaseDevice();
        // The default schedule is stored on the local EcoSmart25 before it is posted. The post is
        // subscribed with no observer and is not added to subscriptions, so its result is never
        // checked.
        thermoregulator.setChartData(chartData);

        // Save default schedule
        deviceService.postChart2(device, chartData).subscribe();
    }

    private String getDeviceName() {
        if (device != null) {
            return device.getName();
        }
        // Returns an empty string when there is no device, so the name label shows nothing instead
        // of throwing.
        return "";
    }

    User findUserByHouse(House house) {
        try {
            // Returns the user the DAO finds for the house. It returns null when none is found or
            // when an SQLException is caught, which leads initView to fetch the role remotely.
            return DatabaseHelper2.getInstance().getUserDao().findByHouse(house);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
