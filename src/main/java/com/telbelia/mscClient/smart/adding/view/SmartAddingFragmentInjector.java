/*
 * Writes a presenter directly into the fragment's package-visible presenter field, outside the
 * component.
 */
package com.telbelia.mscClient.smart.adding.view;

import com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenter;

public final class SmartAddingFragmentInjector {

    public static void injectPresenter(SmartAddingFragment fragment, SmartAddingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
