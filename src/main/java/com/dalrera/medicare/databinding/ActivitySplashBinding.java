/*
 * Inflates the activity_splash layout and binds its button, text input, image and text children to
 * typed public fields. inflate creates the tree and passes its root to bind. bind finds each child
 * by id in a fixed order and builds the instance only if none is missing; otherwise it throws a
 * NullPointerException with the missing id's resource name. The splash field is the root view
 * itself, so splash and getRoot return the same object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrera.medicare.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btlogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this, and only after each child lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btlogin, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUserName, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout splash, @NonNull TextInputLayout tiPassword,
      @NonNull TextInputLayout tiUserName, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btlogin = btlogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivSetting = ivSetting;
    this.splash = splash;
    this.tiPassword = tiPassword;
    this.tiUserName = tiUserName;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root rather than
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Adds the root only on request; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btlogin;
      MaterialButton btlogin = ViewBindings.findChildViewById(rootView, id);
      if (btlogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // No lookup is needed for splash because it is the root. id is left unchanged, so a later
      // failure still reports the right view.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.tiPassword;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tiUserName;
      TextInputLayout tiUserName = ViewBindings.findChildViewById(rootView, id);
      if (tiUserName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The first argument and splash are the same cast root; a root of another type has already
      // thrown ClassCastException at the earlier cast.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btlogin, etPassword,
          etUserName, ivSetting, splash, tiPassword, tiUserName, tvLogin);
    }
    // id is the last value assigned before the break. A missing tiPassword, for example, leaves id
    // at R.id.tiPassword, which getResourceName turns into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
