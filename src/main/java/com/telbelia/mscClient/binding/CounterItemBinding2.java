/*
 * Abstract binding base that holds the four views of a counter item, a CounterView and three
 * TextViews, as public final fields; the constructor sets each one after ViewDataBinding receives
 * the component, root and local field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.counters.CounterView;

public abstract class CounterItemBinding2 extends ViewDataBinding {
  public final CounterView counter;

  public final TextView lineCounter;

  public final TextView nameDevice;

  public final TextView typeWater;

  protected CounterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CounterView counter, TextView lineCounter, TextView nameDevice, TextView typeWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.lineCounter = lineCounter;
    this.nameDevice = nameDevice;
    this.typeWater = typeWater;
  }

}
