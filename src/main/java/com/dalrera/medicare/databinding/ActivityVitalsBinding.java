/*
 * Inflates the activity_vitals layout and holds typed references to its required children: text
 * entry fields with their input layouts, an auto-complete field, a RecyclerView, two cards, a
 * header layout and a set of text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order, wraps the toolbar in a ToolbarLayoutBinding, and
 * calls the private constructor only when every lookup succeeds. The first missing child ends bind
 * with a NullPointerException naming its resource, so a returned instance never holds a null
 * field.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrera.medicare.R;

public final class ActivityVitalsBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CardView cvPatientInfo;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputEditText etVital;

  @NonNull
  public final AutoCompleteTextView etVitalSign;

  /**
   * Only the RecyclerView reference is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvVitalRecords;

  /**
   * A ConstraintLayout child separate from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout tableHead;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final TextInputLayout tiTime;

  @NonNull
  public final TextInputLayout tiVital;

  @NonNull
  public final TextInputLayout tiVitalSign;

  @NonNull
  public final TextView title;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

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
   * Private and filled in only from bind. The argument order must match bind's final call, because
   * many parameters share a type and a swap would still compile.
   */
  private ActivityVitalsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull CardView cvAdd, @NonNull CardView cvPatientInfo, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etTime, @NonNull TextInputEditText etVital,
      @NonNull AutoCompleteTextView etVitalSign, @NonNull RecyclerView rvVitalRecords,
      @NonNull ConstraintLayout tableHead, @NonNull TextInputLayout tiDate,
      @NonNull TextInputLayout tiTime, @NonNull TextInputLayout tiVital,
      @NonNull TextInputLayout tiVitalSign, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvFullName, @NonNull TextView tvSex,
      @NonNull TextView tvSr, @NonNull TextView tvUHID, @NonNull TextView tvUserName,
      @NonNull TextView tvVitalSign, @NonNull TextView tvVitalValue) {
    // Each reference is stored once; every field is final, so the binding cannot be re-pointed at
    // another view tree.
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.cvAdd = cvAdd;
    this.cvPatientInfo = cvPatientInfo;
    this.etDate = etDate;
    this.etTime = etTime;
    this.etVital = etVital;
    this.etVitalSign = etVitalSign;
    this.rvVitalRecords = rvVitalRecords;
    this.tableHead = tableHead;
    this.tiDate = tiDate;
    this.tiTime = tiTime;
    this.tiVital = tiVital;
    this.tiVitalSign = tiVitalSign;
    this.title = title;
    this.toolbar = toolbar;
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
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than the
    // parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_vitals, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitalsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btAdd is declared as a plain Button, so any Button subclass in the layout also fits.
      id = R.id.btAdd;
      // If several views are missing, only the first in this order is reported; the rest are never
      // looked up.
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cvAdd;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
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

      id = R.id.etTime;
      TextInputEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.etVital;
      TextInputEditText etVital = ViewBindings.findChildViewById(rootView, id);
      if (etVital == null) {
        break missingId;
      }

      id = R.id.etVitalSign;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      AutoCompleteTextView etVitalSign = ViewBindings.findChildViewById(rootView, id);
      if (etVitalSign == null) {
        break missingId;
      }

      id = R.id.rvVitalRecords;
      RecyclerView rvVitalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalRecords == null) {
        break missingId;
      }

      id = R.id.tableHead;
      ConstraintLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.tiDate;
      TextInputLayout tiDate = ViewBindings.findChildViewById(rootView, id);
      if (tiDate == null) {
        break missingId;
      }

      id = R.id.tiTime;
      TextInputLayout tiTime = ViewBindings.findChildViewById(rootView, id);
      if (tiTime == null) {
        break missingId;
      }

      id = R.id.tiVital;
      TextInputLayout tiVital = ViewBindings.findChildViewById(rootView, id);
      if (tiVital == null) {
        break missingId;
      }

      id = R.id.tiVitalSign;
      TextInputLayout tiVitalSign = ViewBindings.findChildViewById(rootView, id);
      if (tiVitalSign == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolbarLayoutBinding.bind, whose result is stored
      // instead of the view.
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

      id = R.id.tvVitalValue;
      TextView tvVitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVitalValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast requires a
      // ConstraintLayout root.
      return new ActivityVitalsBinding((ConstraintLayout) rootView, btAdd, cvAdd, cvPatientInfo,
          etDate, etTime, etVital, etVitalSign, rvVitalRecords, tableHead, tiDate, tiTime, tiVital,
          tiVitalSign, title, binding_toolbar, tvAddress, tvAge, tvDateAndTime, tvFullName, tvSex,
          tvSr, tvUHID, tvUserName, tvVitalSign, tvVitalValue);
    }
    // For example, if every view through title exists but toolbar does not, id equals R.id.toolbar
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
