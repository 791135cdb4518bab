/*
 * Lists what the family presenter can ask of its screen: messages from resources or strings with a
 * callback run on dismissal, toasts, picked-contact details carried in WifiCredentials, and the
 * member list.
 */
package com.telbelia.mscClient.family.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.wifi.model.WifiCredentials;

import java.util.List;

public interface FamilyView extends MvpView {
    void showMessageResource(int messageResId, Runnable hideLoading);

    void hideLoading();

    void showToast(String errorMessage);

    void showMessage(String message, Runnable hideLoading);

    void showContactInfo(WifiCredentials credentials);

    void showMembers(List<User> users);
}
