package com.telbelia.mscClient.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SES.MCSClient.R;

/**
 * A progress dialog the user cannot close; the owner closes it with hideDestroy.
 */
public class LoadingDialog extends BaseDialogFragment {

    public LoadingDialog() {
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
