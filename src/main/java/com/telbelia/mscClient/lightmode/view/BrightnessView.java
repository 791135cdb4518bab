/*
 * Lets the presenter move the seek bar and show a string-resource message.
 */
package com.telbelia.mscClient.lightmode.view;

public interface BrightnessView {
    void setProgress(int progress);

    void showMessage(int stringId);
}
