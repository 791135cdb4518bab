/*
 * Returns the view held by a FamilyModule, and fails through Dagger's checkNotNull if the module
 * was built with a null view.
 */
package com.telbelia.mscClient.family.di;

import com.telbelia.mscClient.family.view.FamilyView;

public final class ViewFactory {

  public static FamilyView provideView(FamilyModule module) {
    FamilyView view = module.getView();
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

}
