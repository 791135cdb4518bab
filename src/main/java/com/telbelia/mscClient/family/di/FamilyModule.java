/*
 * Holds the family screen's view and builds its presenter from that view, a family repository and
 * a context. PresenterFactory and ViewFactory call its two methods so both objects come from one
 * module instance.
 */
package com.telbelia.mscClient.family.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.family.presenter.FamilyPresenter;
import com.telbelia.mscClient.family.presenter.FamilyPresenterImpl;
import com.telbelia.mscClient.family.view.FamilyView;

public class FamilyModule {

    public FamilyView view;
    public FamilyModule(FamilyView view){
        this.view = view;
    }

    FamilyView getView(){
        return view;
    }

    /**
     * The context is handed to FamilyPresenterImpl, whose constructor does not store it.
     */
    FamilyPresenter createPresenter(FamilyView view, FamilyRepository familyRepository, Context context){
        return new FamilyPresenterImpl(view, familyRepository, context);
    }

}
