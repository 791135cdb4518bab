/*
 * Abstract binding for the module picker item layout, exposing its check box and module name as
 * public fields; both static inflate methods reach ViewDataBinding.inflateInternal with the
 * item_module_picker layout, and the shorter one supplies DataBindingUtil's default component.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class ItemModulePickerBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final TextView moduleName;

  protected ItemModulePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView moduleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.moduleName = moduleName;
  }

  public static ItemModulePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModulePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If the layout inflated to a binding class outside this hierarchy, this cast would throw
    // ClassCastException; attachToRoot decides whether the inflated view is added to root.
    return (ItemModulePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_module_picker, root, attachToRoot, component);
  }

}
