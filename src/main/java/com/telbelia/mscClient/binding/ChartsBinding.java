/*
 * Abstract data-binding base for a chart screen. It holds a header and footer text, a content
 * layout, a divider, a bar chart and a line chart, plus three bindable values (click listener,
 * title, subtitle) whose setters a concrete subclass supplies. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores the six views.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartsBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart lineChart;

  /**
   * The two TextViews share a type, so swapping the headerText and footerText arguments still
   * compiles but binds each text to the other view.
   */
  protected ChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView footerText, LinearLayout contentLayout, View divider,
      BarChart barChart, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.barChart = barChart;
    this.lineChart = lineChart;
  }

  /**
   * Abstract, so each concrete subclass decides how a new value reaches the views; null is
   * accepted for all three setters.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSubtitle(@Nullable String subtitle);
}
