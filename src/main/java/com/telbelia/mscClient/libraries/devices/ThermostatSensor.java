/*
 * An abstract thermostat base that holds sensor readings, settings and a 28-slot weekly program in
 * fields. The parseInstruction callbacks fill these fields from device replies, and writeSettings
 * and writeChart send them back. The write paths (writeSettings, EnableOn, EnableOff,
 * SetProgrammTemperatures) retry by incrementing the inherited numberOfReconnections counter,
 * calling TCPReconnect and recursing until maxNumberOfReconnections is reached; they reset the
 * counter on success. Subclasses supply getSettingsConfig, which writeSettings sends and
 * getSettingsString CRC-wraps and Base64-encodes. loadSettings requests the configuration through
 * p.TCPSend, stores the raw reply, then hands it to parseConfiguration.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Base64;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;

import java.util.ArrayList;
import java.util.List;

/**
 * абстрактный класс для термостатов с датчиками
 */
public abstract class ThermostatSensor extends Thermostat implements OpenWindow {


    /**
     * Set by parseInstructionT when the floor reading is -127; isSensorError() also reports an
     * error when temp_flor fails isTemperatureValid.
     */
    protected boolean isSensorError = false;
    protected boolean floorSensor;// если есть напольный датчик
    protected boolean airSensor;// если есть воздушный датчик
    /**
     * Stays -1 until parseInstructionW stores the first byte of a reply.
     */
    protected int wifiLevel = -1;
    /**
     * Both readings stay -1 until parseInstructionT overwrites them with signed bytes from a
     * reply.
     */
    public int temp_flor = -1;
    public int temp_air = -1;


    protected int writeSettingsCnt = 0;

    /**
     * Expected range is 0 to 2: GetMode maps anything else to -1, and getWantedTemperature reads 0
     * as constant and 2 as holiday.
     */
    protected byte mode = 1;


    private byte day_week = 1;
    private byte event = 1;
    protected int tempAir_set = 28;
    protected int tempAirCorrect = 0;
    private byte sensorSelect = 1;
    protected byte selfTraining = 7;
    /**
     * Holds 7 days × 4 events, with day d in slots d*4 to d*4+3; times are minutes since midnight,
     * and writeChart accepts 0 to 1440.
     */
    private int[] chart_time = new int[28];
    private int[] chart_temper = new int[28];
    private int hours = 0;
    private int minutes = 0;


    /**
     * A value above zero means open-window mode is present; a zero or negative value means it is
     * off.
     */
    private int openWindowMinutes = 0;


    /**
     * The raw bytes of the last loadSettings reply, stored even when parsing it fails.
     */
    private byte[] configuration;


    @Override
    public boolean getStatus() {
        return status;
    }

    @Override
    public byte getModeByte() {
        return mode;
    }
    @Override
    public int getOpenWindowMinutes() {
        return openWindowMinutes;
    }
    @Override
    public boolean hasOpenWindowMode() {
        return (openWindowMinutes > 0);
    }
    @Override
    public void setOpenWindowMinutes(int minutes) {
        openWindowMinutes = minutes;
    }
    @Override
    public void resetOpenWindowMode() {
        openWindowMinutes = 0;
    }
    @Override
    public void setOpenWindowModeTimeout(int minutes) {
        setOpenWindowMinutes(minutes);
    }
    @Override
    public int getPowerRelayHours() {
        return hours;
    }
    @Override
    public int getPowerRelayMinutes() {
        return minutes;
    }
    /**
     * Returns the fixed value -1000, which is what getWantedTemperature yields in program mode.
     */
    private int GetWantedProgrammTemperature() {
        return -1000;
    }
    public int GetMode() {
        int m = mode;
        // For example, a stored mode of 3 or -1 both give -1.
        if (m < 0 || m > 2) return -1;
        return m;
    }
    public void SetSelfTraining(byte selfTraining) {
        this.selfTraining = selfTraining;
    }
    public byte GetSelfTraining() {
        return this.selfTraining;
    }
    public int GetSelfTrainingInt() {
        // The byte is sign-extended, so a stored 0xFF gives -1, not 255.
        return Byte.valueOf(this.selfTraining).intValue();
    }
    public byte GetSensorSelect() {
        return this.sensorSelect;
    }
    public int GetTemperature_Air() {
        return temp_air;
    }
    public int GetTemperature_Flor() {
        return temp_flor;
    }
    public int GetAirCorrectTemperature() {
        return tempAirCorrect;
    }
    public int GetAirSetTemperature() {
        return tempAir_set;
    }
    public void SetAirCorrectTemperature(int tempCorrect) {
        tempAirCorrect = tempCorrect;
    }
    public void SetAirSetTemperature(int tempAir) {
        tempAir_set = tempAir;
    }

