/*
 * Drives the family-members screen between FamilyRepository calls and a FamilyView. loadUsers
 * records the house id and fetches members, and onUsersLoaded filters them against the locally
 * stored house and the session user before showing them. Invite, role-change and removal calls
 * subscribe to single-result requests and report server errors through handleHttpError, which
 * pulls a message out of the HTTP error body. onContactLoaded reads picked-contact cursors into a
 * WifiCredentials holder, with the email in its password slot.
 */
package com.telbelia.mscClient.family.presenter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.ErrorResponse;
import com.telbelia.mscClient.helpers.ConnectionUtils;
import com.telbelia.mscClient.net.ApiException;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.RxSchedulers;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.post.ChangeRolePOST;
import com.telbelia.mscClient.network.model.post.InvitePOST;
import com.telbelia.mscClient.family.view.FamilyView;
import com.telbelia.mscClient.wifi.model.WifiCredentials;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;
import retrofit2.Response;

public class FamilyPresenterImpl extends BasePresenter<FamilyView> implements FamilyPresenter{

    FamilyRepository api;
    /**
     * Set by loadUsers and read later by loadHouse, so a member list is filtered only against the
     * house most recently requested.
     */
    private int houseId = -1;

    public FamilyPresenterImpl(FamilyView view, FamilyRepository api, Context context){
        super(view);
        this.api = api;
    }

