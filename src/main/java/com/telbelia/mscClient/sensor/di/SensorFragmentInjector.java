/*
 * Declares the injection entry point that fills a BrightnessFragment's dependencies.
 */
package com.telbelia.mscClient.sensor.di;

import com.telbelia.mscClient.lightmode.view.BrightnessFragment;

public interface SensorFragmentInjector {

    void inject(BrightnessFragment fragment);

}
