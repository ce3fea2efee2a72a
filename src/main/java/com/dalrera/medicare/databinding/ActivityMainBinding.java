/*
 * Binds the activity_main layout to typed fields: a ConstraintLayout root with three
 * ConstraintLayout containers, two MaterialCardView cards, one ImageView and four TextViews, and
 * no toolbar. inflate inflates the layout and hands its root to bind. bind finds the ten children
 * by id in field order and constructs the binding only if none is missing.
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

import com.google.android.material.card.MaterialCardView;
import com.dalrera.medicare.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCards;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView cvIPD;

  @NonNull
  public final MaterialCardView cvOPD;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way in, and it supplies each argument already checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCards, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull MaterialCardView cvIPD,
      @NonNull MaterialCardView cvOPD, @NonNull ImageView ivTopBar,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPoweredBy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clCards = clCards;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.cvIPD = cvIPD;
    this.cvOPD = cvOPD;
    this.ivTopBar = ivTopBar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvPoweredBy = tvPoweredBy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root passed to bind, after its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params.
    // The explicit addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each step records its id before the lookup, so the break leaves id on the first missing
    // view. For example, a layout without cvOPD stops after clCards, clFooter, clHeader and cvIPD
    // were found, and the message names cvOPD's resource. ivTopBar and the four text views are
    // then not searched.
    missingId: {
      id = R.id.clCards;
      ConstraintLayout clCards = ViewBindings.findChildViewById(rootView, id);
      if (clCards == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvIPD;
      MaterialCardView cvIPD = ViewBindings.findChildViewById(rootView, id);
      if (cvIPD == null) {
        break missingId;
      }

      id = R.id.cvOPD;
      MaterialCardView cvOPD = ViewBindings.findChildViewById(rootView, id);
      if (cvOPD == null) {
        break missingId;
      }

      id = R.id.ivTopBar;
      ImageView ivTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast fails with ClassCastException if the root
      // is another layout type.
      return new ActivityMainBinding((ConstraintLayout) rootView, clCards, clFooter, clHeader, cvIPD,
          cvOPD, ivTopBar, tvCompanyAddress, tvCompanyName, tvPoweredBy, tvVersion);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
