/*
 * Shows and edits the sensor settings of one device, which is looked up by id from the injected
 * DeviceController each time the fragment starts. loadDevice picks a layout. Device type 0 gets
 * the Termostat300 layout, which shows only the floor sensor type. Any other type gets the sensor
 * layout, with correction, air and floor sensor switches, air setpoint, lovely temperature and
 * open-window controls. Each edit is written to two models: the instance that serialises the bytes
 * (thermostat300 or sensor) and the local instance that the getters read (localThermostat300 or
 * localSensor). The bytes are then base64-encoded and PATCHed to the server. If the PATCH returns
 * null or fails, sendCommand writes the same bytes straight to the device, and only a failure
 * there reverts the models and controls. Lovely temperature uses its own path: setTemperatureLove
 * in internet work mode, otherwise a direct write from localSensor.
 */
package com.telbelia.mscClient.device.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.LightSettingsBinding;
import com.telbelia.mscClient.helpers.DeviceConfigCodec;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.libraries.devices.Termostat300;
import com.telbelia.mscClient.libraries.devices.Termostat350;
import com.telbelia.mscClient.libraries.devices.TermostatEquation;
import com.telbelia.mscClient.libraries.devices.ThermostatSensor;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

public class SensorSettingsFragment extends Fragment {

	/**
	 * Filled by App.getAppComponent().inject(this) in onCreate, so it is ready before onStart
	 * calls loadDevice.
	 */
	@Inject
	DeviceController deviceService;

	/**
	 * Only selects which set of views applyDeviceType builds: MCS_300 for device type 0, MCS_350
	 * for every other type.
	 */
	private enum ThermoregulatorType {
		THERMOREGULATOR_MCS_300,
		THERMOREGULATOR_MCS_350
	}

	/**
	 * Set in loadDevice. If requireDeviceById throws, this keeps its earlier value, which is null
	 * on the first load.
	 */
	private Device device;
	private LightSettingsBinding binding;
	/**
	 * loadDevice sets this to true. Each switch listener checks it and puts its switch back
	 * without saving when it is false.
	 */
	private boolean accessGranted;

	/**
	 * These instances produce the bytes that are PATCHed or sent. thermostat300 is set only for
	 * type 0, and sensor only for other types.
	 */
	private ThermostatSensor sensor;
	private Termostat300 thermostat300;

	/**
	 * Taken from device.getLocalBaseDevice(). The getters read current values from these. On the
	 * sensor path, sensor and localSensor can be the same object, so the paired writes in the
	 * apply methods set the same value twice.
	 */
	private ThermostatSensor localSensor;
	private Termostat300 localThermostat300;
	private BaseDevice localDevice;

