/*
 * Wraps the authorization data source so account calls run on the io scheduler and deliver results
 * on the Android main thread. Login is the one chained flow. The credentials post returns a key,
 * which is stored in preferences before the current user is fetched. The fetched user is then
 * stamped with app info, its id is written to preferences and the row is stored in the local
 * database. The other methods are single requests passed straight through.
 */
package com.telbelia.mscClient.network.api;

import android.content.SharedPreferences;
import android.util.Log;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.model.LoginResponse;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.UserPOST;
import com.telbelia.mscClient.network.model.post.NewPassword;
import com.telbelia.mscClient.network.model.post.PushInfoPOST;
import com.telbelia.mscClient.network.model.post.ResetPasswordPOST;
import com.telbelia.mscClient.network.model.post.UserProfile;
import com.telbelia.mscClient.network.sources.AuthorizationDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.Locale;

public class AuthRepository extends RxSchedulers {


    private AuthorizationDataSource dataSource;

    SharedPreferences preferences;

    public AuthRepository(AuthorizationDataSource dataSource, SharedPreferences preferences) {
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    /**
     * Declared with throws Exception so it fits RxJava's flatMap function; the login response's
     * key becomes the session token.
     */
    private SingleSource<UserData> loadUserAfterLogin(LoginResponse json) throws Exception {
        return fetchUserWithToken(json.getKey());
    }

    private Single<UserData> fetchUserWithToken(String token) {
        // Stored before fetchUser is built and subscribed, under "token", the key
        // AuthTokenInterceptor reads on each request to build the Authorization header.
        saveToken(token);
        // fetchUser already moves delivery to the main thread, so both doOnSuccess steps run
        // there, in order. The profile is changed first, so the database row saved by onUserLoaded
        // carries the new app info. An exception thrown by either step fails the returned Single.
        return fetchUser()
                .doOnSuccess(this::updateUserAppInfo)
                .doOnSuccess(this::onUserLoaded)
                .doOnError(throwable -> Log.d("error", "error"));
    }

    public Single<ResponseBody> verifyCode(String code) {
        return dataSource.verify(code)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<ResponseBody> confirmPasswordReset(ResetPasswordPOST props) {
        return dataSource.confirm(props)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Completable unregisterPush(String regId) {
        return dataSource.deleteRegistrationId(regId)
                .compose(RxSchedulers.completableSchedulers());
    }

    public Single<ResponseBody> getServerStatus() {
        // The address comes from the system property status.url, falling back to a built-in
        // default.
        return dataSource.getServerStatus(System.getProperty("status.url", "https://api.device-cloud.example"))
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<UserData> fetchUser() {
        return dataSource.getUser()
                .compose(RxSchedulers.singleSchedulers());

    }

    public Single<UserData> login(String username, String password, String registrationId) {
        // Only the language code of the device locale is sent, e.g. "en" for en_US.
        String language = Locale.getDefault().getLanguage();

        UserPOST user = new UserPOST(password, username, registrationId, language);

        // The schedulers are applied after flatMap, so both the login call and the chained user
        // fetch are subscribed on the io scheduler.
        return dataSource.login(user)
                .flatMap(json -> loadUserAfterLogin(json))
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<UserData> updateUser(UserData userData) {
        return dataSource.patchUser(userData)
                .compose(RxSchedulers.singleSchedulers());
    }

    void updateUserAppInfo(UserData user) {
        // Assumes the user has a profile; the values set here change the passed object in place.
        UserProfile profile = user.profile;
        profile.appOS = 0;
        profile.appVersion = "3.0.1 (277)";

        updateUser(user).doOnSuccess(patched -> {
        });
    }

    public Single<ResponseBody> setNewPassword(NewPassword p) {
        return dataSource.postNewPassword(p)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<ResponseBody> register(UserPOST user) {
        return dataSource.registration(user)
                .compose(RxSchedulers.singleSchedulers());

    }

    public Single<ResponseBody> resendCode(String email) {
        return dataSource.resend(email)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<ResponseBody> resetPassword(String email) {
        return dataSource.reset(email)
                .compose(RxSchedulers.singleSchedulers());
    }

    void onUserLoaded(UserData userData) {
        // apply() writes asynchronously, so the id is visible in memory at once but may reach disk
        // later.
        preferences.edit().putInt("userId", userData.getId()).apply();
        saveUserToDb(userData);
    }

    public void saveToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    void saveUserToDb(UserData userData) {
        // A database failure is printed and swallowed, so it never fails the login flow that calls
        // this.
        try {
            DatabaseHelper2.getInstance().getUserDataDao().createOrUpdate(userData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public Single<ResponseBody> registerPushToken(boolean value, String tok) {
        PushInfoPOST pushInfoPOST = new PushInfoPOST(value, tok);
        return dataSource.sendPushToken(pushInfoPOST)
                .compose(RxSchedulers.singleSchedulers());
    }
}
