/*
 * Base activity that injects dependencies from the application component and then inflates a
 * data-binding layout. Back presses go first to an attached fragment implementing
 * BackPressListener.
 */
package com.telbelia.mscClient.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.signin.fragments.BackPressListener;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements MvpView {

  protected T binding;

  protected abstract void injectComponent(AppComponent appComponent);

  /**
   * Subclasses override this to return their layout resource, because onCreate passes this value
   * straight to DataBindingUtil.setContentView.
   */
  protected int getLayoutId() {
    return 0;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getApp();
    // Injection runs before the layout is inflated, so binding is still null inside
    // injectComponent.
    injectComponent(App.appComponent);

    binding = DataBindingUtil.setContentView(this, getLayoutId());
  }

    @Override
    public void onBackPressed() {

        BackPressListener backPressListener = null;

        // Only the first matching fragment in getFragments() order is asked to confirm. If none
        // matches, the default back behaviour runs.
        for(Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressListener) {
                backPressListener = (BackPressListener) fragment;
                break;
            }
        }

        if (backPressListener != null) {
            backPressListener.confirmLeave();
        } else {
            super.onBackPressed();
        }

    }

  public App getApp() { return (App) getApplication();}
}
