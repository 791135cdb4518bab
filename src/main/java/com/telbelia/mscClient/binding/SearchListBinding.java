/*
 * Abstract data-binding holder for a searchable list layout that keeps the list, a message text
 * and a SkippableEditText search field as public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.SkippableEditText;

public abstract class SearchListBinding extends ViewDataBinding {
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView itemList, TextView messageText, SkippableEditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    // messageText is stored as emptyText and searchText as searchEdit.
    this.emptyText = messageText;
    this.searchEdit = searchText;
  }

  public final ListView itemList;

  public final TextView emptyText;

  public final SkippableEditText searchEdit;
}
