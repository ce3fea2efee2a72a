/*
 * Exposes the server-settings dialog's views as typed fields: five TextInputEditText inputs, five
 * TextInputLayout wrappers, a logo, two action texts and one plain View. Both inflate overloads
 * end in bind, which looks up fourteen children in the order the fields are declared. It throws
 * naming the first one missing, so a returned binding carries every view non-null.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for dialog_setting, the server settings dialog of showSettingDialog.
 */
public final class DialogSettingBinding implements ViewBinding {
  /**
   * The dialog's root view. bind casts the given root to ConstraintLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding stores views, not their text, so a later read such as etServerPort.text returns
   * whatever is typed at that moment. No parsing or validation of the input happens in this class.
   */
  @NonNull
  public final TextInputEditText etDBName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etServerName;

  @NonNull
  public final TextInputEditText etServerPort;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The TextInputLayout fields are distinct views from the edit texts. bind finds each one by its
   * own id, so both kinds need ids in the layout.
   */
  @NonNull
  public final TextInputLayout tiDBName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiPort;

  @NonNull
  public final TextInputLayout tiServer;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final TextView tvNegAction;

  @NonNull
  public final TextView tvPosAction;

  /**
   * Held only as a plain View. bind requires it to exist but does not check its class.
   */
  @NonNull
  public final View viewTwo;

  private DialogSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etDBName, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etServerName, @NonNull TextInputEditText etServerPort, @NonNull TextInputEditText etUserName, @NonNull ImageView ivLogo, @NonNull TextInputLayout tiDBName, @NonNull TextInputLayout tiPassword, @NonNull TextInputLayout tiPort, @NonNull TextInputLayout tiServer, @NonNull TextInputLayout tiUserName, @NonNull TextView tvNegAction, @NonNull TextView tvPosAction, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.etDBName = etDBName;
    this.etPassword = etPassword;
    this.etServerName = etServerName;
    this.etServerPort = etServerPort;
    this.etUserName = etUserName;
    this.ivLogo = ivLogo;
    this.tiDBName = tiDBName;
    this.tiPassword = tiPassword;
    this.tiPort = tiPort;
    this.tiServer = tiServer;
    this.tiUserName = tiUserName;
    this.tvNegAction = tvNegAction;
    this.tvPosAction = tvPosAction;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog layout's root. Attaching is done
    // by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen checks in sequence, so a missing tiPort is reported only if the eight
    // lookups before it all succeeded. Because id is set before each lookup, the break leaves it
    // on the failing child, and R.id.tiPort is reported as "<package>:id/tiPort".
    missingId: {
      id = R.id.etDBName;
      TextInputEditText etDBName = ViewBindings.findChildViewById(rootView, id);
      if (etDBName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etServerName;
      TextInputEditText etServerName = ViewBindings.findChildViewById(rootView, id);
      if (etServerName == null) {
        break missingId;
      }

      id = R.id.etServerPort;
      TextInputEditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tiDBName;
      TextInputLayout tiDBName = ViewBindings.findChildViewById(rootView, id);
      if (tiDBName == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tiPort;
      TextInputLayout tiPort = ViewBindings.findChildViewById(rootView, id);
      if (tiPort == null) {
        break missingId;
      }

      id = R.id.tiServer;
      TextInputLayout tiServer = ViewBindings.findChildViewById(rootView, id);
      if (tiServer == null) {
        break missingId;
      }

      id = R.id.tiUserName;
      TextInputLayout tiUserName = ViewBindings.findChildViewById(rootView, id);
      if (tiUserName == null) {
        break missingId;
      }

      id = R.id.tvNegAction;
      TextView tvNegAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNegAction == null) {
        break missingId;
      }

      id = R.id.tvPosAction;
      TextView tvPosAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPosAction == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The arguments must match the private constructor's parameter order. The first five share
      // the type TextInputEditText, so two swapped arguments would still compile while binding the
      // wrong fields.
      return new DialogSettingBinding((ConstraintLayout) rootView, etDBName, etPassword, etServerName, etServerPort, etUserName, ivLogo, tiDBName, tiPassword, tiPort, tiServer, tiUserName, tvNegAction, tvPosAction, viewTwo);
    }
    // The numeric id is resolved to its resource name so that the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
