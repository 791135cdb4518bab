/*
 * View contract through which failures are delivered. BaseFragment2 forwards its own errors to a
 * host activity implementing it.
 */
package com.telbelia.mscClient.ui.mvp;

public interface MvpView {
  void onError(final Throwable e);
}
