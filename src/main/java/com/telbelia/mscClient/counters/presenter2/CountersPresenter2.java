/*
 * Contract for a presenter that reloads its data and returns the current Counter list.
 */
package com.telbelia.mscClient.counters.presenter2;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.List;

public interface CountersPresenter2 {

    void refresh();

    List<Counter> getCounters();
}
