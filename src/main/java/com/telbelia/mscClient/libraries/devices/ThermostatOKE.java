/*
 * Models a thermostat with a floor sensor, a light mode and a Lovely setpoint, and with no
 * vacation, air-sensor or open-window support. getSettingsConfig builds the 17-byte settings frame
 * once per call. writeSettingsToByteArray and getSettingsString both reuse it: the first adds the
 * CRC, and the second overrides the status byte before adding the CRC and Base64-encoding.
 * parseInstructionS reads the same six values back in frame order. Unlike the 350 and Equation
 * models, writeSettingsToByteArray does no range checks. Feature flags, instruction strings, the
 * interface service and the cloud broker address tell the rest of the app what this model
 * supports.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.BrokerAddresses;
import com.telbelia.mscClient.libraries.devices.managers.IDeviceInterfaceService;
import com.telbelia.mscClient.libraries.devices.managers.OKEInterfaceService;

public class ThermostatOKE extends ThermostatSensor
{
    private static final int MAX_MANUAL_TEMPERATURE = 45;
    private static final int MIN_MANUAL_TEMPERATURE = 5;
    private static final int MIN_LOVELY_TEMPERATURE = 5;
    private static final int MAX_LOVELY_TEMPERATURE = 45;
    /**
     * Reported by getLightModesCount; setLightMode does not check lightMode against it.
     */
    private static final int LIGHT_MODES_COUNT = 5;
    /**
     * Travels in the slot the other models use for selfTraining: byte 11 when sent and inp[2] when
     * parsed.
     */
    private int lightMode;

    public ThermostatOKE()
    {

    }

    public ThermostatOKE(String ip, String mac, String version)
    {
        Log.d("OKE", "Termostat ctor " + mac);

        this.ip = ip;
        this.mac = mac;
        this.version = version;
        p = new Protocol();
        type = 5;
    }

    @Override
    protected int getMinManualTemperature()
    {
        return MIN_MANUAL_TEMPERATURE;
    }

    @Override
    protected int getMaxManualTemperature()
    {
        return MAX_MANUAL_TEMPERATURE;
    }

    /**
     * Zero vacation bounds, so Thermostat.getMinTemperature and getMaxTemperature return 0 in
     * Vacation mode; hasVacationMode also reports false.
     */
    @Override
    protected int getMinVacationTemperature()
    {
        return 0;
    }

    @Override
    protected int getMaxVacationTemperature()
    {
        return 0;
    }

    @Override
    protected boolean checkVacationTemperature(int temp)
    {
        return true;
    }

    @Override
    public int getSensorCorrectionCaption()
    {
        return R.string.DEVICE_SETTINGS_SensorsAirTemperatureObservationalError;
    }

    @Override
    public int getMaxLovelyTemperature()
    {
        return  MAX_LOVELY_TEMPERATURE;
    }

    @Override
    public int getMinLovelyTemperature()
    {
        return MIN_LOVELY_TEMPERATURE;
    }

    @Override
    public boolean hasLovelyMode()
    {
        return true;
    }

    @Override
    protected char getMinAvailableVersion()
    {
        return '1';
    }

    @Override
    public boolean hasAirSensor()
    {
        return  false;
    }

    @Override
    public boolean isFloorSensor()
    {
        return true;
    }

    @Override
    public boolean hasOpenWindowMode()
    {
        return false;
    }

    @Override
    public boolean hasVacationMode()
    {
        return false;
    }

    @Override
    public int getStep1InstructionId()
    {
        return R.string.HTML_InstructionOke20SmartConfig_Step1Text;
    }

    @Override
    public int getStep2InstructionId()
    {
        return R.string.HTML_InstructionOke20SmartConfig_Step2Text;
    }

    @Override
    public int getAPStep1InstructionId()
    {
        return R.string.HTML_InstructionOke20AccessPoint_Step1Text;
    }

    @Override
    public int getAPStep2InstructionId()
    {
        return R.string.HTML_InstructionOke20AccessPoint_Step2Text;
    }

    @Override
    public ApproxType getApproxType()
    {
        return ApproxType.HALF_HOUR;
    }

    /**
     * Creates a new OKEInterfaceService on every call.
     */
    @Override
    public IDeviceInterfaceService getInterfaceService()
    {
        return new OKEInterfaceService();
    }

    @Override
    public int getDeviceTypeStringRes()
    {
        return R.string.DEVICE_TypeOke20;
    }

    @Override
    public int getImageId()
    {
        return R.mipmap.ic_oke;
    }

    @Override
    public int getLightModesCount()
    {
        return LIGHT_MODES_COUNT;
    }

    @Override
    public int getLightMode()
    {
        return this.lightMode;
    }

    @Override
    public void setLightMode(int lightMode)
    {
        this.lightMode = lightMode;
    }

    @Override
    protected byte[] getSettingsConfig()
    {
        byte[] temp;

        temp = new byte[17];

        temp[0] = 0x02;
        temp[1] = 0x54;
        temp[2] = 0x51;
        temp[3] = 0x57;
        temp[4] = 0x00;
        temp[5] = 0x09;
        temp[6] = 0x53;
        temp[7] = 0x00;
        temp[8] = 0x06;
        temp[9] = (byte) (this.status ? 0x01 : 0x00);
        temp[10] = this.mode;
        // Narrowed with a byte cast, so light mode 3 is sent as 0x03.
        temp[11] = (byte)this.lightMode;
        temp[12] = (byte) tempUser;
        // The Lovely setpoint takes the slot where the Equation model's 17-byte frame carries
        // tempAir_set.
        temp[13] = (byte) tempLovely;
        temp[14] = (byte) tempAirCorrect;

        return temp;
    }

    @Override
    protected void parseInstructionS(byte[] inp)
    {
        // floorSensor and airSensor are not derived from the payload here; isFloorSensor and
        // hasAirSensor return fixed values instead.
        status = inp[0] == 0x01;
        mode = inp[1];
        lightMode = inp[2];
        tempUser = inp[3];
        tempLovely = inp[4];
        tempAirCorrect = inp[5];
    }

    /**
     * Always reports 0, consistent with hasAirSensor returning false.
     */
    @Override
    protected int parseTempAir(byte[] inp)
    {
        return 0;
    }


    /**
     * Sends whatever the fields hold, with no range checks, so tempUser 60 goes out unchanged.
     */
    @Override
    public byte[] writeSettingsToByteArray() throws Exception
    {
        byte[] temp = getSettingsConfig();

        return addCRC(temp);
    }

    @Override
    public String getSettingsString(boolean status) throws Exception
    {
        // Built by getSettingsConfig, with byte 9 taken from the status argument.
        byte[] temp = getSettingsConfig();
        // getSettingsConfig allocates a new array on each call, so overwriting byte 9 here leaves
        // the status field unchanged.
        temp[9] = (byte) (status ? 0x01 : 0x00);

        return convertToBase64String(addCRC(temp));
    }

    @Override
    protected String getUrlMqtt()
    {
        // Cloud broker, as in the Equation model.
        return BrokerAddresses.getCloudBroker();
    }
}
