/*
 * Models a thermostat whose settings travel as a 17-byte frame that has no vacation byte.
 * getSettingsConfig, writeSettingsToByteArray and getSettingsString all place status, mode,
 * selfTraining, tempUser, tempAir_set and tempAirCorrect in bytes 9 to 14, and parseInstructionS
 * reads the same six values back in that order. writeSettingsToByteArray checks ranges first and
 * adds the CRC; getSettingsString takes status from its argument, skips the checks and
 * Base64-encodes. Vacation is disabled through hasVacationMode, zero vacation bounds and a
 * vacation check that accepts anything. Setup screens get this model's instruction strings, and
 * MQTT traffic goes to the cloud broker.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.BrokerAddresses;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TermostatEquation extends ThermostatSensor
{
    /**
     * Manual range 5..45, inclusive; MAX_MANUAL_TEMPERATURE is also the ceiling for tempAir_set.
     */
    private static final int MIN_MANUAL_TEMPERATURE = 5;
    private static final int MAX_MANUAL_TEMPERATURE = 45;

    public TermostatEquation()
    {

    }

    /**
     * Resolves ip through InetAddress.getByName into a dotted address. An UnknownHostException
     * prints its trace and makes the constructor return early, with ip, mac, version, PORT and p
     * left unset.
     */
    public TermostatEquation(String ip, int port)
    {

        InetAddress address = null;

        try
        {
            address = InetAddress.getByName(ip);
        }
        catch (UnknownHostException e)
        {
            e.printStackTrace();
            return;
        }

        String newIp = address.getHostAddress();
        Log.d("Equation","Termostat ctor ip " + newIp);
        Log.e("Internet",newIp + " " + port);

        this.ip = newIp;
        this.mac = "";
        this.version = "";
        PORT=port;
        p = new Protocol();

        Log.e("Internet out",this.ip + " " + PORT);
    }

    /**
     * Stores ip as given, without resolution, and sets type to 3.
     */
    public TermostatEquation(String ip, String mac, String version)
    {
        Log.d("TermostatEquation","Termostat ctor " + mac);
        this.ip = ip;
        this.mac = mac;
        this.version = version;
        this.p = new Protocol();
        type = 3;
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
     * With zero bounds, Thermostat.getMinTemperature and getMaxTemperature both return 0 for this
     * model whenever getWorkMode reports Vacation.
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

    /**
     * Accepts every value, so tempVocation never blocks a write; it has no slot in this model's
     * frame anyway.
     */
    @Override
    protected boolean checkVacationTemperature(int temp)
    {
        return true;
    }

    @Override
    public void resetOpenWindowMode()
    {

    }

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
    public boolean hasLovelyMode()
    {
        return false;
    }

    @Override
    protected char getMinAvailableVersion()
    {
        return '1';
    }

    @Override
    public boolean hasAirSensor()
    {
        return true;
    }

    @Override
    public boolean hasVacationMode()
    {
        return false;
    }

    @Override
    public int getStep1InstructionId()
    {
        return R.string.HTML_InstructionEquSmartConfig_Step1Text;
    }

    @Override
    public int getStep2InstructionId()
    {
        return R.string.HTML_InstructionEquSmartConfig_Step2Text;
    }

    @Override
    public int getAPStep1InstructionId()
    {
        return R.string.HTML_InstructionEquAccessPoint_Step1Text;
    }

    @Override
    public int getAPStep2InstructionId()
    {
        return R.string.HTML_InstructionEquAccessPoint_Step2Text;
    }

    @Override
    public ApproxType getApproxType()
    {
        return ApproxType.HALF_HOUR;
    }

    @Override
    public int getDeviceTypeStringRes()
    {
        return R.string.DEVICE_TypeEqu;
    }

    @Override
    public int getImageId()
    {
        return R.mipmap.ic_equation;
    }

    /**
     * The header has the same pattern as the 350 model's, but bytes 5 and 8 hold 0x09 and 0x06 for
     * the shorter payload. Indices 15 and 16 are never written and stay zero, and no CRC is added
     * here.
     */
    @Override
    protected byte[] getSettingsConfig()
    {
        byte[] temp = new byte[17];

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
        temp[11] = this.selfTraining;
        temp[12] = (byte) tempUser;
        temp[13] = (byte) tempAir_set;
        temp[14] = (byte) tempAirCorrect;

        return temp;
    }

    /**
     * Offsets are one lower than the 350 model's from inp[4] on, because there is no vacation
     * byte: inp[4] is the air setpoint and inp[5] is the correction.
     */
    @Override
    protected void parseInstructionS(byte[] inp)
    {
        status = inp[0] == 0x01;
        mode = inp[1];
        selfTraining = inp[2];
        // Bit 1 of selfTraining sets floorSensor and bit 0 sets airSensor, so 0x01 yields the air
        // sensor only.
        floorSensor = ((selfTraining & 0x02) != 0);
        airSensor = ((selfTraining & 0x01) != 0);
        tempUser = inp[3];
        tempAir_set = inp[4];
        tempAirCorrect = inp[5];
    }

    @Override
    public byte[] writeSettingsToByteArray() throws Exception
    {
        byte[] temp;

        // Checks run outermost first: mode must be 0, 1 or 2; tempUser must be in 5..45;
        // tempAir_set must be in 5..45; and tempAirCorrect must be in -5..5, narrower than the 350
        // model's -9..9. The first failure throws, so tempAirCorrect 7 with everything else valid
        // throws "Wrong tempAirCorrect argument. T=7".
        if (mode == 0x02 || mode == 0x01 || mode == 0x00)
        {
            //--------------------------------------------------------------------------------------
            if (tempUser >= getMinManualTemperature() && tempUser <= getMaxManualTemperature())
            {
                //--------------------------------------------------------------------------
                if (tempAir_set >= 5 && tempAir_set <= MAX_MANUAL_TEMPERATURE)
                {
                    //--------------------------------------------------------------------------
                    if (tempAirCorrect >= -5 && tempAirCorrect <= 5)
                    {
                        // Same layout as getSettingsConfig, built only after all four checks have
                        // passed, so temp is always set before addCRC.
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
                        temp[9] = (byte) (status ? 0x01 : 0x00);
                        temp[10] = this.mode;
                        temp[11] = this.selfTraining;
                        temp[12] = (byte) tempUser;
                        temp[13] = (byte) tempAir_set;
                        temp[14] = (byte) tempAirCorrect;
                    } else
                    {
                        throw new Exception("Wrong tempAirCorrect argument. T=" + tempAirCorrect);
                    }
                } else
                {
                    throw new Exception("Wrong tempAir argument. T=" + tempAir_set);
                }
            } else
            {
                throw new Exception("Wrong tempManual argument. T=" + tempUser);
            }
        } else
        {
            throw new Exception("Wrong mode argument. Need 2, 1 or 0 ");
        }

        return addCRC(temp);
    }

    @Override
    public String getSettingsString(boolean status) throws Exception
    {
        byte[] temp = new byte[17];

        temp[0] = 0x02;
        temp[1] = 0x54;
        temp[2] = 0x51;
        temp[3] = 0x57;
        temp[4] = 0x00;
        temp[5] = 0x09;
        temp[6] = 0x53;
        temp[7] = 0x00;
        temp[8] = 0x06;
        temp[9] = (byte) (status ? 0x01 : 0x00);
        temp[10] = mode;
        temp[11] = selfTraining;
        temp[12] = (byte) tempUser;
        temp[13] = (byte) tempAir_set;
        temp[14] = (byte) tempAirCorrect;

        return convertToBase64String(addCRC(temp));
    }

    @Override
    protected String getUrlMqtt()
    {
        return BrokerAddresses.getCloudBroker();
    }
}
