/*
 * Abstracts a yes-or-no query of whether a connection is currently up.
 */
package com.telbelia.mscClient.esptouch;

public interface ConnectionCheck {
    public boolean isConnected();
}
