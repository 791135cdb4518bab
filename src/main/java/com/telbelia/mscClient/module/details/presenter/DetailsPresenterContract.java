package com.telbelia.mscClient.module.details.presenter;

/**
 * Actions of the module details screen: load the module data, then open one of its sub-screens.
 */
public interface DetailsPresenterContract {
    void loadData();

    void openModuleInfoScreen();

    void openModuleSettingsScreen();

    void openDeviceStatusScreen();

    void openSensorsScreen();

    void openButtonsScreen();
}
