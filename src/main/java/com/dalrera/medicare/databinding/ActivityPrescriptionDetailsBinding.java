/*
 * Wraps the activity_prescription_details layout in an object whose final fields hold direct
 * references to its views, so callers reach them without repeated lookups. Instances come only
 * from bind, which both inflate overloads reach after inflating the layout. bind looks up every
 * required view in a fixed order and either builds the object from all of them or throws, naming
 * the first one it could not find. The toolbar include is exposed as its own ToolbarLayoutBinding
 * rather than as a plain View. The fields never change once set, so they stay valid for as long as
 * the inflated hierarchy is in use.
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

public final class ActivityPrescriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clSignatureBoard;

  @NonNull
  public final CardView cvPatientInfo;

  @NonNull
  public final TextInputEditText etDirection;

  @NonNull
  public final TextInputEditText etDosage;

  /**
   * Declared as AutoCompleteTextView, unlike the other et fields, which are TextInputEditText; the
   * view in the layout must have a compatible type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etDrug;

  @NonNull
  public final TextInputEditText etRoute;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etStopDate;

  @NonNull
  public final CardView form;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CardView list;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout tiDirection;

  @NonNull
  public final TextInputLayout tiDosage;

  @NonNull
  public final TextInputLayout tiDrug;

  @NonNull
  public final TextInputLayout tiRoute;

  @NonNull
  public final TextInputLayout tiStartDate;

  @NonNull
  public final TextInputLayout tiStopDate;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvUHID;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * has returned non-null, so each field is non-null for the object's lifetime.
   */
  private ActivityPrescriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull MaterialButton btSave,
      @NonNull ConstraintLayout clForm, @NonNull ConstraintLayout clSignatureBoard,
      @NonNull CardView cvPatientInfo, @NonNull TextInputEditText etDirection,
      @NonNull TextInputEditText etDosage, @NonNull AutoCompleteTextView etDrug,
      @NonNull TextInputEditText etRoute, @NonNull TextInputEditText etStartDate,
      @NonNull TextInputEditText etStopDate, @NonNull CardView form, @NonNull ImageView image,
      @NonNull ImageView ivArrow, @NonNull CardView list, @NonNull RecyclerView rvPrescriptionList,
      @NonNull TextView text, @NonNull TextInputLayout tiDirection,
      @NonNull TextInputLayout tiDosage, @NonNull TextInputLayout tiDrug,
      @NonNull TextInputLayout tiRoute, @NonNull TextInputLayout tiStartDate,
      @NonNull TextInputLayout tiStopDate, @NonNull TextView title2,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ConstraintLayout topTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvFullName,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvSr,
      @NonNull TextView tvUHID) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btSave = btSave;
    this.clForm = clForm;
    this.clSignatureBoard = clSignatureBoard;
    this.cvPatientInfo = cvPatientInfo;
    this.etDirection = etDirection;
    this.etDosage = etDosage;
    this.etDrug = etDrug;
    this.etRoute = etRoute;
    this.etStartDate = etStartDate;
    this.etStopDate = etStopDate;
    this.form = form;
    this.image = image;
    this.ivArrow = ivArrow;
    this.list = list;
    this.rvPrescriptionList = rvPrescriptionList;
    this.text = text;
    this.tiDirection = tiDirection;
    this.tiDosage = tiDosage;
    this.tiDrug = tiDrug;
    this.tiRoute = tiRoute;
    this.tiStartDate = tiStartDate;
    this.tiStopDate = tiStopDate;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvFullName = tvFullName;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvSr = tvSr;
    this.tvUHID = tvUHID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false: with true it would return parent
    // instead of the layout root, and bind needs the layout root. Passing parent still lets the
    // root's layout attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.activity_prescription_details, parent, false);
    // Attachment is done by hand after inflation; parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the ID that failed. The block's only normal exit is the return, so
    // reaching the code after the block always means a lookup failed.
    missingId: {
      id = R.id.btAdd;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.clSignatureBoard;
      ConstraintLayout clSignatureBoard = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureBoard == null) {
        break missingId;
      }

      id = R.id.cvPatientInfo;
      CardView cvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientInfo == null) {
        break missingId;
      }

      id = R.id.etDirection;
      TextInputEditText etDirection = ViewBindings.findChildViewById(rootView, id);
      if (etDirection == null) {
        break missingId;
      }

      id = R.id.etDosage;
      TextInputEditText etDosage = ViewBindings.findChildViewById(rootView, id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.etDrug;
      AutoCompleteTextView etDrug = ViewBindings.findChildViewById(rootView, id);
      if (etDrug == null) {
        break missingId;
      }

      id = R.id.etRoute;
      TextInputEditText etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStopDate;
      TextInputEditText etStopDate = ViewBindings.findChildViewById(rootView, id);
      if (etStopDate == null) {
        break missingId;
      }

      id = R.id.form;
      CardView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tiDirection;
      TextInputLayout tiDirection = ViewBindings.findChildViewById(rootView, id);
      if (tiDirection == null) {
        break missingId;
      }

      id = R.id.tiDosage;
      TextInputLayout tiDosage = ViewBindings.findChildViewById(rootView, id);
      if (tiDosage == null) {
        break missingId;
      }

      id = R.id.tiDrug;
      TextInputLayout tiDrug = ViewBindings.findChildViewById(rootView, id);
      if (tiDrug == null) {
        break missingId;
      }

      id = R.id.tiRoute;
      TextInputLayout tiRoute = ViewBindings.findChildViewById(rootView, id);
      if (tiRoute == null) {
        break missingId;
      }

      id = R.id.tiStartDate;
      TextInputLayout tiStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tiStartDate == null) {
        break missingId;
      }

      id = R.id.tiStopDate;
      TextInputLayout tiStopDate = ViewBindings.findChildViewById(rootView, id);
      if (tiStopDate == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout;
      // ToolbarLayoutBinding.bind then wraps it in that layout's own binding.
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

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout, because the root field has that type.
      return new ActivityPrescriptionDetailsBinding((ConstraintLayout) rootView, btAdd, btSave,
          clForm, clSignatureBoard, cvPatientInfo, etDirection, etDosage, etDrug, etRoute,
          etStartDate, etStopDate, form, image, ivArrow, list, rvPrescriptionList, text,
          tiDirection, tiDosage, tiDrug, tiRoute, tiStartDate, tiStopDate, title2, binding_toolbar,
          topTitle, tvAddress, tvAge, tvFullName, tvSex, tvSignature, tvSr, tvUHID);
    }
    // Turns the numeric ID left in id into its resource name, a string of the form
    // package:id/entry, so the message names the view. Example: if the layout had no tvAge view,
    // every lookup up to tvAddress succeeds and id is left at the tvAge ID. The exception then
    // reads "Missing required view with ID:" followed by a name ending in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
