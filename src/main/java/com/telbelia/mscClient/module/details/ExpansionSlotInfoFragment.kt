/*
 * Shows the status of four expansion slots of a water device. After the view is created it reads
 * the sensors status list from the parsed configuration of the device given through setDevice. It
 * then puts each entry's name and error flag into one of four setting rows.
 */
package com.telbelia.mscClient.module.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.NeptunSettingsBaseBinding2
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo
import com.telbelia.mscClient.network.model.Device

/**
 * Інформація про слоти розширення.
 */
class ExpansionSlotInfoFragment: BindingFragment<NeptunSettingsBaseBinding2>() {

    private var device: Device? = null

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_expansion_slot_info

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        App.getAppComponent().inject(this)

        val actionBar = activity as AppCompatActivity
        actionBar.supportActionBar?.setTitle(R.string.expansion_slot_information)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plain cast: the device must be set and its local base device must be a WaterDeviceInfo,
        // otherwise this throws.
        val deviceInfo = device?.localBaseDevice as WaterDeviceInfo

        val expansions = deviceInfo.parseConfiguration.sensorsStatus

        // When the list is present it needs at least four entries; entries 0, 1, 2 and 3 go to the
        // second, fourth, third and first rows, and an error flag highlights that row's value.
        if (expansions != null) {
            binding.secondSetting.setValue(getString(expansions[0].name))
            binding.secondSetting.setValueAttention(expansions[0].isError)
            binding.fourthSetting.setValue(getString(expansions[1].name))
            binding.fourthSetting.setValueAttention(expansions[1].isError)
            binding.thirdSetting.setValue(getString(expansions[2].name))
            binding.thirdSetting.setValueAttention(expansions[2].isError)
            binding.firstSetting.setValue(getString(expansions[3].name))
            binding.firstSetting.setValueAttention(expansions[3].isError)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setDevice(device: Device?) {
        this.device = device
    }
}
