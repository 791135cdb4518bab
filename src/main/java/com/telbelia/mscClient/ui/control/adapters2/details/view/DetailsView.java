/*
 * Details view contract that adds nothing to MvpView.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface DetailsView extends MvpView {
}
