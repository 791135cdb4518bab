/*
 * Callback contract through which a failure is reported as a Throwable.
 */
package com.telbelia.mscClient.relay.primary.args;

public interface ErrorCallback {
    void onError(Throwable error);
}
