package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.zagum.switchicon.SwitchIconView;
import com.jjoe64.graphview.GraphView;
import com.telbelia.mscClient.common.ui.ArcChart;
import com.telbelia.mscClient.common.ui.SeekArc;
import com.telbelia.mscClient.common.ui.SmallImageView;

/**
 * Exposes the dashboard detail views: icons, switches, buttons, the arc chart, the graph, the seek
 * arc and the panels around them.
 */
public abstract class DashboardDetailBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ArcChart arcChart;

    public final SwitchIconView switchOne;

    public final ImageView iconThree;

    public final com.github.zagum.switchicon.SwitchIconView switchTwo;

    public final SwitchIconView switchThree;

    public final SwitchIconView switchFour;

    public final Button buttonOne;

    public final Button buttonTwo;

    public final LinearLayout panelOne;

    public final RelativeLayout relativeOne;

    public final TextView labelOne;

    public final RelativeLayout relativeTwo;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final GraphView graphView;

    public final SmallImageView smallImage;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final TextView labelFour;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final FrameLayout frameLayout;

    public final TextView labelFive;

    public final LinearLayout panelFour;

    public final LinearLayout panelFive;

    public final LinearLayout panelSix;

    public final SeekArc seekArc;

    /**
     * Forty parameters, many of whose neighbours share a type (LinearLayout, TextView, ImageView).
     * A call site passing two of them swapped compiles but binds the wrong views, so keep the
     * subclass argument list in exactly this order.
     */
    protected DashboardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView title
        , ImageView iconOne
        , ImageView iconTwo
        , ArcChart arcChart
        , SwitchIconView switchOne
        , ImageView iconThree
        , com.github.zagum.switchicon.SwitchIconView switchTwo
        , SwitchIconView switchThree
        , SwitchIconView switchFour
        , Button buttonOne
        , Button buttonTwo
        , LinearLayout panelOne
        , RelativeLayout relativeOne
        , TextView textOne
        , LinearLayout panelSeven
        , RelativeLayout relativeTwo
        , TextView textTwo
        , TextView textThree
        , ImageView imageFour
        , ImageView imageFive
        , GraphView graphView
        , SmallImageView smallImage
        , ImageView imageSix
        , ImageView imageSeven
        , ImageView imageEight
        , LinearLayout panelEight
        , TextView textSeven
        , LinearLayout panelNine
        , TextView textEight
        , TextView textFour
        , LinearLayout panelTwo
        , LinearLayout panelThree
        , FrameLayout frameLayout
        , TextView textFive
        , LinearLayout panelFour
        , LinearLayout panelFive
        , LinearLayout panelTen
        , LinearLayout panelSix
        , SeekArc seekArc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // Text views are renamed on the way in: title becomes titleText, and textOne to textFive
        // become labelOne to labelFive.
        this.titleText = title;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.arcChart = arcChart;
        this.switchOne = switchOne;
        this.iconThree = iconThree;
        // switchTwo has the same SwitchIconView type as the other switches; only its declaration
        // is written fully qualified.
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.panelOne = panelOne;
        this.relativeOne = relativeOne;
        this.labelOne = textOne;
        this.relativeTwo = relativeTwo;
        this.labelTwo = textTwo;
        this.labelThree = textThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.graphView = graphView;
        this.smallImage = smallImage;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.labelFour = textFour;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.frameLayout = frameLayout;
        this.labelFive = textFive;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.seekArc = seekArc;
    }

}
