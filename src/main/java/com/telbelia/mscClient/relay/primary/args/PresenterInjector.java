/*
 * Writes the given details presenter directly into a ModuleInfoFragment's presenter field.
 */
package com.telbelia.mscClient.relay.primary.args;

import com.telbelia.mscClient.module.details.presenter.DetailsPresenterContract;

public final class PresenterInjector {
  public static void setPresenter(ModuleInfoFragment target, DetailsPresenterContract presenter1) {
    target.presenter = presenter1;
  }
}
