/*
 * Package-private presenter base that keeps the view handed to its constructor and implements
 * detach as a no-op.
 */
package com.telbelia.mscClient.base;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.ui.mvp.MvpView;

abstract class BaseMvpPresenter<T extends MvpView> implements MvpPresenter<T> {

  protected T view;

  public BaseMvpPresenter(final T view) {
    this.view = view;
  }

  @Override public void detach() {

  }
}
