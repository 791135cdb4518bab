package com.telbelia.mscClient.common.ui;

import com.telbelia.mscClient.error.DataException;

import java.lang.ref.WeakReference;

/**
 * Provides view access to a single object by holding a weak reference to it
 */
public class WeakViewProvider<ViewType> implements ViewProvider {

    /**
     * Held weakly so this provider does not keep the view alive. getView throws DataException once
     * the view has been collected.
     */
    private WeakReference<ViewType> viewRef;

    public WeakViewProvider(ViewType view) {
        this.viewRef = new WeakReference<>(view);
    }

    /*
     * Returns the weakly-held reference to the view
     * Throws if the view has already been collected
     */
    @Override
    public ViewType getView() throws DataException {
        ViewType result = viewRef.get();
        if (result == null) {
            throw new DataException();
        }
        else {
            return result;
        }
    }
}
