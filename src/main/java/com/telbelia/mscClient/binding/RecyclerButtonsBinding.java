/*
 * Abstract data-binding base for a layout with a header, two buttons, a RecyclerView and an
 * empty-state text; it exposes the two buttons and the list as fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The two Button parameters and the two TextView parameters are matched by position, so their
   * order must follow the caller.
   */
  protected RecyclerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, Button firstButton, Button secondButton, RecyclerView itemList,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.itemList = itemList;
  }
}
