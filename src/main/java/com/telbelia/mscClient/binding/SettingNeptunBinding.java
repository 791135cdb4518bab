/*
 * Abstract data-binding base for the layout_setting_neptun layout. It exposes the title and
 * subtitle TextViews and has static factories that inflate that layout and return its binding.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class SettingNeptunBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  protected SettingNeptunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static SettingNeptunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingNeptunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for layout_setting_neptun extends this class;
    // attachToRoot has the usual LayoutInflater meaning for the given parent.
    return (SettingNeptunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_setting_neptun, root, attachToRoot, component);
  }
}
