/*
 * Mutable holder for a Wi-Fi network name and password. It is filled either through setters after
 * the no-argument constructor or through the fluent Builder.
 */
package com.telbelia.mscClient.wifi.model;

public class WifiCredentials {
    private String name;

    private String password;

    public WifiCredentials() {
    }

    /**
     * Copies the builder's values through the setters, so any builder field left unset stays null.
     */
    private WifiCredentials(Builder builder) {
        setName(builder.name);
        setPassword(builder.password);
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final class Builder {
        private String name;
        private String password;

        public Builder() {
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several objects.
         */
        public WifiCredentials build() {
            return new WifiCredentials(this);
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }
    }
}
