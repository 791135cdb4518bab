/*
 * Abstract base for a schedule graph layout. Its constructor exposes the copy and delete buttons,
 * the graph, the help image, the tab bar and a point-count text as public final fields, so
 * subclasses and callers can reach them directly.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jjoe64.graphview.GraphView;

public abstract class GraphScheduleBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the views in this parameter order; several fields are named differently
     * from their parameters, for example tabs becomes tabLayout.
     */
    protected GraphScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCopySchedule, Button buttonDeleteSchedule, TextView degrees, GraphView graphView, ImageView helpImageView, TabLayout tabs, TextView textCount, TextView textCountAll, TextView textCountPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = buttonCopySchedule;
        this.deleteButton = buttonDeleteSchedule;
        this.graphView = graphView;
        this.helpImage = helpImageView;
        this.tabLayout = tabs;
        // countText holds the view passed as textCountPoints.
        this.countText = textCountPoints;
    }

    public final Button copyButton;

    public final Button deleteButton;

    public final GraphView graphView;

    public final ImageView helpImage;

    public final TabLayout tabLayout;

    public final TextView countText;
}
