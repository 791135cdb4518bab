/*
 * Declares the single injection call that fills a HeatingScheduleFragment's dependencies.
 */
package com.telbelia.mscClient.heatingschedule.di;

import com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment;

public interface HeatingScheduleComponent {
    void injectInto(HeatingScheduleFragment fragment);
}
