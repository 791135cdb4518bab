/*
 * Abstract data-binding base that exposes the views of a two-counter layout: a counter view and
 * container for cold water, the same pair for hot water, a third container held as countersButton,
 * and a title text.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.counters.CounterView;

public abstract class CounterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CounterView coldWaterCounter;

  @NonNull
  public final LinearLayout coldWaterLayout;

  @NonNull
  public final CounterView hotWaterCounter;

  @NonNull
  public final LinearLayout hotWaterLayout;

  @NonNull
  public final LinearLayout countersButton;

  @NonNull
  public final TextView coldWaterTitle;

  /**
   * Parameters are positional. firstCounter and firstContainer become the cold-water fields,
   * secondCounter and secondContainer the hot-water ones, thirdContainer becomes countersButton
   * and titleText becomes coldWaterTitle; three LinearLayouts share a type, so a reordered call
   * still compiles.
   */
  protected CounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounterView firstCounter, LinearLayout firstContainer, CounterView secondCounter,
      LinearLayout secondContainer, LinearLayout thirdContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coldWaterCounter = firstCounter;
    this.coldWaterLayout = firstContainer;
    this.hotWaterCounter = secondCounter;
    this.hotWaterLayout = secondContainer;
    this.countersButton = thirdContainer;
    this.coldWaterTitle = titleText;
  }
}
