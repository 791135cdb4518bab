package com.telbelia.mscClient.common.ui;

/**
 * A listener which can be implemented to receive events when data contained in a
 * view has changed
 */
public interface DataChangeListener {
    /**
     * Called when data contained in a view has been modified
     */
    void onDataChanged();
}
