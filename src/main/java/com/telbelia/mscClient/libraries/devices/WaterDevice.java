/*
 * Talks to a water-control device over TCP with small framed byte commands, and caches what the
 * device reports in fields and parallel arrays: valve and dry flags, the line configuration, four
 * counters and up to 32 wireless sensors. Each query method builds an eight-byte request, stamps a
 * CRC16 over its first six bytes, sends it through the Protocol object p, and, when the reply
 * passes CRC.checkCRC and echoes the command letter, copies values from offset 6. loadSettings
 * fetches the whole configuration in one reply and hands it to parseConfiguration. The
 * parseInstruction overrides store single parameter blocks into the same fields, and onParseEnd
 * rebuilds the wireless sensor list from them. Write methods send 'W' frames that carry every
 * setting at once, so the cached values fill in whatever the caller does not change.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Base64;
import android.util.Log;

import com.telbelia.mscClient.core.BrokerAddresses;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.NeptunParsedConfiguration;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public abstract class WaterDevice extends BaseDevice {

    //***************************************
    // поля чтения и записи из сети
    //***************************************
    public static boolean isFirmware;
    public static final String WATER_COUNTER = "water_counter";
    public static final String WIRED_SENSOR = "wired_sensor";

    /**
     * Filled only by updateFromNetworkModel from the network model.
     */
    protected List<String> lineNames;
    protected List<String> wirelessLineNames;

    /**
     * Raw reply from the last loadSettings, or whatever setConfiguration stored;
     * getStringConfiguration exposes it as Base64.
     */
    private byte[] configuration;
    /**
     * Stays -1 until a 'W' block is parsed by parseInstructionW.
     */
    protected int wifiLevel = -1;

    /**
     * With 2, a failed save is retried once: the first failure brings the count to 1 and
     * reconnects, and the second brings it to 2 and returns -1.
     */
    private int maxNumberOfReconnections = 2;

    private List<NeptunParsedConfiguration.SensorsStatus> wirelessSensors = new ArrayList<>();


    //***************************************
    // поля чтения из сети
    //***************************************
    private int PORT = 6350;

    //***************************************
    // поля внутреннего использования
    //***************************************
    private int Int_version = 0;


    private boolean valve_settings = false;

    /**
     * Holds 3 until an 'S' block supplies the real count; sensorCount clamps it, and the result
     * bounds every sensor loop.
     */
    private byte q_sensor = 3;
    private byte q_relay = 0;
    private boolean flag_dry = false;
    private boolean flag_cl_valve = false;
    private byte line_in_config = 0;
    private boolean battery_module = true;
    /**
     * One status byte per line, filled by parseInstructionL.
     */
    private byte[] line_status = new byte[4];
    private boolean attention = false;
    private byte background_status = 0;
    private String[] counter_name = new String[4];
    private long[] counter_value = new long[4];
    private byte[] counter_step = new byte[4];
    /**
     * Sensor arrays are indexed by sensor number and hold 32 entries; only the first sensorCount()
     * entries are ever filled.
     */
    private String[] sensor_name = new String[32];
    private byte[] sensor_signal = new byte[32];
    private byte[] sensor_line = new byte[32];
    private byte[] sensor_battery = new byte[32];
    private boolean[] sensor_attention = new boolean[32];

    private boolean connection_error = true;
    private int NumOfFail = 0;
    private int procent = 0;

    public WaterDevice() {

    }

    /**
     * Resolves a host name to its literal address. If resolution fails, the given string is kept
     * as it is.
     */
    public WaterDevice(String ip, int port) {
        try {
            InetAddress hinet = InetAddress.getByName(ip);
            ip = hinet.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        Log.d("NEPTUN", "Neptun ctor ip " + ip);
        Log.e("Internet", ip + " " + port);
        this.ip = ip;
        this.mac = "";
        this.version = "";
        setPORT(port);
        p = new Protocol();
        Log.e("Internet out", this.ip + " " + this.getPORT());
    }

    /**
     * Leaves PORT at its default, unlike the two-argument constructor.
     */
    public WaterDevice(String ip, String mac, String version) {
        Log.d("NEPTUN", "Termostat300 ctor " + mac);
        setIp(ip);
        this.mac = mac;
        this.version = version;
        p = new Protocol();
    }

    private String convertToBase64String(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Clamps the byte q_sensor to the array range: 40 gives 32, and a negative byte such as -1
     * gives 0.
     */
    private int sensorCount() {
        return Math.max(0, Math.min(q_sensor, sensor_name.length));
    }

    /**
     * Builds the line mask from one list entry per line, setting bit i when entry i equals
     * WATER_COUNTER. For example, ["water_counter", "wired_sensor", "water_counter"] gives 1 | 4 =
     * 5. Entries past the eighth shift beyond a byte, and the cast drops them.
     */
    private byte getLinesConfig(List<String> lines) {
        byte lineCounter = 0;
        byte bLineConfig = 0;
        for (String lineString : lines) {
            if (lineString.equals(WATER_COUNTER)) {
                bLineConfig |= (1 << lineCounter);
            }
            lineCounter++;
        }
        return bLineConfig;
    }

    /**
     * Builds the same 'S' settings frame as writeSettingsBytes, but only the dry flag comes from
     * the argument; the valve flag, close flag and line mask come from the cached fields.
     */
    private byte[] writeDry(boolean Flag_Dry) {
        byte[] cmd = new byte[15];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 7;
        cmd[6] = 'S';
        cmd[7] = 0;
        cmd[8] = 4;
        cmd[9] = (byte) (valve_settings ? 1 : 0);
        cmd[10] = (byte) (Flag_Dry ? 1 : 0);
        cmd[11] = (byte) (flag_cl_valve ? 1 : 0);
        cmd[12] = line_in_config;
        return addCRC(cmd);
    }

    /**
     * Same settings frame, with only the line mask replaced. line_in_config itself is not updated
     * here.
     */
    private byte[] writeLineStatus(byte lines) {
        byte[] cmd = new byte[15];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 7;
        cmd[6] = 'S';
        cmd[7] = 0;
        cmd[8] = 4;
        cmd[9] = (byte) (valve_settings ? 1 : 0);
        cmd[10] = (byte) (flag_dry ? 1 : 0);
        cmd[11] = (byte) (flag_cl_valve ? 1 : 0);
        cmd[12] = lines;
        return addCRC(cmd);
    }

    /**
     * Sends the frame instead of returning it. The result of sendAndCheckAnswer is passed up, and
     * SaveDry and SaveValveState treat a negative value as a failed exchange and 0 as accepted.
     */
    private int writeSettings(boolean valve_settings, boolean Flag_Dry,
                              boolean Flag_cl_v, byte lineconf) throws Exception {
        byte[] cmd = new byte[15];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 7;
        cmd[6] = 'S';
        cmd[7] = 0;
        cmd[8] = 4;
        cmd[9] = (byte) (valve_settings ? 1 : 0);
        cmd[10] = (byte) (Flag_Dry ? 1 : 0);
        cmd[11] = (byte) (Flag_cl_v ? 1 : 0);
        cmd[12] = lineconf;
        return sendAndCheckAnswer(cmd);
    }

    /**
     * Same frame as writeSettings, but it returns the bytes after addCRC without sending them.
     */
    private byte[] writeSettingsBytes(boolean valve_settings, boolean Flag_Dry,
                                      boolean Flag_cl_v, byte lineconf) throws Exception {
        byte[] cmd = new byte[15];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 7;
        cmd[6] = 'S';
        cmd[7] = 0;
        cmd[8] = 4;
        cmd[9] = (byte) (valve_settings ? 1 : 0);
        cmd[10] = (byte) (Flag_Dry ? 1 : 0);
        cmd[11] = (byte) (Flag_cl_v ? 1 : 0);
        cmd[12] = lineconf;

        return addCRC(cmd);
    }

    /**
     * Only the valve flag comes from the argument; the other three settings come from the cache.
     */
    private byte[] writeValveSettings(boolean valve_settings) {
        byte[] cmd = new byte[15];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 7;
        cmd[6] = 'S';
        cmd[7] = 0;
        cmd[8] = 4;
        cmd[9] = (byte) (valve_settings ? 1 : 0);
        cmd[10] = (byte) (flag_dry ? 1 : 0);
        cmd[11] = (byte) (flag_cl_valve ? 1 : 0);
        cmd[12] = line_in_config;
        return addCRC(cmd);
    }


    /**
     * Returns the status byte from offset 6 of a 'B' reply and caches it for GetStatus. It returns
     * -1 on an exception, a null reply, a failed check or a wrong letter.
     */
    public int GetBackgroundStatus() {
        byte[] cmd = new byte[]{2, 'T', 'Q', 'B', 0, 0, '*', 'E'};

        // Only the first six bytes enter the CRC, so the placeholder bytes at 6 and 7 do not
        // affect it. They are overwritten with the CRC, high byte first.
        short crc = CRC.crc16(cmd, 6);
        cmd[7] = (byte) (crc & 0xFF);
        cmd[6] = (byte) (crc >> 8 & 0xFF);

        byte[] ans = null;

        try {
            ans = p.TCPSend(cmd);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        if (ans == null) return -1;

        if (CRC.checkCRC(ans) && (ans[3] == 'B')) {
            background_status = ans[6];
            return ans[6];
        }

        return -1;


    }

    /**
     * Reads four zero-terminated names, decoded as Cp1251, into counter_name. It returns 0 on
     * success, -1 if sending throws, and -3 for a null or rejected reply.
     */
    public int GetCounterNames() {
        byte[] q_post = new byte[]{2, 'T', 'Q', 'c', 0, 0, '*', 'E'};

        short crc = CRC.crc16(q_post, 6);
        q_post[7] = (byte) (crc & 0xFF);
        q_post[6] = (byte) (crc >> 8 & 0xFF);

        byte[] ans = null;

        try {
            ans = p.TCPSend(q_post);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (ans == null) return -3;

        if (CRC.checkCRC(ans) && (ans[3] == 'c')) {
            int n = 6;
            for (int i = 0; i < 4; i++) {
                if (n > ans.length) break;
                int len = 0;

                // Each name stops at a zero byte, at 21 bytes or at the end of the reply,
                // whichever comes first.
                while((len < 21) && (n + len < ans.length) && (ans[n+len] != 0))
                    len++;
                try {
                    counter_name[i] = new String(Protocol.copyOfRange(ans, n, n + len), "Cp1251");
                } catch (UnsupportedEncodingException e) {
                    counter_name[i] = "can't convert";
                }
                // The extra 1 skips the zero terminator. For example, "Hot" at offset 6 moves the
                // next name to offset 10.
                n += len + 1;
            }
            return 0;
        }
        return -3;
    }

    /**
     * Only the upper bound is checked, so a negative index throws.
     */
    public byte GetCounterStep(int i) {
        if (i >= counter_step.length) {
            return 0;
        }
        return counter_step[i];
    }

    public long GetCounterValue(int i) {
        if (i >= counter_value.length) {
            return 0;
        }
        return counter_value[i];
    }

    /**
     * Each counter takes five bytes from offset 6: a 4-byte big-endian value, then a step byte.
     * Four counters end at offset 25. It returns 0 on success and -1 on any failure.
     */
    public int GetCounterValues() {
        byte[] q_post = new byte[]{2, 'T', 'Q', 'C', 0, 0, '*', 'E'};

        short crc = CRC.crc16(q_post, 6);
        q_post[7] = (byte) (crc & 0xFF);
        q_post[6] = (byte) (crc >> 8 & 0xFF);

        byte[] ans = null;

        try {
            ans = p.TCPSend(q_post);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (ans == null) return -1;

        if (CRC.checkCRC(ans) && ans[3] == 'C') {
            byte iStart = 6;
            for (int i = 0; i < 4; i++) {
                // The masks undo sign extension of each byte, so the value is unsigned 32-bit.
                // Bytes 00 00 01 2C give 300, and FF 00 00 00 gives 4278190080 instead of a
                // negative number.
                counter_value[i] = (((long) ans[iStart + 0] << 24) & 0xFF000000L) +
                        (((long) ans[iStart + 1] << 16) & 0x00FF0000) +
                        (((long) ans[iStart + 2] << 8) & 0x0000FF00) +
                        ((long) ans[iStart + 3] & 0xFF);
                counter_step[i] = ans[iStart + 4];
                iStart += 5;
            }
            return 0;
        }
        return -1;

    }

    public boolean GetFlagCloseValve() {
        return flag_cl_valve;
    }

    public boolean GetFlagDry() {
        return flag_dry;
    }

    public String GetIP() {
        return ip;
    }

    /**
     * Has no bounds check; valid lines are 0 to 3.
     */
    public byte GetLineStatus(int line) {
        return line_status[line];

    }

    public boolean GetSensorAttention(int i) {
        if (i >= sensor_attention.length) {
            return false;
        }
        return sensor_attention[i];
    }

    public byte GetSensorBattery(int i) {
        if (i >= sensor_battery.length) {
            return 0;
        }
        return sensor_battery[i];
    }

    /**
     * Works like GetCounterNames, but reads only as many names as sensorCount() allows, so
     * q_sensor must already be set by a settings parse.
     */
    public int GetSensorNames() {

        byte[] q_post = new byte[]{2, 'T', 'Q', 'N', 0, 0, '*', 'E'};



        short crc = CRC.crc16(q_post, 6);
        q_post[7] = (byte) (crc & 0xFF);
        q_post[6] = (byte) (crc >> 8 & 0xFF);

        byte[] ans = null;

        try {
            ans = p.TCPSend(q_post);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (ans == null) return -3;


        if (CRC.checkCRC(ans) && (ans[3] == 'N')) {
            int n = 6;
            int count = sensorCount();
            for (int i = 0; i < count; i++) {
                if (n > ans.length) break;
                int len = 0;
                while ((len < 21) && (n + len < ans.length) && (ans[n + len] != 0)) len++;
                try {
                    sensor_name[i] = new String(Protocol.copyOfRange(ans, n,
                            n + len), "Cp1251");
                } catch (UnsupportedEncodingException e) {
                    sensor_name[i] = "can't convert";
                }
                n += len + 1;
            }
            return 0;
        }

        return -3;
    }

    public byte GetSensorSignal(int i) {
        if (i >= sensor_signal.length) {
            return 0;
        }
        return sensor_signal[i];
    }

    /**
     * Each sensor uses four bytes: signal, line, battery and an attention flag that is true only
     * for the value 1. The loop stops early when fewer than four bytes remain.
     */
    public int GetSensorStatus() {
        byte[] q_post = new byte[]{2, 'T', 'Q', 'S', 0, 0, '*', 'E'};

        short crc = CRC.crc16(q_post, 6);
        q_post[7] = (byte) (crc & 0xFF);
        q_post[6] = (byte) (crc >> 8 & 0xFF);

        byte[] ans = null;

        try {
            ans = p.TCPSend(q_post);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (ans == null) return -3;

        if (CRC.checkCRC(ans) && ans[3] == 'S') {
            int n = 6;
            int count = sensorCount();
            for (int i = 0; i < count && n + 4 <= ans.length; i++) {
                sensor_signal[i] = ans[n++];
                sensor_line[i] = ans[n++];
                sensor_battery[i] = ans[n++];
                sensor_attention[i] = (ans[n++] == 1);
            }
            return 0;
        }
        return -3;
    }

    public byte GetStatus() {
        return background_status;
    }

    public boolean GetValveStatus() {
        return valve_settings;
    }

    @Override
    public String GetVersion() {
        return version;
    }

    /**
     * The retry recurses through TCPReconnect until the shared reconnect count reaches
     * maxNumberOfReconnections. A non-negative result resets the count.
     */
    public Integer SaveDry(boolean Flag_Dry) {
        try {
            int x = writeSettings(valve_settings, Flag_Dry, flag_cl_valve, line_in_config);
            if (x < 0) {
                numberOfReconnections++;
                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return SaveDry(Flag_Dry);
                } else return -1;
            } else numberOfReconnections = 0;
            // A positive result is passed back but leaves the cached flag unchanged; only 0
            // commits it.
            if (x == 0) {
                flag_dry = Flag_Dry;
            }
            return x;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same retry and commit rules as SaveDry, applied to the valve flag.
     */
    public int SaveValveState(boolean valve_Set) {
        try {
            int x = writeSettings(valve_Set, flag_dry, flag_cl_valve, line_in_config);
            if (x < 0) {
                numberOfReconnections++;
                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return SaveValveState(valve_Set);
                } else return -1;
            } else numberOfReconnections = 0;
            if (x == 0) {
                valve_settings = valve_Set;
            }
            return x;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    public byte[] getConfiguration() {
        return configuration;
    }

    /**
     * Returns one Counter for each line that getLineType marks as a counter, in line order.
     * Counters are 1-based: line index i matches getLine() equal to i + 1.
     */
    public List<Counter> getCounters(List<Counter> currentCounters) {
        List<Counter> searchCounters = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (getLineType(i) == LineType.Counter) {
                Counter currentCounter = null;
                for (Counter counter : currentCounters) {
                    // A line string that is not numeric throws NumberFormatException here, and
                    // nothing in this method catches it.
                    Integer value = Integer.parseInt(counter.getLine());
                    if (value != null && value == i + 1) {
                        currentCounter = counter;
                        break;
                    }
                }

                // With no matching caller object, the counter is built from the cached value,
                // narrowed to int, and the cached step.
                if(currentCounter == null) {
                    currentCounter = new Counter();
                    currentCounter.setLine(String.valueOf(i + 1));
                    currentCounter.setValue((int) this.GetCounterValue(i));
                    currentCounter.setStep(GetCounterStep(i));
                }
                searchCounters.add(currentCounter);
            }
        }
        return searchCounters;
    }

    /**
     * Encodes a settings frame with the given close flag and line mask, but the cached valve and
     * dry flags, as Base64 without line wraps. Nothing is sent.
     */
    public String getLineInAndFlagCloseString(boolean flagCloseVlave, byte lineConfig) {
        try {
            byte[] bytes = writeSettingsBytes(valve_settings, flag_dry, flagCloseVlave, lineConfig);
            return convertToBase64String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertToBase64String(null);
    }

    public LineType getLineType(int lineNumber) {
        int type = (line_in_config >> lineNumber) & 0x01;
        return type > 0 ? LineType.Counter : LineType.Sensor;
    }

    public int getPORT() {
        return PORT;
    }

    /**
     * Returns an empty string, not null, when nothing has been loaded.
     */
    public String getStringConfiguration() {
        return configuration != null ? Base64.encodeToString(configuration, Base64.NO_WRAP) : "";
    }

    @Override
    protected String getUrlMqtt() {
        return BrokerAddresses.getLocalBroker();
    }

    @Override
    public int getWiFiLevel() {
        return wifiLevel;
    }

    /**
     * Returns the live list, which onParseEnd clears and refills.
     */
    public List<NeptunParsedConfiguration.SensorsStatus> getWirelessSensors() {
        return wirelessSensors;
    }

    /**
     * Encodes the frame from writeDry as Base64 without sending it.
     */
    public String getWriteDryConfig(boolean flagDry) {
        byte[] bytes = writeDry(flagDry);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Requests the full configuration with command 'R' and keeps the raw reply. It returns -3 when
     * sending throws or the reply is null, -1 when parseConfiguration reports non-zero, and 0
     * otherwise.
     */
    @Override
    protected int loadSettings() {
        byte[] cmd = new byte[]{2, 'T', 'Q', 'R', 0, 0, 0, 0};
        short crc = CRC.crc16(cmd, 6);
        cmd[7] = (byte) (crc & 0xFF);
        cmd[6] = (byte) (crc >> 8 & 0xFF);
        try {
            configuration = p.TCPSend(cmd);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (configuration == null) {
            return -3;
        }
        if (parseConfiguration(configuration) != 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Copies the first sensorCount() entries of the parallel arrays into new SensorsStatus
     * objects. A name stays null unless GetSensorNames has filled it.
     */
    @Override
    protected void onParseEnd() {
        wirelessSensors.clear();
        int count = sensorCount();
        for (int i = 0; i < count; i++) {
            NeptunParsedConfiguration.SensorsStatus sst = new NeptunParsedConfiguration.SensorsStatus();
            sst.setAttention(sensor_attention[i]);
            sst.setBattery(sensor_battery[i]);
            sst.setLine(sensor_line[i]);
            sst.setSignalLevel(sensor_signal[i]);
            sst.setName(sensor_name[i]);
            wirelessSensors.add(sst);
        }
    }

    /**
     * Uses the same five-bytes-per-counter layout as GetCounterValues, but starts at offset 0 of
     * the block and expects at least 20 bytes.
     */
    @Override
    protected void parseInstructionC(byte[] params) {
        int index = 0;
        for (int i = 0; i < 4; i++) {
            counter_value[i] = (((long) params[index++] << 24) & 0xFF000000L) +
                    (((long) params[index++] << 16) & 0x00FF0000) +
                    (((long) params[index++] << 8) & 0x0000FF00) +
                    ((long) params[index++] & 0xFF);
            counter_step[i] = params[index++];
        }
    }

    /**
     * Expects at least four bytes, one per line.
     */
    @Override
    protected void parseInstructionL(byte[] params) {
        line_status[0] = params[0];
        line_status[1] = params[1];
        line_status[2] = params[2];
        line_status[3] = params[3];
    }

    /**
     * Fixed order of the seven 'S' bytes: valve, sensor count, relay count, dry flag, close flag,
     * line mask, background status. Flags are true only for the value 1.
     */
    @Override
    protected void parseInstructionS(byte[] params) {
        valve_settings = params[0] == 1;
        q_sensor = params[1];
        q_relay = params[2];
        flag_dry = params[3] == 1;
        flag_cl_valve = params[4] == 1;
        line_in_config = params[5];
        background_status = params[6];
    }

    @Override
    protected void parseInstructionW(byte[] params) {
        wifiLevel = params[0];
    }

    /**
     * Only 's' is handled, with the four-byte sensor layout of GetSensorStatus. Its count comes
     * from the current q_sensor, so an 's' block parsed before its 'S' block uses the previous
     * count.
     */
    @Override
    protected void parseUnknownInstruction(char instruction, byte[] params) {
        if (instruction == 's') {
            int index = 0;
            int count = sensorCount();
            for (int i = 0; i < count && index + 4 <= params.length; i++) {
                sensor_signal[i] = params[index++];
                sensor_line[i] = params[index++];
                sensor_battery[i] = params[index++];
                sensor_attention[i] = (params[index++] == 1);
            }
        }
    }



    /**
     * Changes the cache before sending and sends all four counters together, so the other lines
     * keep their cached values. The cache keeps the new value even when the send fails. It returns
     * -3 if building throws and -4 for a null frame.
     */
    public int saveCounterValue(int line, long counterValue, byte counterStep) {
        counter_value[line] = counterValue;
        counter_step[line] = counterStep;
        byte[] bytes;
        try {
            bytes = writeValueCounter(counter_value[0], counter_step[0], counter_value[1], counter_step[1],  //8 value
                    counter_value[2], counter_step[2], counter_value[3], counter_step[3]);
        } catch (Exception e) {
            return -3;
        }
        if (bytes != null) {
            return sendAndCheckAnswer(bytes);
        } else {
            return -4;
        }
    }

    /**
     * Sends the new line mask, but line_in_config changes only through setLinesStatus or a later
     * 'S' parse.
     */
    public int saveLinesStatus(List<String> linesStatus) {
        byte lineConfig = getLinesConfig(linesStatus);
        byte[] bytes = writeLineStatus(lineConfig);
        return sendAndCheckAnswer(bytes);
    }

    public void setConfiguration(byte[] configuration) {
        this.configuration = configuration;
    }

    /**
     * The counter's 1-based line picks the slot. A non-numeric line is ignored silently, and a
     * line outside 1 to 4 throws.
     */
    public void setCounter(Counter counter) {
        try {
            Integer counterLine = Integer.parseInt(counter.getLine());
            counter_value[counterLine - 1] = counter.getValue();
            counter_step[counterLine - 1] = (byte) counter.getStep();
        } catch (NumberFormatException exc) {
        }
    }

    public void setFlag_dry(boolean flag_dry) {
        this.flag_dry = flag_dry;
    }

    /**
     * Changes only the cached mask; nothing is sent to the device.
     */
    public void setLinesStatus(List<String> linesStatus) {
        line_in_config = getLinesConfig(linesStatus);
        resetUpdateTimeout();
    }

    public void setPORT(int PORT) {
        this.PORT = PORT;
    }

    public void setValve_settings(boolean valve_settings) {
        this.valve_settings = valve_settings;
    }

    /**
     * Keeps the base class update and then takes both line name lists from the model.
     */
    @Override
    public void updateFromNetworkModel(Device deviceModel) {
        super.updateFromNetworkModel(deviceModel);
        lineNames = deviceModel.getLineNames();
        wirelessLineNames = deviceModel.getWirelessLineNames();
    }

    /**
     * Packs four counters as the low 32 bits of each value, big-endian, each followed by its step.
     * They fill bytes 9 to 28, in the same layout that parseInstructionC reads.
     */
    public byte[] writeValueCounter(long value1, byte step1, long value2, byte step2, long value3, byte step3, long value4, byte step4) throws Exception {
        byte[] cmd = new byte[31];
        cmd[0] = 2;
        cmd[1] = 'T';
        cmd[2] = 'Q'; //Q
        cmd[3] = 'W'; //W
        cmd[4] = 0;
        cmd[5] = 23;
        cmd[6] = 'C';
        cmd[7] = 0;
        cmd[8] = 20;
        cmd[9] = (byte) ((value1 >> 24) & 0xFF); //1
        cmd[10] = (byte) ((value1 >> 16) & 0xFF); //2
        cmd[11] = (byte) ((value1 >> 8) & 0xFF); //3
        cmd[12] = (byte) (value1 & 0xFF); //4
        cmd[13] = step1; //5
        cmd[14] = (byte) ((value2 >> 24) & 0xFF); //1
        cmd[15] = (byte) ((value2 >> 16) & 0xFF); //2
        cmd[16] = (byte) ((value2 >> 8) & 0xFF); //3
        cmd[17] = (byte) (value2 & 0xFF); //4
        cmd[18] = step2; //5
        cmd[19] = (byte) ((value3 >> 24) & 0xFF); //1
        cmd[20] = (byte) ((value3 >> 16) & 0xFF); //2
        cmd[21] = (byte) ((value3 >> 8) & 0xFF); //3
        cmd[22] = (byte) (value3 & 0xFF); //4
        cmd[23] = step3; //5
        cmd[24] = (byte) ((value4 >> 24) & 0xFF); //1
        cmd[25] = (byte) ((value4 >> 16) & 0xFF); //2
        cmd[26] = (byte) ((value4 >> 8) & 0xFF); //3
        cmd[27] = (byte) (value4 & 0xFF); //4
        cmd[28] = step4; //5
        return addCRC(cmd);
    }

    /**
     * Decided per line by one bit of line_in_config.
     */
    public enum LineType {
        Sensor, Counter
    }


}
