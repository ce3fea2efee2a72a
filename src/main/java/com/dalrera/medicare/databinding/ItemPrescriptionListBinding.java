/*
 * Wraps the item_prescription_list row, giving access to its root ConstraintLayout, a header
 * layout and text fields for date and doctor name. Both inflate overloads inflate without
 * attaching, attach only on request and then delegate to bind. bind accepts any existing view,
 * such as one recycled in a list, checks that the three required children are present and throws
 * with the name of the first one that is absent.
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

public final class ItemPrescriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sent;

  /**
   * In this row tableHead is a ConstraintLayout, and the implicit cast in bind requires the
   * layout's tableHead view to be one.
   */
  @NonNull
  public final ConstraintLayout tableHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  private ItemPrescriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sent, @NonNull ConstraintLayout tableHead,
      @NonNull TextView tvDate, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.sent = sent;
    this.tableHead = tableHead;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in this order: tableHead, tvDate, tvDoctorName. Any failed check jumps
    // past the return straight to the throw below.
    missingId: {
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

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      return new ItemPrescriptionListBinding((ConstraintLayout) rootView, sent, tableHead, tvDate,
          tvDoctorName);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
