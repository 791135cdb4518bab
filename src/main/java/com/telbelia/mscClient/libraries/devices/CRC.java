/*
 * Frame checksum helpers: crc16 computes a 16-bit CRC with polynomial 0x1021 and start value
 * 0xFFFF, most significant bit first. checkCRC recomputes it to verify a frame whose last two
 * bytes hold it, high byte first.
 */
package com.telbelia.mscClient.libraries.devices;

public class CRC {
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Two uppercase hex digits per byte, high nibble first, e.g. 0x0A becomes "0A".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static boolean checkCRC(byte[] buffer) {
        int len = buffer.length;
        if (len < 2)
            return false;
        short crc16 = crc16(buffer, len - 2);
        byte d1 = (byte) (crc16 & 0xff);
        byte d2 = (byte) ((crc16 >> 8) & 0xff);

        if(buffer[len - 1] == d1 && buffer[len - 2] == d2){
            return true;
        }else return false;
    }

    public static short crc16(byte[] data, int length) {

        short crc = (short) 0xffff;
        int i = 0;
        while (length-- != 0) {
            short b = data[i++];
            // Sign extension of the byte only reaches bits above 16, which the short assignment
            // drops.
            crc ^= b << 8;

            for (int j = 0; j < 8; j++) {
                crc = (short) ((crc << 1) ^ ((crc & 0x8000) != 0 ? 0x1021 : 0));
            }
        }
        return crc;
    }
}
