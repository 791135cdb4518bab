/*
 * Abstract base for a device reached over TCP through a Protocol instance. Outgoing frames are
 * built from tagged sub-messages, finished by addCRC, sent by send and judged by checkAnswer.
 * Incoming configuration frames, raw or as Base64 text from the server, are split by
 * parseConfiguration and parseData into records that go to overridable parseInstruction hooks,
 * followed by onParseEnd. UpdateDevice, applyConfig, initDevice and initSmartDevice share the
 * numberOfReconnections counter and reopen the socket with TCPReconnect between attempts, which
 * does nothing until an ip has been set. Server-side updates are held off for ten seconds after
 * resetUpdateTimeout, so a fresh local change is not overwritten by cached data.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Base64;
import android.util.Log;

import com.telbelia.mscClient.libraries.devices.managers.IDeviceInterfaceService;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.TimeSetting;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseDevice {

    /**
     * Record type codes compared with the first byte of each record in parseData; each known code
     * selects one parseInstruction hook.
     */
    private static final char INSTRUCTION_TYPE_A = 'A';
    private static final char INSTRUCTION_TYPE_O = 'O';
    private static final char INSTRUCTION_TYPE_H = 'H';
    private static final char INSTRUCTION_TYPE_Z = 'Z';

    private static final char INSTRUCTION_TYPE_W = 'W';
    private static final char INSTRUCTION_TYPE_I = 'I';
    private static final char INSTRUCTION_TYPE_S = 'S';

    private static final char INSTRUCTION_TYPE_M = 'M';
    private static final char INSTRUCTION_TYPE_D = 'D'; //device date time
    private static final char INSTRUCTION_R = 'R';
    private static final char INSTRUCTION_TYPE_C = 'C';
    private static final char INSTRUCTION_TYPE_L = 'L';
    private static final char INSTRUCTION_TYPE_R = 'R';
    private static final char COMMAND_TYPE_A = 'A';
    private static final char COMMAND_TYPE_Q = 'Q';
    private static final char INSTRUCTION_TYPE_T = 'T';

    protected int type;
    protected boolean isEnabled;
    protected boolean isConnected;
    protected String name = "";
    protected String mac;
    /**
     * Transport used by every send, connect and close; TCPReconnect holds its monitor while it
     * reopens the socket.
     */
    protected Protocol p = new Protocol();
    protected Date date;
    /**
     * Retry counter shared by UpdateDevice, applyConfig, initDevice and initSmartDevice; each of
     * them resets it on success.
     */
    protected int numberOfReconnections = 0;
    protected int maxNumberOfReconnections = 3;
    /**
     * Retry count for sendAndCheckAnswer, reset to 0 whenever it finally returns.
     */
    private int numberOfWriteRequests = 0;
    private int maxNumberOfWriteRequests = 3;
    protected int PORT = 6350;
    /**
     * Counts rounds of three failed loadSettings attempts in UpdateDevice; the fourth failing
     * round disables the device.
     */
    protected int NumOfFail = 0;
    /**
     * Set true by UpdateDevice on success and on tolerated failures, and false when UpdateDevice
     * disables the device.
     */
    protected boolean connection_error = true;
    protected boolean isParsingError = false;
    protected String version = "";
    private int id;

    /**
     * Minimum gap between resetUpdateTimeout and the next accepted server update; with
     * prohibitedUpdateTimeMS starting at 0, updates are allowed from the start.
     */
    private long updateTimeoutMS = 10 * 1000; //10s. Before allowing to update
    private long prohibitedUpdateTimeMS = 0;

    /**
     * Updated by the A record: true only when its first data byte is zero.
     */
    protected boolean access = true;
    private String deviceType;

    protected String ip = "";

    //called once all instructions of a configuration have been parsed
    protected void onParseEnd(){

    }

    protected abstract int loadSettings();

    public boolean hasVacationMode(){
        return true;
    }

    //maps the status byte of the device answer to a result code
    private int checkAnswer(byte[] res) {
        // An absent answer, one under four bytes or one failing the CRC gives -3; otherwise byte 3
        // picks the code, e.g. 0xfe gives -2, 0x00 gives 0 and any unlisted value gives -5.
        int status = 0;
        if (res==null || res.length < 4 || !CRC.checkCRC(res))
            return -3;
        else
            switch (res[3]) {
                case (byte) 0x00:
                    break;
                case (byte) 0xff:
                    status = -6;
                    break;
                case (byte) 0xfe:
                    status = -2;
                    break;
                case (byte) 0xfd:
                    status = -7;
                    break;
                case (byte) 0xfc:
                    status = -4;
                    break;
                default:
                    status = -5;
            }
        return status;
    }

    public int getType() {
        return type;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        // A disabled device reports not connected whatever the stored flag says.
        if (!(isEnabled))
            return false;
        return isConnected;
    }

    public void setConnected(boolean connected){
        this.isConnected = connected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract String GetVersion();

    /**
     * Update device status
     *
     * @return 0 - device updated or failure tolerated for now,
     * -1 - device disabled after repeated failures
     */
    public int UpdateDevice() {

        Log.e("LOG_TAG", "UpdateDevice");
        // Each failed load counts one attempt. Attempts 1 and 2 reconnect and recurse; attempt 3
        // ends the round, which is tolerated with a 0 result while NumOfFail is 0, 1 or 2, and on
        // the fourth such round the device is disabled and -1 returned.
        if (loadSettings() < 0) {
            numberOfReconnections++;
            if (numberOfReconnections < 3) {
                TCPReconnect();
                return UpdateDevice();
            } else { //number of reconnect >= 3
                if (NumOfFail <= 2) {
                    NumOfFail++;
                    numberOfReconnections = 0;
                    connection_error = true;
                    return 0;
                } else {
                    connection_error = false;
                    isEnabled = false;
                    NumOfFail = 0;
                    return -1;
                }
            }
        } else {
            // Success clears both counters and marks the device enabled and connected.
            numberOfReconnections = 0;
            NumOfFail = 0;
            connection_error = true;
            isEnabled = true;
            isConnected = true;
            return 0;
        }
    }

    protected boolean TCPReconnect() {
        // Without an address there is nothing to reconnect to, so false is returned before the
        // socket is touched.
        if (ip.isEmpty()) return false;
        // Holding p's monitor keeps the close and the new connect together against other code
        // synchronizing on the same object.
        synchronized (p) {
            p.TCPClose();
            p.TCPConnect(ip, PORT);
            return p.isConnected();
        }
    }

    public void resetUpdateTimeout() {
        prohibitedUpdateTimeMS = System.currentTimeMillis();
    }

    public boolean isAllowUpdate() {
        // Example: after a reset at time t, an update at t + 9 s is refused and one at t + 10 s is
        // allowed.
        return System.currentTimeMillis() - prohibitedUpdateTimeMS >= updateTimeoutMS;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isAvailableVersion(){
        if (version.isEmpty())
            return false;
        // Only the first character counts, compared by character code: version "2.1.0" passes the
        // default minimum '2' and "1.9.9" fails.
        return getMinAvailableVersion()<=version.charAt(0);
    }

    /**
     * Subclasses override this to change the lowest major version that isAvailableVersion accepts.
     */
    protected char getMinAvailableVersion(){
        return '2';
    }

    public void disconnect() {
        p.TCPClose();
    }

    protected byte[] addCRC(byte[] buffer) {
        // The buffer must reserve its last two bytes: the CRC covers everything before them and is
        // written high byte first, the layout checkCRC expects. The array is changed in place and
        // also returned.
        int size = buffer.length;
        short crc16 = CRC.crc16(buffer, size - 2);
        buffer[size - 1] = (byte) (crc16 & 0xff);
        buffer[size - 2] = (byte) ((crc16 >> 8) & 0xff);
        return buffer;
    }

    private byte[] send(byte[] _bytes) {
        byte[] recv = null;
        try {
            // Any transport exception is printed and becomes a null answer, which checkAnswer
            // reports as -3.
            recv = p.TCPSend(_bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recv;
    }

    public int sendAndCheckAnswer(byte[] buff) {
        // The CRC is rewritten into buff on every try over the same bytes, so each retry sends an
        // identical frame.
        int valid = checkAnswer(send(addCRC(buff)));
        // A failing answer is retried until three extra sends have been made, four in all; the
        // counter is reset before either result is returned.
        if (valid!=0 && numberOfWriteRequests < maxNumberOfWriteRequests) {
            numberOfWriteRequests++;
            return sendAndCheckAnswer(buff);
        } else {
            numberOfWriteRequests = 0;
            return valid;
        }
    }

    public Integer applyConfig(String config) {
        // The decoded config must already end in two spare bytes, because addCRC overwrites them.
        int result = sendAndCheckAnswer(Base64.decode(config, Base64.NO_WRAP));
        if (result != 0) {
            numberOfReconnections++;
            // With the default limit of 3, at most three rounds run, each of up to four sends,
            // before the counter is cleared and -1 returned.
            if (numberOfReconnections < maxNumberOfReconnections) {
                TCPReconnect();
                return applyConfig(config);
            }
            numberOfReconnections = 0;
            return -1;
        }
        numberOfReconnections = 0;
        return result;
    }

    //initialization
    public int initDevice(String wifi, String wifiPas, String key) {
        int result = -1;
        try {
            // Building the sub-messages first lets a too-long Wi-Fi name or password, or a key
            // under 10 bytes, throw before anything is sent; the catch below then leaves the
            // result at -1.
            byte[] message1 = writeHouseUIDtoInit(key);
            byte[] message2 = writeWifiNameToInit(wifi);
            byte[] message3 = writeWifiPasstoInit(wifiPas);
            byte[] message4 = writeMQTTAddressToInit(getUrlMqtt());
            byte[] message5 = writeOptionalCommandForInit();
            byte[] message7 = writeTime(mac);

            // Total payload size, placed after the six-byte header and followed by two CRC bytes;
            // e.g. the key record is always 13 bytes and a 4-byte Wi-Fi name gives 7.
            int allLength = message2.length + message3.length + message1.length + message4.length + message5.length + message7.length;
            byte[] message = new byte[allLength + 6 + 2];
            message[0] = 0x02;
            message[1] = 0x54;
            message[2] = 0x51;
            message[3] = 0x57;
            message[4] = 0;
            // Byte 4 stays 0 and byte 5 takes the low byte of the payload size, the same
            // big-endian length layout getLength reads.
            message[5] = (byte) allLength;
            int pos = 6;
            // Sub-messages go in a fixed order: house key, MQTT address, Wi-Fi name, password,
            // optional extras, then the time record.
            System.arraycopy(message1, 0, message, pos, message1.length);
            pos += message1.length;
            System.arraycopy(message4, 0, message, pos, message4.length);
            pos += message4.length;
            System.arraycopy(message2, 0, message, pos, message2.length);
            pos += message2.length;
            System.arraycopy(message3, 0, message, pos, message3.length);
            pos += message3.length;
            System.arraycopy(message5, 0, message, pos, message5.length);
            pos += message5.length;
            System.arraycopy(message7, 0, message, pos, message7.length);

            byte[] test = new byte[allLength + 6 + 2];

            if (sendAndCheckAnswer(message) == 0) {
                // Once the settings are accepted, the reconnect frame is sent; its answer does not
                // change the result.
                sendReconnect();
                result = 0;
            } else {
                result = -1;
            }

            //если соединение не установлено повторяем попытку 3 раза,
            //после прекращаем попытки и возвращаем ошибку
            if (result != 0) {
                numberOfReconnections++;
                Log.e("300 reccon: ", String.valueOf(numberOfReconnections));
                // The counter is shared, so failures left over from other methods reduce the three
                // attempts allowed here.
                if (numberOfReconnections < 3) {
                    TCPReconnect();
                    return initDevice(wifi, wifiPas, key);
                } else {
                    return -1;
                }
            } else {
                numberOfReconnections = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Termost300", "result = " + result);
        return result;
    }

    /**
     * Sends only the house key and MQTT address records, with the same header, length and retry
     * rules as initDevice but no reconnect frame afterwards.
     */
    public int initSmartDevice(String key) {
        int result = -1;
        try {
            byte[] message1 = writeHouseUIDtoInit(key);
            byte[] message4 = writeMQTTAddressToInit(getUrlMqtt());

            int allLength = message1.length + message4.length;
            byte[] message = new byte[allLength + 6 + 2];
            message[0] = 0x02;
            message[1] = 0x54;
            message[2] = 0x51;
            message[3] = 0x57;
            message[4] = 0;
            message[5] = (byte) allLength;
            int pos = 6;
            System.arraycopy(message1, 0, message, pos, message1.length);
            pos += message1.length;
            System.arraycopy(message4, 0, message, pos, message4.length);

            byte[] test = new byte[allLength + 6 + 2];

            result = sendAndCheckAnswer(message);

            //если соединение не установлено повторяем попытку 3 раза,
            //после прекращаем попытки и возвращаем ошибку
            if (result != 0) {
                numberOfReconnections++;
                Log.e("300 reccon: ", String.valueOf(numberOfReconnections));
                if (numberOfReconnections < 3) {
                    TCPReconnect();
                    return initSmartDevice(key);
                } else {
                    return -1;
                }
            } else {
                numberOfReconnections = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Termost300", "result = " + result);
        return result;
    }

    //builds the D command; each device gets its own minute offset taken from the last byte of its MAC
    public byte[] writeTime(String mac) {
        Calendar calendar = Calendar.getInstance();

        // The last two MAC characters are read as a hex number of minutes: a MAC ending in "1E"
        // gives 30 minutes, or 1,800,000 ms.
        String hoursMac = mac.substring(mac.length() - 2);
        int hoursMacInt = Integer.parseInt(hoursMac, 16);      //from Hex to Int
        long timeToDelay = (hoursMacInt * 60 * 1000);          // minutes delay of each device

        // Millisecond, minute and the Calendar.HOUR field are cleared so the offset counts from
        // there; seconds keep their current value.
        calendar.set(Calendar.MILLISECOND,0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);

        // Continuing the example, the result lands 29 minutes 30 seconds after the cleared hour,
        // plus the current seconds.
        long time = calendar.getTimeInMillis() + timeToDelay - 30000; //minus half a minute

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Produces 19 characters of two-digit fields plus a four-digit year; the hour is taken
        // from Calendar.HOUR.
        String message8 = String.format(Locale.getDefault(), "%02d/%02d/%04d,%02d:%02d:%02d",
                calendar.get(Calendar.DAY_OF_MONTH),
                (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.HOUR),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));

        byte[] dateMessage;
        // Three header bytes, the text, and two trailing bytes left at zero; for 19 characters the
        // container is 24 bytes and the length field says 21.
        byte[] dateMessageContainer = new byte[message8.length() + 3 + 2];
        dateMessage = message8.getBytes();
        dateMessageContainer[0] = (byte) 0x44;
        dateMessageContainer[1] = 0x00;
        dateMessageContainer[2] = (byte) (message8.length() + 2); //add length 2 bytes of data DDDD
        System.arraycopy(dateMessage, 0, dateMessageContainer, 3, dateMessage.length);

        return dateMessageContainer;
    }

    public byte[] writeHouseUIDtoInit(String key) {
        byte[] fullMessage7;
        byte[] houseUID;

        // Exactly the first 10 bytes of the key are used; a shorter key makes arraycopy throw.
        houseUID = new byte[10];
        byte[] bytes = key.getBytes();
        System.arraycopy(bytes, 0, houseUID, 0, 10);

        fullMessage7 = new byte[houseUID.length + 3];
        fullMessage7[0] = (byte) 0x55;
        fullMessage7[1] = 0x00;
        fullMessage7[2] = (byte) houseUID.length;
        System.arraycopy(houseUID, 0, fullMessage7, 3, houseUID.length);

        return fullMessage7;
    }

    protected abstract String getUrlMqtt();

    /**
     * Hook for devices that need extra init records; the empty default adds nothing to the frame.
     */
    protected byte[] writeOptionalCommandForInit(){
        return new byte[]{};
    }

    /**
     * MQTT address record with tag 0x4D and a two-byte length whose first byte is 0, so only the
     * low byte of the address length is kept.
     */
    private byte[] writeMQTTAddressToInit(String address) throws Exception {
        byte[] fullMessage;
        byte[] message;
        message = address.getBytes();

        fullMessage = new byte[message.length + 3];
        fullMessage[0] = (byte) 0x4D;
        fullMessage[1] = 0x00;
        fullMessage[2] = (byte) message.length;
        System.arraycopy(message, 0, fullMessage, 3, message.length);
        return fullMessage;
    }

    /**
     * Wi-Fi name record for the combined init frame; names over 32 bytes are rejected with an
     * exception.
     */
    protected byte[] writeWifiNameToInit(String wifiName) throws Exception {
        byte[] fullMessage;
        byte[] message;
        message = wifiName.getBytes();
        if (message.length > 32) {
            throw new Exception("name too long");
        }

        fullMessage = new byte[message.length + 3];
        fullMessage[0] = (byte) 0x57;
        fullMessage[1] = 0x00;
        fullMessage[2] = (byte) message.length;
        System.arraycopy(message, 0, fullMessage, 3, message.length);
        return fullMessage;
    }

    /**
     * Password record with the same layout as the name record, but tag 0x50 and a 64-byte limit.
     */
    protected byte[] writeWifiPasstoInit(String wifiPass) throws Exception {
        byte[] fullMessage;
        byte[] message;
        message = wifiPass.getBytes();
        if (message.length > 64) {
            throw new Exception("name too long");
        }

        fullMessage = new byte[message.length + 3];
        fullMessage[0] = (byte) 0x50;
        fullMessage[1] = 0x00;
        fullMessage[2] = (byte) message.length;
        System.arraycopy(message, 0, fullMessage, 3, message.length);
        return fullMessage;
    }

    /**
     * Name and password go out as two separate frames; the password is sent only if the name was
     * accepted, and 0 is returned only when both were.
     */
    public int setWiFi(String wifiName, String wifiPass) {
        int result = -1;
        try {
            byte[] messageName = writeWifiName(wifiName);
            byte[] messagePass = writeWifiPass(wifiPass);

            // send wieless network name
            if (sendAndCheckAnswer(messageName) == 0) {

                //send wieless network password
                if (sendAndCheckAnswer(messagePass) == 0) {

                    result = 0;

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Termost300", "result = " + result);
        return result;
    }

    private byte[] writeWifiName(String wifiName) throws Exception {
        byte[] fullMessage;
        byte[] message;
        message = wifiName.getBytes();
        if (message.length > 32) {
            throw new Exception("name too long");
        }

        // Worked example: a 4-byte name gives a 15-byte frame, with byte 5 set to 7 and the CRC
        // slots at indexes 13 and 14.
        fullMessage = new byte[message.length + 9 + 2]; //+9 byte prefix  //+2 crc
        fullMessage[0] = (byte) 0x02;
        fullMessage[1] = (byte) 0x54;
        fullMessage[2] = (byte) 0x51;
        fullMessage[3] = (byte) 0x57;
        fullMessage[4] = 0;
        fullMessage[5] = (byte) (message.length + 3); //3 byte command header + data
        fullMessage[6] = 0x57;
        fullMessage[7] = 0x00;
        fullMessage[8] = (byte) message.length;
        System.arraycopy(message, 0, fullMessage, 9, message.length);
        return fullMessage;
    }

    private byte[] writeWifiPass(String wifiPass) throws Exception {
        byte[] fullMessage;
        byte[] message;
        message = wifiPass.getBytes();
        if (message.length > 64) {
            throw new Exception("name too long");
        }

        // Same frame as writeWifiName, with the password tag 0x50 and a 64-byte limit.
        fullMessage = new byte[message.length + 9 + 2];
        fullMessage[0] = (byte) 0x02;
        fullMessage[1] = (byte) 0x54;
        fullMessage[2] = (byte) 0x51;
        fullMessage[3] = (byte) 0x57;
        fullMessage[4] = 0;
        fullMessage[5] = (byte) (message.length + 3);
        fullMessage[6] = 0x50;
        fullMessage[7] = 0x00;
        fullMessage[8] = (byte) message.length;
        System.arraycopy(message, 0, fullMessage, 9, message.length);
        return fullMessage;
    }

    public void setBrightness(int value) {
    }

    public int getBrightness() {
        return 0;
    }

    public int getBrightnessModeCount() {
        return 0;
    }

    public void setLightMode(int lightMode) {
    }

    public int getLightMode() {
        return 0;
    }

    public int getLightModesCount() {
        return 0;
    }

    public String getMAC() {
        return mac;
    }

    public Date getDeviceDate() {
        return date;
    }

    protected byte[] reconnect() {
        // Standalone frame carrying one record with tag 0x52 and zero data length; bytes 9 and 10
        // are left for addCRC.
        byte[] message4 = new byte[11];
        message4[0] = (byte) 0x02;
        message4[1] = 0x54;
        message4[2] = 0x51;
        message4[3] = 0x57;
        message4[4] = 0;
        message4[5] = 3;
        message4[6] = 0x52; // R
        message4[7] = 0;
        message4[8] = 0;
        return message4;
    }

    protected int sendReconnect() {
        return sendAndCheckAnswer(reconnect());
    }

    /**
     * Receives records whose type byte matches no known code; the default ignores them.
     */
    protected void parseUnknownInstruction(char instruction, byte[] data){}

    public final int parseConfiguration(byte[] bytes) {
        int current_index;

        // Eight bytes is the least that holds the six-byte header and two CRC bytes.
        if (bytes.length < 8)
            return -1;

        // Only frames whose bytes 2 and 3 match these values are parsed; other frames still return
        // 0 with nothing changed. The CRC is not checked here.
        if (65 == bytes[2] && 82 == bytes[3]) {
            current_index = 6; //Тело сообщения всегда начинается с 6 байта
            // Example: bytes 4 and 5 of 0x00 0x0D give a 13-byte body at indexes 6 to 18, so the
            // frame needs at least 19 bytes or -1 is returned.
            int length = getLength(bytes[4], bytes[5]);
            current_index += length;
            if (current_index > bytes.length)
                return -1;
            byte[] message_byte = Arrays.copyOfRange(bytes, 6, current_index);
            parseData(message_byte);
        }
        return 0;
    }

    /**
     * Update device settings from device cache in server
     * @param data message configuration
     */
    public void parseConfiguration(String data) {
        // Null, empty or too-early data is dropped silently, leaving the current state untouched.
        if (data != null && !data.isEmpty() && isAllowUpdate()) parseConfiguration(Base64.decode(data, Base64.NO_WRAP));
    }

    private void parseData(byte[] instruction_data) {
        int current_index = 0;
        // Each record is a type byte, a two-byte length, then data. Example: 'M', 0x00, 0x02, x, y
        // calls parseInstructionM with two bytes and moves the index on by 5.
        while (current_index < instruction_data.length) {

            // A truncated header, or data running past the end, stops the walk; records already
            // handled keep their effect.
            if (current_index + 3 > instruction_data.length)
                break;

            char typeinstruction = (char) instruction_data[current_index];

            current_index++;
            byte length_symb = instruction_data[current_index];
            current_index++;
            int length = getLength(length_symb, instruction_data[current_index]);

            current_index++;
            int temp = current_index;
            current_index += length;

            if (current_index > instruction_data.length)
                break;

            byte[] data = Arrays.copyOfRange(instruction_data, temp, current_index);

            switch (typeinstruction) {

                case INSTRUCTION_TYPE_A:
                    parseInstructionA(data);
                    break;

                case INSTRUCTION_TYPE_S:
                    parseInstructionS(data);
                    break;

                case INSTRUCTION_TYPE_Z:
                    parseInstructionZ(data);
                    break;

                case INSTRUCTION_TYPE_W:
                    parseInstructionW(data);
                    break;


                case INSTRUCTION_TYPE_I:
                    parseInstructionI(data);
                    break;

                case INSTRUCTION_TYPE_R:
                    parseInstructionR(data);
                    break;

                case INSTRUCTION_TYPE_H:
                    parseInstructionH(data);
                    break;

                case INSTRUCTION_TYPE_C:
                    parseInstructionC(data);
                    break;

                case INSTRUCTION_TYPE_O:
                    parseInstructionO(data);
                    break;

                case INSTRUCTION_TYPE_L:
                    parseInstructionL(data);
                    break;

                case INSTRUCTION_TYPE_M:
                    parseInstructionM(data);
                    break;

                case INSTRUCTION_TYPE_D:
                    parseInstructionD(data);
                    break;

                case INSTRUCTION_TYPE_T:
                    parseInstructionT(data);
                    break;

                default:
                    parseUnknownInstruction(typeinstruction, data);
                    break;
            }
        }

        // Runs even when the walk stopped early, so subclasses also finish up after partial data.
        onParseEnd();
    }

    protected void parseInstructionR(byte[] data) { }

    protected void parseInstructionI(byte[] data) {
        if (data.length < 5) {
            isParsingError = true;
            return;
        }
        // The first two bytes name the device type and the next three become the version, e.g.
        // bytes '2','1','0' give "2.1.0" for isAvailableVersion.
        deviceType = new String(data, 0, 2);
        version = String.format("%c.%c.%c", data[2], data[3], data[4]);
    }

    protected void parseInstructionW(byte[] data) {
    }

    protected void parseInstructionM(byte[] data) {
        // The whole record, decoded as UTF-8, replaces the MAC that writeTime later reads.
        mac = new String(data, StandardCharsets.UTF_8);
    }

    protected void parseInstructionS(byte[] data) {
    }

    protected void parseInstructionZ(byte[] data) {
    }

    protected void parseInstructionO(byte[] data) { }

    protected void parseInstructionH(byte[] data) { }

    protected void parseInstructionC(byte[] data){}

    protected void parseInstructionLowW(byte[] data) { }

    protected void parseInstructionL(byte[] data) { }

    protected void parseInstructionT(byte[] data){ }

    protected void parseInstructionA(byte[] data) {
        // An empty record flags a parse error and leaves access unchanged.
        if (data.length < 1) {
            isParsingError = true;
            return;
        }
        access = data[0] == 0x00;
    }

    protected void parseInstructionD(byte[] data) {
        try {                          //дата в секундах*1000
            // The first 10 bytes are read as decimal seconds and scaled to milliseconds;
            // non-numeric text sets isParsingError instead.
            long deviceTime = Long.parseLong(new String(data, 0, 10)) * 1000;
            TimeZone tz = TimeZone.getDefault();
            // The zone's raw offset, without daylight saving, is subtracted; e.g. a zone at +3 h
            // takes off 10,800,000 ms.
            deviceTime += -tz.getRawOffset();
            date = new Date(deviceTime);
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            isParsingError = true;
        }
    }

    private int getLength(byte hight, byte low) {
        // Unsigned big-endian 16-bit value; the masks stop sign extension, so 0x01, 0x2C give 300
        // and 0x00, 0xFF give 255 rather than -1.
        return ((hight << 8) & 0xFF00) | (low & 0x00FF);
    }

    public void setAccess(boolean access){
        this.access = access;
    }

    public boolean isAccess() {
        return access;
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public void firstInit() {

        // Without an IP no connection is attempted; otherwise the socket is opened before the
        // first UpdateDevice.
        if (ip.isEmpty())  return;

        p.TCPConnect(ip, PORT);
        UpdateDevice();
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void updateFromNetworkModel(Device device) {
        this.name = device.getName();
        this.mac = device.getMAC();
        this.id = device.getId();
        this.type = device.getType();
        this.isEnabled = device.isEnabled();
        this.isConnected = device.isIsConnected();
        // The fields above are copied every time, but the configuration is parsed only once the
        // update timeout has passed.
        parseConfiguration(device.getConfiguration());
    }

    public abstract int getWiFiLevel();

    public boolean isParsingError() {
        return isParsingError;
    }

    public abstract int getDeviceTypeStringRes();

    public int getImageId(){
        return 0;
    }

    public String createName(){
        return "Device";
    }

    public int getSmartAddImageStep1(){
        return 0;
    }
    public int getSmartAddImageStep2(){
        return 0;
    }
    public int getStep1InstructionId(){
        return 0;
    }
    public int getStep2InstructionId(){
        return 0;
    }
    public int getAPStep1InstructionId(){ return 0; }
    public int getAPStep2InstructionId(){ return 0; }
    public int getEthernetInstructionId(){ return 0; }
    /**
     * The base returns null; subclasses that offer an interface service override this.
     */
    public IDeviceInterfaceService getInterfaceService(){ return null; }

    public TimeSetting getTimeSetting(List<Integer> header) {
        return null;
    }
}
