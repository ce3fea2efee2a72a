/*
 * Wraps the inflated activity_on_boarding layout, whose root is itself an OnBoardingView, in a
 * typed holder. Callers either go through an inflate overload, which ends by calling bind, or pass
 * an already inflated view straight to bind. getRoot then returns that same view.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrera.medicare.R;
import com.dalrera.medicare.customView.OnBoardingView;

/**
 * This class will holds references to the views from the activity_on_boarding.xml layout file,
 * allowing you to easily interact with those views in your Java code.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final com.dalrera.medicare.customView.OnBoardingView rootView;

  @NonNull
  public final com.dalrera.medicare.customView.OnBoardingView container;

  private ActivityOnBoardingBinding(@NonNull com.dalrera.medicare.customView.OnBoardingView rootView,
      @NonNull com.dalrera.medicare.customView.OnBoardingView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public com.dalrera.medicare.customView.OnBoardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // one-argument overload passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups here: container and rootView end up as the same OnBoardingView
    // object. A root of any other type fails with ClassCastException.
    OnBoardingView container = (OnBoardingView) rootView;

    return new ActivityOnBoardingBinding((OnBoardingView) rootView, container);
  }
}
