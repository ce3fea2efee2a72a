/*
 * Holds final references to the views of the item_patient_list layout: the ConstraintLayout root,
 * stored both as rootView and as sent, and six TextViews. Either inflate overload creates the tree
 * and passes it to bind. bind first casts the root, then looks up tvAddress, tvAge, tvFullName,
 * tvSex, tvSr and tvUHID in that order among its descendants. It builds the instance if all six
 * are found, and otherwise throws a NullPointerException naming the first absent id.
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

public final class ItemPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, because bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout sent;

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

  private ItemPatientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sent, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvFullName, @NonNull TextView tvSex, @NonNull TextView tvSr,
      @NonNull TextView tvUHID) {
    this.rootView = rootView;
    this.sent = sent;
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
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * parent is also given to the inflater so the root receives matching layout params.
   */
  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each break follows an assignment to id, and the root cast comes before any of them. For
    // example, with tvSex and tvUHID both missing, the message names tvSex.
    missingId: {
      // sent is rootView itself, cast before any lookup because findChildViewById searches only
      // descendants. A root of another type fails here with a ClassCastException before any id is
      // checked.
      ConstraintLayout sent = (ConstraintLayout) rootView;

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
      // Like every lookup here, a view of a class other than TextView under this id throws a
      // ClassCastException rather than yielding null.
      TextView tvUHID = ViewBindings.findChildViewById(rootView, id);
      if (tvUHID == null) {
        break missingId;
      }

      // Reached only after all six TextViews are found. rootView and sent are passed as the same
      // object.
      return new ItemPatientListBinding((ConstraintLayout) rootView, sent, tvAddress, tvAge,
          tvFullName, tvSex, tvSr, tvUHID);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.dalrera.medicare:id/tvUHID, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
