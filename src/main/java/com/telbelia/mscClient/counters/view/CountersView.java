/*
 * View side of the counters screen: besides the base MVP view, it only needs to display a list of
 * counters.
 */
package com.telbelia.mscClient.counters.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.List;

public interface CountersView extends MvpView {

    void showCounters(List<Counter> counters);
}
