/*
 * Callback invoked with the clicked view for the ethernet adding screen's next action.
 */
package com.telbelia.mscClient.ethernet.adding;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface EthernetAddingClickListener {
    void onNextClick(@NotNull View view);
}
