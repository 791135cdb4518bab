/*
 * Abstract binding for the editable-name row. It exposes the title text and both the editable and
 * read-only name views, and it inflates the layout_neptun_editable_name layout through the
 * data-binding library.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.SkippableEditText;

public abstract class EditableNameBinding extends ViewDataBinding {

  public final TextView title;

  public final SkippableEditText moduleNameEditable;

  public final TextView moduleName;

  protected EditableNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View itemDivider, TextView title,
                                SkippableEditText moduleNameEditable, TextView moduleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.moduleNameEditable = moduleNameEditable;
    this.moduleName = moduleName;
  }

  /**
   * Inflates with the app-wide default binding component; when attachToRoot is true, the new view
   * is added to root.
   */
  public static EditableNameBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditableNameBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
    // The cast holds only if this layout's generated binding extends EditableNameBinding; any
    // other binding type throws ClassCastException here.
    return (EditableNameBinding) inflateInternal(inflater,
        R.layout.layout_neptun_editable_name, root,
        attachToRoot, component);
  }
}
