/*
 * Injection entry point that fills a SmartAddingFragment's injected fields.
 */
package com.telbelia.mscClient.smart.adding.di;

import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

public interface SmartAddingComponent {

    void inject(SmartAddingFragment fragment);
}
