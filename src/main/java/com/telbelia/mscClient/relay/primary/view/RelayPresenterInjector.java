/*
 * Writes the given relay presenter directly into a RelayFunctionsFragment's presenter field.
 */
package com.telbelia.mscClient.relay.primary.view;

import com.telbelia.mscClient.relay.primary.presenter.RelayPresenter;

public final class RelayPresenterInjector {
  public static void setPresenter(RelayFunctionsFragment target, RelayPresenter presenter1) {
    target.presenter = presenter1;
  }
}
