package com.telbelia.mscClient.relay.primary.presenter;

import io.reactivex.functions.Action;

// Completion callback for saving the valve relay; nothing to do on success.
final class EmptyValveRelayAction implements Action {
    public static final EmptyValveRelayAction INSTANCE = new EmptyValveRelayAction();

    /**
     * Empty body; failures go to the error consumer subscribed alongside it.
     */
    @Override
    public final void run() {
    }
}
