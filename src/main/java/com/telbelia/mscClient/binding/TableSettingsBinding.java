package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the table settings layout. Only the table, the header and footer, the rows, the
 * title and the action button are kept as fields.
 */
public abstract class TableSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout table;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TableRow first;

  @NonNull
  public final TableRow second;

  @NonNull
  public final TableRow third;

  @NonNull
  public final TableRow four;

  @NonNull
  public final TableRow five;

  @NonNull
  public final TableRow six;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TableRow last;

  /**
   * Twenty-five views arrive in a fixed generated order. The arrows, images, contentLayout,
   * fourteen, nextText, summaryText and view12 are not kept. Many arguments share a type, so a
   * shifted argument compiles and binds the wrong row.
   */
  protected TableSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, ImageView imageView10, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, ImageView arrow4, ImageView arrow5, ImageView arrow6, TableLayout table,
      LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout footerLayout,
      TableRow first, TableRow second, TableRow third, TableRow four,
      TableRow five, TableRow six, TextView titleText, TableRow fourteen,
      TextView actionButton, TableRow last, TextView nextText,
      TextView summaryText, ImageView view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.first = first;
    this.second = second;
    this.third = third;
    this.four = four;
    this.five = five;
    this.six = six;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.last = last;
  }
}
