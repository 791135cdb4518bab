/*
 * Abstract data-binding base for a settings table. It exposes the TableLayout, the header and
 * footer layouts, seven table rows, a title, an action text and a summary text to the screen code.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TableSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableRow thirdRow;

  @NonNull
  public final TableRow fourthRow;

  @NonNull
  public final TableRow fifthRow;

  @NonNull
  public final TableRow sixthRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TableRow lastRow;

  public final TextView summaryText;

  /**
   * Twenty-five views arrive in a fixed generated order. The arrows, images, contentLayout,
   * fourteen, nextText and view12 are not kept. Many arguments share a type, so a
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
    // rootLayout comes from the table parameter, not from contentLayout. Rows are renamed on
    // assignment: four, five and six become fourthRow, fifthRow and sixthRow, and last becomes
    // lastRow.
    this.rootLayout = table;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.firstRow = first;
    this.secondRow = second;
    this.thirdRow = third;
    this.fourthRow = four;
    this.fifthRow = five;
    this.sixthRow = six;
    this.titleText = titleText;
    // actionButton is typed TextView, so callers reach it through TextView methods such as
    // setOnClickListener.
    this.actionButton = actionButton;
    this.lastRow = last;
    this.summaryText = summaryText;
  }
}
