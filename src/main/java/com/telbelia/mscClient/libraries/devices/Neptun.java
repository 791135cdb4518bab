/*
 * Exposes this water model through the WaterDeviceInfo interface on top of WaterDevice. Queries
 * for status, valve, lines, the dry flag and wireless sensors, plus the valve commands, are
 * forwarded to inherited methods. Alarm and valve relay settings, counters, group mode, the second
 * valve and every PATCH or PUT configuration getter answer with null, false or 0, and the relay
 * setters ignore their input. Code using the interface must expect those null results.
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

public class Neptun extends WaterDevice implements WaterDeviceInfo {
    public Neptun(){}
    /**
     * Both the host-port and the three-String constructor set type to devTypeNeptun after the
     * superclass constructor, so DeviceFactory.isThermostat treats this model as a non-thermostat.
     */
    public Neptun(String local_ip_or_domain, int onPort) {
        super(local_ip_or_domain, onPort);
        type = DeviceFactory.devTypeNeptun;
    }
    public Neptun(String ip_str, String mac_str, String version_str) {
        super(ip_str, mac_str, version_str);
        type = DeviceFactory.devTypeNeptun;
    }

    @Override
    public byte getStatus() {
        // Delegates to the inherited GetStatus.
        return this.GetStatus();
    }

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

    /**
     * Fixed at 0, whatever alarm state the superclass holds.
     */
    @Override
    public byte getAlarmStatus() {
        return 0;
    }

    @Override
    public boolean getValveStatus() {
        return this.GetValveStatus();
    }

    @Override
    public boolean getSecondValveStatus() {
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
        return this.GetFlagDry();
    }

    @Override
    public Neptun2020ParsedConfiguration.Settings getSettings() {
        return null;
    }

    @Override
    public List<NeptunParsedConfiguration.SensorsStatus> getWirelessSensorList() {
        return getWirelessSensors();
    }

    /**
     * No counter settings exist for any index, so null is returned.
     */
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
        // Returns the inherited SaveValveState result unchanged.
        return SaveValveState(isOpen);
    }

    @Override
    public int getDeviceTypeStringResource() {
        // Same resource id as getDeviceTypeStringRes.
        return R.string.DEVICE_TypeNeptunProw;
    }

    @Override
    public boolean useInternetModuleConfig() {
        return false;
    }

    @Override
    public void setValveSetting(boolean on) {
        // Stores the flag through the inherited setValve_settings.
        this.setValve_settings(on);
    }

    @Override
    protected char getMinAvailableVersion() {
        return '1';
    }

    @Override
    public List<String> getLineNames() {
        // The inherited list is returned directly, so callers share it.
        return this.lineNames;
    }

    @Override
    public List<String> getWirelessLineNames() {
        return this.wirelessLineNames;
    }

    @Override
    public int getDeviceTypeStringRes() {
        return R.string.DEVICE_TypeNeptunProw;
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
