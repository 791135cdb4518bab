/*
 * Declares what a device of this kind exposes to the rest of the app: its name and MAC, valve,
 * line and alarm status as raw values, parsed configuration and settings, and relay channel
 * configuration through paired getters and setters. It also covers wired and wireless line data,
 * counter settings and line names, and PATCH models for module settings, relay events and wire
 * lines. It holds no state or logic, so each implementer decides how every value is obtained and
 * stored.
 */
package com.telbelia.mscClient.libraries.devices;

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

public interface WaterDeviceInfo {
    String getName();
    String getMac();
    boolean getValveStatus();
    boolean getSecondValveStatus();
    byte getStatus();
    /**
     * Status is read for one line at a time, chosen by lineNumber, and comes back as a raw byte
     * rather than a decoded type.
     */
    byte getLineStatus(int lineNumber);
    byte getAlarmStatus();
    Neptun2020ParsedConfiguration getParseConfiguration();
    AlarmChannel getAlarmRelayConfiguration();
    AlarmChannel getValveRelayConfiguration();
    void setAlarmRelayConfiguration(AlarmChannel alarmRelayChannel);
    void setValveRelayConfiguration(AlarmChannel alarmRelayChannel);

    List<WirelessLinesConfigPatch> getWirelessLines();
    List<WirelessLinesConfigPut> getWirelessLinesFullConfig();
    List<NeptunParsedConfiguration.SensorsStatus> getWirelessSensorList();
    Neptun2020ParsedConfiguration.Settings getSettings();
    WireLinesPATCH getWireLines();
    List<Counter> getCountersSettings();
    /**
     * Overload of getCountersSettings that narrows the request by a pulseNumber argument; both
     * forms return Counter lists.
     */
    List<Counter> getCountersSettings(int pulseNumber);

    List<String> getLineNames();
    List<String> getWirelessLineNames();

    void setValveSetting(boolean valveSetting);

    ModuleSettingsPATCH getModuleSettingList();
    RelayEventsPATCH getRelayEvents();

    boolean useInternetModuleConfig();
    /**
     * Takes the wanted open state and returns an int whose meaning each implementer defines.
     */
    int saveValveState(boolean open);
    String getAddSensorsCommand();
    boolean getDryFlag();
    boolean getGroupMode();
    int getDeviceTypeStringResource();
}
