/*
 * Abstract data-binding base exposing two RelayEventsView instances, one for input relay events
 * and one for output.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.RelayEventsView;

public abstract class RelayEventsBinding2 extends ViewDataBinding {
  @NonNull
  public final RelayEventsView inputRelayEvents;

  @NonNull
  public final RelayEventsView outputRelayEvents;

  /**
   * Both views share a type, so swapping the arguments compiles and shows inputs in the output
   * view.
   */
  protected RelayEventsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelayEventsView inputRelayEvents, RelayEventsView outputRelayEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputRelayEvents = inputRelayEvents;
    this.outputRelayEvents = outputRelayEvents;
  }
}