	/**
	 * Holds only the lovely-temperature subscriptions, so onDestroyView can dispose them before
	 * binding goes away.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	private int deviceId;

	/**
	 * The open-window hint most recently shown. Kept so that onPause can cancel it.
	 */
	private AlertDialog dialog;
	/**
	 * The correction range, inclusive. It defaults to -5..5 and is widened to -9..9 for EcoSmart25
	 * and Termostat350 sensors. The correction seek bar has max - min steps: 10 or 18.
	 */
	private int correctionMin;
	private int correctionMax;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needs an arguments bundle. A missing "deviceId" key reads as 0.
		deviceId = getArguments().getInt("deviceId");
		App.getAppComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Assumes the host is an AppCompatActivity that has a support action bar.
		AppCompatActivity context = (AppCompatActivity)getActivity();
		context.getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_Sensors);

		// loadDevice writes to this binding from onStart, which the fragment lifecycle runs after
		// onCreateView.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensors_settings, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// Disposes any pending lovely-temperature write, so its callbacks cannot reach views that
		// no longer exist.
		disposables.clear();
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes an open-window hint that is still showing, so it is not left over the paused
		// screen.
		if (dialog != null) dialog.cancel();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads on every start, so returning to the screen rereads the device and rebuilds the
		// controls.
		loadDevice();
	}

	private void loadDevice() {

		// Reset on each load, because a previous load may have widened the correction range to ±9.
		accessGranted = true;
		correctionMin = -5;
		correctionMax = 5;

		try {
			device = deviceService.requireDeviceById(deviceId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With no device there is nothing to show, and the views keep their layout defaults.
		if (device == null) return;

		// May be null. The freshly built instances then keep whatever values their constructors
		// give them.
		byte[] properties = DeviceConfigCodec.getConfigBytes(device);

		ThermoregulatorType type = ThermoregulatorType.THERMOREGULATOR_MCS_350;

		localDevice = device.getLocalBaseDevice();

		// Only type 0 takes the Termostat300 path. All other types use the ThermostatSensor path.
		if (device.getType() == 0) {
			type = ThermoregulatorType.THERMOREGULATOR_MCS_300;

			// A Termostat300 is built here when the factory returns null, and the decoded
			// properties are parsed into whichever instance is used.
			thermostat300 = (Termostat300)DeviceFactory.createDevice(device.getType());
			if (thermostat300 == null) {
				thermostat300 = new Termostat300();
			}
			if (properties != null) thermostat300.parseConfiguration(properties);

			// getSensorSelection and applySensorSelect prefer this over localSensor whenever it is
			// set.
			if ((localDevice != null) && (localDevice instanceof Termostat300)) localThermostat300 = (Termostat300)localDevice;

		} else {

			// For non-zero types, the local base device, if present, must be a ThermostatSensor.
			// Only when there is none is a new instance created from the factory and parsed from
			// the config bytes.
			sensor = (ThermostatSensor)device.getLocalBaseDevice();
			if (sensor == null) {
				sensor = (ThermostatSensor)DeviceFactory.createDevice(device.getType());
				if (properties != null) sensor.parseConfiguration(properties);
			}

			if ((localDevice != null) && (localDevice instanceof ThermostatSensor)) localSensor = (ThermostatSensor)localDevice;
			// Both sensor classes widen the range to -9..9, which gives the seek bar 19 positions
			// (0..18).
			if (localSensor instanceof EcoSmart25) {
				correctionMin = -9;
				correctionMax = 9;
			}
			if (localSensor instanceof Termostat350) {
				correctionMin = -9;
				correctionMax = 9;
			}
		}

		applyDeviceType(type);
	}

	private void applyDeviceType(ThermoregulatorType type) {
		// The Termostat300 layout hides every air, correction and lovely row and keeps only the
		// floor sensor type spinner.
		if (type == ThermoregulatorType.THERMOREGULATOR_MCS_300) {
			binding.airSensorTitle.setVisibility(View.GONE);
			binding.airSensorLayout.setVisibility(View.GONE);
			binding.floorSettingsLayout.setVisibility(View.VISIBLE);
			binding.airSettingsLayout.setVisibility(View.GONE);
			binding.airSetpointLayout.setVisibility(View.GONE);
			binding.lovelyModeLayout.setVisibility(View.GONE);
			binding.correctionLayout.setVisibility(View.GONE);
			binding.sensorTypeLabel.setText(R.string.DEVICE_SETTINGS_SensorsFloorType);

			setupSensorTypeSpinner();
			selectSensorType(getSensorSelection());

		} else if (type == ThermoregulatorType.THERMOREGULATOR_MCS_350) {
			// The air rows appear only when the local sensor reports an air sensor. With no local
			// sensor they stay hidden.
			int airVisibility = ((localSensor != null) && localSensor.hasAirSensor()) ? View.VISIBLE : View.GONE;
			binding.airSensorTitle.setVisibility(airVisibility);
			binding.airSensorLayout.setVisibility(airVisibility);
			binding.floorSettingsLayout.setVisibility(View.VISIBLE);
			binding.correctionLayout.setVisibility(View.VISIBLE);
			binding.airSettingsLayout.setVisibility(airVisibility);
			binding.airSetpointLayout.setVisibility(airVisibility);

			// The adapter must be installed before selectSensorType can set a position.
			setupSensorTypeSpinner();
			selectSensorType(getSensorSelection());

			binding.sensorTypeLabel.setText(R.string.DEVICE_SETTINGS_SensorsType);

			// Progress 0..max-min maps to values min..max. For a range of -9..9, a correction of
			// -2 shows as progress 7.
			binding.correctionSeekBar.setMax(correctionMax - correctionMin);
			binding.correctionSeekBar.setProgressAddict(correctionMin);
			binding.correctionSeekBar.setOnSeekBarChangeListener(airCorrectionListener);

			if (localSensor != null) binding.correctionCaption.setText(localSensor.getSensorCorrectionCaption());
			// The listener saves only on onStopTrackingTouch, so setting progress here from code
			// does not trigger a save.
			showAirCorrection(getAirCorrection());

			if (airVisibility == View.VISIBLE) {

				// The self-training byte carries the switch bits: 2 for the floor sensor, 1 for
				// the air sensor, 4 for self-training and 8 for open window.
				setFloorSensorChecked(isSelfTrainingEnabled((byte)2));
				binding.floorSensorSwitch.setOnCheckedChangeListener(floorSensorListener);
				setAirSensorChecked(isSelfTrainingEnabled((byte)1));
				binding.airSensorSwitch.setOnCheckedChangeListener(airSensorListener);

				// Progress 0..40 stands for setpoints 5..45. For example, a setpoint of 22 shows
				// as progress 17.
				binding.airSetpointSeekBar.setMax(40);
				binding.airSetpointSeekBar.setProgressAddict(5);
				binding.airSetpointSeekBar.setOnSeekBarChangeListener(airSetpointListener);
				setAirSetpointProgress(getAirSetpoint());

				setSelfTrainingChecked(isSelfTrainingEnabled((byte)4));
				binding.selfTrainingSwitch.setOnCheckedChangeListener(selfTrainingListener);

				// Runs after the switches are set. The floor and air settings layouts then follow
				// the switch states, which overrides the VISIBLE set above.
				updateFloorSensorVisibility();
				updateAirSensorVisibility();
			}

			int lovelyVisibility = ((localSensor != null) && localSensor.hasLovelyMode()) ? View.VISIBLE : View.GONE;
			binding.lovelyModeLayout.setVisibility(lovelyVisibility);

			if (lovelyVisibility == View.VISIBLE) {
				// localSensor is non-null here, because lovelyVisibility is VISIBLE only when
				// localSensor exists.
				int minValue = localSensor.getMinLovelyTemperature();
				int maxValue = localSensor.getMaxLovelyTemperature();
				binding.lovelySeekBar.setMax(maxValue - minValue);
				binding.lovelySeekBar.setProgressAddict(minValue);
				// For example, with a minimum of 5 and a stored lovely temperature of 20, the seek
				// bar shows progress 15.
				binding.lovelySeekBar.setProgress(localSensor.getTempLovely() - minValue);
				binding.lovelySeekBar.setOnSeekBarChangeListener(lovelyTemperatureListener);
			}

			// Termostat350 and TermostatEquation keep open window as bit 8 of the self-training
			// byte. EcoSmart25, handled below, keeps its own open-window flag.
			if ((localDevice instanceof Termostat350) || (localDevice instanceof TermostatEquation)) {
				binding.openWindowLayout.setVisibility(View.VISIBLE);
				setOpenWindowChecked(isSelfTrainingEnabled((byte)8));
				binding.openWindowInfo.setOnClickListener(this::onOpenWindowInfoClick);
			}

			if (localDevice instanceof EcoSmart25) {
				binding.openWindowLayout.setVisibility(View.VISIBLE);
				setOpenWindowChecked(((EcoSmart25)localSensor).getOpenWindowEnabled());
				binding.openWindowInfo.setOnClickListener(this::onEcoOpenWindowInfoClick);
			}
		}

		// Applies to both layouts. The lovely seek bar and the open-window switch are not part of
		// this enable/disable list.
		boolean isEnabled = device.isEnabled();

		binding.floorSensorSwitch.setEnabled(isEnabled);
		binding.sensorTypeLabel.setEnabled(isEnabled);
		binding.sensorTypeSpinner.setEnabled(isEnabled);
		binding.airSensorSwitch.setEnabled(isEnabled);

		binding.airSetpointSeekBar.setEnabled(isEnabled);

		binding.correctionSeekBar.setEnabled(isEnabled);

		binding.selfTrainingSwitch.setEnabled(isEnabled);
	}

	private void setupSensorTypeSpinner() {

		if (getContext() == null) return;

		// A spinner position equals the stored sensor-select value. Position 0 is the "not chosen"
		// entry.
		String[] sensorTypes = new String[7];
		sensorTypes[0] = getString(R.string.DEVICE_SETTINGS_SensorsTypeNoChoosen);
		sensorTypes[1] = getString(R.string.DEVICE_SETTINGS_SensorsTypeTeploluxe);
		sensorTypes[2] = getString(R.string.DEVICE_SETTINGS_SensorsTypeAube);
		sensorTypes[3] = getString(R.string.DEVICE_SETTINGS_SensorsTypeDevi);
		sensorTypes[4] = getString(R.string.DEVICE_SETTINGS_SensorsTypeEberle);
		sensorTypes[5] = getString(R.string.DEVICE_SETTINGS_SensorsTypeEnsto);
		sensorTypes[6] = getString(R.string.DEVICE_SETTINGS_SensorsTypeWarmup);

		ArrayAdapter<String> eventsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sensorTypes);
		eventsAdapter.setDropDownViewResource(R.layout.item_dropdown_simple);
		binding.sensorTypeSpinner.setAdapter(eventsAdapter);
		binding.sensorTypeSpinner.setOnItemSelectedListener(sensorTypeListener);
	}

	/**
	 * Returns -1 when there is no local instance, and selectSensorType ignores negative values.
	 */
	private int getSensorSelection() {

		if (localThermostat300 != null) {
			return localThermostat300.GetSensorSelect();

		} else if (localSensor != null) {
			return localSensor.GetSensorSelect();
		}

		return -1;
	}

	private void selectSensorType(int selection) {

		if (selection < 0) return;

		// Any stored value above 6 has no matching entry, so the spinner shows position 0 instead.
		if (selection > 6) binding.sensorTypeSpinner.setSelection(0, true);
		else binding.sensorTypeSpinner.setSelection(selection, true);

		binding.sensorTypeSpinner.setOnItemSelectedListener(null);
		binding.sensorTypeSpinner.setOnItemSelectedListener(sensorTypeListener);
	}

	private int getAirCorrection() {

		// With no local sensor this returns 0, which is the middle of the range. For -5..5, that
		// is progress 5.
		return localSensor != null ? localSensor.GetAirCorrectTemperature() : 0;
	}

	private void showAirCorrection(int value) {

		binding.correctionSeekBar.setProgress(value - correctionMin);
	}

	/**
	 * sensor feeds the bytes that are sent, and localSensor feeds later reads. Both must change,
	 * or the next compare or rollback would use a stale value.
	 */
	private void applyAirCorrection(int value) {

		if (sensor != null) sensor.SetAirCorrectTemperature(value);
		if (localSensor != null) localSensor.SetAirCorrectTemperature(value);
	}

	private int getAirSetpoint() {

		// Returns -1 when there is no local sensor. saveAirSetpoint compares a new value against
		// this.
		return localSensor != null ? localSensor.GetAirSetTemperature() : -1;
	}

	private void setAirSetpointProgress(int value) {

		binding.airSetpointSeekBar.setProgress(value - 5);
	}

	private void applyAirSetpoint(int value) {

		if (sensor != null) sensor.SetAirSetTemperature(value);
		if (localSensor != null) localSensor.SetAirSetTemperature(value);
	}

	private void applySensorSelect(int pos) {

		// thermostat300 takes precedence over sensor. Positions 0..6 fit in the byte cast
		// unchanged.
		if (thermostat300 != null) thermostat300.setSensorSelect((byte)pos);
		else if (sensor != null) sensor.setSensorSelect((byte)pos);

		if (localThermostat300 != null) localThermostat300.setSensorSelect((byte)pos);
		else if (localSensor != null) localSensor.setSensorSelect((byte)pos);
	}

	private void setSelfTrainingChecked(boolean flag) {

		// The listener is removed while the switch is set from code, so restoring a value does not
		// start another save.
		binding.selfTrainingSwitch.setOnCheckedChangeListener(null);
		binding.selfTrainingSwitch.setChecked(flag);
		binding.selfTrainingSwitch.setOnCheckedChangeListener(selfTrainingListener);
	}

	private void setOpenWindowChecked(boolean flag) {

		binding.openWindowSwitch.setOnCheckedChangeListener(null);
		binding.openWindowSwitch.setChecked(flag);
		binding.openWindowSwitch.setOnCheckedChangeListener(openWindowListener);
	}

	/**
	 * Sets or clears the index bits in place. For example, value 0b0101 with index 4 and flag
	 * false becomes 0b0001. A null thermo does nothing.
	 */
	private void applySelfTraining(ThermostatSensor thermo, boolean flag, byte index) {
		if (thermo != null) {
			byte value = thermo.GetSelfTraining();
			if (flag) value |= index;
			else value &= ~index;
			thermo.SetSelfTraining(value);
		}
	}

	private void applySelfTrainingToSensors(boolean flag, byte index) {

		applySelfTraining(sensor, flag, index);
		applySelfTraining(localSensor, flag, index);
	}

	private boolean isSelfTrainingEnabled(byte index) {

		// Reads only localSensor. On the Termostat300 path, where localSensor is null, every bit
		// reads as false.
		return (localSensor != null) && ((localSensor.GetSelfTraining() & index) != 0);
	}

	private void setAirSensorChecked(boolean flag) {

		binding.airSensorSwitch.setOnCheckedChangeListener(null);
		binding.airSensorSwitch.setChecked(flag);
		binding.airSensorSwitch.setOnCheckedChangeListener(airSensorListener);
		// Unlike the other setters, this also refreshes the air settings layout to match the new
		// state.
		updateAirSensorVisibility();
	}

	private void setFloorSensorChecked(boolean flag) {

		binding.floorSensorSwitch.setOnCheckedChangeListener(null);
		binding.floorSensorSwitch.setChecked(flag);
		binding.floorSensorSwitch.setOnCheckedChangeListener(floorSensorListener);
		updateFloorSensorVisibility();
	}

	private void updateAirSensorVisibility() {

		binding.airSettingsLayout.setVisibility(binding.airSensorSwitch.isChecked() ? View.VISIBLE : View.GONE);
	}

	private void updateFloorSensorVisibility() {

		binding.floorSettingsLayout.setVisibility(binding.floorSensorSwitch.isChecked() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Returns null when neither instance exists or serialisation throws. Callers treat null as
	 * failure and restore the old value.
	 */
	private byte[] buildSensorSelectBytes() {
		try {
			if (thermostat300 != null) return thermostat300.writeSensorSelectToByteArray();
			if (sensor != null) return sensor.writeSensorSelectToByteArray();
		} catch (Exception ignored) {
		}
		return null;
	}

	/**
	 * Serialises the full settings of whichever instance is present. Air setpoint, correction and
	 * the flag changes all save through this.
	 */
	private byte[] buildSettingsBytes() {
		try {
			if (thermostat300 != null) return thermostat300.writeSettingsToByteArray();
			if (sensor != null) return sensor.writeSettingsToByteArray();
		} catch (Exception ignored) {
		}
		return null;
	}

	private void resetLovelyProgress() {
		// Needs localSensor to be non-null. It moves the seek bar back to the stored lovely
		// temperature.
		binding.lovelySeekBar.setProgress(localSensor.getTempLovely() - localSensor.getMinLovelyTemperature());
	}

	/**
	 * The failure action that sendCommand runs when a direct write to the device does not succeed.
	 */
	private interface SaveCallback {
		void run();
	}

	/**
	 * sendAndCheckAnswer runs only when Single.defer invokes this at subscription. Its integer
	 * result is what sendCommand compares with zero.
	 */
	private SingleSource sendToThermostat300(byte[] data) throws Exception {
		return Single.just(thermostat300.sendAndCheckAnswer(data));
	}

	private SingleSource sendToSensor(byte[] data) throws Exception {
		return Single.just(sensor.sendAndCheckAnswer(data));
	}

	/**
	 * The value returned by tryWriteSettings is ignored by the caller. Only a thrown exception
	 * counts as a failure.
	 */
	private SingleSource writeLovelySettings() throws Exception {
		return Single.just(localSensor.tryWriteSettings());
	}

	private void attachConfiguration(byte[] data, WorkdayTimeRangePatch.DeviceConfigurationPATCH patch) {
		// The raw bytes are carried to the server base64-encoded in the patch's configuration
		// field.
		patch.setConfiguration(DeviceConfigCodec.encodeBase64(data));
	}

	private void revertSensorSelection(int pos) {
		// Restores both models and the spinner to the previous selection before telling the user
		// that the save failed.
		applySensorSelect(pos);
		selectSensorType(pos);
		Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
	}

	private void saveSensorSelectionWithRollback(byte[] data, int oldPos) {
		// Runs only after the server PATCH has failed. The selection is reverted only if the
		// direct device write fails as well.
		sendCommand(data, new SaveCallback() {
			@Override
			public void run() {
				revertSensorSelection(oldPos);
			}
		});
	}

	private void applySensorFlags(boolean flag1, byte index1, boolean flag2, byte index2) {
		// Rolls back the self-training bits and their switches. An index2 of 0 means only one flag
		// was changed, and the error toast is shown either way.
		applySelfTrainingToSensors(flag1, index1);
		applyFlagToControls(flag1, index1);
		if (index2 != 0) {
			applySelfTrainingToSensors(flag2, index2);
			applyFlagToControls(flag2, index2);
		}
		Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
	}

	private void saveFlagsWithRollback(byte[] data, boolean flag1, byte index1, boolean flag2, byte index2) {
		sendCommand(data, new SaveCallback() {
			@Override
			public void run() {
				applySensorFlags(flag1, index1, flag2, index2);
			}
		});
	}

	private void revertAirSetpoint(int value) {
		applyAirSetpoint(value);
		setAirSetpointProgress(value);
		Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
	}

	private void saveAirSetpointWithRollback(byte[] data, int oldValue) {
		sendCommand(data, new SaveCallback() {
			@Override
			public void run() {
				revertAirSetpoint(oldValue);
			}
		});
	}

	private void revertAirCorrection(int value) {
		applyAirCorrection(value);
		showAirCorrection(value);
		Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
	}

	private void saveAirCorrectionWithRollback(byte[] data, int oldValue) {
		sendCommand(data, new SaveCallback() {
			@Override
			public void run() {
				revertAirCorrection(oldValue);
			}
		});
	}

	private void applyFlagToControls(boolean flag, byte index) {
		// Bits 1, 2, 4 and 8 have switches here. For EcoSmart25, bit 8 flips its own open window
		// flag back. Any other index leaves the controls untouched.
		switch (index) {
			case 8:
				if (localDevice instanceof EcoSmart25) {
					EcoSmart25 eco = (EcoSmart25)localDevice;
					eco.setOpenWindowEnabled(!eco.getOpenWindowEnabled());
					setOpenWindowChecked(eco.getOpenWindowEnabled());
				} else {
					setOpenWindowChecked(flag);
				}
				break;
			case 2:
				setFloorSensorChecked(flag);
				break;
			case 1:
				setAirSensorChecked(flag);
				break;
			case 4:
				setSelfTrainingChecked(flag);
				break;
		}
	}

	private void saveSensorSelection(int pos) {
		// The update is optimistic. The models change first, and only failures undo them. Picking
		// the stored value again is a no-op.
		int oldPos = getSensorSelection();
		if (pos == oldPos) return;
		applySensorSelect(pos);
		byte[] data = buildSensorSelectBytes();
		if (data == null) {
			// If no bytes could be built, the models are restored silently. The server is not
			// contacted and no toast is shown.
			applySensorSelect(oldPos);
			return;
		}
		WorkdayTimeRangePatch.DeviceConfigurationPATCH patch = new WorkdayTimeRangePatch.DeviceConfigurationPATCH(device);
		attachConfiguration(data, patch);
		deviceService.patchDeviceConfiguration2(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {
			@Override
			public void onSubscribe(Disposable d) {}

			@Override
			public void onSuccess(Device value) {
				// A non-null Device counts as success and keeps the change. A null result or an
				// error falls through to the direct device write.
				if (value == null) {
					saveSensorSelectionWithRollback(data, oldPos);
				}
			}

			@Override
			public void onError(Throwable e) {
				saveSensorSelectionWithRollback(data, oldPos);
			}
		});
	}

	private void saveAirSetpoint(int value) {
		// Follows the same flow as saveSensorSelection, but serialises the full settings instead
		// of the selection bytes.
		int oldValue = getAirSetpoint();
		if (value == oldValue) return;
		applyAirSetpoint(value);
		byte[] data = buildSettingsBytes();
		if (data == null) {
			applyAirSetpoint(oldValue);
			return;
		}
		WorkdayTimeRangePatch.DeviceConfigurationPATCH patch = new WorkdayTimeRangePatch.DeviceConfigurationPATCH(device);
		attachConfiguration(data, patch);
		deviceService.patchDeviceConfiguration2(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {
			@Override
			public void onSubscribe(Disposable d) {}

			@Override
			public void onSuccess(Device value2) {
				if (value2 == null) {
					saveAirSetpointWithRollback(data, oldValue);
				}
			}

			@Override
			public void onError(Throwable e) {
				saveAirSetpointWithRollback(data, oldValue);
			}
		});
	}

	private void saveAirCorrection(int value) {
		// Follows the same flow as saveAirSetpoint. The old value is read before the models
		// change, so the rollback has something to restore.
		int oldValue = getAirCorrection();
		if (value == oldValue) return;
		applyAirCorrection(value);
		byte[] data = buildSettingsBytes();
		if (data == null) {
			applyAirCorrection(oldValue);
			return;
		}
		WorkdayTimeRangePatch.DeviceConfigurationPATCH patch = new WorkdayTimeRangePatch.DeviceConfigurationPATCH(device);
		attachConfiguration(data, patch);
		deviceService.patchDeviceConfiguration2(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {
			@Override
			public void onSubscribe(Disposable d) {}

			@Override
			public void onSuccess(Device device2) {
				if (device2 == null) {
					saveAirCorrectionWithRollback(data, oldValue);
				}
			}

			@Override
			public void onError(Throwable e) {
				saveAirCorrectionWithRollback(data, oldValue);
			}
		});
	}

	// Writes the configuration straight to the device; the callback undoes the change on failure.
	private void sendCommand(byte[] data, SaveCallback callback) {
		// thermostat300 takes precedence. If neither instance exists, nothing is sent and the
		// callback never runs, so the change is kept.
		if (thermostat300 != null) {
			try {
				Single.defer(() -> sendToThermostat300(data)).compose(RxSchedulers.singleIoToMain()).subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {}

					@Override
					public void onSuccess(Integer value3) {
						// Only an answer of 0 counts as success. Any other value, or an error,
						// runs the rollback callback.
						if (value3 != 0) {
							callback.run();
						}
					}

					@Override
					public void onError(Throwable e) {
						callback.run();
					}
				});
			} catch (Exception e) {
			}
		} else if (sensor != null) {
			try {
				Single.defer(() -> sendToSensor(data)).compose(RxSchedulers.singleIoToMain()).subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {}

					@Override
					public void onSuccess(Integer value4) {
						// Same rule as the Termostat300 branch: a non-zero answer or an error
						// triggers the rollback.
						if (value4 != 0) {
							callback.run();
						}
					}

					@Override
					public void onError(Throwable e) {
						callback.run();
					}
				});
			} catch (Exception e) {

			}
		}
	}

	private void saveLovelyTemperature(int value) {
		// This is the offline path. localSensor is updated before the write, and an error restores
		// oldValue and the seek bar.
		ThermostatSensor thermostat = localSensor;
		if (thermostat == null) return;
		int oldValue = thermostat.getTempLovely();
		localSensor.setTempLovely(value);
		Disposable disposable = Single.defer(this::writeLovelySettings)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(
						count -> {
						},
						throwable -> {
							Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
							localSensor.setTempLovely(oldValue);
							resetLovelyProgress();
						}
				);
		disposables.add(disposable);
	}

	private void saveLovelyTemperatureOnline(int value) {
		// This is the online path. localSensor changes only after a successful response. Any
		// failure moves the seek bar back to the stored value, which was never changed.
		Disposable disposable = deviceService.setTemperatureLove(device, value)
				.subscribe(
						response -> {
							if (response.isSuccessful()) {
								localSensor.setTempLovely(value);
							} else {
								Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
								resetLovelyProgress();
							}
						},
						throwable -> {
							// A timeout gets its own "server not found" message. Every other
							// failure uses the generic save error.
							if (throwable instanceof SocketTimeoutException) {
								Toast.makeText(getActivity(), R.string.server_not_found, Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
							}
							resetLovelyProgress();
						}
				);
		disposables.add(disposable);
	}

	private void showOpenWindowHint() {
		if (getContext() == null) return;

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.open_window_mode_hint_title);
		builder.setMessage(R.string.open_window_mode_hint_message);
		builder.setPositiveButton(R.string.mdtp_ok, (dialog, which) -> dialog.cancel());

		// Kept in the field so that onPause can cancel it.
		dialog = builder.create();
		dialog.show();
	}

	private void applyOptionChange(boolean flag1, byte index1, boolean flag2, byte index2) {
		// With an index of 0 the bit test always gives false, so oldValue2 is false for
		// single-flag changes.
		boolean oldValue1 = isSelfTrainingEnabled(index1);
		boolean oldValue2 = isSelfTrainingEnabled(index2);

		// For EcoSmart25, open window is the device's own flag rather than bit 8. Both branches
		// return early when the value is already set.
		if ((localDevice instanceof EcoSmart25) && (index1 == 8)) {
			if (flag1 == ((EcoSmart25)localDevice).getOpenWindowEnabled()) return;
			((EcoSmart25)localDevice).setOpenWindowEnabled(flag1);

		} else {
			if (flag1 == oldValue1) return;
			applySelfTrainingToSensors(flag1, index1);
		}

		// The second flag is written without comparing it first. It exists only for the paired
		// floor/air changes.
		if (index2 != 0) applySelfTrainingToSensors(flag2, index2);

		byte[] data = buildSettingsBytes();
		// If no bytes could be built, both the bits and the switches are put back.
		// applyFlagToControls toggles the EcoSmart25 flag back to its old value.
		if (data == null) {
			applySelfTrainingToSensors(oldValue1, index1);
			applyFlagToControls(oldValue1, index1);
			if (index2 != 0) applySelfTrainingToSensors(oldValue2, index2);
			if (index2 != 0) applyFlagToControls(oldValue2, index2);
			return;
		}
		WorkdayTimeRangePatch.DeviceConfigurationPATCH patch = new WorkdayTimeRangePatch.DeviceConfigurationPATCH(device);
		attachConfiguration(data, patch);

		// This local variable hides the sensor field. The switch states are copied onto the local
		// base device before the server answers.
		ThermostatSensor sensor = (ThermostatSensor)device.getLocalBaseDevice();
		sensor.setFloorSensor(binding.floorSensorSwitch.isChecked());
		sensor.setAirSensor(binding.airSensorSwitch.isChecked());
		sensor.resetUpdateTimeout();

		deviceService.patchDeviceConfiguration2(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {
			@Override
			public void onSubscribe(Disposable d) {}

			@Override
			public void onSuccess(Device value5) {
				if (value5 == null) {
					// Passes the old values so that the rollback restores them if the direct
					// device write also fails.
					saveFlagsWithRollback(data, oldValue1, index1, oldValue2, index2);
				}
			}

			@Override
			public void onError(Throwable e) {
				saveFlagsWithRollback(data, oldValue1, index1, oldValue2, index2);
			}
		});
	}

	private void onOpenWindowInfoClick(View view) {
		showOpenWindowHint();
	}

	private void onEcoOpenWindowInfoClick(View view) {
		showOpenWindowHint();
	}

	private AdapterView.OnItemSelectedListener sensorTypeListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Picking "not chosen" (position 0) or the stored value is never saved. The spinner
			// snaps back instead. For example, with 3 stored, picking 0 shows 3 again.
			if ((position != getSensorSelection()) && (position != 0)) {
				saveSensorSelection(position);
			} else {
				selectSensorType(getSensorSelection());
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) { }
	};

	private CompoundButton.OnCheckedChangeListener openWindowListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!accessGranted) {
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				// The switch is set back to the opposite of the rejected new state.
				setOpenWindowChecked(!isChecked);
				return;
			}

			applyOptionChange(isChecked, (byte)8, false, (byte)0);
		}
	};

	private CompoundButton.OnCheckedChangeListener selfTrainingListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!accessGranted) {
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				setSelfTrainingChecked(isSelfTrainingEnabled((byte)4));
				return;
			}

			applyOptionChange(isChecked, (byte)4, false, (byte)0);
		}
	};

	private CompoundButton.OnCheckedChangeListener floorSensorListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!accessGranted) {
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				setFloorSensorChecked(isSelfTrainingEnabled((byte)2));
				return;
			}

			// At least one of floor and air must stay on. Turning floor off while air is off
			// forces air on, and both bits are saved in one change.
			if (!isChecked && !binding.airSensorSwitch.isChecked()) {
				setAirSensorChecked(true);
				Toast.makeText(getActivity(), R.string.ALERT_FloorSensorHaveToBeOnMessage, Toast.LENGTH_SHORT).show();

				applyOptionChange(false, (byte)2, true, (byte)1);
			} else {
				applyOptionChange(isChecked, (byte)2, false, (byte)0);
				updateFloorSensorVisibility();
			}
		}
	};

	private CompoundButton.OnCheckedChangeListener airSensorListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!accessGranted) {
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				setAirSensorChecked(isSelfTrainingEnabled((byte)1));
				return;
			}

			// This mirrors the floor listener: turning air off while floor is off forces floor on
			// and saves both bits together, without a toast.
			if (!isChecked && !binding.floorSensorSwitch.isChecked()) {
				setFloorSensorChecked(true);
				applyOptionChange(false, (byte)1, true, (byte)2);
			} else {
				applyOptionChange(isChecked, (byte)1, false, (byte)0);
				updateAirSensorVisibility();
			}
		}
	};

	private SeekBar.OnSeekBarChangeListener airSetpointListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Progress is offset by 5. For example, progress 17 saves a setpoint of 22, and the
			// save happens only when the thumb is released.
			final int progress = binding.airSetpointSeekBar.getProgress() + 5;
			saveAirSetpoint(progress);
		}
	};

	private SeekBar.OnSeekBarChangeListener airCorrectionListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// For example, with a range of -9..9, progress 7 saves -9 + 7 = -2.
			final int progress = correctionMin + binding.correctionSeekBar.getProgress();
			saveAirCorrection(progress);
		}
	};

	private SeekBar.OnSeekBarChangeListener lovelyTemperatureListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// For example, with a minimum of 5, progress 15 saves a lovely temperature of 20.
			// localSensor must be non-null here.
			int lovelyTemp = localSensor.getMinLovelyTemperature() + seekBar.getProgress();
			// Online mode saves through the server, otherwise the device is written directly
			if (deviceService.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
				saveLovelyTemperatureOnline(lovelyTemp);
			} else {
				saveLovelyTemperature(lovelyTemp);
			}
		}
	};
}
