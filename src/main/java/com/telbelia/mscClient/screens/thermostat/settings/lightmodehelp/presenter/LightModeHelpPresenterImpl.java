/*
 * Looks up the device's interface service once, at construction. On load() it asks that service
 * for the current light mode's help values, groups them into items and then pairs, and pushes the
 * title number and the resulting LightModeHelpData to the view. The view is fetched through the
 * ViewProvider at each use. If the lookup failed, load() returns before touching the view.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter;

import com.telbelia.mscClient.common.ui.ViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.error.DataException;
import com.telbelia.mscClient.libraries.devices.managers.IDeviceInterfaceService;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpPair;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeItem;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpView;

import java.util.ArrayList;
import java.util.List;

public class LightModeHelpPresenterImpl implements LightModeHelpPresenter {

    private ViewProvider<LightModeHelpView> view;
    private int lightMode;
    private IDeviceInterfaceService deviceInterfaceService;

    /**
     * Constructor.
     * @param view - LightModeHelpView to be injected
     * @param deviceId - id of the device whose interface service is used
     * @param device - DeviceController to be injected
     */
    public LightModeHelpPresenterImpl(ViewProvider view, int deviceId,
                                      DeviceController device, int lightMode) {
        this.view = view;
        this.lightMode = lightMode;
        // If the device lookup throws, the error is only printed, deviceInterfaceService stays
        // null, and load() then does nothing.
        try {
            deviceInterfaceService = device.requireDeviceById(deviceId)
                    .getLocalBaseDevice().getInterfaceService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {
        if (deviceInterfaceService == null) {
            return;
        }
        // Passes lightMode - 1, so light mode 1 asks for help index 0 and light mode 3 for index
        // 2.
        int[] isBitArray = deviceInterfaceService.getLightModeHelp(lightMode - 1);

        List<LightModeItem> helpItemList = new ArrayList<>();
        // Reads the array two values at a time, so the length must be even. For example,
        // [a,b,c,d,e,f,g,h] gives items (a,b), (c,d), (e,f), (g,h).
        for (int i = 0; i < isBitArray.length; i += 2) {
            helpItemList.add(new LightModeItem(isBitArray[i], isBitArray[i + 1]));
        }
        List<LightModeHelpPair> helpPairList = new ArrayList<>();
        // Pairs items in order: items 0 and 1 form the first pair, and items 2 and 3 the second.
        // The item count must also be even, since get(i + 1) is read for every i.
        for (int i = 0; i < helpItemList.size(); i += 2) {
            helpPairList.add(new LightModeHelpPair(helpItemList.get(i), helpItemList.get(i + 1)));
        }

        // Only the first two pairs are used, so eight values fill the data and any beyond that are
        // ignored. With fewer than two pairs, get(1) throws.
        LightModeHelpData helpData = new LightModeHelpData(helpPairList.get(0), helpPairList.get(1));

        // If getView() throws DataException, the trace is printed. If only the second call fails,
        // the title has already been set but no help data is shown.
        try {
            view.getView().showLightMode(lightMode);
            view.getView().showHelpData(helpData);
        } catch (DataException e) {
            e.printStackTrace();
        }

    }
}
