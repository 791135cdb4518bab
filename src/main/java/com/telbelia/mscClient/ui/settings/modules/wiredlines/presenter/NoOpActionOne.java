/*
 * Action that does nothing, used as the success handler of the group patch request.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import io.reactivex.functions.Action;

final class NoOpActionOne implements Action {

  public static final NoOpActionOne INSTANCE = new NoOpActionOne();

  @Override
  public final void run() {
  }
}
