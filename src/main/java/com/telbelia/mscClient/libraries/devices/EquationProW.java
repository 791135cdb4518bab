/*
 * Adapts the inherited WaterDevice behaviour to the WaterDeviceInfo interface for this model.
 * Status, valve, line, dry-flag and wireless-sensor queries and the valve commands go to inherited
 * methods with capitalised or underscored names. Relay, counter, group, second-valve and PATCH or
 * PUT configuration members return null, false or 0, or do nothing. Callers using the interface
 * must therefore handle null from those configuration getters.
 */
package com.telbelia.mscClient.libraries.devices;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.network.model.NeptunParsedConfiguration;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPatch;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;
import com.telbelia.mscClient.network.model.patch.ModuleSettingsPATCH;
import com.telbelia.mscClient.network.model.patch.RelayEventsPATCH;
import com.telbelia.mscClient.network.model.patch.WireLinesPATCH;

import java.util.List;

public class EquationProW extends WaterDevice implements WaterDeviceInfo {

    public EquationProW(){}
    /**
     * Calls the WaterDevice constructor with the host and port, then sets type to
     * devTypeWaterEquation.
     */
    public EquationProW(String local_ip_or_domain, int onPort) {
        super(local_ip_or_domain, onPort);
        type = DeviceFactory.devTypeWaterEquation;
    }
    /**
     * DeviceFactory reaches this form through its reflective lookup of a (String, String, String)
     * constructor.
     */
    public EquationProW(String ip_str, String mac_str, String version_str) {
        super(ip_str, mac_str, version_str);
    }
    @Override
    public int getDeviceTypeStringRes() {
        // Returns the same resource as getDeviceTypeStringResource, so both naming paths show one
        // label.
        return R.string.DEVICE_TypeEquProw;
    }

    @Override
    protected char getMinAvailableVersion()
    {
        return '1';
    }

    @Override
    public List<String> getLineNames()
    {
        // Returns the inherited list itself, not a copy.
        return lineNames;
    }

    @Override
    public List<String> getWirelessLineNames()
    {
        return wirelessLineNames;
    }


    @Override
    public boolean useInternetModuleConfig() {
        return false;
    }

    @Override
    public void setValveSetting(boolean on) {
        this.setValve_settings(on);
    }

    @Override
    public int getDeviceTypeStringResource() {
        return R.string.DEVICE_TypeEquProw;
    }

    @Override
    public byte getStatus() { return GetStatus(); }

    @Override
    public Neptun2020ParsedConfiguration getParseConfiguration() {
        return null;
    }

    @Override
    public void setAlarmRelayConfiguration(AlarmChannel channel) {

    }

    @Override
    public AlarmChannel getAlarmRelayConfiguration() {
        return null;
    }

    @Override
    public void setValveRelayConfiguration(AlarmChannel channel) {

    }

    @Override
    public AlarmChannel getValveRelayConfiguration() {
        return null;
    }

    @Override
    public byte getAlarmStatus() {
        // Fixed at 0 for this model, without consulting device state.
        return 0;
    }

    @Override
    public boolean getValveStatus() {
        return GetValveStatus();
    }

    @Override
    public boolean getSecondValveStatus() {
        // This model reports neither a second valve nor group mode, so both give false.
        return false;
    }

    @Override
    public boolean getGroupMode() {
        return false;
    }

    @Override
    public byte getLineStatus(int i) {
        return this.GetLineStatus(i);
    }

    @Override
    public boolean getDryFlag() {
        return GetFlagDry();
    }

    @Override
    public Neptun2020ParsedConfiguration.Settings getSettings() {
        return null;
    }

    @Override
    public List<NeptunParsedConfiguration.SensorsStatus> getWirelessSensorList() {
        return getWirelessSensors();
    }

    @Override
    public List<Counter> getCountersSettings(int i) {
        return null;
    }

    @Override
    public List<Counter> getCountersSettings() {
        return null;
    }

    @Override
    public ModuleSettingsPATCH getModuleSettingList() {
        return null;
    }

    @Override
    public WireLinesPATCH getWireLines() {
        return null;
    }

    @Override
    public RelayEventsPATCH getRelayEvents() {
        return null;
    }

    @Override
    public String getAddSensorsCommand() {
        return null;
    }

    @Override
    public int saveValveState(boolean isOpen)
    {
        // Passes the inherited SaveValveState result through unchanged.
        return SaveValveState(isOpen);
    }

    @Override
    public List<WirelessLinesConfigPatch> getWirelessLines() {
        return null;
    }

    @Override
    public List<WirelessLinesConfigPut> getWirelessLinesFullConfig() {
        return null;
    }
}
