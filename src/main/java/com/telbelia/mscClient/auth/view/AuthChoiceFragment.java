/*
 * Shows a two-button start screen and forwards each tap to its host: startButton calls
 * Listener.onSignIn and skipButton calls Listener.onSignUp. The listener is taken from the context
 * in onAttach only when that context implements Listener; otherwise taps do nothing.
 */
package com.telbelia.mscClient.auth.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telbelia.mscClient.binding.WelcomeFragmentBinding;

public class AuthChoiceFragment extends Fragment {
    /**
     * Null until attached to a host implementing Listener; each click handler checks for null
     * before calling it.
     */
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WelcomeFragmentBinding binding = WelcomeFragmentBinding.inflate(inflater, container, false);
        binding.startButton.setOnClickListener(this::onSignInClick);
        binding.skipButton.setOnClickListener(this::onSignUpClick);
        return binding.getRoot();
    }

    private void onSignInClick(View view) {
        if (listener != null) {
            listener.onSignIn();
        }
    }

    private void onSignUpClick(View view) {
        if (listener != null) {
            listener.onSignUp();
        }
    }

    public interface Listener {
        void onSignUp();

        void onSignIn();
    }
}
