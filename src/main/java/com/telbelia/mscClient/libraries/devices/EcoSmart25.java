/*
 * Models a thermostat that exchanges settings as byte records. parseInstructionS,
 * parseInstructionT and parseInstructionC decode incoming status, temperature and chart payloads
 * into fields. getSettingsConfig packs the status fields back in the same order parseInstructionS
 * reads them. writeSettingsToByteArray range-checks the fields before appending a CRC, while
 * getSettingsString overrides the on/off byte, appends a CRC and Base64-encodes the record. In
 * Program work mode the temperature getters and the setter use tempCurrentProgram and the 5 to 45
 * manual bounds instead of the superclass values.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.BrokerAddresses;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class EcoSmart25 extends ThermostatSensor {

    /**
     * Bits of the selfTraining byte decoded in parseInstructionS. For example, 0x05 sets airSensor
     * and preheatingSensor and clears floorSensor.
     */
    private static final int AIR_SENSOR_MASK      = 0b00000001;
    private static final int FLOOR_SENSOR_MASK    = 0b00000010;
    private static final int PREHEATING_SENSOR_MASK = 0b00000100;
    private static final int BRIGHTNESS_MODES_COUNT = 10;
    /**
     * Besides bounding tempUser, these limits apply in Program mode and to tempAir_set in
     * writeSettingsToByteArray.
     */
    private static final int MIN_MANUAL_TEMPERATURE = 5;
    private static final int MAX_MANUAL_TEMPERATURE = 45;


    /**
     * Program-mode set temperature, read from status byte data[8] and written to config[17].
     */
    private int tempCurrentProgram;
    private int brightness;
    private boolean openWindowEnabled;
    private ArrayList<ChartData> chartData = new ArrayList<>();
    private boolean preheatingSensor;

    public EcoSmart25() { }

    public EcoSmart25(String ip_str, String mac_str, String version_str)
    {
        Log.d("TermostatEcoSmart", "Termostat ctor " + mac_str);
        ip=ip_str;mac=mac_str;version=version_str;
        p = new Protocol();
        type = DeviceFactory.devTypeEcoSmart25;
    }
    public EcoSmart25(String local_ip_or_domain, int onPort)
    {
        InetAddress inet = null;
        try
        {
            // getByName may do a DNS lookup. If it fails, the constructor returns early and leaves
            // ip, mac, version, PORT and p unset.
            inet = (InetAddress.getByName(local_ip_or_domain));
        } catch (UnknownHostException e)
        {
            e.printStackTrace();
            return;
        }
        String ip_str = inet.getHostAddress();
        Log.d( "TermostatEcoSmart", "Termostat ctor ip " + ip_str );
        Log.e("Internet",ip_str+" "+onPort);
        ip=ip_str; mac=""; version="";
        PORT = onPort;
        p = new Protocol();
        Log.e("Internet out",ip+" "+PORT);
    }

    @Override
    public int getDeviceTypeStringRes() {
        return R.string.DEVICE_TypeEcoSmart;
    }

    @Override
    public ApproxType getApproxType() {
        return ApproxType.HALF_HOUR;
    }

    @Override
    public boolean hasVacationMode () {
        return false;
    }

    @Override
    public boolean hasLovelyMode () {
        return false;
    }

    @Override
    protected char getMinAvailableVersion()
    {
        return '1';
    }

    @Override
    public int getImageId() {
        return R.drawable.eco_smart25;
    }

    @Override
    public boolean hasAirSensor() {
        return true;
    }

    @Override
    public int getStep1InstructionId() {
        return R.string.HTML_InstructionEcoSmart25SmartConfig_Step1Text;
    }

    @Override
    public int getSmartAddImageStep1() {
        return R.drawable.ic_ecosmart_sc_step1;
    }

    @Override
    public int getStep2InstructionId() {
        return R.string.HTML_InstructionEcoSmart25SmartConfig_Step2Text;
    }

    @Override
    public int getSmartAddImageStep2() {
        return R.drawable.ic_ecosmart_sc_step2;
    }

    @Override
    public int getAPStep1InstructionId() {
        return R.string.HTML_InstructionEcoSmart25AccessPoint_Step1Text;
    }

    @Override
    public int getAPStep2InstructionId() {
        return R.string.HTML_InstructionEcoSmart25AccessPoint_Step2Text;
    }

    /**
     * Returns the internal list itself, so a caller's changes affect the device. setChartData, by
     * contrast, stores a copy.
     */
    public ArrayList<ChartData> getChartData() {
        return chartData;
    }

    @Override
    protected String getUrlMqtt() {
        return BrokerAddresses.getLocalBroker();
    }



    public boolean getOpenWindowEnabled() {
        return openWindowEnabled;
    }

    public void setOpenWindowEnabled(boolean openWindowEnabled) {
        this.openWindowEnabled = openWindowEnabled;
    }

    @Override
    public int getBrightness() {
        return brightness;
    }

    @Override
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int getBrightnessModeCount() {
        return BRIGHTNESS_MODES_COUNT;
    }

    public void setChartData(List<ChartData> chartData) {
        this.chartData = new ArrayList<>(chartData);
    }

    @Override
    protected boolean checkVacationTemperature(int vacation) {
        return true;
    }

    @Override
    public int getTemperature() {
        return getWorkMode() == WorkMode.Program ? tempCurrentProgram : super.getTemperature();
    }

    @Override
    public int getMaxTemperature() {
        // In Program mode the limits are the manual ones, 45 here and 5 below, rather than the
        // superclass values.
        return getWorkMode() == WorkMode.Program ?
                MAX_MANUAL_TEMPERATURE :
                super.getMaxTemperature();
    }

    @Override
    public int getMinTemperature() {
        return getWorkMode() == WorkMode.Program ?
                MIN_MANUAL_TEMPERATURE :
                super.getMinTemperature();
    }

    /**
     * Lovely and vacation modes are not offered, since hasLovelyMode and hasVacationMode return
     * false. Their limits are therefore zero, and checkVacationTemperature accepts any value.
     */
    @Override
    public int getMaxLovelyTemperature()
    {
        return 0;
    }

    @Override
    public int getMinLovelyTemperature()
    {
        return 0;
    }

    @Override
    protected int getMaxVacationTemperature()
    {
        return 0;
    }

    @Override
    protected int getMinVacationTemperature()
    {
        return 0;
    }

    @Override
    protected int getMaxManualTemperature()
    {
        return MAX_MANUAL_TEMPERATURE;
    }

    @Override
    protected int getMinManualTemperature()
    {
        return MIN_MANUAL_TEMPERATURE;
    }

    @Override
    public void setTemperature(WorkMode mode, int temperature) {
        // The branch checks the device's current work mode, not the mode argument. In Program mode
        // the value goes to tempCurrentProgram whatever mode is passed.
        if (getWorkMode() == WorkMode.Program) {
            tempCurrentProgram = temperature;
        } else {
            super.setTemperature(mode, temperature);
        }
    }

    @Override
    protected byte[] getSettingsConfig()
    {
        // Indices 9 to 17 hold the nine status bytes announced in config[8], in the order
        // parseInstructionS reads data[0] to data[8]. Indices 18 and 19 are left zero.
        byte[] config = new byte[20];
        config[0] = 0x02; //header
        config[1] = 'T';
        config[2] = 'Q';
        config[3] = 'W';
        config[4] = 0;
        config[5] = 12; //numbers of items
        config[6] = 'S'; //status
        config[7] = 0;
        config[8] = 9; //number of bytes
        config[9] = (byte) (status ? 1 : 0);
        config[10] = mode;
        config[11] = selfTraining;
        config[12] = (byte) tempUser;
        config[13] = (byte) tempAir_set;
        config[14] = (byte) tempAirCorrect;
        config[15] = (byte) brightness;

        // Bit 7 of this byte carries the enabled flag. For example, 30 minutes (0x1E) with the
        // flag on is sent as 0x9E.
        byte openWindowMinutes = (byte) getOpenWindowMinutes();
        if (openWindowEnabled) {
            openWindowMinutes |= (1 << 7);
        } else {
            // Clearing bit 7 keeps a stored minute count that already has that bit set from being
            // sent as enabled.
            openWindowMinutes &= (~(1 << 7));
        }

        config[16] = openWindowMinutes;
        config[17] = (byte) tempCurrentProgram;

        return config;
    }

    @Override
    public String getSettingsString(boolean state)
    {
        byte[] arr = getSettingsConfig();
        // The on/off byte comes from the state argument, not the status field, so a command to
        // switch on or off can be built without changing status first.
        arr[9] = (byte) (state ? 1 : 0);
        arr = addCRC(arr);
        return convertToBase64String( arr );
    }

    @Override
    protected void parseInstructionS(byte[] data) {
        status = (data[0] == 0x01);
        mode = data[1];

        selfTraining = data[2];
        airSensor = (selfTraining & AIR_SENSOR_MASK) != 0;
        floorSensor = (selfTraining & FLOOR_SENSOR_MASK) != 0;
        preheatingSensor = (selfTraining & PREHEATING_SENSOR_MASK) != 0;

        tempUser = data[3];
        tempAir_set = data[4];
        tempAirCorrect = data[5];
        brightness = data[6];
        parseOpenWindowStatus(data[7]);

        tempCurrentProgram = data[8];
    }

    private void parseOpenWindowStatus(byte b) {
        // Shifting left by 24 moves bit 7 into the int's sign bit, so a negative result means the
        // enabled flag is set.
        int data = b << (32 - 8);

        if (data < 0) {
            openWindowEnabled = true;
            Log.i("TermostatEcoSmart", "Open window ENABLE");

            // Clears bit 7, and the cast keeps only the low eight bits, so 0x9E gives 30 minutes.
            // When the flag is clear, the stored minutes stay as they were.
            int minutes = b & 0xFF7F; // 0b0111 1111
            setOpenWindowMinutes((byte) minutes);

        } else {
            openWindowEnabled = false;
            Log.i("TermostatEcoSmart", "Open window DISABLE");
        }
    }

    @Override
    protected void parseInstructionT(byte[] data) {
        temp_flor = (data[0]);
        // A floor byte of exactly 0b10000001 sets isSensorError. temp_flor keeps the raw byte
        // either way.
        isSensorError = (temp_flor == (byte)0b10000001);

        temp_air = data[1];
    }

    @Override
    protected void parseInstructionC(byte[] data) {
        // An empty payload keeps the previous chartData.
        if(data.length == 0) return;
        int count = data.length/3;
        chartData = new ArrayList<>(count);
        for(int i=0;i<data.length;i++){
            // Each record spans three bytes: the first two form a big-endian unsigned 16-bit
            // value, and the third is passed as is. The two i++ inside plus the loop's own i++
            // advance by three, so 0x01, 0x2C, 0x16 yields ChartData(300, 22).
            chartData.add(new ChartData(((data[i++] << 8) & 0xff00) | (data[i++] & 0xff) , data[i]));
        }
    }

    @Override
    public byte[] writeSettingsToByteArray() throws Exception
    {
        // The checks run on mode (0 or 1), then tempUser, tempAir_set, tempAirCorrect (-9 to 9)
        // and tempCurrentProgram (-5 to 45). The first failure throws with the offending value,
        // and no record is built.
        if ((mode != 1) && (mode != 0))
        {
            throw new Exception("Wrong mode argument. Need 1 or 0 ");
        }

        if ((tempUser < getMinManualTemperature()) || (tempUser > getMaxManualTemperature()))
        {
            throw new Exception("Wrong tempManual argument. T=" + tempUser);
        }

        if ((tempAir_set < MIN_MANUAL_TEMPERATURE) || (tempAir_set > MAX_MANUAL_TEMPERATURE))
        {
            throw new Exception("Wrong tempAir argument. T=" + tempAir_set);
        }

        if ((tempAirCorrect < -9) || (tempAirCorrect > 9))
        {
            throw new Exception("Wrong tempAirCorrect argument. T=" + tempAirCorrect);
        }

        if ((tempCurrentProgram < -5) || (tempCurrentProgram > 45))
        {
            throw new Exception("Wrong tempCurrentProgram argument. T=" + tempCurrentProgram);
        }

        return addCRC(getSettingsConfig());
    }
}
