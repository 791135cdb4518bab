/*
 * Declares the settings-screen operations that switch pages, show or hide refreshing, dialogs,
 * errors and empty content, show messages, and read the selected work mode. PresenterModule
 * returns a WaterDeviceSettingsPresenter as this type.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;

/**
 * Presenter contract of the device settings screen.
 */
public interface MscView {
    void setPage(int pageId);

    void setVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void setTitle(String title);

    void setEnabled(boolean enable);

    void dismiss();

    void bindContext(Context context);

    void refresh();

    void finish();

    void goBack();

    void showDialog();

    void hideDialog();

    void clearError();

    void showEmpty();

    void showMessage(String message, int buttonText);

    /**
     * Despite the method name, this returns a DeviceController.WorkMode2 value.
     */
    DeviceController.WorkMode2 getSelectedDevice();

    void setLevel(int level);

    void setIndex(int index);
}
