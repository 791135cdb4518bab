/*
 * Save-click callback; SmartSetupFragment implements it to start or cancel pairing.
 */
package com.telbelia.mscClient.smartsetup.view;

import android.view.View;

public interface SaveClickListener {
    void onSaveClick(View view);
}
