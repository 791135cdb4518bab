/*
 * Assigns a presenter to a FamilyFragment's package-visible presenter field, which initView and
 * every user action rely on.
 */
package com.telbelia.mscClient.family.view;

import com.telbelia.mscClient.family.presenter.FamilyPresenter;

public final class FamilyFragmentInjector {
  public static void injectPresenter(FamilyFragment fragment, FamilyPresenter presenter) {
    fragment.presenter = presenter;
  }
}
