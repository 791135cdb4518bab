package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import e.b.d0.a_2;

/**
 * Stateless success action for the group-change patch; it does nothing on completion.
 */
final class NoOpActionOne implements a_2 {

  public static final NoOpActionOne INSTANCE = new NoOpActionOne();

  @Override
  public final void run() {
  }
}
