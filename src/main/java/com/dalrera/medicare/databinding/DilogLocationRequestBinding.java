/*
 * Wraps the location request layout's root so it can be used through the ViewBinding interface.
 * Both inflate overloads end in bind, which only checks for null and casts. No child lookups
 * happen, so any layout with a ConstraintLayout root binds.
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
 * Binding for dilog_location_request, which binds no view but its root.
 */
public final class DilogLocationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DilogLocationRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView.
    View root = inflater.inflate(R.layout.dilog_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogLocationRequestBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding whose
    // getRoot returns null. The check replaces the id lookups that the other bindings rely on to
    // fail early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DilogLocationRequestBinding((ConstraintLayout) rootView);
  }
}
