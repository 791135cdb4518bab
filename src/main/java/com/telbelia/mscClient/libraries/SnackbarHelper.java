/*
 * Shows one indefinite Snackbar pinned to the top of the screen and themed from ThemeHelper, then
 * slides it down from above after half a second. showSnackbar creates the snackbar and keeps it in
 * the snackbar field. dismiss, isShown, setText and show act on that stored instance, so each of
 * them needs an earlier showSnackbar call with a non-null view.
 */
package com.telbelia.mscClient.libraries;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.SES.MCSClient.R;
import com.google.android.material.snackbar.Snackbar;
import com.telbelia.mscClient.ThemeHelper;

public class SnackbarHelper
{
    private Snackbar snackbar;

    //region Creation
    private Snackbar createSnackbar(final View parentView, final String text)
    {
        // LENGTH_INDEFINITE keeps the bar on screen until dismiss() is called. Each call replaces
        // the stored reference with the new snackbar.
        snackbar = Snackbar.make(parentView, text, Snackbar.LENGTH_INDEFINITE);

        final View snackbarView = snackbar.getView();

        parentView.bringToFront();

        //Enforce top of the screen position
        final ViewGroup.MarginLayoutParams layoutParams;
        // Gravity is forced to TOP only for CoordinatorLayout or FrameLayout parameters; any other
        // parameter type keeps the Snackbar's default placement.
        if (snackbarView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)
        {
            layoutParams = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
            ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;

            snackbarView.setLayoutParams(layoutParams);
        }
        else if (snackbarView.getLayoutParams() instanceof FrameLayout.LayoutParams)
        {
            layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;

            snackbarView.setLayoutParams(layoutParams);
        }

        //Style snackbar
        snackbarView.setBackgroundColor(ThemeHelper.resolveAttrData(parentView.getContext(), R.attr.themeLeadColor));

        // The message TextView is found through the root view by the Material id snackbar_text, so
        // it can be given the theme's icon colour.
        final TextView messageTextView = snackbarView.getRootView().findViewById(R.id.snackbar_text);
        messageTextView.setTextColor(ThemeHelper.getIconColor(parentView.getContext()));

        return snackbar;
    }
    //endregion

    private void slideIn()
    {
        snackbar.getView().setVisibility(View.VISIBLE);

        // The view starts 180px above its resting place and eases into it over 250 ms; the
        // decelerate interpolator slows it as it arrives.
        final ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(snackbar.getView(), View.TRANSLATION_Y, -180F, 0F).setDuration(250);
        moveAnimator.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(moveAnimator);

        animatorSet.start();
    }

    public void dismiss()
    {
        snackbar.dismiss();
    }

    public boolean isShown()
    {
        return snackbar.isShown();
    }

    public void setText(final String text)
    {
        snackbar.setText(text);
    }

    public void show()
    {
        snackbar.show();
    }

    public void showSnackbar(final View parentView, final String text)
    {
        // With a null parent no new snackbar is made, and the lines below act on the one kept from
        // an earlier call.
        if (parentView != null)
        {
            createSnackbar(parentView, text).show();
        }

        // Kept invisible until the delayed slide-in animation starts
        snackbar.getView().setVisibility(View.INVISIBLE);
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. The snackbar is already shown but stays invisible
        // for these 500 ms.
        new Handler().postDelayed(()-> slideIn(), 500L);
    }
}
