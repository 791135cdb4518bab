package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.post.UserProfile;

/**
 * Body of a PATCH of auth/user/ that changes only the profile.
 */
public class UserProfilePatch {

    @SerializedName("profile")
    private UserProfile profile;
}
