/*
 * Binds the activity_patient_medication layout to a holder that exposes twenty-seven required
 * children plus the root. The children include an entry form with drug, date and time inputs and
 * btAdd, patient text views, a prescription RecyclerView with its heading, an ImageView and a
 * nested ToolbarLayoutBinding. inflate builds the tree and hands it to bind, which looks up every
 * child by ID and constructs the holder in a single call only when none is missing. A missing
 * child stops the lookups at that point and raises a NullPointerException naming its resource, so
 * callers never receive a partly filled binding.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrera.medicare.R;

/**
 * This class will holds references to the views from the activity_patient_medication.xml layout file,
 * allowing you to easily interact with those views in your Java code.
 */
public final class ActivityPatientMedicationBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. It is the same view that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final CardView cvPatientInfo;

  @NonNull
  public final TextInputEditText etDate;

  /**
   * etDrug is an AutoCompleteTextView, not a TextInputEditText like etDate and etTime, so the
   * adapter and dropdown methods of that class are available on it.
   */
  @NonNull
  public final AutoCompleteTextView etDrug;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final CardView form;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CardView list;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final ConstraintLayout tblHeading;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiDrug;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextView title2;

  /**
   * toolbar is the binding of the included toolbar layout rather than a view, so the toolbar's
   * inner views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvUHID;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVitalSign;

  @NonNull
  public final TextView tvVitalValue;

  /**
   * The private constructor takes each view that bind has already found, so a binding is only ever
   * built with every reference filled. The arguments follow the same order as the lookups.
   */
  private ActivityPatientMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull ConstraintLayout clForm,
      @NonNull CardView cvPatientInfo, @NonNull TextInputEditText etDate,
      @NonNull AutoCompleteTextView etDrug, @NonNull TextInputEditText etTime,
      @NonNull CardView form, @NonNull ImageView ivArrow, @NonNull CardView list,
      @NonNull RecyclerView rvPrescriptionList, @NonNull ConstraintLayout tblHeading,
      @NonNull TextInputLayout tiDate, @NonNull TextInputLayout tiDrug,
      @NonNull TextInputLayout tiTime, @NonNull TextView title2,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ConstraintLayout topTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvDateAndTime,
      @NonNull TextView tvFullName, @NonNull TextView tvSex, @NonNull TextView tvSr,
      @NonNull TextView tvUHID, @NonNull TextView tvUserName, @NonNull TextView tvVitalSign,
      @NonNull TextView tvVitalValue) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clForm = clForm;
    this.cvPatientInfo = cvPatientInfo;
    this.etDate = etDate;
    this.etDrug = etDrug;
    this.etTime = etTime;
    this.form = form;
    this.ivArrow = ivArrow;
    this.list = list;
    this.rvPrescriptionList = rvPrescriptionList;
    this.tblHeading = tblHeading;
    this.tiDate = tiDate;
    this.tiDrug = tiDrug;
    this.tiTime = tiTime;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDateAndTime = tvDateAndTime;
    this.tvFullName = tvFullName;
    this.tvSex = tvSex;
    this.tvSr = tvSr;
    this.tvUHID = tvUHID;
    this.tvUserName = tvUserName;
    this.tvVitalSign = tvVitalSign;
    this.tvVitalValue = tvVitalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, since attachToRoot is false. The add, when
    // requested, happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_patient_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMedicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup and never reset, so after a break it still holds the ID
    // that came back null. The code after this block relies on that to name the missing view. With
    // 27 lookups in sequence, a layout lacking only tvUserName passes the first 24 checks and
    // breaks at the 25th, leaving id equal to R.id.tvUserName.
    missingId: {
      id = R.id.btAdd;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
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

      id = R.id.etDrug;
      AutoCompleteTextView etDrug = ViewBindings.findChildViewById(rootView, id);
      if (etDrug == null) {
        break missingId;
      }

      id = R.id.etTime;
      TextInputEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.form;
      CardView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.list;
      CardView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rvPrescriptionList;
      RecyclerView rvPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionList == null) {
        break missingId;
      }

      id = R.id.tblHeading;
      ConstraintLayout tblHeading = ViewBindings.findChildViewById(rootView, id);
      if (tblHeading == null) {
        break missingId;
      }

      id = R.id.tiDate;
      TextInputLayout tiDate = ViewBindings.findChildViewById(rootView, id);
      if (tiDate == null) {
        break missingId;
      }

      id = R.id.tiDrug;
      TextInputLayout tiDrug = ViewBindings.findChildViewById(rootView, id);
      if (tiDrug == null) {
        break missingId;
      }

      id = R.id.tiTime;
      TextInputLayout tiTime = ViewBindings.findChildViewById(rootView, id);
      if (tiTime == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of a separately bound
      // layout, and ToolbarLayoutBinding.bind then wraps it. Any exception from that call bypasses
      // the missing-ID message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.topTitle;
      ConstraintLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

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

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVitalSign;
      TextView tvVitalSign = ViewBindings.findChildViewById(rootView, id);
      if (tvVitalSign == null) {
        break missingId;
      }

      // tvVitalValue is the last lookup, so passing this check means all 27 children were found.
      id = R.id.tvVitalValue;
      TextView tvVitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVitalValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction. A root of another type
      // therefore fails with ClassCastException after all lookups succeed, rather than with the
      // missing-ID error.
      return new ActivityPatientMedicationBinding((ConstraintLayout) rootView, btAdd, clForm,
          cvPatientInfo, etDate, etDrug, etTime, form, ivArrow, list, rvPrescriptionList,
          tblHeading, tiDate, tiDrug, tiTime, title2, binding_toolbar, topTitle, tvAddress, tvAge,
          tvDateAndTime, tvFullName, tvSex, tvSr, tvUHID, tvUserName, tvVitalSign, tvVitalValue);
    }
    // Reached only through a break. getResourceName turns id into its full resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
