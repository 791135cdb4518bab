/*
 * IOException with the fixed message "No connect", signalling no active network.
 */
package com.telbelia.mscClient.network.exception;

import java.io.IOException;

public class NoConnectionException extends IOException {
    @Override
    public String getMessage() {
        return "No connect";
    }
}
