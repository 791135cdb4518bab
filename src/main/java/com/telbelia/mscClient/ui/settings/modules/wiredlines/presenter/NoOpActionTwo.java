package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import e.b.d0.a_2;

/**
 * Stateless success action for the input-type patch; it does nothing on completion.
 */
final class NoOpActionTwo implements a_2 {

  public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

  @Override
  public final void run() {
  }
}