    @Override
    public String GetVersion() {
        return version;
    }

    @Override
    public int getManualTemperature() {
        return GetConstantTemperature();
    }

    @Override
    public int getVacationTemperature() {
        return GetHolidayTemperature();
    }

    @Override
    public void setMode(byte mode) {
        this.mode = mode;
    }

    public byte getSelfTraining(){
        return selfTraining;
    }

    public String getSettingsString() {
        // The subclass bytes get a CRC through addCRC and are then Base64-encoded on a single
        // line.
        return convertToBase64String(addCRC(getSettingsConfig()));
    }

    protected String convertToBase64String(byte[] byteArray) {
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    protected abstract byte[] getSettingsConfig();

    public abstract String getSettingsString(boolean publicSettings) throws Exception;

    @Override
    public int getWantedTemperature() {
        // Mode 1, and the -1 that GetMode returns for unknown modes, both fall to the program
        // branch and give -1000.
        if (GetMode() == 0) return GetConstantTemperature();
        else if (GetMode() == 2) return GetHolidayTemperature();
        else return GetWantedProgrammTemperature();
    }

    public int getSensorCorrectionCaption() {
        return R.string.DEVICE_SETTINGS_SensorsAirTemperatureObservationalError;
    }

    public abstract boolean hasAirSensor();

    public int SetProgrammTemperatures(int[] time, int[] temper) {
        // Only the first 28 entries are copied; a shorter array throws
        // ArrayIndexOutOfBoundsException, which the catch turns into -1.
        try {
            int[] time1 = new int[28];
            byte[] temper1 = new byte[28];
            for (int i = 0; i < 28; i++) {
                time1[i] = time[i];
                // Keeps only the low 8 bits of each temperature, so 300 becomes 44.
                temper1[i] = (byte) (temper[i] & 0x000000FF);
            }
            // A range-check exception thrown by writeChart reaches the catch and returns -1
            // without any reconnect.
            int res = writeChart(time1, temper1);
            if (res < 0) {
                if (++numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    // The retry resends the caller's original arrays, not the truncated copies.
                    return SetProgrammTemperatures(time,temper);
                } else return -1;
            } else {
                numberOfReconnections = 0;
                // Only a zero answer updates the cached chart; a positive answer is returned
                // without caching.
                if (res == 0) {
                    chart_time = time1;
                    for (int i = 0; i < 28; i++) {
                        chart_temper[i] = temper1[i];
                    }
                }
                return res;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    public int getTempAir_set() {
        return tempAir_set;
    }


    public int getTemp_flor() {
        return temp_flor;
    }


    public void setSensorSelect(byte sensorSelect) {
        this.sensorSelect = sensorSelect;
    }



    @Override
    public int writeStatus(boolean status) {
        try {
            // The new status remains in the field whatever writeSettings returns.
            this.status = status;
            return writeSettings();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    @Override
    public int EnableOff() {
        try {
            status = false;
            // writeSettings has already advanced the same numberOfReconnections counter during its
            // own retries before this check runs.
            int result = writeSettings();
            if (result < 0) {
                if (++numberOfReconnections < maxNumberOfReconnections) {
                    TCPReconnect();
                    return EnableOff();
                } else return -1;
            } else {
                numberOfReconnections = 0;
                if (result == 0) status = false;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    @Override
    public int EnableOn() {
        int result = -1;
        try {
            status = true;
            result = writeSettings();
            if (result < 0) {
                if (++numberOfReconnections < maxNumberOfReconnections) {
                        TCPReconnect();
                        return EnableOn();
                } else return -1;
            } else {
                numberOfReconnections = 0;
                if (result == 0) status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return result;
    }
    @Override
    public byte[] writeSettingsForInit() throws Exception {
        // Checks run in order and throw on the first failure; tempUser and tempVocation are
        // inherited fields.
        byte mode1 = mode;
        if (mode1 != 2 && mode1 != 1 && mode1 != 0)
            throw new Exception("Wrong mode argument. Need 2, 1 or 0 ");
        if ((tempUser < getMinManualTemperature()) || (tempUser > getMaxManualTemperature()))
            throw new Exception("Wrong tempManual argument. T=" + tempUser);
        if (!checkVacationTemperature((byte) tempVocation))
            throw new Exception("Wrong tempVocation argument. T=" + tempVocation);
        if (tempAir_set < 5 || tempAir_set > 45)
            throw new Exception("Wrong tempAir argument. T=" + tempAir_set);
        if (tempAirCorrect < -5 || tempAirCorrect > 5)
            throw new Exception("Wrong tempAirCorrect argument. T=" + tempAirCorrect);
        // A 10-byte frame: three fixed header bytes, then status, mode, selfTraining, manual,
        // vacation, air set and air correction as one byte each; unlike the other frames, no CRC
        // is added here.
        byte[] buf = new byte[10];
        buf[0] = 0x53;
        buf[1] = 0;
        buf[2] = 7;
        if (status) buf[3] = 1;
        else buf[3] = 0;
        buf[4] = mode;
        buf[5] = selfTraining;
        buf[6] = (byte) tempUser;
        buf[7] = (byte) tempVocation;
        buf[8] = (byte) tempAir_set;
        buf[9] = (byte) tempAirCorrect;
        return buf;
    }
    protected abstract boolean checkVacationTemperature(int tempVocation);
    public abstract byte[] writeSettingsToByteArray() throws Exception;
    public byte[] writeSensorSelectToByteArray() throws Exception {
        byte zone = sensorSelect;
        // Sensor zones must be 1 to 6.
        if (zone < 1 || zone > 6) throw new Exception("Wrong sensor");
        // Ten bytes are filled, and positions 10 and 11 stay zero before the buffer goes to
        // addCRC.
        byte[] buf = new byte[12];
        buf[0] = 2;
        buf[1] = 0x54;
        buf[2] = 0x51;
        buf[3] = 0x57;
        buf[4] = 0;
        buf[5] = 4;
        buf[6] = 0x5a;
        buf[7] = 0;
        buf[8] = 1;
        buf[9] = zone;
        return addCRC(buf);
    }
    @Override
    public int writeWorkMode(WorkMode workMode) {
        // The mode is stored before the write, so it stays changed even if writeSettings fails.
        mode = workMode.getMode350();
        try {
            return writeSettings();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    // Запись программы: 28 событий = 7 дней * 4 события
    private int writeChart(int[] timeS, byte[] temperature) throws Exception {
        // Each time must be 0 to 1440 minutes and each temperature 0 to 45, or an exception names
        // the failing index.
        if (timeS.length != 28 && temperature.length != 28)
            throw new Exception("Wrong chart length. Need 28");
        for (int i = 0; i < 28; i++) {
            if (timeS[i] < 0 || timeS[i] > 1440)
                throw new Exception("Wrong chart time data. Time[" + i + "]=" + timeS[i]);
            if (temperature[i] < 0 || temperature[i] > 45)
                throw new Exception("Wrong chart temp data. Temp=[" + i + "]=" + temperature[i]);
        }
        // 9 header bytes plus 7 days × 4 events × 3 bytes make 93; the 95-byte buffer leaves the
        // last two bytes zero.
        byte buf[] = new byte[95];
        int i = 0;
        buf[i++] = 2;
        buf[i++] = (byte) 0x54;
        buf[i++] = (byte) 0x51;
        buf[i++] = (byte) 0x57;
        buf[i++] = 0;
        buf[i++] = (byte) 0x57;
        buf[i++] = 0x43;
        buf[i++] = 0;
        buf[i++] = 0x54;
        int tj = 0;
        for (int j = 0; j < 7; j++) {
            // Times go big-endian in two bytes: 1380 minutes (23:00) becomes 0x05, 0x64, followed
            // by the temperature byte.
            buf[i++] = (byte) (((byte) (timeS[tj] >> 8)) & 0x00FF);
            buf[i++] = (byte) (((byte) (timeS[tj])) & 0x00FF);
            buf[i++] = temperature[tj];
            tj++;
            buf[i++] = (byte) (((byte) (timeS[tj] >> 8)) & 0x00FF);
            buf[i++] = (byte) (((byte) (timeS[tj])) & 0x00FF);
            buf[i++] = temperature[tj];
            tj++;
            buf[i++] = (byte) (((byte) (timeS[tj] >> 8)) & 0x00FF);
            buf[i++] = (byte) (((byte) (timeS[tj])) & 0x00FF);
            buf[i++] = temperature[tj];
            tj++;
            buf[i++] = (byte) (((byte) (timeS[tj] >> 8)) & 0x00FF);
            buf[i++] = (byte) (((byte) (timeS[tj])) & 0x00FF);
            buf[i++] = temperature[tj];
            tj++;
        }
        Log.d("Запись графика TQW", "Записано");
        // Returns the answer check unchanged, so a negative value drives the caller's reconnect
        // loop.
        return sendAndCheckAnswer(buf);
    }
    public byte[] getConfiguration(){
        return configuration;
    }
    public String getStringConfiguration(){
        byte[] configurationBytes = getConfiguration();
        // Returns an empty string until a configuration has been stored.
        return configurationBytes != null ? Base64.encodeToString(configurationBytes, Base64.NO_WRAP) : "";
    }
    public void setConfiguration(byte[] configuration) {
        this.configuration = configuration;
    }
    @Override
    protected List<List<String>> getTimeRanges(List<Integer> selectedDays) {
        // An empty selection returns null. Only the first selected day is read, at slots day*4 to
        // day*4+3.
        if (selectedDays.size() > 0) {
            List<List<String>> daysPeriods = new ArrayList<>();
            List<String> period = null;

            int firstItemEachDay = selectedDays.get(0) * 4;
            String startTime = "";

            for (int dayTime = firstItemEachDay; dayTime < firstItemEachDay + 4; dayTime++) {
                // Convert minutes to hours and minutes
                String time = chart_time[dayTime] / 60 + ":" + chart_time[dayTime] % 60 + ":00";
                if (dayTime == firstItemEachDay) {
                    startTime = time;
                }
                // If the temperature is more or equal than comfort temperature
                if (chart_temper[dayTime] >= getTemperatureComfort()) {
                    period = new ArrayList<>();
                    period.add(time);
                    daysPeriods.add(period);
                } else if (period != null) { // If the temperature is less than comfort temperature
                    period.add(time);
                    period = null;
                }
            }

            // A period still open at the end of the day is closed with that day's first event time
            // when that event is at or below economy; otherwise it keeps a single entry.
            if (chart_temper[firstItemEachDay] <= getTemperatureEconom() && period != null) {
                // Time for end of the last period
                period.add(startTime);
            }

            return daysPeriods;
        } else return null;
    }
    @Override
    protected int loadSettings(){
        // An 8-byte request whose last two bytes are overwritten by a CRC16 over the first six
        // bytes, high byte at index 6 and low byte at index 7.
        byte[] dataRequest = new byte[8];
        dataRequest[0] = 2;
        dataRequest[1] = 0x54;
        dataRequest[2] = 0x51;
        dataRequest[3] = 0x52;
        dataRequest[4] = 0;
        dataRequest[5] = 0;
        dataRequest[6] = 0x2a;
        dataRequest[7] = 0x45;
        short crc = CRC.crc16(dataRequest, dataRequest.length - 2);
        dataRequest[7] = (byte) (crc & 0x000000FF);
        dataRequest[6] = (byte) ((crc >> 8) & 0x000000FF);
        byte[] dataReceive;
        try {
            // The reply is stored before parsing. An exception or a null reply returns -3, and a
            // non-zero parse result returns -1.
            dataReceive = p.TCPSend(dataRequest);
            setConfiguration(dataReceive);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (dataReceive == null) return -3;
        if (parseConfiguration(dataReceive) != 0) return -1;
        return 0;
    }

    @Override
    protected int writeSettings() throws Exception{
        // Any non-zero answer, including a positive one, triggers a reconnect and resend, unlike
        // SetProgrammTemperatures, which accepts positive answers.
        int res = sendAndCheckAnswer(getSettingsConfig());
        if (res != 0) {
            if (++numberOfReconnections < maxNumberOfReconnections) {
                TCPReconnect();
                return writeSettings();
            } else return -1;
        } else {
            numberOfReconnections = 0;
            return res;
        }
    }
    @Override
    protected void parseInstructionC(byte[] data) {
        int dataPtr = 0;
        // Each entry takes three bytes: a big-endian time, then an unsigned temperature. For
        // example, 0x05 0x64 0x16 gives 1380 and 22. Short data sets isParsingError and leaves the
        // remaining entries unchanged.
        for (int instructionPtr = 0; instructionPtr < 28; instructionPtr++) {
            try {
                chart_time[instructionPtr] = (data[dataPtr++] << 8) & 0xff00 | data[dataPtr++] & 0xff;
                chart_temper[instructionPtr] = (data[dataPtr++]) & 0xff;
            } catch (IndexOutOfBoundsException e) {
                isParsingError = true;
                break;
            }
        }
    }
    @Override
    protected void parseInstructionL(byte[] data) {
        // Hours come from the first two bytes as a big-endian value; minutes come from the third
        // byte, or 0 when there are only two bytes.
        hours = (data[0] << 8) & 0xff00 | data[1] & 0xff;
        minutes = data.length > 2 ? data[2] & 0xff : 0;
    }
    @Override
    protected void parseInstructionO(byte[] data) {
        // The byte is signed, so raw values above 127 become negative, which hasOpenWindowMode
        // treats as off.
        openWindowMinutes = data[0];
    }
    @Override
    protected void parseInstructionW(byte[] data) {
        wifiLevel = data[0];
    }
    @Override
    protected void parseInstructionT(byte[] data) {
        // A signed byte; -127 marks a sensor error.
        temp_flor = data[0];

        isSensorError = temp_flor == -127;

        // parseTempAir returns how many bytes the air reading used after the floor byte, which
        // shifts the indexes of the day and event bytes; with the base version they sit at indexes
        // 2 and 3.
        int shift = parseTempAir(data);

        day_week = data[1 + shift];
        event = data[2 + shift];
    }

    protected int parseTempAir(byte[] data) {
        // The base version reads one signed byte at index 1.
        temp_air = data[1];
        return 1;
    }

    @Override
    protected void parseInstructionZ(byte[] data) {
        sensorSelect = data[0];
    }
    @Override
    protected void parseInstructionH(byte[] data) {
        isHeating = (data[0] == 1);
    }

    @Override
    public boolean isSensorError() {
        return isSensorError || !isTemperatureValid(temp_flor);
    }

    public boolean isAirSensor() {
        return airSensor;
    }

    public boolean isFloorSensor() {
        return floorSensor;
    }


    public void setAirSensor(boolean airSensorPresent) {
        this.airSensor = airSensorPresent;
    }

    public void setFloorSensor(boolean floorSensorPresent) {
        this.floorSensor = floorSensorPresent;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setMode(WorkMode workMode) {
        this.mode = workMode.getMode350();
    }

    @Override
    protected void setManualMode() {
        this.mode = WorkMode.Manual.getMode350();
    }

    @Override
    public String getFirmwareVersion() {
        return version;
    }

    @Override
    public String getModeEnabled(boolean withName) throws Exception {
        return getSettingsString(withName);
    }

    @Override
    public int getWiFiLevel() {
        return wifiLevel;
    }

    @Override
    public WorkMode getWorkMode() {
        // An out-of-range stored mode reaches fromValue as -1.
        return WorkMode.fromValue(GetMode());
    }

    @Override
    public String getIP() {
        return ip;
    }

    @Override
    public void setIp(String IP) {
        this.ip = IP;
    }
}
