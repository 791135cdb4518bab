/*
 * Abstract binding base for a dashboard screen. Its views include temperature texts, mode
 * switches, workday and holiday buttons, an arc chart, a seek arc and a temperature graph, each
 * kept as a final field. A subclass fills the fields once through the constructor, which only
 * copies references. Each field is therefore exactly the view object the subclass passed for that
 * parameter.
 */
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

public abstract class DashboardDetailBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView tv_temp_title;

    public final ImageView ivSunMin;

    public final ImageView ivTempTerm;

    public final ArcChart arcChart;

    public final SwitchIconView manualModeButton;

    public final ImageView openWindowIndicator;

    public final com.github.zagum.switchicon.SwitchIconView powerButton;

    public final SwitchIconView programModeButton;

    public final SwitchIconView vacationModeButton;

    public final Button holidaysButton;

    public final Button workdaysButton;

    public final LinearLayout controlsContainer;

    public final RelativeLayout comfortContainer;

    public final TextView comfortTemperatureText;

    public final RelativeLayout ecoContainer;

    public final TextView ecoTemperatureText;

    public final TextView tvTempFlore;

    public final ImageView ivTempColor;

    public final ImageView imgSunMin;

    public final GraphView temperatureGraph;

    public final SmallImageView splitHelpButton;

    public final ImageView deviceLostContainer;

    public final ImageView highlightedIcon;

    public final ImageView dimmedIcon;

    public final TextView modeText;

    public final LinearLayout programControls;

    public final LinearLayout manualModeInfo;

    public final FrameLayout arcContainer;

    public final TextView temperatureText;

    public final LinearLayout temperatureSettingsButton;

    public final LinearLayout deviceInfoContainer;

    public final LinearLayout manualControls;

    public final SeekArc seekArc;

    /**
     * Parameters are positional and do not follow field order. The assignments below pair each one
     * with its field, so a subclass must pass views in exactly this sequence.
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
        // tv_temp_title receives the parameter named title.
        this.tv_temp_title = title;
        // iconOne and iconTwo become ivSunMin and ivTempTerm, while iconThree goes to
        // openWindowIndicator below.
        this.ivSunMin = iconOne;
        this.ivTempTerm = iconTwo;
        this.arcChart = arcChart;
        this.manualModeButton = switchOne;
        this.openWindowIndicator = iconThree;
        // powerButton has the same SwitchIconView type as the other switches; only its declaration
        // is written fully qualified.
        this.powerButton = switchTwo;
        this.programModeButton = switchThree;
        this.vacationModeButton = switchFour;
        this.holidaysButton = buttonOne;
        this.workdaysButton = buttonTwo;
        // panelOne is the controls container, and relativeOne with textOne form the comfort pair.
        this.controlsContainer = panelOne;
        this.comfortContainer = relativeOne;
        this.comfortTemperatureText = textOne;
        // relativeTwo and textTwo form the eco pair, and textThree goes to tvTempFlore.
        this.ecoContainer = relativeTwo;
        this.ecoTemperatureText = textTwo;
        this.tvTempFlore = textThree;
        this.ivTempColor = imageFour;
        this.imgSunMin = imageFive;
        // graphView, smallImage and imageSix to imageEight fill the graph, help button and three
        // image fields in that order.
        this.temperatureGraph = graphView;
        this.splitHelpButton = smallImage;
        // deviceLostContainer is an ImageView taken from imageSix, not a layout, so it cannot hold
        // child views.
        this.deviceLostContainer = imageSix;
        this.highlightedIcon = imageSeven;
        this.dimmedIcon = imageEight;
        // modeText takes textFour, which sits after textSeven and textEight in the parameter list.
        // The numbers in the parameter names do not give their position.
        this.modeText = textFour;
        this.programControls = panelTwo;
        this.manualModeInfo = panelThree;
        this.arcContainer = frameLayout;
        this.temperatureText = textFive;
        // temperatureSettingsButton is a LinearLayout (panelFour), so any click handling is set on
        // that layout, not on a Button.
        this.temperatureSettingsButton = panelFour;
        this.deviceInfoContainer = panelFive;
        // manualControls takes panelSix, the next-to-last parameter, and seekArc takes the last
        // one.
        this.manualControls = panelSix;
        this.seekArc = seekArc;
    }

}
