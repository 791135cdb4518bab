/*
 * Stateless button listener, shared by all its users, that only dismisses the dialog it was
 * clicked in.
 */
package com.telbelia.mscClient.device.neptun.control

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
