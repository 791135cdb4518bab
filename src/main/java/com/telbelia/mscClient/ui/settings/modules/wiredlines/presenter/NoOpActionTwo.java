/*
 * Empty Action passed as the success handler of the input-type patch request.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import io.reactivex.functions.Action;

final class NoOpActionTwo implements Action {

  public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

  @Override
  public final void run() {
  }
}
