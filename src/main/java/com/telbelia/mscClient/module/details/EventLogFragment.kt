/*
 * Event log screen whose view setup injects dependencies from the app component and sets the
 * action bar title.
 */
package com.telbelia.mscClient.module.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.RecyclerOnlyBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.network.model.Device

/**
 * Журнал подій.
 */
class EventLogFragment: BindingFragment<RecyclerOnlyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_event_log

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        App.getAppComponent().inject(this)

        // The host activity must be an AppCompatActivity, or this cast throws; a missing action
        // bar leaves the title unchanged.
        val actionBar = activity as AppCompatActivity
        actionBar.supportActionBar?.setTitle(R.string.event_log)
    }

    fun setDevice(device: Device?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
