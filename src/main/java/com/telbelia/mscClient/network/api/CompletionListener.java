/*
 * Callback with no arguments, signalled when an operation completes.
 */
package com.telbelia.mscClient.network.api;

public interface CompletionListener {
    void onComplete();
}
