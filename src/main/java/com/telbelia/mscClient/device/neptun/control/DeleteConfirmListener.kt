/*
 * Positive-button handler for the delete confirmation dialog: it calls the fragment presenter's
 * refresh, then dismisses the dialog.
 */
package com.telbelia.mscClient.device.neptun.control

import android.content.Context
import android.content.DialogInterface

internal class DeleteConfirmListener(
    context: Context,
    private val fragment: Neptun2020ControlFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        fragment.presenter.refresh()
        dialog.dismiss()
    }
}
