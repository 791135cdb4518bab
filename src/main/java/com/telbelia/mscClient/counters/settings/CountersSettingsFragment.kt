/*
 * Counter settings screen for one slot of a module. The host sets the module and slot ids before
 * use: onCreate builds the presenter factory from moduleId, and initView binds the presenter to
 * slotId. Counters and group names arrive through the view callbacks and go into the adapter, and
 * edits made in the adapter go back to the presenter together with slotId.
 */
package com.telbelia.mscClient.counters.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.RecyclerListBinding
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.core.ToastHelper
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.fragments.moduleControl.models.Counter
import com.telbelia.mscClient.network.model.InlineModel
import com.telbelia.mscClient.adapters.CounterModuleAdapter
import com.telbelia.mscClient.ui.module.control.CounterControlView
import com.telbelia.mscClient.ui.module.di.ModuleControlPresenterFactory
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException

/**
 * Екран налаштувань лічильників.
 */
class CountersSettingsFragment : BindingFragment<RecyclerListBinding>(),
    ModuleControlFragmentView, CounterModuleAdapter.CountersListener {

    /**
     * Public field, so it can be set from outside; every call made through it is skipped while it
     * is still null.
     */
    @JvmField var presenter: CounterControlView? = null
    private var moduleId: Int = 0
    private var slotId = 0
    /**
     * Created once with this fragment as listener, so edits in the list arrive in
     * onCountersChanged.
     */
    private val adapter = CounterModuleAdapter(this)

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_counters_settings

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val actionBar = activity as AppCompatActivity
        actionBar.supportActionBar?.setTitle(R.string.DEVICE_SETTINGS_Counters)
        // With no context attached the slot is not bound and initView returns early.
        presenter?.bindSlot(context ?: return, slotId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // moduleId is read here, so setModuleId must be called before the fragment is created;
        // later changes do not reach the factory.
        App.getAppComponent().moduleControlListener(ModuleControlPresenterFactory(this, moduleId)).onResult(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCountersChanged(counters: List<Counter>) {
        presenter?.updateCounters(slotId, counters)
    }

    override fun onSaved() {
        ToastHelper.makeToast(context, R.string.ALERT_SaveSuccessMessage).show()
    }

    override fun showGroupNames(inlineModel: InlineModel) {
        adapter.setInlineModel(inlineModel)
    }

    override fun showCounters(counters: List<Counter>) {
        // The adapter is attached on each call, so the list shows nothing until the first batch of
        // counters arrives.
        binding.recyclerList.adapter = adapter
        adapter.setCounters(counters)
    }

    override fun onError(throwable: Throwable) {
        // A timeout is posted as a Quantity event with the server-not-found text on the default
        // EventBus; any other error shows a short toast with the error title.
        if (throwable is SocketTimeoutException) {
            EventBus.getDefault().post(Quantity(R.string.server_not_found))
        } else {
            Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT)
                    .show()
        }
    }

    fun setModuleId(moduleId: Int) {
        this.moduleId = moduleId
    }

    fun setSlotId(slotId: Int) {
        this.slotId = slotId
    }
}
