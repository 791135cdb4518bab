/*
 * Abstract binding base that exposes a single RecyclerView as a public final field, set in the
 * constructor after ViewDataBinding is initialised.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
