/*
 * Creates an account through AuthRepository and reports back to a RegistrationView. signUp
 * forwards to register, which sends a UserPOST built from the credentials and the device language.
 * A non-null response body opens the verification screen through the view. Failures go through
 * handleError, which shows the server's error text for HTTP errors and hands anything else to
 * view.onError.
 */
package com.telbelia.mscClient.auth.presenter;

import com.telbelia.mscClient.auth.view.RegistrationView;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.helpers.ConnectionUtils;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.model.UserPOST;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.util.Locale;

import retrofit2.HttpException;

public class RegistrationPresenterImpl extends BasePresenter<RegistrationView> implements RegistrationPresenter {

    AuthRepository api;


    public RegistrationPresenterImpl(AuthRepository api, RegistrationView view) {
        super(view);
        this.api = api;
    }

    private void openSession(String email, String password) {
        view.openSession(email, password);
    }

    private void handleError(Throwable ex) {
        if (ex instanceof HttpException) {
            HttpException exception = (HttpException) ex;
            try {
                view.showMessage(ConnectionUtils.extractQuoted(exception.response().errorBody().string()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.onError(ex);
        }
    }


    private void register(String email, String password) {
        // Locale.getDefault().getLanguage() gives the device's language code, for example "en" on
        // an English device, and it is sent with the request.
        String language = Locale.getDefault().getLanguage();
        // Email fills the first two UserPOST slots and password the next two, so the password
        // confirmation always matches the password.
        api.register(new UserPOST(email, email, password, password, language)).subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(ResponseBody body) {
                // A null body leaves the user on the form with no message.
                if (body != null) openSession(email, password);
            }

            @Override
            public void onError(Throwable error) {
                handleError(error);
            }
        });
    }


    @Override
    public void signUp(String email, String password) {
        register(email, password);
    }

}
