/*
 * Declares the Retrofit calls for account work: push tokens, password change and reset, email
 * verification, registration, reading and patching the user, leaving a house, and a status check.
 * A Single emits the converted reply body, or errors with HttpException on a non-2xx status. A
 * Completable only signals success or failure. Paths without a leading slash resolve under the
 * base URL's path.
 */
package com.telbelia.mscClient.network.sources;

import com.telbelia.mscClient.network.model.LoginResponse;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.UserPOST;
import com.telbelia.mscClient.network.model.patch.UserProfilePatch;
import com.telbelia.mscClient.network.model.post.NewPassword;
import com.telbelia.mscClient.network.model.post.PushInfoPOST;
import com.telbelia.mscClient.network.model.post.ResetPasswordPOST;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface AuthorizationDataSource {

    @POST("auth/user/gcm/")
    Single<ResponseBody> sendPushToken(@Body PushInfoPOST pushInfoPOST);

    @DELETE("auth/user/gcm/{registration_id}/")
    Completable deleteRegistrationId(@Path("registration_id") String registrationId);

    @POST("auth/password/change/")
    Single<ResponseBody> postNewPassword(@Body NewPassword newPassword);

    @POST("auth/password/reset/confirm/")
    Single<ResponseBody> confirm(@Body ResetPasswordPOST resetPasswordPOST);

    /**
     * Sent as application/x-www-form-urlencoded, so the email travels as a form field instead of a
     * converted body.
     */
    @FormUrlEncoded
    @POST("auth/password/reset/")
    Single<ResponseBody> reset(@Field("email") String email);

    @GET("auth/user/")
    Single<UserData> getUser();

    @POST("auth/login/")
    Single<LoginResponse> login(@Body UserPOST userPOST);

    @FormUrlEncoded
    @POST("auth/registration/verify-email/")
    Single<ResponseBody> verify(@Field("key") String key);

    @FormUrlEncoded
    @POST("auth/registration/resend-confirmation-email/")
    Single<ResponseBody> resend(@Field("email") String email);

    @POST("auth/registration/")
    Single<ResponseBody> registration(@Body UserPOST userPOST);

    @PATCH("auth/user/")
    Single<UserData> patchUser(@Body UserData userData);

    /**
     * Same URL as patchUser, but it sends a UserProfilePatch and leaves the reply body unparsed.
     */
    @PATCH("auth/user/")
    Single<ResponseBody> patchUserProfile(@Body UserProfilePatch userProfilePatch);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path of
     * the base URL, unlike the auth/ calls here.
     */
    @DELETE("/houses/{house_pk}/users/self/")
    Single<ResponseBody> deleteAccount(@Path("house_pk") Integer housePk);

    @GET
    Single<ResponseBody> getServerStatus(@Url String statusUrl);
}
