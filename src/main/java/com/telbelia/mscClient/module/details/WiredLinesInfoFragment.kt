/*
 * Shows the state of four wired lines of a water device. Once the view exists, the wired line
 * settings and the valve line status are read from the device set through setDevice. Each row gets
 * a text chosen by getWiredLineText from the line's input type and its state, and is highlighted
 * when the state is 1.
 */
package com.telbelia.mscClient.module.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.SettingViewsBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.types.InputKind
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo
import com.telbelia.mscClient.network.model.Device
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration.WiredLine

/**
 * Інформація про дротові лінії.
 */
class WiredLinesInfoFragment : BindingFragment<SettingViewsBinding>() {

    private var device: Device? = null

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_wired_lines_info

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        App.getAppComponent().inject(this)

        val actionBar = activity as AppCompatActivity
        actionBar.supportActionBar?.setTitle(R.string.wire_lines_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With as?, a missing device or one of another type gives null lists, so every row is set
        // to null and left without highlight.
        val deviceInfo = device?.localBaseDevice as? WaterDeviceInfo
        var lines = deviceInfo?.settings?.wiredLines
        var lineSate = deviceInfo?.settings?.valveLineStatus

        // Index i of both lists describes line i+1, and each list that is present needs at least
        // four entries. The text needs both entries, while the highlight depends only on the
        // state, so a button line with state 1 is highlighted too.
        binding.lineOne.setValue(lineSate?.get(0)?.let { state ->
            lines?.get(0)?.let { getString(getWiredLineText(it, state)) }
        })
        binding.lineOne.setValueAttention(lineSate?.get(0) == 1)

        binding.lineTwo.setValue(lineSate?.get(1)?.let { state ->
            lines?.get(1)?.let { getString(getWiredLineText(it, state)) }
        })
        binding.lineTwo.setValueAttention(lineSate?.get(1) == 1)

        binding.lineThree.setValue(lineSate?.get(2)?.let { state ->
            lines?.get(2)?.let { getString(getWiredLineText(it, state)) }
        })
        binding.lineThree.setValueAttention(lineSate?.get(2) == 1)

        binding.lineFour.setValue(lineSate?.get(3)?.let { state ->
            lines?.get(3)?.let { getString(getWiredLineText(it, state)) }
        })
        binding.lineFour.setValueAttention(lineSate?.get(3) == 1)
    }

    fun setDevice(device: Device?) {
        this.device = device
    }

    /**
     * Sensor lines map state 0 to no alarm, 1 to alarm and any other value, for example 7, to not
     * recognized; button lines ignore the state; a null input type throws.
     */
    private fun getWiredLineText(line: WiredLine, state: Int): Int {
        return when (line.inputType) {
            InputKind.SENSOR -> {
                when(state) {
                    0 -> R.string.No_alarm
                    1 -> R.string.Alarm
                    else -> R.string.Sensor_not_recognized
                }
            }
            InputKind.BUTTON -> R.string.wired_line_button
            null -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
