/*
 * Base binding that stores eight views of the device search screen, passed in by a subclass
 * constructor, as public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The device search screen: the list area under a pull-to-refresh and the state shown when nothing is found.
 */
public abstract class EmptyStateBaseBinding extends ViewDataBinding {

    public final Button selectTypeButton;

    public final Button retryButton;

    public final ImageView notFoundIcon;

    public final RelativeLayout contentLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final RelativeLayout mainLayout;

    public final TextView statusText;

    public final TextView notFoundHint;

    /**
     * Parameters map to fields by position, not by name. `buttonChangeSettings` fills
     * `selectTypeButton`, `buttonSearchDevice` fills `retryButton`, `imageAttention` fills
     * `notFoundIcon` and `layoutEmpty` fills `contentLayout`. `layoutRefresh` fills
     * `swipeRefresh`, `textMessage` fills `statusText` and `textMessageComment` fills
     * `notFoundHint`, so a subclass must pass the views in this order.
     */
    protected EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonChangeSettings
        , Button buttonSearchDevice
        , ImageView imageAttention
        , RelativeLayout layoutEmpty
        , SwipeRefreshLayout layoutRefresh
        , RelativeLayout mainLayout
        , TextView textMessage
        , TextView textMessageComment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectTypeButton = buttonChangeSettings;
        this.retryButton = buttonSearchDevice;
        this.notFoundIcon = imageAttention;
        this.contentLayout = layoutEmpty;
        this.swipeRefresh = layoutRefresh;
        this.mainLayout = mainLayout;
        this.statusText = textMessage;
        this.notFoundHint = textMessageComment;
    }

}
