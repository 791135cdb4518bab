/*
 * Click callback for the smart adding next action, taking the clicked view.
 */
package com.telbelia.mscClient.smart.adding.view;

import android.view.View;

public interface SmartAddingClickListener {

    void onNextClick(View view);
}
