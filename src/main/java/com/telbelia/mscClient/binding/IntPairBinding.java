/*
 * Abstract binding with two int layout variables, kept in protected fields and set only through
 * setFirst and setSecond, which subclasses implement.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntPairBinding extends ViewDataBinding {

  protected int firstValue;

  protected int secondValue;

  protected IntPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirst(int firstValue);

  public abstract void setSecond(int secondValue);
}
