/*
 * Abstract binding holding one RecyclerView, which the constructor takes as recyclerView and
 * stores in the public field wiredLinesRecyclerView after the ViewDataBinding super call.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final RecyclerView wiredLinesRecyclerView;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wiredLinesRecyclerView = recyclerView;
  }

}
