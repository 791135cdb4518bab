/*
 * Network record used both as a Gson model and as an ORMLite table row. The public no-argument
 * constructor serves frameworks that build instances by reflection, while the Builder makes
 * instances that fill only id, name and password. House and devices have no setters and are filled
 * only from JSON or the database.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.IntegerCollectionsType;

import java.io.Serializable;
import java.util.List;

/**
 * A Wi-Fi network saved for a house: read from houses/{house}/networks/ and cached by house id.
 */
@DatabaseTable
public class WiFi implements Serializable {

    @SerializedName("id")
    @DatabaseField(id = true)
    private int id;
    @SerializedName("name")
    @DatabaseField
    private String name;
    @SerializedName("password")
    @DatabaseField
    private String password;
    @SerializedName("house")
    @DatabaseField
    private int house;
    @SerializedName("devices")
    @DatabaseField(persisterClass = IntegerCollectionsType.class)
    private List<Integer> devices;

    public WiFi() {
    }

    /**
     * In instances made by the Builder, house stays 0 and devices stays null.
     */
    private WiFi(Builder builder) {
        setId(builder.id);
        setName(builder.name);
        setPassword(builder.password);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getHouse() {
        return house;
    }

    public List<Integer> getDevices() {
        // Returns the field itself, which is null unless JSON or the database filled it.
        return devices;
    }

    public static final class Builder {
        private int id;
        private String name;
        private String password;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public WiFi build() {
            return new WiFi(this);
        }
    }
}
