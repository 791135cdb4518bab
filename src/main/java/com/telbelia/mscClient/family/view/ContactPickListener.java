/*
 * Callback that delivers the URI of a contact chosen in the picker.
 */
package com.telbelia.mscClient.family.view;

import android.net.Uri;

public interface ContactPickListener {
    void onContactPicked(Uri contactUri);
}
