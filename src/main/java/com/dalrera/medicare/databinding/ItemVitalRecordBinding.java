/*
 * Binds the item_vital_record row: the root ConstraintLayout, a header layout and text fields for
 * date and time, user name, vital sign and its value. Inflating goes through the three-argument
 * inflate, which leaves the row detached unless attachToParent is set, then calls bind. bind
 * checks five child ids in a fixed order and stops at the first one that is missing, so the
 * constructor only ever receives non-null views.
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

public final class ItemVitalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root cast to ConstraintLayout, so this and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout sent;

  @NonNull
  public final ConstraintLayout tableHead;

  /**
   * Date and time share one TextView here, so any formatting of the pair has to produce a single
   * string.
   */
  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVitalSign;

  @NonNull
  public final TextView tvVitalValue;

  private ItemVitalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sent, @NonNull ConstraintLayout tableHead,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvUserName,
      @NonNull TextView tvVitalSign, @NonNull TextView tvVitalValue) {
    this.rootView = rootView;
    this.sent = sent;
    this.tableHead = tableHead;
    this.tvDateAndTime = tvDateAndTime;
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
  public static ItemVitalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the row's layout attributes against that container
    // while attachToRoot stays false; addView below does the attaching, if requested.
    View root = inflater.inflate(R.layout.item_vital_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitalRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for an early return: success returns from inside it, and any
    // break falls through to the throw with id set to the failing lookup. If only tvVitalValue is
    // missing, all four earlier checks pass and the break comes at the last step.
    missingId: {
      // This cast fails with ClassCastException, not the missing-view message, if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout sent = (ConstraintLayout) rootView;

      id = R.id.tableHead;
      ConstraintLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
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

      return new ItemVitalRecordBinding((ConstraintLayout) rootView, sent, tableHead, tvDateAndTime,
          tvUserName, tvVitalSign, tvVitalValue);
    }
    // Runs only after a break, so id is never left unassigned at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
