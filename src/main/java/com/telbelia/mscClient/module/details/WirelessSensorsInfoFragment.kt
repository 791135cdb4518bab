/*
 * Shows the wireless sensors of a water device. After the view is created it takes the wireless
 * sensors list from the parsed configuration of the device given through setDevice. It shows the
 * sensor count in a setting row and the sensors themselves in a list.
 */
package com.telbelia.mscClient.module.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.NeptunSettingsBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo
import com.telbelia.mscClient.network.model.Device
import com.telbelia.mscClient.adapters.SensorStatusAdapter

/**
 * Інформація про безпровідні сенсори.
 */
class WirelessSensorsInfoFragment: BindingFragment<NeptunSettingsBinding>() {

    private var device: Device? = null

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_wireless_sensors_info

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        App.getAppComponent().inject(this)

        val actionBar = activity as AppCompatActivity
        actionBar.supportActionBar?.setTitle(R.string.wireless_sensors_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plain cast, so setDevice must be called with a water device before the view is created,
        // otherwise this throws.
        val deviceInfo = device?.localBaseDevice as WaterDeviceInfo

        val wirelessSensors = deviceInfo.parseConfiguration.wirelessSensorsList

        if (wirelessSensors != null) {
            binding.settingView.setValue(wirelessSensors.size.toString())

            // A new adapter is made on each view creation; with a null list neither the count nor
            // the list is filled in.
            val adapter = SensorStatusAdapter()
            adapter.setSensors(wirelessSensors)
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setDevice(device: Device?) {
        this.device = device
    }
}
