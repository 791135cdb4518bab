/*
 * Callbacks the wired-lines presenter uses to push the line list, the group-name model and errors
 * to the screen.
 */
package com.telbelia.mscClient.settings.wiredlines;

import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;

import java.util.List;

public interface InputView {
    void showWiredLines(List<? extends Neptun2020ParsedConfiguration.WiredLine> wiredLines);

    void showGroupNames(InlineModel groupNames);

    void onError(Throwable throwable);
}
