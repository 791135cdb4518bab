/*
 * Keeps one TCP socket to a device for request-and-reply exchanges, and runs UDP broadcast
 * discovery that gathers replies into two lists. TCPConnect must run before TCPSend, because it
 * replaces the socket and creates the output stream that TCPSend writes to; it first closes any
 * socket that is still connected. TCPSend writes one request and returns the first chunk read
 * back, while TCPClose tears the socket down abruptly. UDPSend adds each reply's sender address to
 * ips and its payload to data, one entry in each per reply.
 */
package com.telbelia.mscClient.libraries.devices;

import android.net.TrafficStats;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

public class Protocol {
    /**
     * Replaced by a new Socket on every TCPConnect; this initial one is never connected, so
     * isConnected() stays false until TCPConnect succeeds.
     */
    private Socket socket = new Socket();
    /**
     * stream for sending data to server
     */
    private DataOutputStream outToServer = null;
    /**
     * Payloads of UDP replies, appended by addData in arrival order.
     */
    private Vector<byte[]> data;
    /**
     * data packet
     */
    private Queue<byte[]> packetQueue = new LinkedList<byte[]>();
    /**
     * Sender addresses of UDP replies, one entry per reply.
     */
    private Vector<String> ips;

    public Protocol() {
        ips = new Vector<String>();
        data = new Vector<byte[]>();
    }

    public Protocol(String adress) {

    }


    /*** Внутренннее использование ***/
    public synchronized void addIP(String ip) {
        ips.add(ip);
    }

    public synchronized void addData(byte[] d) {
        data.add(d);
    }


    /*** Внешнее использование ***/
    public synchronized Vector<String> getAllIPs() {
        // Returns a copy, so callers can iterate it while UDPSend keeps appending.
        return new Vector<String>(ips);
    }

    public synchronized Vector<byte[]> getData() {
        // Unlike getAllIPs, this returns the same Vector that addData appends to.
        return  data;
    }

    public boolean isConnected() {
        // Socket.isConnected stays true after close, so on its own this does not mean the link is
        // still usable.
        return socket.isConnected();
    }


    public static byte[] copyOfRange(byte[] srcArr, int start, int end) {
        // Copies srcArr[start..end) into a new array: copyOfRange(b, 2, 5) returns the three bytes
        // b[2], b[3] and b[4]. An end below start gives a negative length and a
        // NegativeArraySizeException.
        int length = end - start;
        byte[] destArr = new byte[length];
        System.arraycopy(srcArr, start, destArr, 0, length);
        return destArr;
    }

    /**
     * function for disconnect from server
     */
    public int TCPClose() {
        int ret = -1;
        try {
            Log.d("NEPTUN", "Protocol TCPDisconnect " + socket.getInetAddress());
            if (!socket.isClosed()) {
                // Zero linger makes close() discard unsent data and reset the connection instead
                // of closing it gracefully.
                socket.setSoLinger(true, 0);
                // On a socket that never connected, shutdownOutput throws an IOException and the
                // method returns -1.
                socket.shutdownOutput();
                socket.shutdownInput();
                socket.close();
            }
            ret = 0;
        } catch (IOException e) {
            e.printStackTrace();
            ret = -1;
        }

        return ret;
    }

    /**
     * function that send and receive packet to server
     *
     * @param buf : buffer to send
     * @return received data
     */
    public byte[] TCPSend(byte[] buf) throws Exception {
        byte[] received = null;
        try {
            // Requires a prior TCPConnect; a closed or never-connected socket is reported by
            // throwing, not by returning null.
            if (socket == null || !socket.isConnected() || socket.isClosed()) {
                throw new Exception("No connection request");
            }
            Log.d("Connection request", socket.getInetAddress().toString());
            // Each read waits at most 20 seconds; a silent device raises SocketTimeoutException,
            // an IOException, so the method returns null instead of throwing.
            socket.setSoTimeout(20000);
            // Holding the lock across the write and the read keeps two threads from interleaving
            // requests and taking each other's replies.
            synchronized (this) {
                outToServer.write(buf);

                byte[] data = new byte[4000];
                int len = 0;
                // A single read returns whatever has arrived, up to 4000 bytes; a reply that
                // arrives in several pieces yields only the first piece here.
                len = socket.getInputStream().read(data);
                // -1 means the peer closed its side; this plain Exception is not caught by the
                // IOException handler, so it reaches the caller.
                if (len == -1) {
                    throw new Exception("No connection responce");
                }
                received = Protocol.copyOfRange(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            received = null;
        }
        return received;
    }


    /**
     * Broadcasts buf and collects the addresses and answers of responding devices
     * @param port
     * @param buf
     */
    public void UDPSend(int port, byte[] buf) {
        DatagramSocket udpSocket = null;
        try {
            // The limited broadcast address (or the "broadcast.address" system property) reaches only the local network segment.
            InetAddress broadcastAddress = InetAddress.getByName(System.getProperty("broadcast.address", "255.255.255.255"));
            DatagramPacket packet = new DatagramPacket(buf, buf.length, broadcastAddress,
                    port);
            udpSocket = new DatagramSocket();
            udpSocket.setBroadcast(true);

            udpSocket.send(packet);
            // One 1024-byte buffer is reused for every reply, so each payload is copied out below
            // before the next receive overwrites it.
            byte[] data = new byte[1024];
            DatagramPacket receivePacket = new DatagramPacket(data, data.length);
            // The timeout applies to each receive, so the loop keeps collecting until 5 seconds
            // pass with no reply.
            udpSocket.setSoTimeout(5000);
            while (true) {
                if (udpSocket.isClosed()) {
                    break;
                }
                try {
                    udpSocket.receive(receivePacket);
                    for (int i = 0; i < receivePacket.getLength(); i++) {
                        Log.v("UDP========", "" + (char) receivePacket.getData()[i]);
                    }
                    Log.v("UDP", "Close find");

                } catch (SocketTimeoutException e) {
                    udpSocket.close();
                    Log.v("UDP", "Close timeout");
                    break;
                }
                // Reached only after a successful receive, because a timeout breaks out of the
                // loop first.
                addIP(receivePacket.getAddress().getHostAddress());
                addData(copyOfRange(receivePacket.getData(), receivePacket.getOffset(), (receivePacket.getOffset() + receivePacket.getLength())));

            }
            udpSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (udpSocket != null) {
                udpSocket.close();
            }
        }
    }


    /**
     * Establishing connection to server
     *
     * @param ipName_ : ip
     * @param port_   : port of server
     * @return 0 if connection is success, -1 otherwise
     */
    int TCPConnect(String ipName_, int port_) {

        if (socket != null && socket.isConnected()) {
            // Drops the existing connection before a new socket is built, so only one link is held
            // at a time.
            TCPClose();
        }

        Log.d("NEPTUN", "Protocol TCPConnect " + ipName_);
        try {

            this.socket = new Socket();
            // Tags this thread's and this socket's traffic so that Android network statistics
            // count it under a fixed tag.
            TrafficStats.setThreadStatsTag(556656);
            TrafficStats.tagSocket(this.socket);
            {
                if (!this.socket.isConnected()) {
                    // Waits at most 5 seconds for the connection; any IOException makes the method
                    // return -1.
                    this.socket.connect(new InetSocketAddress(ipName_, port_), 5000);
                }

                Log.d("NEPTUN", "Counter connect=" + 0);
                outToServer = new DataOutputStream(this.socket.getOutputStream());

            }

        } catch (IOException e) {

            e.printStackTrace();
            return -1;
        }
        return 0;

    }


}