    @Override
    public void inviteMember(int houseId, String email, String role) {
        // Sends the device's language code, for example "en", along with the invite.
        String language = Locale.getDefault().getLanguage();
        InvitePOST invitePOST = new InvitePOST.Builder()
                .email(email)
                .role(role)
                .language(language)
                .build();
        api.inviteMember(houseId,invitePOST)
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {}

                    @Override
                    public void onSuccess(Response<ResponseBody>  responseBodyResponse) {
                        // Stays the generic error title when the status is not 200–202 and the
                        // error body has no usable detail, or when reading the body throws
                        // IOException.
                        int messageResId = R.string.ALERT_ErrorTitle;
                        try {
                            // Each of the three success statuses has its own message. For example,
                            // 202 selects the repeat-invite text.
                            switch (responseBodyResponse.code()){
                                case 200:
                                    messageResId = R.string.HOME_SETTINGS_FamilyAlertAddUserMessage;
                                    break;
                                case 201:
                                    messageResId = R.string.HOME_SETTINGS_FamilyAlertAddSuccessMessage;
                                    break;
                                case 202:
                                    messageResId = R.string.HOME_SETTINGS_FamilyAlertAddRepeatInviteMessage;
                                    break;
                                default:
                                    // Any other status is treated as a failure. Its error body is
                                    // parsed as JSON into ErrorResponse, and only its detail field
                                    // is used.
                                    ErrorResponse errorResponse = new GsonBuilder().create().fromJson(responseBodyResponse.errorBody().string(), ErrorResponse.class);
                                    String message = null;
                                    if (errorResponse != null) {
                                        message = errorResponse.detail;
                                    }

                                    if (message != null && !TextUtils.isEmpty(message)) {
                                        // Returning here shows only the server's own detail text
                                        // and skips the resource message below.
                                        view.showMessage(message, view::hideLoading);
                                        return;
                                    }
                                    break;
                            }
                        } catch (IOException e) {

                        }
                        // Confirming either dialog runs view.hideLoading, which in FamilyFragment
                        // pops the back stack.
                        view.showMessageResource(messageResId, view::hideLoading);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleHttpError(e);
                    }
                });
    }

    @Override
    public void loadUsers(int houseId) {
        // Stored before the request so that onUsersLoaded, via loadHouse, looks up the same house.
        this.houseId = houseId;
        api.getUsers2(houseId)
                .subscribe(this::onUsersLoaded, this::handleError);
    }

    @Override
    public void changeRole(int houseId, int userId, boolean isRead) {
       // A true flag sends role "0" and a false flag sends "1". FamilyFragment passes the negated
       // read-access flag, so read access from the list becomes "1", the same value the invite
       // form uses for read.
       ChangeRolePOST rolePOST = new ChangeRolePOST.Builder()
               .role(isRead?"0":"1")
               .build();
       api.changeRole(houseId, userId, rolePOST)
               .subscribe(new SingleObserver<ResponseBody>() {
                   @Override
                   public void onSubscribe(io.reactivex.disposables.Disposable d) {
                   }

                   @Override
                   public void onSuccess(ResponseBody responseBody) {
                   }

                   @Override
                   public void onError(Throwable e) {
                    handleHttpError(e);
                   }
               });
    }

    @Override
    public void onContactLoaded(Cursor cursor, Cursor emails) {
        // Starts empty, so a null or empty cursor still yields a contact for showContactInfo.
        WifiCredentials contact = new WifiCredentials();
        if (cursor != null) {
            if(cursor.moveToFirst()) {
                try {
                    // Takes the name from the first row of the picked-contact cursor.
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String email = "";
                    // Take the first email address, if any.
                    if(emails.moveToFirst()){
                        int column = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                        email = emails.getString(column);
                    };
                    WifiCredentials.Builder builder = new WifiCredentials.Builder();
                    builder.name(name);
                    // The email is stored in the password field. FamilyFragment.showContactInfo
                    // reads it back with getPassword into the email input.
                    builder.password(email);
                    contact = builder.build();
                } finally {
                    // Closes the contact cursor whether or not reading it throws.
                    cursor.close();
                }
            }
        }
        view.showContactInfo(contact);
    }

    @Override
    public void removeUser(int user_id, User userToRemove) {
        // user_id is the house id passed by FamilyFragment.removeMember. It serves as the house
        // argument for the delete call and for the reload.
        api.removeFamilyMember(user_id, userToRemove.getIdX())
                .compose(RxSchedulers.singleSchedulers())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // Reloads from the server, so the list shows the state after deletion.
                        loadUsers(user_id);
                    }

                    @Override
                    public void onError(Throwable e) {
                       // The error is mapped through ConnectionUtils. HTTP failures show the
                       // server's message, and any other kind reloads the list so the screen
                       // matches the server.
                       if(ConnectionUtils.mapError(e).getErrorKind().equals(ApiException.ErrorKind.HTTP))
                           handleHttpError(e);
                       else
                        loadUsers(user_id);
                    }
                });
    }

    /**
     * Only HttpException produces a toast, and other throwables are ignored. Any failure while
     * reading or parsing the body is printed instead of shown.
     */
    private void handleHttpError(Throwable e) {
        if(e instanceof HttpException){
            HttpException exception = (HttpException) e;
            try {
                String errorBody = exception.response().errorBody().string();
                String errorMessage = parseErrorMessage(errorBody);
                view.showToast(errorMessage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Works in place on the received list. Filtering happens only when the house is found locally;
     * otherwise every returned user, including the owner and the current user, is shown.
     */
    private void onUsersLoaded(List<User> users) {
        House house = loadHouse();
        String currentUserEmail = getCurrentUserEmail();
        //remove the owner and the current user
        if(house != null){
            // The owner is matched by the house's owner email against each user's email.
            User owner = findOwnerUser(house.getOwner(), users);
            if(owner != null)
                users.remove(owner);
            User currentUser = findCurrentUser(currentUserEmail, users);
            users.remove(currentUser);
        }

        //show updated user list
        view.showMembers(users);
    }

    /**
     * Returns the first user whose email equals the given one exactly, with case mattering, or
     * null if none does. findOwnerUser below applies the same rule.
     */
    private User findCurrentUser(String currentUserEmail, List<User> users) {
        for (User user : users) {
            if(user.getEmail().equals(currentUserEmail))
                return user;
        }
        return null;
    }
    private User findOwnerUser(String ownerEmail, List<User> users) {
        for (User user : users) {
            if(user.getEmail().equals(ownerEmail))
                return user;
        }
        return null;
    }

    /**
     * Reads the house with id houseId from the local database. An SQLException is printed and
     * gives null, which skips the filtering in onUsersLoaded.
     */
    private House loadHouse(){
        try {
            return DatabaseHelper2.getInstance().getHouseDao()
                  .queryForId(houseId);
        } catch (SQLException e) {
            e.printStackTrace();
             return null;
        }
    }

    /**
     * Load failures are printed and then passed to the view unchanged.
     */
    private void handleError(Throwable error) {
        error.printStackTrace();
        view.onError(error);
    }

    private String getCurrentUserEmail(){
        UserData userData = AppSession.getInstance().getUserSession()
                .getUserData();
        // A null session email becomes "" so that the comparisons in findCurrentUser never call
        // equals with null.
        return userData.getEmail() == null ? "" : userData.getEmail();
    }

    private String parseErrorMessage(String errorBody){
        // Keeps the last double-quoted string in the body. For {"detail":"Invite failed"}, matches
        // are "detail" then "Invite failed", so the result is "Invite failed". A body with no
        // quotes gives "".
        Pattern pattern = Pattern.compile("\"([^\"]*)\"");
        Matcher matcher = pattern.matcher(errorBody);
        String message = "";
        while (matcher.find()){
            message = matcher.group(1);
        }
        return message;
    }
}
