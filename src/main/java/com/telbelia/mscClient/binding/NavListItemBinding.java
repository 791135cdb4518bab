/*
 * Abstract base for the navigation list item binding; the constructor takes an ImageView and two
 * TextViews and forwards the component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NavListItemBinding extends ViewDataBinding {
  protected NavListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationImage, TextView authorityText, TextView homeplaceText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
