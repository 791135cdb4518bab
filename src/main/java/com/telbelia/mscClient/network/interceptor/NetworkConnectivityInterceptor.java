/*
 * OkHttp interceptor that checks the active network before each request and fails it early with
 * NoConnectionException when there is none. Otherwise the request passes on unchanged.
 */
package com.telbelia.mscClient.network.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telbelia.mscClient.network.exception.NoConnectionException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class NetworkConnectivityInterceptor implements Interceptor {
    private Context context;

    public NetworkConnectivityInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Reports offline when the system service is missing, when there is no active network, or when
     * that network is not connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = false;
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                isNetworkAvailable = info.isConnected();
            }
        }
        return isNetworkAvailable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isNetworkAvailable(context)){
            // Thrown as an IOException, so OkHttp and the Rx chains above it report this like any
            // other network failure, without the request being sent.
            throw new NoConnectionException();
        }

        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }

}
