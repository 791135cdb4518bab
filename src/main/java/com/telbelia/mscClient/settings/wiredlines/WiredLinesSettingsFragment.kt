/*
 * Lists a module's wired lines and sends each per-line change, either an input type or an alarm
 * group, to an InputPresenter as a channel number plus the chosen value. The presenter is injected
 * in onCreate with the module id. initView then builds the list and calls loadData, and results
 * come back through showWiredLines and showGroupNames, which fill the adapter. setModuleId must
 * run before onCreate, otherwise the presenter is built for module 0.
 */
package com.telbelia.mscClient.settings.wiredlines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.binding.RecyclerListBinding3
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.events.Quantity
import com.telbelia.mscClient.types.AlarmChannel
import com.telbelia.mscClient.types.InputKind
import com.telbelia.mscClient.network.model.InlineModel
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration
import com.telbelia.mscClient.adapters.WiredLineAdapter
import com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterModule
import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenter
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException

class WiredLinesSettingsFragment : BindingFragment<RecyclerListBinding3>(), InputView,
        WiredLineAdapter.WiredLineListener {

    /**
     * Captured by InputPresenterModule in onCreate; later changes do not reach the presenter.
     */
    private var moduleId: Int = 0

    override fun onInputTypeSelected(channel: Int, inputType: InputKind) {
        presenter?.onInputTypeSelected(channel, inputType)
    }

    @JvmField
    var presenter: InputPresenter? = null

    override fun getLayoutId(): Int = R.layout.fragment_neptun2020_wired_lines_settings

    /**
     * Created at construction so presenter results can be stored before the recycler exists;
     * setupRecycler attaches this same instance.
     */
    private var adapter = WiredLineAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns presenter; until this runs, every presenter call is skipped by its safe call.
        App.getAppComponent().inputFragmentInjector(InputPresenterModule(this, moduleId)).inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(R.string.setting_up_wired_lines)
        setupRecycler()

        // Loading starts only after the recycler has its adapter and the title is set; results
        // arrive through showWiredLines and showGroupNames.
        presenter?.loadData()
    }

    override fun showGroupNames(inlineModel: InlineModel) {
        adapter.setModel(inlineModel)
    }

    override fun onGroupSelected(channel: Int, switcherState: AlarmChannel) {
        presenter?.onGroupSelected(channel, switcherState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun setModuleId(moduleId: Int) {
        this.moduleId = moduleId
    }


    private fun setupRecycler() {
        binding.wiredLinesRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.wiredLinesRecyclerView.adapter = adapter
    }

    override fun showWiredLines(wiredLines: List<Neptun2020ParsedConfiguration.WiredLine>) {
        adapter.setWiredLines(wiredLines)
    }

    private lateinit var cachedViews: HashMap<Any, Any>

    fun clearCache() {
        // The initialization check keeps clearing the lateinit map from throwing when it was never
        // assigned.
        if (this::cachedViews.isInitialized) {
            cachedViews.clear()
        }
    }

    override fun onError(t: Throwable) {
        // A socket timeout is posted on the default EventBus as a server-not-found Quantity event
        // instead of a toast; any other error shows a short toast with the generic error title.
        when(t){
            is SocketTimeoutException -> EventBus.getDefault().post(Quantity(R.string.server_not_found))
            else -> Toast.makeText(context, R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show()
        }
    }
}
