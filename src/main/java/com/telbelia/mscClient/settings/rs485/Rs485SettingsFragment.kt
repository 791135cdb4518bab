/*
 * Edits the address and port speed of an RS-485 module and passes each change to a SlotCallback
 * presenter, which reports back through showRs485Status, showMessage and onError. The spinner
 * offers eleven baud rates and exchanges spinner positions, not rates. Listeners are installed
 * only when showProgress is called. The spinner's first selection callback is ignored so that
 * filling the spinner does not count as a user change. moduleId and speedIndex must be set before
 * the view is built, because initView and onViewCreated read them.
 */
package com.telbelia.mscClient.settings.rs485

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.ModuleTitleBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.network.model.ExpansionModuleStatus
import com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterFactory
import com.telbelia.mscClient.ui.neptun.rs485.SlotCallback
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException

class Rs485SettingsFragment : BindingFragment<ModuleTitleBinding>(), SlotView {

    /**
     * Passed to SecondaryRelayPresenterFactory in initView; it is 0 unless setModuleId runs first.
     */
    private var moduleId: Int = 0
    /**
     * Sent with each presenter call; only setSpeedIndex changes it, and spinner selections leave
     * it as it is.
     */
    private var speedIndex: Int = 0

    /**
     * Spinner position equals array index: position 0 is 1200, position 3 is 9600 and position 10
     * is 921600.
     */
    private val baudRates = arrayOf("1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200", "230400",
            "460800", "921600")

    @JvmField
    var presenter: SlotCallback? = null

    override fun getLayoutId(): Int = R.layout.fragment_setting_module_rs_485

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Builds the object from the app component with this fragment and the current module id,
        // then hands this fragment to its onStateChanged.
        App.appComponent.secondaryRelayStateListener(SecondaryRelayPresenterFactory(this, moduleId)).onStateChanged(this)

        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.setting_rs_485_module))
    }

    // The first selection callback is ignored; later ones are sent to the presenter
    private var spinnerReady = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // The spinner gets its adapter only when a context exists; the drop-down rows use a
            // different layout from the closed spinner.
            ArrayAdapter(it, android.R.layout.simple_spinner_item, baudRates).also { adapter ->
                adapter.setDropDownViewResource(R.layout.item_dropdown_simple)
                binding.portSpeed.adapter = adapter
            }
        }

        // Reports the stored speed index to the presenter once the spinner has its items.
        presenter?.onSlotRemoved(speedIndex)
    }


    override fun showProgress() {
        binding.moduleTitle.setEditClickListener()
        // The lambda parameter shadows the moduleId field, which stays unchanged; only non-empty
        // accepted text is parsed with toInt and sent together with the stored speed index.
        binding.moduleTitle.setOnContentAcceptedListener { moduleId ->
            if (moduleId != null && moduleId.isNotEmpty()) {
                presenter?.onSlotSelected(moduleId.toInt(), speedIndex)
            }
        }

        binding.portSpeed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: after the first callback has been ignored, choosing 19200 sends position 4
            // together with the unchanged speedIndex.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (spinnerReady){
                    presenter?.onSlotUpdated(position, speedIndex)
                    return
                }
                spinnerReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun showRs485Status(params: ExpansionModuleStatus.ModuleRs485) {
        binding.moduleTitle.setName(params.address.toString())
        // params.speed is used directly as a spinner position, so a value of 7 selects 115200.
        binding.portSpeed.setSelection(params.speed)
    }

    override fun showMessage(address: String) {
        binding.moduleTitle.setName(address)
    }

    /**
     * A timeout goes to the default EventBus as a server-not-found Quantity event; any other error
     * shows a short toast.
     */
    override fun onError(t: Throwable) {
        when(t){
            is SocketTimeoutException -> EventBus.getDefault().post(Quantity(R.string.server_not_found))
            else -> Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
        }
    }

    fun setModuleId(moduleId: Int) {
        this.moduleId = moduleId
    }

    /**
     * Must be set before onViewCreated so that the initial onSlotRemoved call uses it.
     */
    fun setSpeedIndex(speedIndex: Int) {
        this.speedIndex = speedIndex
    }

    fun getSpeedIndex() = speedIndex

    private lateinit var cachedViews: HashMap<Any, Any>

    fun clearCache() {
        // Guards the lateinit map so that clearing it never throws when it was never assigned.
        if (this::cachedViews.isInitialized) {
            cachedViews.clear()
        }
    }
}
