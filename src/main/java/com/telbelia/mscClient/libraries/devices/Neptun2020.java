/*
 * Models a water-leak controller. It keeps a parsed configuration and a settings object, and fills
 * them from device answers through parseInstructionC, R, S and W, parseInstructionL and the 'w'
 * case of parseUnknownInstruction. It turns that state back into outgoing byte packets
 * (getInstructionC, R, S, W) or into PATCH/PUT models and UI lists. Each save method changes
 * settings first and then sends getInstructionC, which reads those settings. A negative write
 * result leads to TCPReconnect and a retry, and any other non-zero result rolls the change back.
 * The fixed 8-byte commands carry a 16-bit CRC in their last two bytes.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Base64;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.types.InputKind;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.ModuleConfig;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.network.model.NeptunParsedConfiguration;
import com.telbelia.mscClient.network.model.WireLinesConfig;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPatch;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;
import com.telbelia.mscClient.network.model.patch.ModuleSettingsPATCH;
import com.telbelia.mscClient.network.model.patch.RelayEventsPATCH;
import com.telbelia.mscClient.network.model.patch.WireLinesPATCH;

import java.util.ArrayList;
import java.util.List;

public class Neptun2020 extends WaterDevice implements WaterDeviceInfo {
    /**
     * Negative type codes that a slot can carry in the S packet: getTypeModule writes them and
     * parseInstructionS maps them back to the matching error status objects.
     */
    private static final byte EMPTY_SLOT_ERROR = -1;
    private static final byte STRANGE_SLOT_ERROR = -2;
    private static final byte DUPLICATES_SLOT_ERROR = -3;
    private static final byte NOT_WORKING_ERROR = -4;

    /**
     * Retry limit for the save methods. numberOfReconnections grows on each negative write result,
     * and a retry happens only while it stays below this value, so starting from zero there is one
     * reconnect-and-retry before -1 is returned.
     */
    private int maxNumberOfReconnections = 2;
    private static final int MASK_FIRST_GROUP = 0x01;
    private static final int MASK_SECOND_GROUP = 0x02;
    private static final int MASK_BOTH_GROUP = 0x03;

    /**
     * State shared by the parsers, which fill it, and the packet builders, which read it; init
     * passes the settings object below into it.
     */
    private Neptun2020ParsedConfiguration configuration = new Neptun2020ParsedConfiguration();
    /**
     * Object which is holding all SETTINGS related information
     */
    private Neptun2020ParsedConfiguration.Settings settings = new Neptun2020ParsedConfiguration.Settings();

    //Constructors
    public Neptun2020() {
        // Every constructor ends with init, so the type code and the settings hand-off are set up
        // however the device is created.
        init();
    }

    public Neptun2020(String SSID, int Port) {
        super(SSID, Port);
        init();
    }

    public Neptun2020(String SSID, String IP, String SN) {
        super(SSID, IP, SN);
        init();
    }

    //Methods
    private String convertToBase64String(byte[] array) {
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        return Base64.encodeToString(array, Base64.NO_WRAP);
    }

    /**
     * Builds a 4-byte relay packet whose last byte packs the valve channel code into bits 2-3 and
     * the alarm channel code into bits 0-1, the same layout parseInstructionR reads.
     */
    private byte[] getInstructionR() {
        byte[] bytes;

        Neptun2020ParsedConfiguration.RelayConfiguration
                relayConfigurationToWrite = configuration.getRelayConfiguration();

        bytes = new byte[]{0x52, 0, 0x1, 0};

        // For example, valve code 2 and alarm code 1 give (2 << 2) | 1 = 9.
        bytes[3] = (byte) ((relayConfigurationToWrite.getValveSwitch().getCode() << 2)
                | relayConfigurationToWrite.getAlarmSwitch().getCode());

        return bytes;
    }

    /**
     * Payload size of a slot in the S packet: 2 bytes for type 2 (speed and address), 16 for type
     * 4 (two counters of 8 bytes each), and 0 for every other type.
     */
    private int getLength(byte type) {
        switch (type) {
            case 2: return 2;
            case 4: return 16;
            default:
                return 0;
        }
    }

    /**
     * Maps a slot status to its S-packet type code; a null or unrecognised status falls through
     * every instanceof test and yields 0.
     */
    private byte getTypeModule(ExpansionModuleStatus status) {
        if (status instanceof ExpansionModuleStatus.RadioModule) {
            return 1;
        }

        if (status instanceof ExpansionModuleStatus.ModuleRs485) {
            return 2;
        }

        if (status instanceof ExpansionModuleStatus.EthernetModule) {
            return 3;
        }

        if (status instanceof ExpansionModuleStatus.ModuleCounters) {
            return 4;
        }

        if (status instanceof ExpansionModuleStatus.EmptySlot) {
            return EMPTY_SLOT_ERROR;
        }

        if (status instanceof ExpansionModuleStatus.DuplicateSlotError) {
            return DUPLICATES_SLOT_ERROR;
        }

        if (status instanceof ExpansionModuleStatus.StrangeSlotError) {
            return STRANGE_SLOT_ERROR;
        }

        if (status instanceof ExpansionModuleStatus.NotWorkingError) {
            return NOT_WORKING_ERROR;
        }

        return 0;
    }

    private void init() {
        // Sets the inherited device type code to 7 and passes settings to the configuration.
        type = 7;
        configuration.setSettings(settings);
    }

    private AlarmChannel setLineStatus(byte flag) {
        return AlarmChannel.fromCode(flag);
    }

    /**
     * Writes valve and dry settings to device
     */
    private int writeSettings() {
        // Sends the packet produced from the current settings, so any change to settings must
        // happen before this call. Callers treat a negative result as a transport failure and any
        // other non-zero result as a refusal.
        return sendAndCheckAnswer(getInstructionC());
    }

    @Override
    public boolean GetFlagDry() {
        return settings.isDryFlag();
    }

    @Override
    public boolean GetValveStatus() {
        return settings.isFirstValveGroup();
    }

    /**
     * Returns 0 on success, -1 after the retry limit or an exception, or the positive write result
     * after restoring the old first-group state.
     */
    @Override
    public int SaveValveState(boolean newState) {
        try {
            // Changes the local flag first, because getInstructionC encodes whatever settings
            // holds at the moment of sending.
            setValve_settings(newState);
            int result = writeSettings();
            if (result < 0) {
                numberOfReconnections++;

                // With the counter at 0, the first failure raises it to 1 and retries; a second
                // failure raises it to 2, which is not below 2, so -1 is returned.
                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return SaveValveState(newState);
                }

                return -1;
            }

            // The counter is reset only after a write that reached the device (non-negative
            // result).
            numberOfReconnections = 0;

            // A non-zero, non-negative answer means the device did not accept the value, so the
            // local flag is flipped back to match it.
            if(result != 0) {
                setValve_settings(!newState);
            }

            return result;

        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    protected int connectNewSensors() {
        // Fixed 8-byte command; bytes 6 and 7 are left zero and then filled with the CRC of the
        // first six bytes.
        byte command[] = new byte[]{2, 84, 81, 119, 0, 0, 0, 0};

        // The CRC is stored high byte first: a value of 0x1234 gives command[6] = 0x12 and
        // command[7] = 0x34.
        short crc = CRC.crc16(command, 6);
        command[7] = (byte) (crc & 0xFF);
        command[6] = (byte) ((crc >> 8)  & 0xFF);

        byte[] answer = null;
        try {
            answer = p.TCPSend(command);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        // Only whether an answer came back is checked; its content is not looked at, so any
        // non-null reply counts as 0.
        if (answer == null) {
            return -3;
        } else {
            return 0;
        }
    }

    @Override
    public String createName() {
        return getMAC();
    }

    /**
     * Same send pattern and -3/0 results as connectNewSensors, differing only in the fourth
     * command byte.
     */
    protected int firmwareDevice() {
        byte command[] = new byte[]{2, 84, 81, 70, 0, 0, 0, 0};

        short crc = CRC.crc16(command, 6);
        command[7] = (byte) (crc & 0xFF);
        command[6] = (byte) ((crc >> 8)  & 0xFF);

        byte[] answer = null;
        try {
            answer = p.TCPSend(command);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (answer == null) {
            return -3;
        } else {
            return 0;
        }
    }

    @Override
    public int getAPStep1InstructionId() {
        return R.string.HTML_InstructionNeptun2020AccessPoint_Step1Text;
    }

    @Override
    public int getAPStep2InstructionId() {
        return R.string.HTML_InstructionNeptun2020AccessPoint_Step2Text;
    }

    @Override
    public String getAddSensorsCommand() {
        // Builds the same bytes that connectNewSensors sends, but returns them as Base64 text
        // instead of sending them.
        byte command[] = new byte[]{2, 84, 81, 119, 0, 0, 0, 0};

        short crc = CRC.crc16(command, 6);
        command[7] = (byte) (crc & 0xFF);
        command[6] = (byte) ((crc >> 8)  & 0xFF);

        return convertToBase64String(command);
    }

    @Override
    public AlarmChannel getAlarmRelayConfiguration() {
        return configuration.getRelayConfiguration().getAlarmSwitch();
    }

    @Override
    public byte getAlarmStatus() {
        // 1 if either valve group reports an alert, 0 otherwise.
        return (byte) (settings.isFirstGroupAllert() || settings.isSecondGroupAllert() ? 1 : 0);
    }

    /**
     * Returns counters ordered by their line number.
     *
     * @return list of counters; a line without a counter gets a zero counter in its place.
     */
    @Override
    public List<Counter> getCounters(List<Counter> counters) {
        // Produces exactly counters.size() entries, where position i holds the counter whose line
        // is i + 1. For lines "2" and "3", position 0 gets a zero placeholder with line "1",
        // position 1 gets the line-2 counter, and the line-3 counter is not included.
        List<Counter> betweenCounters = new ArrayList<>();
        for (int i = 0; i < counters.size(); i++) {
            Counter counter = null;

            for (Counter c : counters) {
                // Integer.parseInt throws NumberFormatException when a line text is not a decimal
                // number.
                Integer index = Integer.parseInt(c.getLine());
                if ( index != null && index - 1 == i) {
                    counter = c;
                    break;
                }
            }

            if (counter == null) {
                counter = new Counter();
                counter.setLine(String.valueOf(i + 1));
                counter.setValue(0);
                // The placeholder takes its step from GetCounterStep for that zero-based position.
                counter.setStep(GetCounterStep(i));
            }

            betweenCounters.add(counter);
        }

        return betweenCounters;
    }

    @Override
    public List<Counter> getCountersSettings() {
        // Joins the counters of every counter module in slot order; other slot kinds add nothing.
        List<ExpansionModuleStatus> modules = configuration.getSensorsStatus();
        List<Counter> counters = new ArrayList<>();

        for(ExpansionModuleStatus sensorStatus : modules) {
            if(sensorStatus instanceof ExpansionModuleStatus.ModuleCounters) {
                counters.addAll(((ExpansionModuleStatus.ModuleCounters) sensorStatus).getCounters());
            }
        }

        return counters;
    }

    @Override
    public List<Counter> getCountersSettings(int moduleIndex){
        List<ExpansionModuleStatus> modules = configuration.getSensorsStatus();
        List<Counter> counters = new ArrayList<>();
        // i counts every slot, not only counter modules, so moduleIndex is a slot position. With
        // slots [radio, counters], index 1 returns those counters and index 0 returns an empty
        // list.
        int i = 0;

        for(ExpansionModuleStatus sensorStatus : modules) {
            if(sensorStatus instanceof ExpansionModuleStatus.ModuleCounters
                    && i == moduleIndex) {
                return (((ExpansionModuleStatus.ModuleCounters) sensorStatus).getCounters());
            }
            i++;
        }

        return counters;
    }

    @Override
    public int getDeviceTypeStringRes() {
        return R.string.DEVICE_TypeNeptun2020;
    }

    @Override
    public int getDeviceTypeStringResource() {
        return R.string.DEVICE_TypeNeptun2020;
    }

    @Override
    public boolean getDryFlag() {
        return GetFlagDry();
    }

    @Override
    public int getEthernetInstructionId() {
        return R.string.HTML_IntructionNeptun2020_Ethernet;
    }

    @Override
    public boolean getGroupMode() {
        return settings.isGroupMode();
    }

    @Override
    public int getImageId() {
        return R.drawable.neptun_2020;
    }

    /**
     * Builds the 17-byte settings write packet: a header, the 'C' block, six payload bytes, and
     * two trailing zero bytes that are passed to addCRC.
     */
    public byte[] getInstructionC() {
        byte[] bytes = new byte[17];
        int i = 9; // jump to second part of instruction
        bytes[0] = 0x2;
        bytes[1] = 0x54;
        bytes[2] = (byte) 'Q';
        bytes[3] = (byte) 'W';
        bytes[4] = 0;
        // Header length 9 covers the 'C' byte, its two length bytes and its six payload bytes.
        bytes[5] = 9;

        bytes[6] = (byte) 'C';
        bytes[7] = 0;
        // Six payload bytes: the valve byte, the dry byte and one byte for each of the four wired
        // lines.
        bytes[8] = 6;

        // Outside group mode the second-group bit carries the valve-close flag instead of the
        // second valve group state.
        boolean secondGroup = settings.isGroupMode() ? settings.isSecondValveGroup() : settings.isValveCloseFlag();

        // Bit layout: 0 first valve group, 1 second group, 2 group mode, 3 valve-close flag, 4
        // keyboard lock. For example, with group mode off, the first group on, the close flag on
        // and the keyboard unlocked, bits 0, 1 and 3 are set, giving 11.
        bytes[i] = (byte) ((byte) (
                        (secondGroup ? 1 : 0) << 1) |
                        (byte) ((settings.isValveCloseFlag() ? 1 : 0) << 3)
                        | (byte) ((settings.isKeyboardLock() ? 1 : 0) << 4 )
                        | (byte) ((settings.isGroupMode() ? 1 : 0) << 2)
                    | (byte) (settings.isFirstValveGroup() ? 1 : 0));
        ++i;
        // Only bit 0 is used here; the alert and sensor bits that parseInstructionC reads from
        // this position are not written back.
        bytes[i] = (byte) (settings.isDryFlag() ? 1 : 0);
        ++i;

        int j = 0;
        List<Neptun2020ParsedConfiguration.WiredLine> lines = settings.getWiredLines();


        // Reads the first four wired lines, so settings must already hold at least four of them,
        // as parseInstructionC provides.
        while (j < 4) {

            // Each line byte is input type code << 2 | group code; input type 1 with group 2 gives
            // 6.
            bytes[i] = (byte) (((byte) lines.get(j).getInputType().getCode() << 2)
                        | lines.get(j).getGroup().getCode()
            );

            ++j;
            ++i;
        }

        return addCRC(bytes);
    }

    /**
     * Builds the S packet for the four expansion slots. Each slot is written as its index, type
     * code, payload length and payload, so modules must hold exactly these four positions.
     */
    protected byte[] getInstructionS() {

        List<ExpansionModuleStatus> modules = configuration.getSensorsStatus();

        int packageSize = 1;

        // Define packet size
        for (int i = 0; i < 4; i ++) {

            byte type = getTypeModule(modules.get(i));
            int current = getLength(type);

            // A slot with no payload still adds 1 here. With four empty slots packageSize is 5,
            // the buffer is 20 bytes and byte 1 is 17, but only 14 bytes are written and the rest
            // stay zero.
            packageSize += current == 0 ? 1 : current;
        }

        // Allocating memory for instruction's buffer
        byte[] buffer = new byte[packageSize + 15];

        // Byte 1 is one byte wide, so it wraps once packageSize + 12 exceeds 255.
        buffer[0] = (byte)'S';
        buffer[1] = (byte)(packageSize + 12);

        int k = 2;

        for (int i = 0; i < 4; i ++) {
            buffer[k++] = (byte) i;

            ExpansionModuleStatus module = modules.get(i);

            byte type = getTypeModule(module);

            // Error slots are written as their negative codes, for example -1 appears as 0xFF.
            buffer[k++] = getTypeModule(module);

            buffer[k++] = (byte)getLength(type);

            switch (type) {
                case 2:
                    ExpansionModuleStatus.ModuleRs485 rs485Module = (ExpansionModuleStatus.ModuleRs485) module;

                    buffer[k++] = (byte)rs485Module.getSpeed();
                    buffer[k++] = (byte)(rs485Module.getAddress());

                    break;

                case 4:
                    List<Counter> counters = ((ExpansionModuleStatus.ModuleCounters) module).getCounters();

                    // A counter module must hold at least two counters. Each takes 8 bytes: active
                    // flag, four value bytes with the lowest first, step, connection flag, and a
                    // zero byte.
                    for(int j = 0; j < 2; j++) {

                        Counter counter = counters.get(j);

                        buffer[k++] = (byte)(counter.isActive() ? 1 : 0);
                        buffer[k++] = (byte)(counter.getValue());
                        buffer[k++] = (byte)(counter.getValue() >>> 8);
                        buffer[k++] = (byte)(counter.getValue() >>> 16);
                        buffer[k++] = (byte)(counter.getValue() >>> 24);
                        buffer[k++] = (byte)counter.getStep();
                        buffer[k++] = (byte)(counter.getConnectionType() ? 1 : 0);
                        buffer[k++] = 0;
                    }
                    break;
            }
        }

        return buffer;
    }

    /**
     * Builds the W packet: 'W', a two-byte length, the sensor count, then 3 bytes per sensor.
     */
    protected byte[] getInstructionW() {

        List<Neptun2020ParsedConfiguration.WirelessSensorConfiguration>
        sensorsConfiguration = configuration.getWirelessSensorsConfiguration();

        int sensorsPackageSize = sensorsConfiguration.size();

        // header (3 bytes), sensor count (1 byte), 3 bytes per sensor
        byte[] instructionW = new byte[4 + 3 * sensorsPackageSize];

        instructionW[0] = (byte)'W';
        instructionW[1] = 0;
        // Two sensors give a 10-byte array with 7 here. Above 84 sensors the count and this length
        // no longer fit in one byte and wrap.
        instructionW[2] = (byte)(1 + 3 * sensorsPackageSize);

        instructionW[3] = (byte)sensorsPackageSize;

        int k = 4;

        for(int i = 0 ; i < sensorsPackageSize; i++ ) {

            int serialNumber = sensorsConfiguration.get(i).getSensorSerialNumber();
            int statusByte = sensorsConfiguration.get(i).getSensorGroup().getCode();

            // Only the low 16 bits of the serial number are sent, low byte first, followed by the
            // group code.
            instructionW[k++] = (byte) (serialNumber & 0xFF);
            instructionW[k++] = (byte)( (serialNumber >> 8) & 0xFF);
            instructionW[k++] = (byte)statusByte;
        }

        return instructionW;
    }

    public boolean getKeyboardLock() {
        return settings.isKeyboardLock();
    }

    @Override
    public List<String> getLineNames() {
        return lineNames;
    }

    @Override
    public byte getLineStatus(int channelNumber) {
        return GetLineStatus(channelNumber);
    }

    @Override
    protected char getMinAvailableVersion() {
        return '1';
    }

    @Override
    public ModuleSettingsPATCH getModuleSettingList() {
        return getModuleSettings();
    }

    public ModuleSettingsPATCH getModuleSettings() {
        ModuleConfig moduleConfig = new ModuleConfig();

        ModuleSettingsPATCH moduleSettings = new ModuleSettingsPATCH();

        // Without group mode the second valve state mirrors the first, which matches how
        // getInstructionC folds the two groups together.
        boolean firstGroup = GetValveStatus();
        moduleConfig.setValveSettings(firstGroup, getGroupMode() ? getSecondValveStatus() : firstGroup);
        moduleConfig.setGrouping(getGroupMode());
        moduleConfig.setCloseValvesForLostSensor(getValveCloseFlag());
        moduleConfig.setKeyboardBlockState(getKeyboardLock());

        moduleSettings.setModuleConfig(moduleConfig);

        moduleSettings.setWashingFloorsMode(GetFlagDry());

        return moduleSettings;
    }

    @Override
    public Neptun2020ParsedConfiguration getParseConfiguration() {
        return configuration;
    }

    @Override
    public RelayEventsPATCH getRelayEvents() {
        Neptun2020ParsedConfiguration.RelayConfiguration relayConfiguration = configuration.getRelayConfiguration();

        RelayEventsPATCH relayEvents = new RelayEventsPATCH();

        relayEvents.setGroupSwitchAtAlarm(relayConfiguration.getAlarmSwitch());
        relayEvents.setGroupSwitchAtClosingValves(relayConfiguration.getValveSwitch());

        return relayEvents;
    }

    @Override
    public boolean getSecondValveStatus() {
        return settings.isSecondValveGroup();
    }

    @Override
    public Neptun2020ParsedConfiguration.Settings getSettings() {
        return settings;
    }

    @Override
    public int getSmartAddImageStep1() {
        return R.drawable.ic_neptunsmart_sc_step1;
    }

    @Override
    public int getSmartAddImageStep2() {
        return R.drawable.ic_neptunsmart_sc_step2;
    }

    @Override
    public byte getStatus() {
        // Bit layout: 0 alarm, 1 dry flag, 2 wireless sensors lost, 3 low battery; an alarm with
        // the dry flag on gives 3.
        return (byte) ((byte) (
                (settings.isDryFlag() ? 1 : 0) << 1) |
                (byte) ((settings.isWirelessSensorsLose() ? 1 : 0) << 2) |
                (byte) ((settings.isWirelessSensorsLowBatary() ? 1 : 0) << 3) |
                (byte) (getAlarmStatus() & 0x01)

        );
    }

    @Override
    public int getStep1InstructionId() {
        return R.string.HTML_InstructionNeptun2020SmartConfig_Step1Text;
    }

    @Override
    public int getStep2InstructionId() {
        return R.string.HTML_InstructionNeptun2020SmartConfig_Step2Text;
    }

    public boolean getValveCloseFlag() {
        return settings.isValveCloseFlag();
    }

    @Override
    public AlarmChannel getValveRelayConfiguration() {
        return configuration.getRelayConfiguration().getValveSwitch();
    }

    @Override
    public boolean getValveStatus() {
        return GetValveStatus();
    }

    @Override
    public WireLinesPATCH getWireLines() {
        WireLinesPATCH wireLines = new WireLinesPATCH();

        List<WireLinesConfig> convertedWireLines = new ArrayList<>();

        // Wire line numbers are 1-based and follow the order of the settings list.
        int number = 0;
        for ( Neptun2020ParsedConfiguration.WiredLine wiredLine :
                settings.getWiredLines()) {

            WireLinesConfig line = new WireLinesConfig();

            line.setNumber(++number);
            line.setGrouping(wiredLine.getGroup());
            line.setValveSettings(wiredLine.getInputType());

            convertedWireLines.add(line);
        }

        WireLinesConfig lines[] = new WireLinesConfig[settings.getWiredLines().size()];
        convertedWireLines.toArray(lines);

        wireLines.setWireLines(lines);

        return wireLines;
    }

    @Override
    public List<String> getWirelessLineNames() {

        return wirelessLineNames;
    }

    @Override
    public List<WirelessLinesConfigPatch> getWirelessLines() {

        List<WirelessLinesConfigPatch> wirelessLines = new ArrayList<>();


        for(WirelessSensor item : configuration.getWirelessSensorsList())
        {
                WirelessLinesConfigPatch line = new WirelessLinesConfigPatch();

                line.setSerialNumber(item.getSerialNumber());

                String name = item.getName();

                // A sensor with no name is labelled from its serial number, so serial 1234 gives
                // "ID 1234"; the same rule is used in the two methods below.
                if (name == null || name.isEmpty()) {
                    name = new StringBuilder("ID ").append(item.getSerialNumber()).toString();
                }
                line.setName( name );
                wirelessLines.add(line);

        }

        return wirelessLines;
    }

    @Override
    public List<WirelessLinesConfigPut> getWirelessLinesFullConfig() {
        List<WirelessLinesConfigPut> wirelessLines = new ArrayList<>();

        List<WirelessSensor> sensors = configuration.getWirelessSensorsList();

        List<Neptun2020ParsedConfiguration.WirelessSensorConfiguration> config =
                configuration.getWirelessSensorsConfiguration();

        int i = 0;

        for(WirelessSensor item : sensors)
        {
            WirelessLinesConfigPut line = new WirelessLinesConfigPut();

            // Pairs sensors and configuration entries by position, so a non-null config list must
            // have at least as many entries as the sensor list.
            line.setSerialNumber(config == null || config.get(i) == null ?
                    item.getSerialNumber() : config.get(i).getSensorSerialNumber());

            line.setGroup(item.getGroup());

            String name = item.getName();

            if (name == null || name.isEmpty()) {
                name = new StringBuilder("ID ").append(item.getSerialNumber()).toString();
            }
            line.setName( name );
            wirelessLines.add(line);
            ++i;
        }

        return wirelessLines;
    }

    @Override
    public List<NeptunParsedConfiguration.SensorsStatus> getWirelessSensorList() {
        List <NeptunParsedConfiguration.SensorsStatus> sensors = new ArrayList<>();

        for(WirelessSensor item : configuration.getWirelessSensorsList())
        {
            NeptunParsedConfiguration.SensorsStatus sensor = new NeptunParsedConfiguration.SensorsStatus();

            sensor.setAttention(item.isAttention());
            sensor.setLine(item.getLine());
            sensor.setSignalLevel(item.getSignalLevel());
            sensor.setBattery(item.getBattery());

            String name = item.getName();

            if (name == null || name.isEmpty()) {
                name = new StringBuilder("ID ").append(item.getSerialNumber()).toString();
            }
            sensor.setName(name);
            sensors.add(sensor);
        }

    return sensors;
    }

    @Override
    protected int loadSettings() {
        byte answer[] = null;

        byte command[] = new byte[]{2, 84, 81, 82, 0, 0, 0, 0};

        short crc = CRC.crc16(command, 6);
        command[7] = (byte) (crc & 0xFF);
        command[6] = (byte) ((crc >> 8)  & 0xFF);

        try {
            answer = p.TCPSend(command);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }

        if (answer == null) {
            return -3;
        } else {
            return 0;
        }
    }

    /**
     * Decodes the settings answer. Byte 0 holds the valve bits in the same layout getInstructionC
     * writes, byte 1 holds status flags, bytes 2-5 hold the four wired lines, and byte 6 holds the
     * valve line bits, so at least 7 bytes are needed.
     */
    @Override
    protected void parseInstructionC(byte[] answer) {
        settings.setFirstValveGroup((answer[0] & 0x01) != 0);
        settings.setSecondValveGroup((answer[0] >> 1 & 0x01) != 0);
        settings.setGroupMode((answer[0] >> 2 & 0x01) != 0);
        settings.setValveCloseFlag((answer[0] >> 3 & 0x01) != 0);
        settings.setKeyboardLock((answer[0] >> 4 & 0x01) != 0);

        Log.i("LOG_TAG", "FirstValveGroup " + settings.isFirstValveGroup());
        Log.i("LOG_TAG", "SecondValveGroup " +settings.isSecondValveGroup());

        // Byte 1 bits: 0 dry, 1 first-group alert, 2 second-group alert, 3 low battery, 4 sensors
        // lost, 5 and 6 group closed by a lost sensor, 7 connection mode. Masking with 0x01 after
        // the shift also gives the right bit 7 for negative bytes.
        settings.setDryFlag((answer[1] & 0x01) != 0);
        settings.setFirstGroupAllert((answer[1] >> 1 & 0x01) != 0);
        settings.setSecondGroupAllert((answer[1] >> 2 & 0x01) != 0);
        settings.setWirelessSensorsLowBatary((answer[1] >> 3 & 0x01) != 0);
        settings.setWirelessSensorsLose((answer[1] >> 4 & 0x01) != 0);
        settings.setFirstValveGroupCloseByLoseSensors((answer[1] >> 5 & 0x01) != 0);
        settings.setSecondValveGroupCloseByLoseSensors((answer[1] >> 6 & 0x01) != 0);
        settings.setWirelessSensorsConnectionMode((answer[1] >> 7 & 0x01) != 0);


        //wired config
        List<Neptun2020ParsedConfiguration.WiredLine> wiredLines = new ArrayList<>();

        int i = 0;
        int offset = 2;

        while (i < 4) {
            Neptun2020ParsedConfiguration.WiredLine line = new Neptun2020ParsedConfiguration.WiredLine();

            // Bits 0-1 of each line byte give the group, and bit 2 gives the input type as 0 or 1;
            // offset moves past each line byte only in the input-type read.
            line.setGroup(setLineStatus((byte) (answer[offset] & 0x3)) );

            line.setInputType(InputKind.fromCode((answer[offset++] >> 2
                        & 0x01) != 0 ? 1 : 0));

            wiredLines.add(line);
            ++i;
        }
        settings.setWiredLines(wiredLines);

        //Valve status
        List<Integer> valveStatus = new ArrayList<>();

        // Bits 0-3 of the byte after the wired lines become four 0/1 valve line entries.
        for(i = 0; i < 4; i++) {
            valveStatus.add((answer[offset] >> i & 0x01) != 0 ? 1 : 0);
        }
        settings.setValveLineStatus(valveStatus);
    }

    /**
     * Stores the first answer byte as the Wi-Fi level; it is signed, so a raw value above 127
     * becomes negative.
     */
    @Override
    protected void parseInstructionL(byte[] answer) {
        //L == 76 in ASCII
        wifiLevel = answer[0];
    }


    /**
     * Inverse of getInstructionR: bits 2-3 give the valve channel and bits 0-1 give the alarm
     * channel, so 9 yields valve 2 and alarm 1. The result replaces the previous relay
     * configuration.
     */
    @Override
    protected void parseInstructionR(byte[] answer) {
        Neptun2020ParsedConfiguration.RelayConfiguration
                relayConfiguration = new Neptun2020ParsedConfiguration.RelayConfiguration();

        int valveSwitch = (answer[0] >> 2) & 0x3;
        int alarmSwitch = answer[0] & 0x3;

        AlarmChannel alarmChannel = AlarmChannel.fromCode(alarmSwitch);
        AlarmChannel valveChannel = AlarmChannel.fromCode(valveSwitch);

        relayConfiguration.setAlarmSwitch(alarmChannel);
        relayConfiguration.setValveSwitch(valveChannel);

        configuration.setRelayConfiguration(relayConfiguration);

    }

    @Override
    protected void parseInstructionS(byte[] answer) {

        List<ExpansionModuleStatus> SensorStatus = new ArrayList<>();

        int readPos = 0;

        for ( int i = 0; i < 4; i++) {

            // Each slot begins with its type code followed by a length byte.
            byte module = answer[readPos++];

            // skip length byte
            ++readPos;

            // The length byte is skipped, not used to move the read position, so only types 2 and
            // 4 consume payload bytes and every other type is assumed to carry none.
            switch (module) {
                case STRANGE_SLOT_ERROR:
                    SensorStatus.add(ExpansionModuleStatus.StrangeSlotError.INSTANCE);
                    break;

                case DUPLICATES_SLOT_ERROR:
                    SensorStatus.add(ExpansionModuleStatus.DuplicateSlotError.INSTANCE);
                    break;

                case NOT_WORKING_ERROR:
                    SensorStatus.add(ExpansionModuleStatus.NotWorkingError.INSTANCE);
                    break;

                case 1:
                    SensorStatus.add(ExpansionModuleStatus.RadioModule.INSTANCE);
                    break;

                case 2:
                    // The speed stays a signed byte while the address is masked to 0-255.
                    byte speed = answer[readPos++];
                    int addr = answer[readPos++] & 0xFF;

                    ExpansionModuleStatus.ModuleRs485 module485 =
                            new ExpansionModuleStatus.ModuleRs485(speed, addr);

                    SensorStatus.add(module485);
                    break;

                case 3:
                    SensorStatus.add(ExpansionModuleStatus.EthernetModule.INSTANCE);
                    break;

                case 4:
                    List<Counter> counters = new ArrayList<>();
                    for (int j = 0; j < 2; ++j) {
                        boolean active = (answer[readPos++] & 0x01) != 0;

                        // Counter values are read most significant byte first, and each shifted
                        // byte is masked to undo sign extension; bytes 00 00 01 02 give 258.
                        long value = ((long)answer[readPos++] << 24) & 0xFF000000;
                        value += ((long)answer[readPos++] << 16) & 0x00FF0000;
                        value += ((long)answer[readPos++] << 8) & 0x0000FF00;
                        value += answer[readPos++] & 0x000000FF;

                        byte step = answer[readPos++];
                        boolean connection = (answer[readPos++] & 0x01) != 0;
                        // The eighth counter byte is read only to keep the position aligned.
                        byte reserved = answer[readPos++];

                        Counter counter = new Counter.Builder()
                                .status(active)
                                .connectionType(connection)
                                .value((int) value)
                                .step(step)
                                .build();

                            counters.add(counter);
                    }

                    ExpansionModuleStatus.ModuleCounters counterModule =
                            new ExpansionModuleStatus.ModuleCounters(counters);

                    SensorStatus.add(counterModule);
                    break;

                // Empty-slot codes, 0 and any unrecognised codes all become EmptySlot, and no
                // payload is read for them.
                case EMPTY_SLOT_ERROR:
                default:
                    SensorStatus.add(ExpansionModuleStatus.EmptySlot.INSTANCE);
                    break;
            }
        }
        configuration.setSensorsStatus(SensorStatus);
    }


    @Override
    protected void parseInstructionW(byte[] answer) {
        AlarmChannel group = AlarmChannel.NOT_SET;
        List<Neptun2020ParsedConfiguration.WirelessSensorConfiguration> wirelessSensorsConfiguration = new ArrayList<>();

        // Byte 0 is the sensor count, read as signed, so a value above 127 is negative and no
        // sensors are read.
        int lengthWireless = answer[0];

        // Each sensor takes 3 bytes: the serial number, high byte first (01 02 gives 258), then a
        // group byte.
        int j = 1;

        //wireless config
        for (int i = 0; i < lengthWireless; i++) {
            // every wireless line has 3 bytes
            // first 2 is for device serial number
            // third one is for group
            int serial = ((answer[j++] << 8 ) & 0xFF00) + (answer[j++] & 0xFF);

            // Only group codes 1-3 are accepted; any other value keeps the group of the previous
            // sensor, or NOT_SET for the first sensor.
            if ((answer[j] > 0) && (answer[j] <= 3)) {
                group = AlarmChannel.fromCode(answer[j]);
            }

            j++;

            Neptun2020ParsedConfiguration.WirelessSensorConfiguration
            sensorConfiguration = new Neptun2020ParsedConfiguration.WirelessSensorConfiguration();

            sensorConfiguration.setSensorSerialNumber(serial);
            sensorConfiguration.setSensorGroup(group);

            wirelessSensorsConfiguration.add(sensorConfiguration);
        }

        this.configuration.setWirelessSensorsConfiguration(wirelessSensorsConfiguration);
    }

    @Override
    protected void parseUnknownInstruction(char instruction, byte[] data) {

        switch (instruction) {

            // Each wireless sensor status takes 2 bytes: battery, then a flags byte with attention
            // in bit 0, battery discharge in bit 1, sensor lost in bit 2, and the signal level in
            // the bits above.
            case 'w': {
                List<WirelessSensor> sensorList = new ArrayList<>();

                int lengthWireless = data[0];

                int iter = 1;

                // wireless sensors
                for (int i = 0; i < lengthWireless; i++) {
                    byte battery = data[iter++];
                    boolean attention = (data[iter] & 0x01) != 0;
                    boolean batteryDischarge = (data[iter] >> 1 & 0x01) != 0;
                    boolean sensorLost = (data[iter] >> 2 & 0x01) != 0 ;
                    // The shift keeps the sign of the byte, so the signal level is the flags byte
                    // divided by 8, rounded down.
                    int signalLevel = data[iter++] >> 3;

                    WirelessSensor sensor = new WirelessSensor.Builder()
                            .battery(battery)
                            .attention(attention)
                            .batteryDischarge(batteryDischarge)
                            .sensorLost(sensorLost)
                            .signalLevel(signalLevel)
                            .build();

                    sensorList.add(sensor);
                }

                // Replaces the wireless sensor list; the sensors built here get no serial number
                // or name from this data.
                configuration.setWirelessSensorsList(sensorList);
            }
        }
    }
    /**
     * Fixed reset command, sent with the same CRC tail and the same -3/0 result rules as the other
     * fixed commands.
     */
    protected int resetDevice()
    {
        byte command[] = new byte[]{2, 84, 81, 102, 0, 0, 0, 0};

        short crc = CRC.crc16(command, 6);
        command[7] = (byte) (crc & 0xFF);
        command[6] = (byte) ((crc >> 8)  & 0xFF);

        byte[] answer = null;
        try {
            answer = p.TCPSend(command);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (answer == null) {
            return -3;
        } else {
            return 0;
        }
    }
    /**
     * Same flow as SaveValveState, applied to the dry flag: set the flag, write, retry after a
     * reconnect while under the limit, and restore the old flag when the device refuses.
     */
    public int saveDryMode(boolean newState) {
        try {
            setFlag_dry(newState);
            int result = writeSettings();
            if (result < 0) {
                numberOfReconnections++;

                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return saveDryMode(newState);
                }

                return -1;
            }

            numberOfReconnections = 0;

            if(result != 0) {
                setFlag_dry(!newState);
            }

            return result;

        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same flow as SaveValveState, applied to the second valve group; outside group mode
     * getInstructionC does not encode this value.
     */
    public int saveSecondValveState(boolean newState)
    {
        try {
            setSecondValveGroup(newState);
            int result = writeSettings();
            if (result < 0) {
                numberOfReconnections++;

                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return saveSecondValveState(newState);
                }

                return -1;
            }

            numberOfReconnections = 0;

            if(result != 0) {
                setSecondValveGroup(!newState);
            }

            return result;

        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int saveValveState(boolean newState) {
        return SaveValveState(newState);
    }

    /**
     * Sends nothing and always reports success.
     */
    @Override
    protected int sendReconnect() {
        return 0;
    }

    /**
     * Changes the alarm channel on the current relay object and stores it again; the valve channel
     * is left unchanged.
     */
    @Override
    public void setAlarmRelayConfiguration(AlarmChannel channel) {
        Neptun2020ParsedConfiguration.RelayConfiguration relayConfiguration = configuration.getRelayConfiguration();

        relayConfiguration.setAlarmSwitch(channel);

        configuration.setRelayConfiguration(relayConfiguration);
    }

    @Override
    public void setFlag_dry(boolean flag_dry) {
        settings.setDryFlag(flag_dry);
    }

    public void setGroupMode(boolean groupMode) {
        settings.setGroupMode(groupMode);
    }

    public void setKeyboardLock(boolean keyboard_lock) {
        settings.setKeyboardLock(keyboard_lock);
    }

    public void setSecondValveGroup(boolean secondValveGroup) {
        settings.setSecondValveGroup(secondValveGroup);
    }

    public void setValveCloseFlag(boolean valveCloseFlag) {
        settings.setValveCloseFlag(valveCloseFlag);
    }

    @Override
    public void setValveRelayConfiguration(AlarmChannel channel) {
        Neptun2020ParsedConfiguration.RelayConfiguration relayConfiguration = configuration.getRelayConfiguration();

        relayConfiguration.setValveSwitch(channel);

        configuration.setRelayConfiguration(relayConfiguration);
    }

    @Override
    public void setValveSetting(boolean valveSetting) {
        setValve_settings(valveSetting);
    }

    /**
     * Changes only the first valve group.
     */
    @Override
    public void setValve_settings(boolean flag) {
        if (flag)
            settings.setFirstValveGroup(true);
        else
            settings.setFirstValveGroup(false);
    }

    @Override
    public boolean useInternetModuleConfig() {
        return true;
    }

    /**
     * Builds the name packet 'P', 0, byte length, then the bytes; name.getBytes uses the platform
     * default charset, so the 32-byte limit counts encoded bytes. "Home" gives the 7 bytes P, 0,
     * 4, H, o, m, e.
     */
    @Override
    protected byte[] writeWifiNameToInit(String name) throws Exception {
        byte[] question = name.getBytes();
        if (question.length > 32) {
            throw new Exception("name too long");
        }
        byte[] message = new byte[question.length + 3];

        message[0] = (byte) 'P';
        message[1] = 0;
        message[2] = (byte) question.length;

        System.arraycopy(question, 0, message, 3, question.length);
        return message;
    }

    /**
     * Same layout as the name packet with 'p' as the first byte, and a limit of 64 encoded bytes.
     */
    @Override
    protected byte[] writeWifiPasstoInit(String pass) throws Exception {
        byte[] question = pass.getBytes();
        if (question.length > 64) {
            throw new Exception("name too long");
        }
        byte[] message = new byte[question.length + 3];

        message[0] = (byte) 'p';
        message[1] = 0;
        message[2] = (byte) question.length;

        System.arraycopy(question, 0, message, 3, question.length);
        return message;
    }


}
