/*
 * Shows a module's wireless sensors in a list and passes every user action to a
 * WirelessSensorsPresenter, which calls back through the ModuleControlView methods to fill the
 * adapter, relabel the add button and open dialogs. The presenter is injected in onCreate with the
 * module id, so setModuleId must be called before the fragment is created or module 0 is used. The
 * first sensor sync starts right after injection. Confirmation dialogs share one field so onPause
 * can close the open one, and onStop disposes the presenter's subscriptions.
 */
package com.telbelia.mscClient.fragments.deviceSettings.args

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.RecyclerButtonBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.types.AlarmChannel
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor
import com.telbelia.mscClient.network.model.InlineModel
import com.telbelia.mscClient.adapters.WirelessStatusAdapter
import com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterModule
import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException

class WirelessLinesSettingsFragment : BindingFragment<RecyclerButtonBinding>(), ModuleControlView,
        WirelessStatusAdapter.WirelessStatusListener {
    /**
     * Adapter row click; the presenter decides what a click at this position means.
     */
    override fun onItemClick(position: Int) {
        presenter?.onItemClick(position)
    }

    /**
     * Drops the presenter's subscriptions each time the fragment stops; onCreate, which started
     * the sync, does not run again when the fragment starts again.
     */
    override fun onStop() {
        super.onStop()
        presenter?.disposeSubscriptions()
    }

    /**
     * Holds the last dialog built by showMessage or onDataChanged; each new one replaces the
     * reference, so onPause can dismiss only the most recent.
     */
    private var dialog: AlertDialog? = null

    /**
     * Read only in onCreate when the presenter module is built; it stays 0 until setModuleId is
     * called.
     */
    private var moduleId: Int = 0

    /**
     * Closes the tracked dialog when the screen pauses; the dialog from showEmptyState is not kept
     * in the field, so it is not closed here.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    /**
     * Assigned by the injector in onCreate; every use goes through a safe call, so calls made
     * before injection are skipped.
     */
    @JvmField
    var presenter: WirelessSensorsPresenter? = null

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_wireless_lines_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the next line needs the presenter; moduleId is
        // captured at this point, so changing it later does not reach this presenter.
        App.getAppComponent().switchFragmentInjector(SwitchPresenterModule(this, moduleId)).inject(this)
        presenter?.syncSensorConfiguration()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(R.string.setting_radio_sensors)
        setupRecycler()
        // The presenter gets a context only while the fragment is attached; if context is null the
        // call is skipped.
        context?.let {
            presenter?.attachContext(it)
        }
    }

    /**
     * Cancel handler for the removal dialog; it accepts a null dialog.
     */
    internal object SafeDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter

        binding.addSensorsButton.setOnClickListener {
            presenter?.toggleConnectMode()
        }
    }

    /**
     * Built when the fragment is constructed, before setupRecycler attaches it, so presenter
     * callbacks can fill it before the view exists.
     */
    private val adapter = WirelessStatusAdapter(this)

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun showInlineModel(inlineModel: InlineModel) {
        adapter.setInlineModel(inlineModel)
    }


    override fun showMessage(position: Int) {
        // Asks before removing a sensor; only the OK button reaches removeSensor, with the same
        // position passed in here, and the dialog is stored so onPause can close it.
        dialog = AlertDialog.Builder(context)
                .setTitle(context?.resources?.getString(R.string.Alert_delete_wireless_sensor_title))
                .setMessage(context?.resources?.getString(R.string.Alert_delete_wireless_sensor_message))
                .setPositiveButton(context?.resources?.getString(R.string.ALERT_ButtonOk)) { dialog, _ ->
                    dialog?.dismiss()
                    presenter?.removeSensor(position)
                }
                .setNegativeButton(context?.resources?.getString(R.string.ButtonCancel), SafeDismissListener)
                .create()
        dialog?.show()
    }

    /**
     * Same as SafeDismissListener but with a non-null dialog parameter; used by the OK button in
     * showEmptyState.
     */
    internal object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun showEmptyState() {
        AlertDialog.Builder(context)
                .setTitle(getString(R.string.Alert_wireless_sensor_enable_add_mode_title))
                .setMessage(getString(R.string.Alert_wireless_sensor_enable_add_mode_message))
                .setPositiveButton(getString(R.string.ALERT_ButtonOk), DismissListener)
                .create()
                ?.show()
    }

    /**
     * Both progress calls only swap the add button's label, between the add-sensor text and the
     * cancel text; no indicator is shown.
     */
    override fun showProgress() {
        binding.addSensorsButton.text = getString(R.string.add_sensor)
    }

    override fun hideProgress() {
        binding.addSensorsButton.text = getString(R.string.ButtonCancel)
    }

    override fun showSensors(info: List<WirelessSensor>) {
        adapter.setSensors(info)
    }

    override fun onDataChanged() {
        // Shown after a sensor is added; OK passes false and Cancel passes true to
        // updateConnectionMode, and either button closes the dialog first.
        dialog = AlertDialog.Builder(context)
                .setTitle(getString(R.string.Alert_wireless_sensor_added_title_))
                .setMessage(getString(R.string.Alert_wireless_sensor_added_message))
                .setPositiveButton(getString(R.string.ALERT_ButtonOk)) { dialog, _ ->
                    dialog?.dismiss()
                    presenter?.updateConnectionMode(false)
                }
                .setNegativeButton(getString(R.string.ButtonCancel)) { dialog, _ ->
                    dialog?.dismiss()
                    presenter?.updateConnectionMode(true)
                }
                .create()
        dialog?.show()
    }

    override fun onError(t: Throwable) {
        // A socket timeout is posted on the default EventBus as a Quantity event carrying the
        // server-not-found text, so no toast appears for it; any other error shows a short toast
        // with the generic error title.
        when(t){
            is SocketTimeoutException -> EventBus.getDefault().post(Quantity(R.string.server_not_found))
            else -> Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onZoneChanged(channel: Int, switcherState: AlarmChannel, name: String) {
        presenter?.onZoneChanged(channel, switcherState, name)
    }

    override fun onZoneNamed(position: Int, name: String) {
        presenter?.onZoneNamed(position, name)
    }

    /**
     * Takes effect only if called before onCreate, because that is the only place the id is read.
     */
    fun setModuleId(moduleId: Int) {
        this.moduleId = moduleId
    }

    private lateinit var cachedViews: HashMap<Any, Any>

    fun clearCache() {
        // The isInitialized check keeps the lateinit map from throwing when it was never assigned;
        // onDestroyView calls this every time the view goes away.
        if (this::cachedViews.isInitialized) {
            cachedViews.clear()
        }
    }
}
