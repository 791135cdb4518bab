/*
 * Static shortcuts that build long-duration toasts from a string resource id or from text. Only
 * showToast displays the toast; the make methods return it for the caller to show.
 */
package com.telbelia.mscClient.core;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    public static Toast makeToast(Context context, int resIdMessage) {
        return Toast.makeText(context, resIdMessage, Toast.LENGTH_LONG);
    }

    public static Toast makeToastText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, int resIdMessage) {
        makeToast(context, resIdMessage).show();
    }
}
