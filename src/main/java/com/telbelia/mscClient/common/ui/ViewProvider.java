package com.telbelia.mscClient.common.ui;

import com.telbelia.mscClient.error.DataException;

/**
 * Interface representing an object which provides access to a view
 */
public interface ViewProvider<ViewType> {
    /**
     * Gets the view being provided by this object
     *
     * @return The view
     * @throws DataException If the object no longer holds a valid reference to the view
     */
    ViewType getView() throws DataException;
}
