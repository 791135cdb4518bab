/*
 * Discovers devices on the local network by broadcasting a fixed query over UDP port 6350 and
 * turning each reply into a device through DeviceFactory. Replies are paired with their sender
 * addresses by index.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import java.util.ArrayList;
import java.util.Vector;

public class BroadcastInit {

    private static final String TAG = BroadcastInit.class.getName();

    private static final int PORT = 6350;
    private static byte[] init = new byte[] {0x02, 0x54, 0x51, 0x49, 0x00, 0x00, 0x00, 0x00};

    public static ArrayList<BaseDevice> searchDevicesInLocalNetwork() {
        ArrayList<BaseDevice> devices = new ArrayList<>();

        int lenght = init.length;
        // The last two bytes of the static query are overwritten with its CRC on each call, with
        // the same values every time.
        short crc16 = CRC.crc16(init, lenght - 2);
        init[lenght - 1] =  (byte)(crc16 & 0xff);
        init[lenght - 2] =  (byte)((crc16 >> 8) & 0xFF);

        Protocol protocol = new Protocol();
        protocol.UDPSend(PORT, init); //default 6350
        Vector ips = protocol.getAllIPs();
        Vector data = protocol.getData();

        Log.d("Broadcast", "Broadcast, found devices: " + ips.size());

        // Reply layout used: bytes 6 and 7 give the device type, 8 to 10 the version characters,
        // and 11 to 27 the serial number; replies under 28 bytes are skipped.
        for (int i=0;i<ips.size() && i<data.size();i++){
            byte[] singleResponse = (byte[]) data.elementAt(i);
            if (singleResponse == null || singleResponse.length < 28)
                continue;
            String version = (char) singleResponse[8]+"."+(char) singleResponse[9]+"."+(char) singleResponse[10];
            String serialNumber = new String(Protocol.copyOfRange(singleResponse, 11, 28));
            String deviceType = new String(Protocol.copyOfRange(singleResponse, 6, 8));
            BaseDevice device = DeviceFactory.createDevice(deviceType, (String) ips.elementAt(i), serialNumber, version);
            // A reply with an unknown model code gives no device and is skipped.
            if (device != null)
                devices.add(device);
        }

        Log.d("Devices", "Quantity devises: " + devices.size());

        return devices;
    }
}
