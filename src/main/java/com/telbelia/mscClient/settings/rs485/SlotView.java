/*
 * Display contract for an RS-485 slot screen, covering module status, text messages, a progress
 * state and errors.
 */
package com.telbelia.mscClient.settings.rs485;

import com.telbelia.mscClient.network.model.ExpansionModuleStatus;

public interface SlotView {
    void showRs485Status(ExpansionModuleStatus.ModuleRs485 moduleRs485);

    void showMessage(String message);

    void showProgress();

    void onError(Throwable throwable);
}
