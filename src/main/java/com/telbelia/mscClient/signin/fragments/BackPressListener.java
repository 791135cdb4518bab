/*
 * One-method callback; VerifyEmailFragment implements it by asking the user before leaving.
 */
package com.telbelia.mscClient.signin.fragments;

public interface BackPressListener {
    void confirmLeave();
}
