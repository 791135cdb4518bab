/*
 * Writes the context and the schedule directly into the fragment's package-private fields. The two
 * setters are independent and can be called in any order.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view;

import android.content.Context;

import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter.HeatingSchedule;

public final class HeatingScheduleCopyFragmentInjector {
    public static void setContext(HeatingScheduleCopyFragment target, Context context) {
        target.context = context;
    }

    public static void setSchedule(HeatingScheduleCopyFragment target, HeatingSchedule schedule) {
        target.schedule = schedule;
    }
}
