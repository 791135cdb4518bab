/*
 * Lets the user edit two relay channel configurations for one module. onCreate builds the relay
 * component from this fragment and moduleIndex. initView attaches the two check listeners and asks
 * the presenter to load state. The presenter answers through the RelayView methods, which fill in
 * tab titles, set each control's state, hide the second tabs or report errors. Changes on the
 * output control go to the alarm relay setter, and changes on the input control go to the valve
 * relay setter.
 */
package com.telbelia.mscClient.relay.primary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.RelayEventsBinding2
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.types.AlarmChannel
import com.telbelia.mscClient.network.model.InlineModel
import com.telbelia.mscClient.relay.primary.factory.RelayPresenterFactory
import com.telbelia.mscClient.relay.primary.presenter.RelayPresenter
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import javax.inject.Inject

class RelayFunctionsFragment: BindingFragment<RelayEventsBinding2>(), RelayView {

    @Inject
    @JvmField
    var presenter: RelayPresenter? = null
    private var moduleIndex = 0

    /**
     * Stored as fields so that each control keeps one listener; presenter is read only when a
     * check changes, so with a null presenter the change does nothing.
     */
    private val firstCheckListener: (AlarmChannel) -> (Unit) = { presenter?.setAlarmRelayState(it) }
    private val secondCheckListener: (AlarmChannel) -> (Unit) = { presenter?.setValveRelayState(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RelayPresenterFactory gets moduleIndex as it stands at this moment, so setModuleIndex
        // must be called earlier.
        App.getAppComponent().relayStateListener(RelayPresenterFactory(this, moduleIndex))
            .onStateChanged(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_neptun2020_relay_functions
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.setting_relay_function)
        binding.outputRelayEvents.setOnCheckChanged(firstCheckListener)
        binding.inputRelayEvents.setOnCheckChanged(secondCheckListener)
        // The load is requested last, after the title is set and both controls have their
        // listeners.
        presenter?.loadRelayState()
    }

    override fun showGroups(names: InlineModel) {
        // A null group name leaves that tab's current title as it is; a present name is applied to
        // both controls, so their tabs match.
        names.firstGroupName?.let {
            binding.outputRelayEvents.setLeftTabTitle(it)
            binding.inputRelayEvents.setLeftTabTitle(it)
        }
        names.secondGroupName?.let {
            binding.outputRelayEvents.setRightTabTitle(it)
            binding.inputRelayEvents.setRightTabTitle(it)
        }
    }

    /**
     * A timeout posts server_not_found on the default EventBus; any other error shows a short
     * toast.
     */
    override fun onError(t: Throwable) {
        when (t) {
            is SocketTimeoutException -> EventBus.getDefault().post(Quantity(R.string.server_not_found))
            else -> Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Alarm state goes to the output control, the same control whose changes firstCheckListener
     * sends to setAlarmRelayState.
     */
    override fun setAlarmRelayConfiguration(state: AlarmChannel) {
        binding.outputRelayEvents.setState(state)
    }

    /**
     * Valve state goes to the input control, matching secondCheckListener.
     */
    override fun setValveRelayConfiguration(state: AlarmChannel) {
        binding.inputRelayEvents.setState(state)
    }

    /**
     * Hides the right tab on both controls, so only the first group stays visible.
     */
    override fun showSingleDevice() {
        binding.inputRelayEvents.setSecondTabVisibility(false)
        binding.outputRelayEvents.setSecondTabVisibility(false)
    }

    fun setModuleIndex(index: Int) {
        moduleIndex = index
    }
}
