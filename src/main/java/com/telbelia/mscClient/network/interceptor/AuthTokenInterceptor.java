/*
 * OkHttp interceptor that adds "Authorization: Token <value>" to each request when a token is
 * stored under "token" in preferences.
 */
package com.telbelia.mscClient.network.interceptor;

import android.content.SharedPreferences;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthTokenInterceptor implements Interceptor {

    SharedPreferences preferences;

    public AuthTokenInterceptor(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
        String token = preferences.getString("token", "");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        try {
            // Read on every request rather than once, so a token saved after login applies to the
            // next call without rebuilding the client. A missing key yields the empty default, and
            // the request then goes out without the header.
            String token = preferences.getString("token", "");

            Response response;
            if (!token.isEmpty()) {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();

                requestBuilder.header("Authorization", "Token " + token);

                request = requestBuilder.build();
                response = chain.proceed(request);
            } else {
                response = chain.proceed(chain.request().newBuilder().build());
            }

            return response;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }


    }
}
