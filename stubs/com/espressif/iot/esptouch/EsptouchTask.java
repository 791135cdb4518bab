// Stand-in for the Espressif EspTouch library's com.espressif.iot.esptouch.EsptouchTask (not
// served by any registry). Instead of the library's smart-config encoding it sends the Wi-Fi
// credentials as one UTF-8 datagram "ssid\nbssid\npassword" over UDP, once a second, to the
// address in the system property "esptouch.address" (default the broadcast address
// 255.255.255.255) and port "esptouch.port" (default 7001). A device that takes the credentials
// answers the sender with a datagram holding its BSSID (MAC); the answer's source address is the
// device's address. No answer within "esptouch.timeout" milliseconds (default 60000) gives a
// failed result.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class EsptouchTask {
    private final String ssid;
    private final String bssid;
    private final String password;
    private volatile DatagramSocket socket;
    private volatile boolean cancelled;

    public EsptouchTask(String ssid, String bssid, String password, Context context) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
    }

    /** Blocks until a device answers, the timeout passes or interrupt() is called. */
    public IEsptouchResult executeForResult() {
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
            if (cancelled) {
                return new Result(false, null, null, true);
            }
            udp.setBroadcast(true);
            byte[] request = ((ssid == null ? "" : ssid) + "\n" + (bssid == null ? "" : bssid) + "\n"
                    + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8);
            InetAddress target = InetAddress.getByName(System.getProperty("esptouch.address", "255.255.255.255"));
            int port = Integer.getInteger("esptouch.port", 7001);
            long deadline = System.currentTimeMillis() + Long.getLong("esptouch.timeout", 60000L);
            byte[] buffer = new byte[256];
            long left;
            while ((left = deadline - System.currentTimeMillis()) > 0) {
                udp.send(new DatagramPacket(request, request.length, target, port));
                udp.setSoTimeout((int) Math.min(1000, left));
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    udp.receive(answer);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String mac = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8).trim();
                return new Result(true, mac, answer.getAddress(), false);
            }
            return new Result(false, null, null, false);
        } catch (IOException e) {
            // interrupt() closes the socket under a waiting receive.
            return new Result(false, null, null, cancelled);
        }
    }

    /** Stops a running executeForResult, which then returns a cancelled result. */
    public void interrupt() {
        cancelled = true;
        DatagramSocket udp = socket;
        if (udp != null) {
            udp.close();
        }
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final String bssid;
        private final InetAddress address;
        private final boolean cancelled;

        Result(boolean suc, String bssid, InetAddress address, boolean cancelled) {
            this.suc = suc;
            this.bssid = bssid;
            this.address = address;
            this.cancelled = cancelled;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
