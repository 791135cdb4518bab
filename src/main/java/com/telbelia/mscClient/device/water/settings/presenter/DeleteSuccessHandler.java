package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Passes the raw Retrofit response of the delete request to onSuccessfullyDeleted. The HTTP status
 * code is not checked here.
 */
final class DeleteSuccessHandler extends FunctionReferenceImpl implements Function1<Response<ResponseBody>, Unit> {
    DeleteSuccessHandler(DeviceSettingsView view) {
        super(1, view, DeviceSettingsView.class, "onSuccessfullyDeleted",
                "onSuccessfullyDeleted(Lretrofit2/Response;)V", 0);
    }

    @Override
    public Unit invoke(Response<ResponseBody> response) {
        onSuccessfullyDeleted2(response);
        return Unit.INSTANCE;
    }

    public final void onSuccessfullyDeleted2(Response<ResponseBody> response) {
        ((DeviceSettingsView) this.receiver).onSuccessfullyDeleted(response);
    }
}
