package com.telbelia.mscClient.apmode.di;

import com.telbelia.mscClient.apmode.view.ApModeFragment;

/**
 * Внедрение зависимостей во фрагмент режима точки доступа.
 */

public interface ApModeFragmentCallback {

    /**
     * Receives the fragment and injects its dependencies into it. It is called from loadDeviceArgs
     * during onCreate.
     */
    void accept(ApModeFragment view);

}
