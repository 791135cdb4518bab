/*
 * Models one thermostat device: it keeps the device's last known settings, builds the binary
 * frames that read or change them, and decodes reply sections through the parseInstruction
 * overrides. Write frames start with STX, 'T', 'Q', 'W' and a two-byte size that counts the type,
 * network and length bytes plus the payload, followed by the type letter and payload; the
 * byte-array builders here end them with a two-byte CRC, high byte first. The send paths store the
 * new values in the fields first and then send the whole five-field 'S' block. After a failed
 * answer they reconnect and retry up to maxNumberOfReconnections, while the Base64 and byte-array
 * builders only return frames without sending them.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Base64;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.BrokerAddresses;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Termostat300 extends Thermostat implements Serializable {
    /**
     * Vacation setpoints run from 5 to 12 and manual ones from 12 to 45; the protected getters
     * expose these bounds.
     */
    private static final int MAX_VACATION_TEMPERATURE = 12;
    private static final int MAX_MANUAL_TEMPERATURE = 45;
    private static final int MIN_VACATION_TEMPERATURE = 5;
    private static final int MIN_MANUAL_TEMPERATURE = 12;

    /**
     * Signed floor sensor reading from the 'T' section; it is -1 until one is parsed.
     */
    public int temp = -1;
    private int PORT = 6350;
    /**
     * Current work mode letter; frames accept only 'V', 'C' or 'U', which GetMode maps to 3, 1 and
     * 2.
     */
    private byte mode = 'U';//регистр режимов
    private String typeOfDevice;
    /**
     * Stays -1 until a 'W' section is parsed.
     */
    private int wifiLevel = -1;
    private byte sensorSelect;

    private int hour;
    private int minute;

    /**
     * One byte per hour for a week: entry day*24 + hour holds that hour's programmed temperature,
     * and 168 = 7 * 24.
     */
    private byte[] chart = new byte[168];
    /**
     * Raw reply from the last loadSettings call; it is null when TCPSend returned null.
     */
    private byte[] configuration;
    /**
     * Counts consecutive failed writes and is reset to 0 on a success.
     */
    private int numberOfReconnections = 0;
    private boolean error_demo = false;
    private boolean selfTraining;
    private boolean sensor_error = false;
    /**
     * Starts as true; GetMode and GetModeByte report -1 whenever it is false.
     */
    private boolean connection_error = true;

    ///constructors


    public Termostat300() {

    }

    /**
     * Ctor for search. MCS300
     *
     * @param ip_ : device ip
     */
    public Termostat300(String ip_, String mac_, String version_) {
        Log.d("MCS_300", "Termostat300 ctor " + mac_);
        ip = ip_;
        this.mac = mac_;
        this.version = version_;
        // The address is kept in ip for TCPConnect; Protocol(String) itself stores nothing.
        p = new Protocol(ip_);
        type = 0;
    }


    private String convertToBase64String(byte[] arr) {
        return Base64.encodeToString(arr, Base64.NO_WRAP);
    }


    /**
     * Treats "00:00:00" and "24:00:00" as the same midnight: ("24:00:00", "00:00:00") gives true,
     * ("00:00:00", "06:00:00") gives false, and any other pair is compared as plain strings.
     */
    private boolean equalTime(String time1, String time2) {
        if (
                (time1.equals("00:00:00") || time1.equals("24:00:00")) &&
                        (time2.equals("00:00:00") || time2.equals("24:00:00"))
        ) {
            return true;
        }
        if (
                (time1.equals("00:00:00") || time1.equals("24:00:00")) ||
                        (time2.equals("00:00:00") || time2.equals("24:00:00"))
        ) {
            return false;
        }
        return time1.equals(time2);
    }


    // ********************TCP********************* //

    public String writeSettingsTempVacation(int val) {

        // The new value is kept even though nothing is sent; the returned frame carries work mode
        // 'V'.
        tempVocation = val;

        byte[] buf = new byte[16];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        // 8 counts the type, network and length bytes plus the five payload bytes.
        buf[5] = (8);//Size Low Byte
        buf[6] = 'S';// Type свойство

        buf[7] = 0;// Network
        buf[8] = 0x5;//Length Low Byte

        //Адреса
        buf[9] = (byte) (isEnabled() ? 1 : 0);//OnOff
        buf[10] = 'V';//Work Mode
        buf[11] = (byte) (isSelfTraining() ? 1 : 0);//Self-training
        buf[12] = (byte) tempUser;//Temp manual
        buf[13] = (byte) tempVocation;//Temp vacation

        //контрольная сумма
        byte[] buf2 = addCRC(buf);

        // NO_WRAP keeps the Base64 text on a single line.
        String str = convertToBase64String(buf2);

        return str;

    }

    public String writeSettingsTempManual(int val) {

        // Works like the vacation builder, but the frame carries work mode 'U'.
        tempUser = val;

        byte[] buf = new byte[16];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        buf[5] = (8);//Size Low Byte
        buf[6] = 'S';// Type свойство

        buf[7] = 0;// Network
        buf[8] = 0x5;//Length Low Byte

        buf[9] = (byte) (isEnabled() ? 1 : 0);//OnOff
        buf[10] = 'U';//Work Mode
        buf[11] = (byte) (selfTraining ? 1 : 0);//Self-training
        buf[12] = (byte) tempUser;//Temp manual
        buf[13] = (byte) tempVocation;//Temp vacation

        //контрольная сумма
        return convertToBase64String(addCRC(buf));
    }

    @Override
    public String getModeEnabled(boolean onOff) throws Exception {
        // Uses the stored mode and takes only the on/off flag from the argument; nothing is stored
        // or sent.
        if (!(mode == 'V' || mode == 'C' || mode == 'U')) {
            throw new Exception("Wrong mode argument. Need V, C or U ");
        }
        byte[] buf = new byte[16];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        buf[5] = (8);//Size Low Byte
        buf[6] = 'S';// Type свойство

        buf[7] = 0;// Network
        buf[8] = 0x5;//Length Low Byte

        buf[9] = (byte) (onOff ? 1 : 0);//OnOff
        buf[10] = mode;//Work Mode
        buf[11] = (byte) (selfTraining ? 1 : 0);//Self-training
        buf[12] = (byte) tempUser;//Temp manual
        buf[13] = (byte) tempVocation;//Temp vacation

        //контрольная сумма
        return convertToBase64String(addCRC(buf));
    }


    public boolean Connect() {
        // The result code of TCPConnect is ignored, and success is read back from the socket state
        // instead.
        p.TCPConnect(ip, PORT);
        return p.isConnected();
    }

    public boolean Disconnect() {
        p.TCPClose();
        return true;
    }


    @Override
    public int EnableOff() {
        // Retries by recursion. If maxNumberOfReconnections is 3, the first two failures raise the
        // counter to 1 and 2 and each triggers a reconnect and retry, and the third failure
        // returns -1, so at most three attempts are made.
        int result = -1;
        try {
            // Self-training is sent as the field holds.
            result = writeSettings(false, mode, selfTraining, tempUser, tempVocation);
            status = false;
            // переподключиться и заново записать настойки
            if (result < 0) {
                numberOfReconnections++;
                if (numberOfReconnections < maxNumberOfReconnections) {
                    // writeSettings() has already disconnected and reconnected after the failed
                    // answer, and TCPReconnect runs as well before the retry.
                    TCPReconnect();
                    return EnableOff();
                } else {
                    return -1;
                }
            } else {
                numberOfReconnections = 0;
                if (result == 0) {
                    this.status = false;
                }
                return result;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Mirrors EnableOff with the flag set to true, using the same counter and retry limit.
     */
    @Override
    public int EnableOn() {
        int result = -1;
        try {
            result = writeSettings(true, mode, selfTraining, tempUser, tempVocation);
            status = true;

            if (result < 0) {
                numberOfReconnections++;
                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return EnableOn();
                } else {
                    return -1;
                }
            } else {
                numberOfReconnections = 0;
                if (result == 0) {
                    this.status = true;
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Keeps the values and sends them; writeSettings() narrows the temperatures to byte, so
     * values above 127 wrap: 200 becomes -56.
     */
    private int writeSettings(boolean onOff, byte workMode, boolean selfTraining, int tempUser, int tempHoliday) throws Exception {
        status = onOff;
        mode = workMode;
        this.selfTraining = selfTraining;
        this.tempUser = tempUser;
        tempVocation = tempHoliday;
        return writeSettings();
    }

    @Override
    public int writeSettings() throws Exception {
        if (!(mode == 'V' || mode == 'C' || mode == 'U')) {
            throw new Exception("Wrong mode argument. Need V, C or U ");
        }
        byte[] buf = new byte[16];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        buf[5] = (8);//Size Low Byte
        buf[6] = 'S';// Type свойство

        buf[7] = 0;// Network
        buf[8] = 0x5;//Length Low Byte

        buf[9] = (byte) (status ? 1 : 0);//OnOff
        buf[10] = mode;//Work Mode
        buf[11] = (byte) (selfTraining ? 1 : 0);//Self-training
        buf[12] = (byte) tempUser;//Temp manual
        buf[13] = (byte) tempVocation;//Temp vacation

        // The frame is passed on with its last two bytes still zero. On a negative answer the link
        // is reopened before the result is returned, so the caller can send again.
        int result = sendAndCheckAnswer(buf);
        if (result < 0) {
            Disconnect();
            Connect();
        }
        return result;
    }

    @Override
    public int writeStatus(boolean status) {
        try {
            this.status = status;
            // The (byte) casts narrow the values before writeSettings stores them back, so a
            // tempUser of 200 is saved in the field itself as -56.
            return writeSettings(status, mode, selfTraining, (byte) tempUser, (byte) tempVocation);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int writeWorkMode(WorkMode workMode) {
        // getMode300 maps the WorkMode to a letter; a letter other than V, C or U makes
        // writeSettings throw, and -1 is returned.
        byte mode300 = workMode.getMode300();
        try {
            return writeSettings(status, mode300, selfTraining, tempUser, tempVocation);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    //for save and sync
    @Override
    public byte[] writeSettingsForInit() throws Exception {

        if (!(mode == 'V' || mode == 'C' || mode == 'U')) {
            throw new Exception("Wrong mode argument. Need V, C or U ");
        }
        // Holds only the eight bytes that the size field counts (type, network, length and the
        // five settings), with no STX header and no CRC.
        byte[] buf = new byte[8];

        buf[0] = 'S';// Type свойство

        buf[1] = 0;// Network
        buf[2] = 0x5;//Length Low Byte

        //Адреса
        buf[3] = (byte) (status ? 1 : 0);//OnOff
        buf[4] = mode;//Work Mode
        buf[5] = (byte) (selfTraining ? 1 : 0);//Self-training
        buf[6] = (byte) tempUser;//Temp manual
        buf[7] = (byte) tempVocation;//Temp vacation
        return buf;
    }

    @Override
    protected void parseInstructionS(byte[] data) {
        // Payload order matches the write frame: on/off, mode letter, self-training, manual
        // temperature, vacation temperature. The temperatures are signed bytes, so 0xC8 reads back
        // as -56.
        status = data[0] == 0x01;
        mode = data[1];
        selfTraining = data[2] == 0x01;
        tempUser = data[3];
        tempVocation = data[4];
    }

    @Override
    protected void parseInstructionT(byte[] data) {
        temp = data[0];
        // temp holds the signed byte, and (byte) 0x81 is -127, so this matches exactly when the
        // device sent 0x81.
        sensor_error = (temp == (byte) 0x81);
    }

    @Override
    protected void parseInstructionW(byte[] data) {
        wifiLevel = data[0];
    }

    @Override
    protected void parseInstructionZ(byte[] data) {
        sensorSelect = data[0];
    }

    @Override
    protected void parseInstructionC(byte[] data) {
        byte[] s = data;
        // Copies the first 168 bytes; shorter data throws ArrayIndexOutOfBoundsException.
        System.arraycopy(s, 0, chart, 0, 168);
    }

    @Override
    protected void parseInstructionL(byte[] data) {
        // Reads a big-endian 16-bit value: the bytes 0x01, 0x02 give (1 << 8) | 2 = 258. The low
        // byte is masked so that 0xFF adds 255 instead of sign-extending to -1.
        hour = (data[0] << 8) | (data[1] & 0xFF);
        minute = data[2];
    }

    @Override
    protected void parseInstructionH(byte[] data) {
        isHeating = (data[0] == 0x01) ? true : false;
    }

    @Override
    protected void parseUnknownInstruction(char instruction, byte[] data) {
        // Only 'N' is used, decoded as a UTF-8 name; any other letter is ignored.
        if (instruction == 'N') {
            name = new String(data, 0, data.length, StandardCharsets.UTF_8);
        }
    }

    @Override
    protected int loadSettings() {


        byte[] response;
        // STX, 'T', 'Q', 'R', size, CRC placeholder
        byte[] message= new byte[]{0x02, 0x54, 0x51,0x52, 0x00,0x00, 0x2A, 0x45};

        // The CRC covers the first six bytes and overwrites the last two, high byte first.
        int crc16 = CRC.crc16(message, 6);

        message[7] = (byte)(crc16 & 0xFF);
        message[6] = (byte)((crc16 >> 8)& 0xFF);

        try {
            response = p.TCPSend(message);
            this.configuration = response;
        } catch (Exception e) {
            Log.d("MCS_300", "TCP not work " + ip);
            e.printStackTrace();
            return -3;
        }

        // If TCPSend throws, -3 is returned above. Otherwise the reply, which is null when TCPSend
        // caught an IOException, goes to parseConfiguration.
        return Integer.valueOf(parseConfiguration(response));
    }

    public int writeCurrentData() {
        // offset only feeds the logs; SimpleDateFormat already formats the time in the default
        // time zone.
        int offset = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        long currentTime = new Date().getTime() / 1000L;
        Log.e("TimeOffset", String.valueOf(offset));
        Log.e("CuttentTime", String.valueOf(currentTime));
        Log.e("TimeOnDevice", String.valueOf(offset + currentTime));
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss");
        // Dividing by 1000 and multiplying back drops the milliseconds.
        long millis = currentTime * 1000L;
        Log.e("Time", "" + format.format(Long.valueOf(millis)));
        byte[] date = format.format(Long.valueOf(millis)).getBytes();

        byte[] buf = new byte[32];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        // 24 is the type, network and length bytes plus the 21 payload bytes counted at buf[8].
        buf[5] = 24;//Size Low Byte
        buf[6] = 'D';// Type свойство

        buf[7] = 0;// Network
        buf[8] = 21;//Length Low Byte
        // The pattern dd/MM/yyyy,HH:mm:ss yields 19 characters, so the last two of the 21 counted
        // payload bytes stay zero.
        System.arraycopy(date, 0, buf, 9, 19);

        int result = sendAndCheckAnswer(buf);
        access = true;
        // Only -4 clears access; every other result, failures included, leaves it true.
        if (result == -4) {
            access = false;
        }
        return result;
    }

    @Override
    public int getWantedTemperature() {
        // GetMode 2 is 'U' (manual) and 3 is 'V' (vacation); 'C' and any unknown mode fall to the
        // programmed branch.
        if (GetMode() == 2) {
            return GetConstantTemperature();
        } else if (GetMode() == 3) {
            return GetHolidayTemperature();
        } else {
            return GetWantedProgrammTemperature();
        }
    }


    private int GetWantedProgrammTemperature() {
        // -1000 is returned for every programmed-mode request.
        return -1000;
    }

    /**
     * Maps the mode letter to a number: 'V' gives 3, 'C' gives 1, 'U' gives 2, and anything else
     * gives -1.
     */
    public int GetMode() {
        int result = -1;
        switch (mode) {
            case 'V':
                result = 3;
                break;
            case 'C':
                result = 1;
                break;
            case 'U':
                result = 2;
                break;
        }
        if (connection_error) {
            return result;
        } else {
            return -1;
        }
    }

    /**
     * Returns the letter itself, or -1 for any other value, under the same connection_error rule
     * as GetMode.
     */
    public byte GetModeByte() {
        byte result = -1;
        switch (mode) {
            case 'V':
                result = 'V';
                break;
            case 'C':
                result = 'C';
                break;
            case 'U':
                result = 'U';
                break;
        }
        if (connection_error) {
            return result;

        } else {
            return -1;
        }
    }

    @Override
    public String GetVersion() {
        return version;
    }

    @Override
    public String getFirmwareVersion() {
        return version;
    }

    @Override
    public int getDeviceTypeStringRes() {
        return R.string.DEVICE_TypeMcs300;
    }

    @Override
    public Thermostat.ApproxType getApproxType() {
        return Thermostat.ApproxType.HOUR;
    }

    @Override
    protected String getUrlMqtt() {
        return BrokerAddresses.getLocalBroker();
    }

    public byte[] getConfiguration() {
        return configuration;
    }

    public void setConfiguration(byte[] configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean getStatus() {
        return status;
    }

    @Override
    public int getWiFiLevel() {
        return wifiLevel;
    }

    @Override
    public WorkMode getWorkMode() {
        // Passes the raw mode letter from getMode(), not the number from GetMode.
        return WorkMode.fromValue(getMode());
    }


    @Override
    public boolean isSensorError() {
        return sensor_error;
    }

    public boolean isSelfTraining() {
        return selfTraining;
    }

    public int getFloorTemperature() {
        return temp;
    }

    @Override
    public int getMaxLovelyTemperature() {
        return 0;
    }


    @Override
    protected int getMaxManualTemperature() {
        return MAX_MANUAL_TEMPERATURE;
    }


    @Override
    protected int getMaxVacationTemperature() {
        return MAX_VACATION_TEMPERATURE;
    }

    @Override
    public int getMinLovelyTemperature() {
        return 0;
    }


    @Override
    protected int getMinManualTemperature() {
        return MIN_MANUAL_TEMPERATURE;
    }


    @Override
    protected int getMinVacationTemperature() {
        return MIN_VACATION_TEMPERATURE;
    }


    @Override
    public int getOpenWindowMinutes() {
        return 0;
    }


    @Override
    public void setOpenWindowMinutes(int minutes) {
    }

    @Override
    public byte getModeByte() {
        return mode;
    }

    @Override
    public boolean hasLovelyMode() {
        return false;
    }


    @Override
    public String getIP() {
        return ip;
    }


    @Override
    public int getVacationTemperature() {
        return GetHolidayTemperature();
    }

    @Override
    public int getManualTemperature() {
        return GetConstantTemperature();
    }

    @Override
    public int getPowerRelayHours() {
        return hour;
    }

    @Override
    public int getPowerRelayMinutes() {
        return minute;
    }


    public byte GetSensorSelect() {
        return sensorSelect;
    }

    public void setSensorSelect(byte sensorSelect) {
        this.sensorSelect = sensorSelect;
    }


    /**
     * str must hold at least 168 values, one per hour of the week; a shorter array throws, which
     * is caught and returns -1. Each value is narrowed to a byte.
     */
    public int SetProgrammTemperatures(int[] str) {
        if (error_demo) {
            return -1;
        }
        int result = -1;
        try {
            byte[] temperatures = new byte[168];
            for (int i = 0; i < 168; i++) {
                temperatures[i] = (byte) str[i];
            }
            result = writeChart(temperatures);
            if (result < 0) {
                numberOfReconnections++;
                if (numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return SetProgrammTemperatures(str);
                } else {
                    return -1;
                }
            } else {
                numberOfReconnections = 0;
                // chart is replaced only on result 0; a positive result is returned, but the local
                // chart stays as it was.
                if (result == 0) {
                    this.chart = temperatures;
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private int writeChart(byte[] chart) throws Exception {
        if (chart.length != 168) {
            throw new Exception("Wrong chart length. Need 168");
        }
        byte[] buf = new byte[9 + 170];

        buf[0] = 2;// STX
        buf[1] = 'T';//T
        buf[2] = 'Q';//Q
        buf[3] = 'W';//W
        buf[4] = 0;//Size High Byte
        // 0xAB is 171, which is the type, network and length bytes plus 168 chart bytes; 0xA8 at
        // buf[8] is 168. The buffer has 9 + 168 + 2 bytes, and the last two stay zero.
        buf[5] = (byte) 0xAB;//Size Low Byte
        buf[6] = 'C';// Type свойство

        buf[7] = 0;// Network
        buf[8] = (byte) 0xA8;//Length Low Byte
        System.arraycopy(chart, 0, buf, 9, 168);

        return sendAndCheckAnswer(buf);
    }

    @Override
    protected List<List<String>> getTimeRanges(List<Integer> days) {
        // Only the first listed day is scanned; an empty list gives null, not an empty list.
        if (days.size() <= 0) {
            return null;
        }
        int dayStart = days.get(0) * 24;
        List<List<String>> ranges = new ArrayList<>();
        List<String> current = null;
        // Starting at -1 makes hour 0 count as a change unless the chart holds -1 there.
        byte previous = -1;
        boolean closed = false;
        for (int hourIndex = dayStart; hourIndex < dayStart + 24; hourIndex++) {
            // A change to a value at or above comfort opens a range, and a change below comfort
            // closes it. With comfort from hour 6 through hour 8, the result is ["06:00:00",
            // "09:00:00"].
            if (chart[hourIndex] != previous) {
                previous = chart[hourIndex];
                String time = String.format("%02d", hourIndex - dayStart) + ":00:00";
                if (chart[hourIndex] >= getTemperatureComfort()) {
                    current = new ArrayList<>();
                    current.add(time);
                    closed = false;
                } else if (current != null) {
                    current.add(time);
                    ranges.add(current);
                    current = null;
                    closed = true;
                }
            }
        }
        // a comfort range still open at midnight is joined with a range starting at midnight
        if (current != null && !closed) {
            // Example: comfort in hours 0-5 and 22-23 gives a first range of ["00:00:00",
            // "06:00:00"]. The open ["22:00:00"] gains "00:00:00", which matches that start, so
            // the first range becomes ["22:00:00", "06:00:00"].
            current.add("00:00:00");
            boolean addCurrent = true;
            if (ranges.size() > 0) {
                List<String> first = ranges.get(0);
                // current.get(1) is always "00:00:00" here, so the ranges merge only when the
                // first range starts at midnight.
                if (equalTime(first.get(0), current.get(1))) {
                    first.set(0, current.get(0));
                    addCurrent = false;
                }
            }
            if (addCurrent) {
                ranges.add(current);
            }
        }
        return ranges;
    }



    public byte getMode() {
        return mode;
    }

    @Override
    public void setMode(byte mode) {
        // No check is made here; a letter other than V, C or U makes the next settings write
        // throw.
        this.mode = mode;
    }

    @Override
    public void setMode(WorkMode workMode) {
        this.mode = workMode.getMode300();
    }

    @Override
    protected void setManualMode() {
        mode = 'U';
    }

    /**
     * Builds the same 'S' frame as writeSettings, complete with its CRC, and returns it without
     * sending.
     */
    public byte[] writeSettingsToByteArray() throws Exception {
        byte[] bytes = new byte[16];
        int crc16;

        if (!(mode == 'V' || mode == 'C' || mode == 'U')) {
            throw new Exception("Wrong mode argument. Need V, C or U ");
        }

        bytes[0] = 2;    // STX
        bytes[1] = 'T';    //T
        bytes[2] = 'Q';    //Q
        bytes[3] = 'W';    //W
        bytes[4] = 0;    //Size High Byte
        bytes[5] = (8);    //Size Low Byte
        bytes[6] = 'S';    // Type свойство
        bytes[7] = 0;    // Network
        bytes[8] = 0x5;    //Length Low Byte
        bytes[9] = (byte) (status ? 1 : 0); //OnOff
        bytes[10] = mode;        //Work Mode
        bytes[11] = (byte) (this.selfTraining ? 1 : 0);// Self-training
        bytes[12] = (byte) tempUser;    //TempManual
        bytes[13] = (byte) tempVocation;    //TempRoom

        //контрольная сумма
        crc16 = CRC.crc16(bytes, 14);
        // The CRC covers bytes 0-13; its high byte goes to position 14 and its low byte to 15.
        bytes[15] = (byte) (crc16 & 0xFF);
        bytes[14] = (byte) ((crc16 >> 8) & 0xFF);

        return bytes;
    }

    public byte[] writeSensorSelectToByteArray() throws Exception {
        byte[] bytes = new byte[12];
        int crc16 = 0;

        // Only sensor values 1 through 6 are accepted.
        if (sensorSelect < 1 || sensorSelect > 6) {
            throw new Exception("Wrong sensor");
        }

        bytes[0] = 2;  // STX
        bytes[1] = 'T';  //T
        bytes[2] = 'Q';  //Q
        bytes[3] = 'W';  //W
        bytes[4] = 0;    //Size High Byte
        // 4 is the type, network and length bytes plus one sensor byte.
        bytes[5] = (4);  //Size Low Byte
        bytes[6] = 'Z';  // Type свойство

        bytes[7] = 0;    // Network
        bytes[8] = 1;  //Length Low Byte

        //Адреса
        bytes[9] = sensorSelect;

        //контрольная сумма
        crc16 = CRC.crc16(bytes, 10);
        // The CRC covers the first ten bytes and is stored high byte first at position 10.
        bytes[11] = (byte) (crc16 & 0xFF);
        bytes[10] = (byte) ((crc16 >> 8) & 0xFF);

        return bytes;
    }


    //DONE : 2.2 Приемник W (Wifi сигнал)
    //DONE : 2.2 Приемник H (Greenlight)
    //DONE : 2.2 Приемник S (Настройка)
    //DONE : 2.2 Приемник T (Датчик пола)
    //DONE : 2.2 Приемник C график
    //DONE : 2.2 Приемник L последний раз вкл.
    //DONE : 2.2 Приемник Z зонд
    //DONE : 2.2 Приемник N Имя
}
