/*
 * Signs a user in through AuthRepository and routes each outcome back to a LoginView or the global
 * EventBus. login hands off to requestLogin, and a successful response carrying user data is
 * posted as a UserHolder event. A null body shows an error string instead. An HTTP 403 triggers
 * resendCode, then the view's openSession, which moves on to email verification. Any other failure
 * goes through handleError, which shows the server's error text for HTTP errors and passes other
 * errors to view.onError.
 */
package com.telbelia.mscClient.auth.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.auth.view.LoginView;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.events.UserHolder;
import com.telbelia.mscClient.helpers.ConnectionUtils;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.model.UserData;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class LoginPresenterImpl extends BasePresenter<LoginView> implements LoginPresenter {

    AuthRepository api;
    Context context;

    public LoginPresenterImpl(LoginView view, AuthRepository apiService, SharedPreferences preferences, Context context) {
        super(view);
        this.api = apiService;
        this.context = context;
    }

    private void requestLogin(String email, String password) {
        // The email is passed as both of the first two login arguments, followed by the password.
        api.login(email, email, password).subscribe(new SingleObserver<UserData>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(UserData userData) {
                // A successful call with user data is announced through EventBus as a UserHolder
                // rather than through the view.
                if (userData != null) {
                    EventBus.getDefault().post(new UserHolder(userData));
                } else {
                    view.showMessage(context.getString(R.string.SIGN_IN_ErrorCheckData));
                }
            }

            @Override
            public void onError(Throwable error) {
                // A 403 is not shown as an error; it leads into fetchUser, which requests a new
                // code and then opens the session screen.
                if (isForbidden(error)) {

                    fetchUser(email);

                } else {
                    handleError(error);
                }
            }
        });
    }

    private boolean isForbidden(Throwable error) {
        return error instanceof HttpException && ((HttpException) error) != null && ((HttpException) error).code() == 403;
    }

    private void openSession(String email, String password) {
        view.openSession(email, password);
    }

    private void handleError(Throwable ex) {
        if (ex instanceof HttpException) {
            HttpException exception = (HttpException) ex;
            try {
                // Reads the raw error body and shows what ConnectionUtils.extractQuoted returns;
                // if getting the response or body, or reading it, throws, the exception is only
                // printed and the user sees no message.
                view.showMessage(ConnectionUtils.extractQuoted(exception.response().errorBody().string()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            view.onError(ex);
        }
    }

    private void fetchUser(String email) {
        api.resendCode(email)
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseBody body) {
                        // Email and password are read back from the view here rather than taken
                        // from the original login call, so they reflect whatever the fields hold
                        // when resendCode finishes.
                        openSession(view.getEmail(), view.getPassword());
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }
                });
    }


    @Override
    public void login(String email, String password) {
        requestLogin(email, password);
    }

}
