/*
 * Holds the inflated activity_patho_list layout and exposes only its ConstraintLayout root through
 * getRoot, because no child view is captured. The inflate overloads build the view tree and hand
 * it to bind, which only checks for null and casts.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrera.medicare.R;

/**
 * This class will holds references to the views from the activity_patho_list.xml layout file,
 * allowing you to easily interact with those views in your Java code.
 */
public final class ActivityPathoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPathoListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root but
    // leaves adding to the next step. That step runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_patho_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathoListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPathoListBinding((ConstraintLayout) rootView);
  }
}
