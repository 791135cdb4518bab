package com.telbelia.mscClient.relay.primary.presenter;

import io.reactivex.functions.Action;

// Completion callback for saving the alarm relay; nothing to do on success.
final class EmptyAlarmRelayAction implements Action {
    public static final EmptyAlarmRelayAction INSTANCE = new EmptyAlarmRelayAction();

    /**
     * Empty body; failures go to the error consumer subscribed alongside it.
     */
    @Override
    public final void run() {
    }
}
