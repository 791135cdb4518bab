/*
 * Packs an email and password into fragment arguments under the keys "login" and "password", and
 * reads them back into a VerifyEmailFragment's fields.
 */
package com.telbelia.mscClient.signin.fragments;

import android.os.Bundle;

public final class VerifyEmailFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public VerifyEmailFragmentBuilder(String email, String password) {
        arguments.putString("login", email);
        arguments.putString("password", password);
    }

    /**
     * Throws IllegalStateException if arguments are absent or a key is missing; password is
     * checked first, so with both missing the password message is thrown. A key present with a
     * null value passes.
     */
    public static final void bindArguments(VerifyEmailFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("password")) {
            throw new IllegalStateException("required argument password is not set");
        }
        fragment.password = args.getString("password");


        if (!args.containsKey("login")) {
            throw new IllegalStateException("required argument login is not set");
        }
        fragment.email = args.getString("login");

    }

    public static VerifyEmailFragment newInstance(String email, String password) {
        return new VerifyEmailFragmentBuilder(email, password).build();
    }

    public VerifyEmailFragment build() {
        VerifyEmailFragment fragment = new VerifyEmailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
