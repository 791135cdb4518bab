/*
 * Public presenter base that passes the view to BaseMvpPresenter and exposes a CompositeDisposable
 * field to subclasses. Its detach defers to the base.
 */
package com.telbelia.mscClient.base;

import com.telbelia.mscClient.ui.mvp.MvpView;

public abstract class BasePresenter<T extends MvpView> extends BaseMvpPresenter<T> {

  protected io.reactivex.disposables.CompositeDisposable disposables;

  public BasePresenter(final T view) {
    super(view);
  }

  @Override public void detach() {
    super.detach();
  }

}
