/*
 * Assigns the presenter to the fragment's package-visible field during injection.
 */
package com.telbelia.mscClient.smartsetup.view;

import com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenter;

public final class SmartSetupInjector {

    public static void injectPresenter(SmartSetupFragment fragment, SmartSetupPresenter presenter){
        fragment.presenter = presenter;
    }
}
