/*
 * OkHttp interceptor that sets the Accept-Language header of every request to the device locale's
 * language code, e.g. "fr" for fr_FR, replacing any value already set.
 */
package com.telbelia.mscClient.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class AcceptLanguageInterceptor implements Interceptor {

    public AcceptLanguageInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            requestBuilder.header("Accept-Language", Locale.getDefault().getLanguage());

            request = requestBuilder.build();
            return chain.proceed(request);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

}
