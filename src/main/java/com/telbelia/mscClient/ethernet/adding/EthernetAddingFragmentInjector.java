/*
 * Writes a presenter straight into the fragment's public presenter field, outside the injection
 * component.
 */
package com.telbelia.mscClient.ethernet.adding;

import com.telbelia.mscClient.ethernet.presenter.EthernetPresenter;

public final class EthernetAddingFragmentInjector {
    public static void injectPresenter(EthernetAddingFragment fragment, EthernetPresenter presenter) {
        fragment.presenter = presenter;
    }
}
