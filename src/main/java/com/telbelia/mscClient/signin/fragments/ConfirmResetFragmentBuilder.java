/*
 * Carries the required email into a ConfirmResetFragment. The constructor stores it in an
 * arguments Bundle, build attaches that Bundle to a new fragment, and bindArguments copies it back
 * into the fragment's email field.
 */
package com.telbelia.mscClient.signin.fragments;

import android.os.Bundle;

/**
 * Builder for {@link com.telbelia.mscClient.signin.fragments.ConfirmResetFragment}.
 */
public final class ConfirmResetFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public ConfirmResetFragmentBuilder(String email) {

    mArguments.putString("email", email);
  }

  public static final void bindArguments(ConfirmResetFragment fragment) {
    Bundle bundle = fragment.getArguments();

    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only the key's presence is checked, so an email passed as null still binds and leaves email
    // null.
    if (!bundle.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.email =  bundle.getString("email");
  }

  public ConfirmResetFragment build() {
    ConfirmResetFragment fragment = new ConfirmResetFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
