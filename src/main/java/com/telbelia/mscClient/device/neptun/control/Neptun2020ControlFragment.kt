/*
 * A settings screen for one device module, driven by a presenter that is injected in onCreate and
 * calls back through the DeviceSettingsView methods. Those callbacks fill three editable titles,
 * three switches and up to four expansion-module rows. User actions go back to the presenter or
 * are posted on the EventBus. hideLoading puts the screen into an offline state that a later
 * showExpansionModules call reverses. Slot rows get ModuleSlotN listeners that call
 * openModuleSettings with a zero-based index, and the delete row opens a dialog whose buttons use
 * DeleteConfirmListener and CancelDialogListener.
 */
package com.telbelia.mscClient.device.neptun.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.SES.MCSClient.R
import com.google.android.material.snackbar.Snackbar
import com.telbelia.mscClient.App
import com.telbelia.mscClient.ThemeHelper
import com.telbelia.mscClient.binding.ModuleLayoutBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.events.ThirdRoute
import com.telbelia.mscClient.events.Token
import com.telbelia.mscClient.device.api.DeviceController
import com.telbelia.mscClient.network.model.Device
import com.telbelia.mscClient.network.model.ExpansionModuleStatus
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration
import com.telbelia.mscClient.device.water.settings.presenter.MscView
import com.telbelia.mscClient.h.f.b.a.provider.PresenterModule
import com.telbelia.mscClient.statistics.water.view.StatisticsFragment
import okhttp3.ResponseBody
import java.net.SocketTimeoutException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class Neptun2020ControlFragment : BindingFragment<ModuleLayoutBinding>(), DeviceSettingsView {

    override fun getLayoutId(): Int
        = R.layout.fragment_neptun2020_control

    /**
     * Set by the bindView call in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: @JvmSuppressWildcards MscView

    /**
     * Read in onCreate to build the PresenterModule, so it must be set before the fragment is
     * created. It is also the id passed to setIndex and to the statistics route.
     */
    var moduleId: Int = 0

    /**
     * Last name given to showMessage, used in the delete dialog text; it stays empty until
     * showMessage runs.
     */
    private var moduleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects the presenter for this view and the current moduleId; every callback below that
        // touches presenter depends on this having run.
        App.getAppComponent().presenterBinder(PresenterModule(this, moduleId)).bindView(this)
    }

    override fun showMessage(moduleName: String) {
        this.moduleName = moduleName
        binding.titleView.apply {
            setName(moduleName)
            // Accepted text goes to presenter.setTitle and null text is dropped. Choosing this
            // field stops editing in titleTwo and titleThree, so only one title is edited at a
            // time.
            onContentAcceptedListener = { text -> text?.let { presenter.setTitle(it) } }
            onContentChooseListener = {
                binding.titleTwo.stopEditing()
                binding.titleThree.stopEditing()
            }
        }
    }

    override fun setProgressVisible(z: Boolean) {
        // Toggles the zones container: true makes it VISIBLE, false makes it GONE so it takes no
        // space; showSettings passes isGroupMode here.
        binding.containerZones.visibility = if (z) View.VISIBLE else View.GONE
    }

    // Builds (state, title) pairs for the settings entries; the result is not used further.
    override fun setSaveEnabled(z: Boolean) {
        arrayOf(
            getString(R.string.DEVICE_SETTINGS_LinesState),
            getString(R.string.DEVICE_SETTINGS_Statistic),
            getString(R.string.DEVICE_SETTINGS_Info),
            getString(R.string.DEVICE_SETTINGS_ModuleSettingsTitle),
            getString(R.string.DEVICE_SETTINGS_Counters),
            getString(R.string.DEVICE_SETTINGS_WiFi),
            getString(R.string.DEVICE_SETTINGS_IsActive),
            getString(R.string.DEVICE_SETTINGS_WorkMode),
            getString(R.string.DEVICE_SETTINGS_Delete)
        ).map {
            // First pair value per entry: the IsActive entry gets z, the WorkMode entry gets
            // whether the selected device is the very same object as LocalWorkMode, and all others
            // get null. For example, z = true with a non-local selection gives (true, IsActive),
            // (false, WorkMode) and (null, Delete).
            val state = if (it == getString(R.string.DEVICE_SETTINGS_IsActive)) z else null
            Pair.create(
                if (it == getString(R.string.DEVICE_SETTINGS_WorkMode))
                    presenter.getSelectedDevice() === DeviceController.WorkMode2.LocalWorkMode
                else state,
                it
            )
        }
    }

    override fun showDevice(response: Device) {
        presenter.goBack()
    }

    override fun handleResponse(response: Response<ResponseBody>) {
        // isSuccessful means an HTTP 2xx code; any other code only shows the error toast and
        // leaves presenter state as it was.
        if (response.isSuccessful) {
            Toast.makeText(context, R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show()
            // On success the presenter clears its error and receives moduleId through setIndex,
            // then a Token event goes out to EventBus subscribers.
            presenter.clearError()
            presenter.setIndex(moduleId)
            EventBus.getDefault().post(Token())
        } else {
            Toast.makeText(context, R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideLoading() {
        // Acts as the offline signal: the slot rows are hidden and the switches disabled until
        // showExpansionModules enables them again.
        showModuleOffline()
    }

    override fun showTitle(name: String) {
        binding.titleThree.apply {
            setName(name)
            // titleThree sends accepted text with 2 and titleTwo with 1; that second argument is
            // what separates the two fields' edits at the presenter.
            onContentAcceptedListener = { text -> text?.let { presenter.showMessage(it, 2) } }
            onContentChooseListener = {
                binding.titleTwo.stopEditing()
                binding.titleView.stopEditing()
            }
        }
    }

    override fun initView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.DEVICE_SETTINGS_ModuleSettingsTitle)
        }
        // With no attached context the presenter is not given one.
        context?.also {
            presenter.bindContext(it)
        }
    }

    override fun dismiss() {
        // Wires the switches and rows to the presenter; each switch callback receives the new
        // checked state as z.
        binding.apply {
            twoZones.setOnCheckedChangeListener { compoundButton, z ->
                presenter.setEnabled(z)
            }
            buttonLock.setOnCheckedChangeListener { compoundButton, z ->
                presenter.setRefreshing(z)
            }
            closingTaps.setOnCheckedChangeListener { compoundButton, z ->
                presenter.setVisible(z)
            }
            settingNine.setOnClickListener {
                // Statistics for this moduleId are opened by posting a route event instead of
                // changing fragments here.
                EventBus.getDefault().post(ThirdRoute(StatisticsFragment.newInstance(moduleId)))
            }
            settingTwo.setOnClickListener {
                presenter.finish()
            }
            settingOne.setOnClickListener {
                // Nothing is deleted here; that waits for the dialog's positive button.
                showDeleteConfirmation()
            }
        }
    }

    override fun showSettings(settings: Neptun2020ParsedConfiguration.Settings) {
        binding.apply {
            // The switches follow the parsed settings, and both twoZones and the zones container
            // follow isGroupMode.
            buttonLock.setChecked(settings.isKeyboardLock)
            closingTaps.setChecked(settings.isValveCloseFlag)

            twoZones.setChecked(settings.isGroupMode)
            setProgressVisible(settings.isGroupMode)
        }
    }

    override fun onError(t: Throwable) {
        // The is-check also matches subclasses. A timeout posts a server_not_found Quantity event
        // and returns, so no toast is shown.
        if (t is SocketTimeoutException) {
            EventBus.getDefault().post(Quantity(R.string.server_not_found))
            return
        }

        // Any other throwable gets the same generic toast, with no detail taken from t.
        Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
    }

    override fun showDeviceName(name: String) {
        binding.titleTwo.apply {
            setName(name)
            // Choosing titleTwo stops editing in the other two titles; accepted non-null text goes
            // to the presenter with 1.
            onContentAcceptedListener = { text -> text?.let { presenter.showMessage(it, 1) } }
            onContentChooseListener = {
                binding.titleThree.stopEditing()
                binding.titleView.stopEditing()
            }
        }
    }

    override fun showExpansionModules(moduleStatus: List<ExpansionModuleStatus>) {
        // The row listeners and switch enabling here undo what showModuleOffline did, so a module
        // list brings the screen back online.
        binding.settingEight.setOnClickListener {
            presenter.showEmpty()
        }
        binding.settingThree.setOnClickListener {
            presenter.hideDialog()
        }
        binding.settingTen.setOnClickListener {
            presenter.showDialog()
        }
        binding.twoZones.apply {
            setSwitchEnabled(true)
        }
        binding.buttonLock.apply {
            setSwitchEnabled(true)
        }
        binding.closingTaps.apply {
            setSwitchEnabled(true)
        }
        // An empty list hides all four rows.
        if (moduleStatus.isEmpty()) {
            binding.settingModuleInSlot1.apply {
                visibility = View.GONE
            }
            binding.settingModuleInSlot2.apply {
                visibility = View.GONE
            }
            binding.settingModuleInSlot3.apply {
                visibility = View.GONE
            }
            binding.settingModuleInSlot4.apply {
                visibility = View.GONE
            }
        } else {
            // A non-empty list is read at indexes 0 to 3, so it needs at least four entries or
            // moduleStatus[n] throws IndexOutOfBoundsException; entry n feeds row n+1.
            moduleStatus[0].let { slot1 ->
                if (isSettingsSupported(slot1)) {
                    binding.settingModuleInSlot1.apply {
                        visibility = View.VISIBLE
                        // The title argument is one-based while the listener's slotId is
                        // zero-based: entry 0 gets title argument 1 and slotId 0.
                        setTitle(getString(slot1.titleForSettings, 1))
                        setOnClickListener(ModuleSlot1ClickListener(slot1, binding, this@Neptun2020ControlFragment, moduleStatus))
                    }
                } else {
                    // Unsupported types hide the row, so it can't be clicked.
                    binding.settingModuleInSlot1.apply {
                        visibility = View.GONE
                    }
                }
            }

            // Same as slot 1, with title argument 2 and slotId 1.
            moduleStatus[1].let { slot2 ->
                if (isSettingsSupported(slot2)) {
                    binding.settingModuleInSlot2.apply {
                        visibility = View.VISIBLE
                        setTitle(getString(slot2.titleForSettings, 2))
                        setOnClickListener(ModuleSlot2ClickListener(slot2, binding, this@Neptun2020ControlFragment, moduleStatus))
                    }
                } else {
                    binding.settingModuleInSlot2.apply {
                        visibility = View.GONE
                    }
                }
            }

            // Same as slot 1, with title argument 3 and slotId 2.
            moduleStatus[2].let { slot3 ->
                if (isSettingsSupported(slot3)) {
                    binding.settingModuleInSlot3.apply {
                        visibility = View.VISIBLE
                        setTitle(getString(slot3.titleForSettings, 3))
                        setOnClickListener(ModuleSlot3ClickListener(slot3, binding, this@Neptun2020ControlFragment, moduleStatus))
                    }
                } else {
                    binding.settingModuleInSlot3.apply {
                        visibility = View.GONE
                    }
                }
            }

            // Same as slot 1, with title argument 4 and slotId 3.
            moduleStatus[3].let { slot4 ->
                if (isSettingsSupported(slot4)) {
                    binding.settingModuleInSlot4.apply {
                        visibility = View.VISIBLE
                        setTitle(getString(slot4.titleForSettings, 4))
                        setOnClickListener(ModuleSlot4ClickListener(slot4, binding, this@Neptun2020ControlFragment, moduleStatus))
                    }
                } else {
                    binding.settingModuleInSlot4.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun isSettingsSupported(moduleStatus: ExpansionModuleStatus): Boolean {
        // Only ModuleRs485, RadioModule and ModuleCounters count; this check decides row
        // visibility and so which types can reach the slot listeners.
        return moduleStatus is ExpansionModuleStatus.ModuleRs485 ||
            moduleStatus is ExpansionModuleStatus.RadioModule ||
            moduleStatus is ExpansionModuleStatus.ModuleCounters
    }

    internal fun openModuleSettings(moduleStatus: ExpansionModuleStatus, slotId: Int) {
        // ModuleRs485 passes slotId to presenter.setLevel, and ModuleCounters passes it to
        // presenter.setPage. RadioModule calls presenter.dismiss without the slot. Other types do
        // nothing, and the slot listeners can't send them because their rows stay hidden.
        when (moduleStatus) {
            is ExpansionModuleStatus.ModuleRs485 -> presenter.setLevel(slotId)
            is ExpansionModuleStatus.ModuleCounters -> presenter.setPage(slotId)
            is ExpansionModuleStatus.RadioModule -> presenter.dismiss()
            else -> {}
        }
    }

    private fun showDeleteConfirmation() {
        // Without an attached context no dialog is shown.
        context?.let { context ->
            AlertDialog.Builder(context, ThemeHelper.resolveAttrValue(context, R.attr.dialogStyle)).apply {
                setTitle(context.getString(R.string.DEVICE_SETTINGS_Delete))
                // The message is the resource string followed by moduleName, a closing quote and a
                // question mark; moduleName is empty if showMessage has not run yet.
                setMessage(context.getString(R.string.ALERT_DeleteDeviceAlertMessage_s) + moduleName + "\"?")

                // Only the positive button goes on, through DeleteConfirmListener; cancel just
                // dismisses the dialog.
                setPositiveButton(R.string.ALERT_ButtonOk, DeleteConfirmListener(context, this@Neptun2020ControlFragment))
                setNegativeButton(R.string.ButtonCancel, CancelDialogListener)
                show()
            }
        }
    }

    private fun showModuleOffline() {
        // The snackbar is attached to the binding's root view.
        Snackbar.make(binding.root, R.string.device_settings_module_is_offline, Snackbar.LENGTH_SHORT).show()

        // All four slot rows are hidden and the three switches disabled; only showExpansionModules
        // turns them back on.
        binding.settingModuleInSlot1.apply {
            visibility = View.GONE
        }
        binding.settingModuleInSlot2.apply {
            visibility = View.GONE
        }
        binding.settingModuleInSlot3.apply {
            visibility = View.GONE
        }
        binding.settingModuleInSlot4.apply {
            visibility = View.GONE
        }
        binding.twoZones.apply {
            setSwitchEnabled(false)
        }
        binding.buttonLock.apply {
            setSwitchEnabled(false)
        }
        binding.closingTaps.apply {
            setSwitchEnabled(false)
        }
    }
}
