/*
 * Click handler for the third expansion-module row. It opens that module's settings through the
 * fragment with the zero-based slot index 2, while the fragment formats the row title with 3.
 */
package com.telbelia.mscClient.device.neptun.control

import android.view.View
import com.telbelia.mscClient.binding.ModuleLayoutBinding
import com.telbelia.mscClient.network.model.ExpansionModuleStatus

internal class ModuleSlot3ClickListener(
    private val status: ExpansionModuleStatus,
    binding: ModuleLayoutBinding,
    private val fragment: Neptun2020ControlFragment,
    private val list: List<ExpansionModuleStatus>
) : View.OnClickListener {

    override fun onClick(v: View) = fragment.openModuleSettings(status, slotId = 2)
}
