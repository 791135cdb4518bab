/*
 * Models a thermostat whose settings travel as an 18-byte frame. getSettingsConfig,
 * writeSettingsToByteArray and getSettingsString each build the same layout from the shared fields
 * status, mode, selfTraining, tempUser, tempVocation, tempAir_set and tempAirCorrect.
 * parseInstructionS fills those fields back from a received payload in the same order.
 * writeSettingsToByteArray validates every field before building and passes the frame through
 * addCRC, while getSettingsString skips the checks and Base64-encodes the result. The min/max
 * overrides supply the bounds that Thermostat.getMinTemperature and getMaxTemperature pick per
 * work mode, and getUrlMqtt selects the local broker.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.BrokerAddresses;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Termostat350 extends ThermostatSensor implements Serializable
{
    /**
     * Manual setpoint range, inclusive at both ends; MAX_MANUAL_TEMPERATURE also caps tempAir_set
     * in writeSettingsToByteArray.
     */
    private static final int MIN_MANUAL_TEMPERATURE = 12;
    private static final int MAX_MANUAL_TEMPERATURE = 45;
    /**
     * Vacation setpoint range, inclusive, applied through checkVacationTemperature.
     */
    private static final int MIN_VACATION_TEMPERATURE = 5;
    private static final int MAX_VACATION_TEMPERATURE = 12;

    public Termostat350()
    {

    }

    /**
     * Resolves ip with InetAddress.getByName, so a host name or a literal address ends up in
     * this.ip as a dotted address. If resolution throws UnknownHostException, the stack trace is
     * printed and the constructor returns early, leaving ip, mac, version, PORT and p unset.
     */
    public Termostat350(String ip, int port)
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
        Log.d("mcs_300","Termostat ctor ip " + newIp);
        Log.e("Internet",newIp + " " + port);

        this.ip = newIp;
        this.mac = "";
        this.version = "";
        PORT=port;
        p = new Protocol();

        Log.e("Internet out",this.ip + " " + PORT);
    }

    /**
     * Stores ip as given, without resolving it, and sets type to 1, which the ip/port constructor
     * does not do.
     */
    public Termostat350(String ip, String mac, String version)
    {
        Log.d("MCS_350","Termostat ctor " + mac);
        this.ip = ip;
        this.mac = mac;
        this.version = version;
        this.p = new Protocol();
        type = 1;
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

    @Override
    protected int getMinVacationTemperature()
    {
        return MIN_VACATION_TEMPERATURE;
    }

    @Override
    protected int getMaxVacationTemperature()
    {
        return MAX_VACATION_TEMPERATURE;
    }

    /**
     * Both bounds are inclusive: with the range 5..12, 5 and 12 pass while 4 and 13 return false.
     */
    @Override
    protected boolean checkVacationTemperature(int temp)
    {
        if (temp < getMinVacationTemperature() || temp > getMaxVacationTemperature())
        {
            return false;
        } else
        {
            return true;
        }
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
    public ApproxType getApproxType()
    {
        return ApproxType.HALF_HOUR;
    }

    @Override
    public int getDeviceTypeStringRes()
    {
        return R.string.DEVICE_TypeMcs350;
    }

    @Override
    public boolean hasAirSensor()
    {
        return true;
    }

    /**
     * Bytes 0 to 8 are a fixed header and bytes 9 to 15 carry the settings. Indices 16 and 17 are
     * never written here, so they stay zero. Unlike writeSettingsToByteArray, the frame is
     * returned without addCRC.
     */
    @Override
    protected byte[] getSettingsConfig()
    {
        byte[] temp = new byte[18];

        temp[0] = 0x02;
        temp[1] = 0x54;
        temp[2] = 0x51;
        temp[3] = 0x57;
        temp[4] = 0x00;
        temp[5] = 0x0a;
        temp[6] = 0x53;
        temp[7] = 0x00;
        temp[8] = 0x07;
        // Each int field below is narrowed with a byte cast, so only its low eight bits are kept.
        temp[9] = (byte) (this.status ? 0x01 : 0x00);
        temp[10] = this.mode;
        temp[11] = this.selfTraining;
        temp[12] = (byte) tempUser;
        temp[13] = (byte) tempVocation;
        temp[14] = (byte) tempAir_set;
        temp[15] = (byte) tempAirCorrect;

        return temp;
    }

    @Override
    protected void parseInstructionS(byte[] inp)
    {
        // The payload order mirrors bytes 9 to 15 of the outgoing frame: inp[0] is status, inp[1]
        // is mode, inp[2] is selfTraining, and so on through tempAirCorrect at inp[6].
        status = inp[0] == 0x01;
        mode = inp[1];
        selfTraining = inp[2];
        // selfTraining doubles as a sensor bitmask, with bit 1 for floorSensor and bit 0 for
        // airSensor. For example, 0x03 sets both and 0x02 sets only floorSensor.
        floorSensor = ((selfTraining & 0x02) != 0);
        airSensor = ((selfTraining & 0x01) != 0);
        tempUser = inp[3];
        tempVocation = inp[4];
        tempAir_set = inp[5];
        tempAirCorrect = inp[6];
    }

    @Override
    public byte[] writeSettingsToByteArray() throws Exception
    {
        byte[] temp;

        // The checks are nested outermost first: mode must be 0, 1 or 2; tempUser must be in
        // 12..45; tempVocation must pass checkVacationTemperature (5..12); tempAir_set must be in
        // 5..45; and tempAirCorrect must be in -9..9. The first failing check decides the
        // exception, so mode 3 together with tempUser 50 reports only the mode error.
        if (mode == 0x02 || mode == 0x01 || mode == 0x00)
        {
            //--------------------------------------------------------------------------------------
            if (tempUser >= getMinManualTemperature() && tempUser <= getMaxManualTemperature())
            {
                //----------------------------------------------------------------------------------
                if (checkVacationTemperature((byte) tempVocation))
                {
                    //------------------------------------------------------------------------------
                    if (tempAir_set >= 5 && tempAir_set <= MAX_MANUAL_TEMPERATURE)
                    {
                        //--------------------------------------------------------------------------
                        if (tempAirCorrect >= -9 && tempAirCorrect <= 9)
                        {
                            // Same layout as getSettingsConfig. The byte cast keeps a negative
                            // correction in two's complement, so -3 goes out as 0xFD.
                            temp = new byte[18];

                            temp[0] = 0x02;
                            temp[1] = 0x54;
                            temp[2] = 0x51;
                            temp[3] = 0x57;
                            temp[4] = 0x00;
                            temp[5] = 0x0a;
                            temp[6] = 0x53;
                            temp[7] = 0x00;
                            temp[8] = 0x07;
                            temp[9] = (byte) (this.status ? 0x01 : 0x00);
                            temp[10] = this.mode;
                            temp[11] = this.selfTraining;
                            temp[12] = (byte) tempUser;
                            temp[13] = (byte) tempVocation;
                            temp[14] = (byte) tempAir_set;
                            temp[15] = (byte) tempAirCorrect;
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
                    throw new Exception("Wrong tempVocation argument. T=" + tempVocation);
                }
            } else
            {
                throw new Exception("Wrong tempManual argument. T=" + tempUser);
            }
        } else
        {
            throw new Exception("Wrong mode argument. Need 2, 1 or 0 ");
        }

        // Reached only when every check passed, because each other branch throws, so temp is
        // always assigned here.
        return addCRC(temp);
    }

    @Override
    public String getSettingsString(boolean status) throws Exception
    {
        byte[] temp = new byte[18];

        temp[0] = 0x02;
        temp[1] = 0x54;
        temp[2] = 0x51;
        temp[3] = 0x57;
        temp[4] = 0x00;
        temp[5] = 0x0a;
        temp[6] = 0x53;
        temp[7] = 0x00;
        temp[8] = 0x07;
        temp[9] = (byte) (status ? 0x01 : 0x00);
        temp[10] = this.mode;
        temp[11] = this.selfTraining;
        temp[12] = (byte) tempUser;
        temp[13] = (byte) tempVocation;
        temp[14] = (byte) tempAir_set;
        temp[15] = (byte) tempAirCorrect;

        return convertToBase64String(addCRC(temp));
    }

    @Override
    protected String getUrlMqtt()
    {
        return BrokerAddresses.getLocalBroker();
    }
}
