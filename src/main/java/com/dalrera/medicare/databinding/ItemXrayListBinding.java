/*
 * Binds the item_xray_list row: the root ConstraintLayout, a header LinearLayout and text fields
 * for name, address, age and gender, and date. Callers get an instance from inflate, which
 * inflates detached, optionally attaches and then binds, or from bind on an existing row view.
 * bind checks five child ids in order and throws on the first one that is missing. The root also
 * appears as the public sent field, so code that changes sent changes the row's root.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

public final class ItemXrayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sent;

  /**
   * Unlike the other list rows, tableHead here is a LinearLayout, so code shared with rows whose
   * tableHead is a ConstraintLayout cannot use one static type for both.
   */
  @NonNull
  public final LinearLayout tableHead;

  @NonNull
  public final TextView tvAddress;

  /**
   * Age and gender share one TextView, so both values must be combined into a single string before
   * setText.
   */
  @NonNull
  public final TextView tvAgeAndGender;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemXrayListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sent,
      @NonNull LinearLayout tableHead, @NonNull TextView tvAddress,
      @NonNull TextView tvAgeAndGender, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sent = sent;
    this.tableHead = tableHead;
    this.tvAddress = tvAddress;
    this.tvAgeAndGender = tvAgeAndGender;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXrayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xray_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXrayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvAgeAndGender is missing, tableHead and tvAddress pass, the break leaves id as
    // R.id.tvAgeAndGender, and tvDate and tvName are never looked up.
    missingId: {
      // The cast needs no lookup and runs first, so a wrongly typed root fails with
      // ClassCastException before any id check.
      ConstraintLayout sent = (ConstraintLayout) rootView;

      id = R.id.tableHead;
      LinearLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAgeAndGender;
      TextView tvAgeAndGender = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeAndGender == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and sent are built from the same cast root, so they always refer to one instance.
      return new ItemXrayListBinding((ConstraintLayout) rootView, sent, tableHead, tvAddress,
          tvAgeAndGender, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
