/*
 * Binds the activity_draw layout to typed fields: a ConstraintLayout root holding an add button,
 * back and next image buttons, a toolbar and a ViewPager2. Both inflate overloads end in bind.
 * bind finds each child by id, wraps the toolbar in a ToolbarLayoutBinding and hands everything to
 * the private constructor, so an instance exists only once every required view was found.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrera.medicare.R;

public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddPage;

  @NonNull
  public final ImageButton btBackPage;

  @NonNull
  public final ImageButton btNextPage;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDrawBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddPage,
      @NonNull ImageButton btBackPage, @NonNull ImageButton btNextPage,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btAddPage = btAddPage;
    this.btBackPage = btBackPage;
    this.btNextPage = btNextPage;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. A non-null parent
    // still lets the inflater build layout params for the root. attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run in this order and stop at the first null, which leaves id on that view. If
    // btAddPage and btBackPage are found but btNextPage is not, id stays R.id.btNextPage and
    // toolbar and viewPager are never searched. The message then names btNextPage's resource.
    missingId: {
      id = R.id.btAddPage;
      Button btAddPage = ViewBindings.findChildViewById(rootView, id);
      if (btAddPage == null) {
        break missingId;
      }

      id = R.id.btBackPage;
      ImageButton btBackPage = ViewBindings.findChildViewById(rootView, id);
      if (btBackPage == null) {
        break missingId;
      }

      id = R.id.btNextPage;
      ImageButton btNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btNextPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityDrawBinding((ConstraintLayout) rootView, btAddPage, btBackPage,
          btNextPage, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
