/*
 * Click callback for the access point screen's button, taking the clicked View.
 */
package com.telbelia.mscClient.apmode.view;

import android.view.View;

public interface ApModeClickHandler {

    void onButtonClick(View view);
}
