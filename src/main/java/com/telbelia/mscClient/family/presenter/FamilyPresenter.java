/*
 * Declares the family screen's presenter operations: loading, removing and inviting house members,
 * changing a member's role, and turning picked-contact cursors into contact details for the view.
 */
package com.telbelia.mscClient.family.presenter;

import android.database.Cursor;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.family.view.FamilyView;

public interface FamilyPresenter extends MvpPresenter<FamilyView> {
    
    void loadUsers(int houseId);

    void removeUser(int houseId, User user);

    void inviteMember(int houseId, String email, String role);

    void changeRole(int houseId, int userId, boolean b);

    void onContactLoaded(Cursor cursor, Cursor cursor1);
}
