/*
 * Binds the activity_home layout to typed fields: a ConstraintLayout root holding six
 * ConstraintLayout containers, nine MaterialCardView cards, two ImageViews, a toolbar and four
 * TextViews. The inflate overloads inflate activity_home and pass its root to bind. bind resolves
 * all twenty-two children in field order, wraps the toolbar in a ToolbarLayoutBinding and only
 * then calls the private constructor. Every public field is final and set once there, so the
 * references never change after bind.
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

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCards;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIPD;

  @NonNull
  public final ConstraintLayout clOPD;

  /**
   * These nine cards, like every other child, must exist in activity_home; a layout missing any of
   * them makes bind throw rather than leave a field null.
   */
  @NonNull
  public final MaterialCardView cvDrPrescription;

  @NonNull
  public final MaterialCardView cvIpdReg;

  @NonNull
  public final MaterialCardView cvLab;

  @NonNull
  public final MaterialCardView cvMedication;

  @NonNull
  public final MaterialCardView cvPatientHistory;

  @NonNull
  public final MaterialCardView cvPrescription;

  @NonNull
  public final MaterialCardView cvUSG;

  @NonNull
  public final MaterialCardView cvVital;

  @NonNull
  public final MaterialCardView cvXRay;

  @NonNull
  public final ImageView ivBackk;

  @NonNull
  public final ImageView ivTopBar;

  /**
   * Holds the nested binding built from the view with id toolbar, not that view itself; the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters arrive in the same order bind looks them up. Since all of them are checked for null
   * first, the NonNull annotations on the fields hold for every instance.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCards, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clIPD, @NonNull ConstraintLayout clOPD,
      @NonNull MaterialCardView cvDrPrescription, @NonNull MaterialCardView cvIpdReg,
      @NonNull MaterialCardView cvLab, @NonNull MaterialCardView cvMedication,
      @NonNull MaterialCardView cvPatientHistory, @NonNull MaterialCardView cvPrescription,
      @NonNull MaterialCardView cvUSG, @NonNull MaterialCardView cvVital,
      @NonNull MaterialCardView cvXRay, @NonNull ImageView ivBackk, @NonNull ImageView ivTopBar,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvPoweredBy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clCards = clCards;
    this.clFooter = clFooter;
    this.clHead = clHead;
    this.clHeader = clHeader;
    this.clIPD = clIPD;
    this.clOPD = clOPD;
    this.cvDrPrescription = cvDrPrescription;
    this.cvIpdReg = cvIpdReg;
    this.cvLab = cvLab;
    this.cvMedication = cvMedication;
    this.cvPatientHistory = cvPatientHistory;
    this.cvPrescription = cvPrescription;
    this.cvUSG = cvUSG;
    this.cvVital = cvVital;
    this.cvXRay = cvXRay;
    this.ivBackk = ivBackk;
    this.ivTopBar = ivTopBar;
    this.toolbar = toolbar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvPoweredBy = tvPoweredBy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added with
    // addView instead, which throws NullPointerException on a null parent. Passing a parent with
    // false still gives the root layout params from that parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each block sets id before searching, so when a lookup returns null the break reaches the
    // throw with id naming exactly that view. Only the first missing view is reported: if both
    // cvLab and tvVersion are absent, cvLab is hit first and tvVersion is never searched.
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

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clIPD;
      ConstraintLayout clIPD = ViewBindings.findChildViewById(rootView, id);
      if (clIPD == null) {
        break missingId;
      }

      id = R.id.clOPD;
      ConstraintLayout clOPD = ViewBindings.findChildViewById(rootView, id);
      if (clOPD == null) {
        break missingId;
      }

      id = R.id.cvDrPrescription;
      MaterialCardView cvDrPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDrPrescription == null) {
        break missingId;
      }

      id = R.id.cvIpdReg;
      MaterialCardView cvIpdReg = ViewBindings.findChildViewById(rootView, id);
      if (cvIpdReg == null) {
        break missingId;
      }

      id = R.id.cvLab;
      MaterialCardView cvLab = ViewBindings.findChildViewById(rootView, id);
      if (cvLab == null) {
        break missingId;
      }

      id = R.id.cvMedication;
      MaterialCardView cvMedication = ViewBindings.findChildViewById(rootView, id);
      if (cvMedication == null) {
        break missingId;
      }

      id = R.id.cvPatientHistory;
      MaterialCardView cvPatientHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientHistory == null) {
        break missingId;
      }

      id = R.id.cvPrescription;
      MaterialCardView cvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cvPrescription == null) {
        break missingId;
      }

      id = R.id.cvUSG;
      MaterialCardView cvUSG = ViewBindings.findChildViewById(rootView, id);
      if (cvUSG == null) {
        break missingId;
      }

      id = R.id.cvVital;
      MaterialCardView cvVital = ViewBindings.findChildViewById(rootView, id);
      if (cvVital == null) {
        break missingId;
      }

      id = R.id.cvXRay;
      MaterialCardView cvXRay = ViewBindings.findChildViewById(rootView, id);
      if (cvXRay == null) {
        break missingId;
      }

      id = R.id.ivBackk;
      ImageView ivBackk = ViewBindings.findChildViewById(rootView, id);
      if (ivBackk == null) {
        break missingId;
      }

      id = R.id.ivTopBar;
      ImageView ivTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      // The toolbar is searched as a plain View because only its nested binding is kept.
      // ToolbarLayoutBinding.bind runs before the remaining four text views are checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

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

      // Reached only after all twenty-two lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, clCards, clFooter, clHead,
          clHeader, clIPD, clOPD, cvDrPrescription, cvIpdReg, cvLab, cvMedication, cvPatientHistory,
          cvPrescription, cvUSG, cvVital, cvXRay, ivBackk, ivTopBar, binding_toolbar,
          tvCompanyAddress, tvCompanyName, tvPoweredBy, tvVersion);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
