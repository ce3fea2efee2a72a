/*
 * Binds item_years_dropdown, whose root is a single TextView with no children, so bind only casts
 * the given view. Both inflate overloads go through bind, and getRoot returns that TextView for
 * use as a dropdown entry.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrera.medicare.R;

public final class ItemYearsDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemYearsDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_years_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearsDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView; this check makes a null root
    // throw instead of yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemYearsDropdownBinding((TextView) rootView);
  }
}
