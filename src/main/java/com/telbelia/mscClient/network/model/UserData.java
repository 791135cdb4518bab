package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.network.model.post.UserProfile;

import java.io.Serializable;

/**
 * The signed-in account as read from and patched to auth/user/; the profile is stored in the
 * same row as a serialized column.
 */
@DatabaseTable
public class UserData implements Serializable {

    @SerializedName("id")
    @DatabaseField(id = true)
    private int id;
    @SerializedName("email")
    @DatabaseField
    private String email;
    @SerializedName("profile")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public UserProfile profile;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public UserProfile getProfile() {
        return profile;
    }
}
