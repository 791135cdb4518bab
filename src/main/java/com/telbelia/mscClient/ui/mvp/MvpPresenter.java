/*
 * Presenter contract tied to an MvpView type, with detach as its only method.
 */
package com.telbelia.mscClient.ui.mvp;

public interface MvpPresenter<T extends MvpView> {

  void detach();
}
