/*
 * Shows a menu of info rows for one module. onCreate builds the details component from this
 * fragment and moduleIndex, then asks the injected presenter to load data. onViewCreated wires
 * five rows to companion helpers, and each helper calls a private handler that forwards to one
 * presenter navigation method. Failures arrive through onError, which treats network timeouts
 * apart from other errors. setModuleIndex must be called before onCreate, because the index is
 * read only there.
 */
package com.telbelia.mscClient.relay.primary.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.InfoSettingsBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.module.details.di.DetailsPresenterModule
import com.telbelia.mscClient.module.details.presenter.DetailsPresenterContract
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import javax.inject.Inject

class ModuleInfoFragment: BindingFragment<InfoSettingsBinding>(), ErrorCallback {

    @Inject
    @JvmField
    var presenter: DetailsPresenterContract? = null
    /**
     * Read once, in onCreate; a later change does not reach the presenter module that was already
     * built.
     */
    private var moduleIndex = 0

    private fun onModuleInfoClick() {
        presenter?.openModuleInfoScreen()
    }

    /**
     * Bound to the event log row, and it opens the device status screen.
     */
    private fun onEventLogClick() {
        presenter?.openDeviceStatusScreen()
    }

    /**
     * Bound to the slot info row, and it opens the module settings screen.
     */
    private fun onSlotInfoClick() {
        presenter?.openModuleSettingsScreen()
    }

    /**
     * Bound to the wire lines row, and it opens the sensors screen.
     */
    private fun onWireLinesInfoClick() {
        presenter?.openSensorsScreen()
    }

    /**
     * Bound to the wireless sensors row, and it opens the buttons screen.
     */
    private fun onWirelessSensorsInfoClick() {
        presenter?.openButtonsScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment and the current moduleIndex to the component; loadData runs right
        // after, and if presenter is still null the safe call skips the load.
        App.getAppComponent().detailsCallback(DetailsPresenterModule(this, moduleIndex)).showDetails(this)
        presenter?.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_neptun2020_module_info
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.module_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener passes this fragment to a companion helper, which calls the matching
        // private handler.
        binding.moduleInfo.setOnClickListener {
            handleModuleInfoClick(this)
        }
        binding.slotInfo.setOnClickListener {
            handleSlotInfoClick(this)
        }
        binding.wireLinesInfo.setOnClickListener {
            handleWireLinesInfoClick(this)
        }
        binding.wirelessSensorsInfo.setOnClickListener {
            handleWirelessSensorsInfoClick(this)
        }
        binding.eventLog.setOnClickListener {
            handleEventLogClick(this)
        }
    }

    override fun onError(t: Throwable) {
        // A timeout is reported app-wide as a Quantity event carrying server_not_found; any other
        // error shows a short toast with the generic error title.
        if (t is SocketTimeoutException) {
            EventBus.getDefault().post(Quantity(R.string.server_not_found))
        } else {
            Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Call before the fragment is created; for example, setModuleIndex(2) followed by onCreate
     * builds DetailsPresenterModule(this, 2).
     */
    fun setModuleIndex(index: Int) {
        moduleIndex = index
    }

    companion object {

        /**
         * The companion helpers can call the private handlers because they are declared in the
         * same class.
         */
        private fun handleModuleInfoClick(fragment: ModuleInfoFragment) {
            fragment.onModuleInfoClick()
        }

        private fun handleEventLogClick(fragment: ModuleInfoFragment) {
            fragment.onEventLogClick()
        }

        private fun handleSlotInfoClick(fragment: ModuleInfoFragment) {
            fragment.onSlotInfoClick()
        }

        private fun handleWireLinesInfoClick(fragment: ModuleInfoFragment) {
            fragment.onWireLinesInfoClick()
        }

        private fun handleWirelessSensorsInfoClick(fragment: ModuleInfoFragment) {
            fragment.onWirelessSensorsInfoClick()
        }
    }
}
