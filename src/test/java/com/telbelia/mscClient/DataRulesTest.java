package com.telbelia.mscClient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.BroadcastInit;
import com.telbelia.mscClient.libraries.devices.CRC;
import com.telbelia.mscClient.libraries.devices.Neptun2020;
import com.telbelia.mscClient.network.interceptor.AuthTokenInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The rules the data layer rests on: device frames and their CRC, the auth token header, date presets and schedule edits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRulesTest {

    /** The discovery broadcast the app sends, and the device it makes of a reply; a reply of an unknown model is skipped. */
    @Test
    public void discoveryFrameAndReply() throws Exception {
        // CRC-16/CCITT-FALSE: its published check value
        assertEquals((short) 0x29B1, CRC.crc16("123456789".getBytes(StandardCharsets.US_ASCII), 9));
        System.setProperty("broadcast.address", "127.0.0.1");
        AtomicReference<byte[]> frame = new AtomicReference<>();
        try (DatagramSocket device = bindDiscoveryPort()) {
            Thread answer = new Thread(() -> {
                try {
                    DatagramPacket in = new DatagramPacket(new byte[64], 64);
                    device.receive(in);
                    frame.set(java.util.Arrays.copyOf(in.getData(), in.getLength()));
                    for (String answerText : new String[] {"\u0002TAI\u0000\u0016X9213AA:BB:CC:DD:EE:00", "\u0002TAI\u0000\u0016N5213AA:BB:CC:DD:EE:FF"}) {
                        byte[] reply = answerText.getBytes(StandardCharsets.US_ASCII);
                        device.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            answer.start();
            List<BaseDevice> found = BroadcastInit.searchDevicesInLocalNetwork();
            answer.join();

            assertArrayEquals(new byte[] {2, 'T', 'Q', 'I', 0, 0, (byte) 0x99, (byte) 0xD7}, frame.get());
            assertEquals(1, found.size());
            assertTrue(found.get(0) instanceof Neptun2020);
            assertEquals("127.0.0.1", found.get(0).getIp());
            assertEquals("AA:BB:CC:DD:EE:FF", found.get(0).getMac());
        }
    }

    /** A write is answered with a status frame; one whose CRC does not match is not taken as done. */
    @Test
    public void replyWithBadCrcIsRejected() throws Exception {
        byte[] ok = withCrc(new byte[] {2, 'T', 'A', 0, 0, 0, 0, 0});
        byte[] badCrc = ok.clone();
        badCrc[7] ^= 1;
        assertTrue(CRC.checkCRC(ok));
        assertFalse(CRC.checkCRC(badCrc));

        List<byte[]> sent = new ArrayList<>();
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // one good answer, then only answers with a broken CRC
            Thread device = new Thread(() -> {
                try (Socket s = server.accept()) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    for (int i = 0; ; i++) {
                        byte[] head = new byte[6];
                        in.readFully(head);
                        byte[] frame = java.util.Arrays.copyOf(head, 6 + ((head[4] & 0xFF) << 8 | head[5] & 0xFF) + 2);
                        in.readFully(frame, 6, frame.length - 6);
                        synchronized (sent) {
                            sent.add(frame);
                        }
                        s.getOutputStream().write(i == 0 ? ok : badCrc);
                    }
                } catch (Exception e) {
                    // the app closed the connection
                }
            });
            device.start();
            Probe neptun = new Probe(server.getLocalPort());
            assertTrue(neptun.connect());

            byte[] write = {2, 'T', 'Q', 'W', 0, 4, 'S', 0, 1, 1, 0, 0};
            assertEquals(0, neptun.sendAndCheckAnswer(write.clone()));
            // rejected, after the retries a failed write gets
            assertEquals(-3, neptun.sendAndCheckAnswer(write.clone()));
            neptun.disconnect();
            device.join(5000);
        }
        synchronized (sent) {
            assertEquals(5, sent.size());
            for (byte[] frame : sent) {
                assertTrue(CRC.checkCRC(frame));
            }
        }
    }

    /** Every request carries the stored token as "Authorization: Token ..."; none when signed out. */
    @Test
    public void authTokenInterceptorSendsTheStoredToken() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE);
        List<String> headers = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            headers.add(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthTokenInterceptor(preferences)).build();
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/houses/").build();

            client.newCall(request).execute().close();
            preferences.edit().putString("token", "f00d").commit();
            client.newCall(request).execute().close();
            preferences.edit().remove("token").commit();
            client.newCall(request).execute().close();
        } finally {
            server.stop(0);
        }
        assertNull(headers.get(0));
        assertEquals("Token f00d", headers.get(1));
        assertNull(headers.get(2));
    }

    /** The app broadcasts to port 6350; another run's device stand-in may hold it for a while. */
    private static DatagramSocket bindDiscoveryPort() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new DatagramSocket(new InetSocketAddress("127.0.0.1", 6350));
            } catch (java.net.BindException e) {
                if (i == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** The "previous day" preset (count 6) on the first of a month reaches back into the month before. */
    @Test
    public void previousDayPresetOnTheFirstOfAMonth() {
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2024, 3, 1, 12, 0).getMillis());
        try {
            com.telbelia.mscClient.statistics.model.DateRange range = new com.telbelia.mscClient.statistics.model.DateRange();
            assertTrue(range.applyGranularity(new com.telbelia.mscClient.types.Count(6)));
            assertEquals(new org.joda.time.DateTime(2024, 2, 29, 0, 0), range.getStart());
            assertEquals(new org.joda.time.DateTime(2024, 2, 29, 23, 59), range.getEnd());
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    /** A heating schedule edit replaces only its day's points, also on the last day that has any. */
    @Test
    public void scheduleEditKeepsTheEditedDaysPoints() {
        List<com.telbelia.mscClient.libraries.devices.ChartData> week = new ArrayList<>();
        week.add(new com.telbelia.mscClient.libraries.devices.ChartData(420, 28));
        week.add(new com.telbelia.mscClient.libraries.devices.ChartData(1080, 20));
        List<com.jjoe64.graphview.series.DataPoint> monday = new ArrayList<>();
        monday.add(new com.jjoe64.graphview.series.DataPoint(8, 27));
        List<com.telbelia.mscClient.libraries.devices.ChartData> saved =
                com.telbelia.mscClient.helpers.ScheduleUtils.replaceDay(week, 0, monday.iterator());
        assertEquals(1, saved.size());
        assertEquals(480, saved.get(0).getTime());
        assertEquals(27, saved.get(0).getTemperature());
    }

    /** A water device loaded for the first time takes its counters from the load. */
    @Test
    public void firstLoadGivesAWaterDeviceItsCounters() {
        com.telbelia.mscClient.network.model.Device device = new com.telbelia.mscClient.network.model.Device();
        device.setId(5);
        device.setType(2);
        List<com.telbelia.mscClient.fragments.moduleControl.models.Counter> counters = new ArrayList<>();
        counters.add(new com.google.gson.Gson().fromJson("{\"device\":5,\"line\":\"2\",\"value\":1234,\"step\":1}",
                com.telbelia.mscClient.fragments.moduleControl.models.Counter.class));
        List<com.telbelia.mscClient.network.model.Device> loaded = new ArrayList<>();
        loaded.add(device);
        new com.telbelia.mscClient.device.api.DeviceController(null, null, null, null).mergeDevices(loaded, counters);
        assertEquals(1234, ((com.telbelia.mscClient.libraries.devices.WaterDevice) device.getLocalBaseDevice()).GetCounterValue(1));
    }

    private static byte[] withCrc(byte[] frame) {
        short crc = CRC.crc16(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >> 8);
        frame[frame.length - 1] = (byte) crc;
        return frame;
    }

    /** A Neptun 2020 whose connection goes to the test's port. */
    private static final class Probe extends Neptun2020 {
        Probe(int port) throws ReflectiveOperationException {
            super("127.0.0.1", port);
            // WaterDevice keeps the port in its own field; connections use BaseDevice's
            java.lang.reflect.Field field = BaseDevice.class.getDeclaredField("PORT");
            field.setAccessible(true);
            field.setInt(this, port);
        }

        boolean connect() {
            return TCPReconnect();
        }
    }
}
