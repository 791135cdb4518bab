/*
 * Injection entry point that fills an InfoFragment's dependencies, reached through
 * AppComponent.infoComponent.
 */
package com.telbelia.mscClient.control.info.di;

import com.telbelia.mscClient.control.info.view.InfoFragment;

public interface InfoComponent {
    void inject(InfoFragment fragment);
}
