/*
 * Supplies the family presenter by delegating to FamilyModule.createPresenter. It then checks the
 * result with Dagger's Preconditions.checkNotNull, which throws with the given message when the
 * module returns null.
 */
package com.telbelia.mscClient.family.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.family.presenter.FamilyPresenter;
import com.telbelia.mscClient.family.view.FamilyView;

public final class PresenterFactory {

  public static FamilyPresenter providePresenter(
      FamilyModule module, FamilyView view, FamilyRepository familyRepository, Context context) {
    FamilyPresenter presenter = module.createPresenter(view, familyRepository, context);
    // A null presenter fails here at injection time, before the fragment's initView calls
    // loadUsers on it.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

}
