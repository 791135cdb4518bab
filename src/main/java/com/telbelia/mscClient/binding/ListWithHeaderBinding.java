/*
 * Abstract binding for a layout with a button, an included EditSettingsBaseBinding header and a
 * RecyclerView; the constructor stores all three in public final fields after handing the
 * component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public final Button button;

  public final EditSettingsBaseBinding header;

  public final RecyclerView recyclerView;

  protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditSettingsBaseBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.recyclerView = recyclerView;
  }

}
