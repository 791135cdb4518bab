/*
 * Wired-lines presenter that reacts to edits in adapter rows and loads the screen's data.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import com.telbelia.mscClient.adapters.WiredLineAdapter;

public interface InputPresenter extends WiredLineAdapter.WiredLineListener {
    void loadData();
}
