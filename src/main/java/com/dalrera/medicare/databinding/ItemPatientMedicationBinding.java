/*
 * Holds typed references to the views of the item_patient_medication row: the root
 * ConstraintLayout, a header layout and four text fields for date, medication, time and user name.
 * Both inflate overloads build the view tree and then hand it to bind, and bind can also be called
 * directly on a view that already exists. bind looks up every required child by id and creates the
 * object only when all of them are found; otherwise it throws. The fields are final, so one
 * instance keeps pointing at the same views for as long as it is held.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

public final class ItemPatientMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout sent;

  @NonNull
  public final ConstraintLayout tableHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMedication;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemPatientMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sent, @NonNull ConstraintLayout tableHead,
      @NonNull TextView tvDate, @NonNull TextView tvMedication, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sent = sent;
    this.tableHead = tableHead;
    this.tvDate = tvDate;
    this.tvMedication = tvMedication;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets LayoutParams suited to the
    // parent but is not added yet; attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_patient_medication, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMedicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found. For example, if tvDate is absent, control leaves the block with id equal to
    // R.id.tvDate, and later views are never checked.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout sent = (ConstraintLayout) rootView;

      id = R.id.tableHead;
      ConstraintLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMedication;
      TextView tvMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPatientMedicationBinding((ConstraintLayout) rootView, sent, tableHead, tvDate,
          tvMedication, tvTime, tvUserName);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
