// Stands in for the devices on the LAN (thermostats, Neptun water modules): one simulated device
// listening on 127.0.0.1. It answers the UDP discovery broadcast on port 6350, the TCP frames the
// app sends to port 6350 (see libraries/devices/Protocol.java, BaseDevice.java and the device
// classes), and optionally the EspTouch stand-in's smart-config datagram. Replies are built from
// the device's state, with the CRC-16 of libraries/devices/CRC.java.
//
// Frames: STX 'T', a direction byte ('Q' from the app, 'A' from the device), a command byte, a
// big-endian body length, the body and a CRC-16 (polynomial 0x1021, start 0xFFFF, high byte
// first). Bodies of 'W' (write) and 'R' (read) frames are records: tag byte, big-endian length,
// data.
package com.telbelia.mscClient.stub.device;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LanDevice {
    /** Port of discovery and TCP frames, BaseDevice.PORT and BroadcastInit.PORT in the app. */
    public static final int PORT = 6350;

    private final String model;
    private final String mac;
    private final String version;
    /** Neptun 2020 ("N5") sends the Wi-Fi name under 'P' and the password under 'p'. */
    private final char ssidTag;
    private final char passwordTag;
    /** Records returned by a 'R' read, in insertion order. */
    private final Map<Character, byte[]> records = new LinkedHashMap<>();
    private final List<String> frames = new ArrayList<>();
    private final List<Socket> clients = new ArrayList<>();
    private String ssid;
    private String password;
    private String houseId;
    private String broker;
    private long clockOffsetMs;
    private DatagramSocket udp;
    private ServerSocket tcp;
    private DatagramSocket esptouch;

    /**
     * @param model   two-letter model code of DeviceFactory, e.g. "T1", "T2", "N5"
     * @param mac     17-character MAC text, e.g. "AA:BB:CC:DD:EE:1E"
     * @param version firmware version "x.y.z" (three single characters)
     */
    public LanDevice(String model, String mac, String version) {
        this.model = model;
        this.mac = mac;
        this.version = version.replace(".", "");
        boolean neptun2020 = "N5".equals(model);
        ssidTag = neptun2020 ? 'P' : 'W';
        passwordTag = neptun2020 ? 'p' : 'P';
        byte[] identity = (model + this.version).getBytes(StandardCharsets.US_ASCII);
        records.put('I', identity);
        records.put('M', mac.getBytes(StandardCharsets.UTF_8));
        records.put('A', new byte[]{0});
    }

    /** Starts answering discovery and TCP frames on 127.0.0.1:6350. */
    public void start() throws IOException {
        start(0);
    }

    /** As start(), and also answers EspTouch datagrams on 127.0.0.1:esptouchPort when it is not 0. */
    public synchronized void start(int esptouchPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(loopback, PORT));
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(loopback, PORT));
        thread(this::serveDiscovery);
        thread(this::serveTcp);
        if (esptouchPort != 0) {
            esptouch = new DatagramSocket(null);
            esptouch.setReuseAddress(true);
            esptouch.bind(new InetSocketAddress(loopback, esptouchPort));
            thread(this::serveEsptouch);
        }
    }

    public synchronized void stop() {
        close(udp);
        close(tcp);
        close(esptouch);
        for (Socket client : clients) {
            close(client);
        }
        clients.clear();
    }

    public synchronized String getSsid() {
        return ssid;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized String getHouseId() {
        return houseId;
    }

    public synchronized String getBroker() {
        return broker;
    }

    /** The device clock, moved by the app's 'D' time records. */
    public synchronized long getClockMillis() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    /** Data of a state record (e.g. 'S' settings, 'C' chart, 'Z' sensor), as written or set. */
    public synchronized byte[] getRecord(char tag) {
        return records.get(tag);
    }

    public synchronized void setRecord(char tag, byte[] data) {
        records.put(tag, data);
    }

    /**
     * Frames received over TCP, in order: a write gives "W" plus its record tags (e.g. "WUMWPD",
     * "WR" for the reconnect command), any other frame its command letter (e.g. "R", "B", "w").
     */
    public synchronized List<String> getFrames() {
        return new ArrayList<>(frames);
    }

    private void serveDiscovery() {
        byte[] buffer = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                byte[] frame = Arrays.copyOfRange(buffer, 0, packet.getLength());
                if (frame.length == 8 && frame[3] == 'I' && crcValid(frame)) {
                    byte[] reply = reply('I', queryBody('I'));
                    udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serveTcp() {
        while (!tcp.isClosed()) {
            try {
                Socket client = tcp.accept();
                synchronized (this) {
                    clients.add(client);
                }
                thread(() -> serveClient(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serveClient(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            while (true) {
                byte[] header = new byte[6];
                in.readFully(header);
                int length = ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
                byte[] frame = Arrays.copyOf(header, 6 + length + 2);
                in.readFully(frame, 6, length + 2);
                // One write, so the app's single read gets the whole reply.
                out.write(answer(frame));
                out.flush();
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            close(client);
        }
    }

    private synchronized byte[] answer(byte[] frame) {
        char command = (char) (frame[3] & 0xFF);
        if (!crcValid(frame)) {
            return reply((char) 0xFE, new byte[0]);
        }
        if (command == 'W') {
            StringBuilder tags = new StringBuilder("W");
            int i = 6;
            int end = frame.length - 2;
            while (i + 3 <= end) {
                char tag = (char) (frame[i] & 0xFF);
                int length = ((frame[i + 1] & 0xFF) << 8) | (frame[i + 2] & 0xFF);
                if (i + 3 + length > end) {
                    break;
                }
                store(tag, Arrays.copyOfRange(frame, i + 3, i + 3 + length));
                tags.append(tag);
                i += 3 + length;
            }
            frames.add(tags.toString());
            return reply((char) 0, new byte[0]);
        }
        frames.add(String.valueOf(command));
        if (command == 'R') {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            Map<Character, byte[]> all = new LinkedHashMap<>(records);
            all.put('D', String.format("%010d", (getClockMillis() + TimeZone.getDefault().getRawOffset()) / 1000)
                    .getBytes(StandardCharsets.US_ASCII));
            for (Map.Entry<Character, byte[]> record : all.entrySet()) {
                byte[] data = record.getValue();
                body.write(record.getKey());
                body.write(data.length >> 8);
                body.write(data.length);
                body.write(data, 0, data.length);
            }
            return reply('R', body.toByteArray());
        }
        return reply(command, queryBody(command));
    }

    /** Applies one record of a write frame to the device state. */
    private void store(char tag, byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        if (tag == 'U') {
            houseId = text;
        } else if (tag == 'M') {
            broker = text;
        } else if (tag == ssidTag) {
            ssid = text;
        } else if (tag == passwordTag) {
            password = text;
        } else if (tag == 'D') {
            // "dd/MM/yyyy,HH:mm:ss" in local time, followed by zero bytes
            try {
                long time = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss").parse(text.trim()).getTime();
                clockOffsetMs = time - System.currentTimeMillis();
            } catch (ParseException e) {
                // the clock keeps its time
            }
        } else if (tag == 'S' && ("N3".equals(model) || "N4".equals(model)) && data.length == 4
                && records.containsKey('S') && records.get('S').length == 7) {
            // the older water controllers write valve, dry flag, close-valve flag and line
            // configuration; their 7-byte 'S' state keeps these in bytes 0, 3, 4 and 5
            byte[] state = records.get('S');
            state[0] = data[0];
            state[3] = data[1];
            state[4] = data[2];
            state[5] = data[3];
        } else if (tag == 'C' && "N5".equals(model) && data.length == 6
                && records.containsKey('C') && records.get('C').length == 7) {
            // the newer water controller writes valve flags, dry flag and wired lines; its 7-byte
            // 'C' state keeps them in bytes 0 to 5 (byte 1's other bits are its alarms) and the
            // valve line status in byte 6
            byte[] state = records.get('C');
            state[0] = data[0];
            state[1] = (byte) (state[1] & ~1 | data[1] & 1);
            System.arraycopy(data, 2, state, 2, 4);
        } else if (tag != 'R') {
            // 'R' asks the device to reconnect with the new settings: nothing to keep here
            records.put(tag, data);
        }
    }

    /** The body answered to a query other than 'R': the identity with the MAC for 'I', else empty. */
    private byte[] queryBody(char letter) {
        return letter == 'I' ? (model + version + mac).getBytes(StandardCharsets.US_ASCII) : new byte[0];
    }

    private void serveEsptouch() {
        byte[] buffer = new byte[512];
        while (!esptouch.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                esptouch.receive(packet);
                String[] lines = new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8).split("\n", -1);
                if (lines.length == 3) {
                    synchronized (this) {
                        ssid = lines[0];
                        password = lines[2];
                    }
                    byte[] reply = mac.getBytes(StandardCharsets.UTF_8);
                    esptouch.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** STX 'T' 'A' command, big-endian body length, body, CRC. */
    private static byte[] reply(char command, byte[] body) {
        byte[] frame = new byte[6 + body.length + 2];
        frame[0] = 0x02;
        frame[1] = 'T';
        frame[2] = 'A';
        frame[3] = (byte) command;
        frame[4] = (byte) (body.length >> 8);
        frame[5] = (byte) body.length;
        System.arraycopy(body, 0, frame, 6, body.length);
        int crc = crc16(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        return frame;
    }

    private static boolean crcValid(byte[] frame) {
        int crc = crc16(frame, frame.length - 2);
        return frame[frame.length - 2] == (byte) (crc >> 8) && frame[frame.length - 1] == (byte) crc;
    }

    /** CRC-16, polynomial 0x1021, start value 0xFFFF, MSB first. */
    private static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    private static void thread(Runnable task) {
        Thread thread = new Thread(task, "LanDevice");
        thread.setDaemon(true);
        thread.start();
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }
}
