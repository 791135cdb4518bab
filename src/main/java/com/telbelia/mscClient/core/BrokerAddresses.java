package com.telbelia.mscClient.core;

public class BrokerAddresses {
    /**
     * Both methods return a host:port string on port 1883; the system property "broker.address"
     * replaces the local one.
     */
    public static String getCloudBroker(){
        return "mqtt.broker.example:1883";
    }

    public static String getLocalBroker(){
        return System.getProperty("broker.address", "203.0.113.10:1883");
    }
}
