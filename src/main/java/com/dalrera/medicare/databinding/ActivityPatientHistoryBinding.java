/*
 * Binds the activity_patient_history layout to a holder with one final field per required child.
 * Those children are a save button, an info card, date and history text inputs with their
 * TextInputLayout wrappers, several TextViews, and a nested ToolbarLayoutBinding. inflate builds
 * the tree and then defers to bind. bind looks up every child under the root and either builds the
 * holder in one constructor call or throws an exception naming the first child it could not find.
 * Every field is final and set only in the private constructor, so a binding never holds a partly
 * filled set of views.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrera.medicare.R;

/**
 * This class will holds references to the views from the activity_patient_history.xml layout file,
 * allowing you to easily interact with those views in your Java code.
 */
public final class ActivityPatientHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final CardView cvPatientInfo;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etPatientHistory;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiPatientHistory;

  /**
   * Unlike the other fields, toolbar is a nested binding rather than a view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvUHID;

  private ActivityPatientHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSave, @NonNull CardView cvPatientInfo,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etPatientHistory,
      @NonNull TextInputLayout tiDate, @NonNull TextInputLayout tiPatientHistory,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvFullName, @NonNull TextView tvSex, @NonNull TextView tvSr,
      @NonNull TextView tvUHID) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cvPatientInfo = cvPatientInfo;
    this.etDate = etDate;
    this.etPatientHistory = etPatientHistory;
    this.tiDate = tiDate;
    this.tiPatientHistory = tiPatientHistory;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvFullName = tvFullName;
    this.tvSex = tvSex;
    this.tvSr = tvSr;
    this.tvUHID = tvUHID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while the adding is left to the next step. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_patient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource ID in id before the lookup. When a lookup returns null and
    // breaks out of the labelled block, id still holds that missing child's ID for the error
    // message. For example, if btSave and cvPatientInfo are found but etDate is not, the break
    // leaves id equal to R.id.etDate and the exception names that entry.
    missingId: {
      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cvPatientInfo;
      CardView cvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientInfo == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etPatientHistory;
      TextInputEditText etPatientHistory = ViewBindings.findChildViewById(rootView, id);
      if (etPatientHistory == null) {
        break missingId;
      }

      id = R.id.tiDate;
      TextInputLayout tiDate = ViewBindings.findChildViewById(rootView, id);
      if (tiDate == null) {
        break missingId;
      }

      id = R.id.tiPatientHistory;
      TextInputLayout tiPatientHistory = ViewBindings.findChildViewById(rootView, id);
      if (tiPatientHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and only then wrapped by
      // ToolbarLayoutBinding.bind. Any exception from that call propagates straight out of this
      // method instead of going through the missing-ID path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tvUHID;
      TextView tvUHID = ViewBindings.findChildViewById(rootView, id);
      if (tvUHID == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast happens last, so a root
      // that is not a ConstraintLayout fails with ClassCastException only after every child was
      // found.
      return new ActivityPatientHistoryBinding((ConstraintLayout) rootView, btSave, cvPatientInfo,
          etDate, etPatientHistory, tiDate, tiPatientHistory, binding_toolbar, tvAddress, tvAge,
          tvFullName, tvSex, tvSr, tvUHID);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
