/*
 * Binds the activity_new_xray layout, a ConstraintLayout holding a toolbar and a RajeshViewpager,
 * to typed fields. inflate produces the layout's root and passes it to bind. bind resolves both
 * children by id and constructs the binding only when both were found.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;
import com.dalrera.medicare.utils.RajeshViewpager;

public final class ActivityNewXrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RajeshViewpager viewPager;

  private ActivityNewXrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull RajeshViewpager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewXrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewXrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_xray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewXrayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The toolbar is checked first, so a layout missing both children reports the toolbar. The
    // viewPager lookup is typed as RajeshViewpager.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.viewPager;
      RajeshViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException here instead of
      // being returned as a binding.
      return new ActivityNewXrayBinding((ConstraintLayout) rootView, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
