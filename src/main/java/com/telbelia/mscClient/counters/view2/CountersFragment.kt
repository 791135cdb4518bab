/*
 * Fragment that lists a house's counters. In onCreate, the injection component receives this
 * fragment as callback together with houseId, and that fills presenter. setHouseId must therefore
 * run before onCreate. initView starts a refresh, onViewCreated shows any counters the presenter
 * already holds, and onCountersLoaded replaces the list once a load finishes.
 */
package com.telbelia.mscClient.counters.view2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.SES.MCSClient.R
import com.telbelia.mscClient.App
import com.telbelia.mscClient.core.BindingFragment
import com.telbelia.mscClient.binding.RecyclerBinding3
import com.telbelia.mscClient.fragments.moduleControl.models.Counter
import com.telbelia.mscClient.adapters2.CountersAdapter
import com.telbelia.mscClient.ui.control.counters.module.CountersModule
import com.telbelia.mscClient.counters.presenter2.CountersPresenter2
import javax.inject.Inject

class CountersFragment : BindingFragment<RecyclerBinding3>(), CountersCallback {

    @JvmField
    @Inject
    var presenter: CountersPresenter2? = null

    private val adapter = CountersAdapter()
    /**
     * Stays 0 if setHouseId is not called before onCreate, and that 0 is what the module receives.
     */
    private var houseId: Int = 0

    fun setHouseId(id: Int) {
        this.houseId = id
    }

    override fun getLayoutId(): Int
        = R.layout.layout_counters_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this line runs, presenter is null; the safe calls below then do nothing.
        App.getAppComponent().countersCallbacks(CountersModule(this, this.houseId)).showCounters(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (this.activity as AppCompatActivity).supportActionBar?.title = this.getString(R.string.Counters)
        // The result comes back asynchronously through onCountersLoaded, not as a return value.
        presenter?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.listCounters
        list.adapter = adapter

        // Shows data the presenter already holds, for example from an earlier load when the view
        // is recreated; before any load this list is empty.
        presenter?.apply { adapter.setCounters(counters) }
    }

    override fun onCountersLoaded(counters: List<Counter>) {
        adapter.setCounters(counters)
    }
}
