package com.telbelia.mscClient.core;

public class BrokerAddresses {
    /**
     * Both methods return a fixed host:port string on port 1883.
     */
    public static String getCloudBroker(){
        return "mqtt.broker.example:1883";
    }

    public static String getLocalBroker(){
        return "203.0.113.10:1883";
    }
}
