package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Passes the raw Retrofit response of the delete request to handleResponse. The HTTP status
 * code is not checked here.
 */
final class DeleteSuccessHandler implements Function1<Response<ResponseBody>, Unit> {
    private final Object receiver;

    DeleteSuccessHandler(DeviceSettingsView view) {
        this.receiver = view;
    }

    @Override
    public Unit invoke(Response<ResponseBody> response) {
        onSuccessfullyDeleted2(response);
        return Unit.INSTANCE;
    }

    public final void onSuccessfullyDeleted2(Response<ResponseBody> response) {
        ((DeviceSettingsView) this.receiver).handleResponse(response);
    }
}
