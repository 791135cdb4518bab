/*
 * Declares the typed view fields of an account form layout for Android data binding. A subclass
 * finds the views in the inflated hierarchy and passes them to the protected constructor, which
 * stores them in public final fields so callers reach each view directly rather than looking it
 * up. The class holds no bound variables and no update logic of its own.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.SkippableEditText;

public abstract class AccountFormBinding extends ViewDataBinding {
  /**
   * Argument order is the contract with subclasses: a view passed in the wrong slot still compiles
   * when the types match, for example swapping editName and editPhone, and each field would then
   * point at the other row's view.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDeleteAccount, TableRow containerName, TableRow containerPassword,
      TableRow containerPhone, TableRow containerTheme, Switch darkThemeSwitch,
      SkippableEditText editName, SkippableEditText editPassword, SkippableEditText editPhone,
      TextView textViewEmail, TextView textViewName, TextView textViewPassword,
      TextView textViewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.containerName = containerName;
    this.containerPassword = containerPassword;
    this.containerPhone = containerPhone;
    this.darkThemeSwitch = darkThemeSwitch;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPassword = textViewPassword;
    this.textViewPhone = textViewPhone;
  }

  public final Button buttonDeleteAccount;

  public final TableRow containerName;

  public final TableRow containerPassword;

  public final TableRow containerPhone;

  public final Switch darkThemeSwitch;

  public final SkippableEditText editName;

  public final SkippableEditText editPassword;

  public final SkippableEditText editPhone;

  public final TextView textViewEmail;

  public final TextView textViewName;

  public final TextView textViewPassword;

  public final TextView textViewPhone;
}
