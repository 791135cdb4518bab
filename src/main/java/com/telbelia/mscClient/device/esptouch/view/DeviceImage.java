/*
 * Mutable holder for one drawable id that the screen binds as its image.
 */
package com.telbelia.mscClient.device.esptouch.view;

public class DeviceImage {
    /**
     * Stays 0 until the presenter sets it, and 0 means no image.
     */
    private int imageId;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
