package com.telbelia.mscClient.activities.navigation;

/** Told which house position the shown screen belongs to; -1 when it belongs to none. */
public interface NavPositionListener {
    void onPosition(int position);
}
