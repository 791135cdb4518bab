package com.telbelia.mscClient.family.di;

import com.telbelia.mscClient.family.view.FamilyView;

public final class ViewFactory implements d.a.b_2<FamilyView> {

  /**
   * Hands out the view the module was constructed with, which is the fragment itself.
   */
  public static FamilyView provideView(FamilyModule module) {
    FamilyView view = module.getView();
    d.a.d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

}
