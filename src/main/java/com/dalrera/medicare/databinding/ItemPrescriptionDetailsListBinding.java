/*
 * Binds the item_prescription_details_list row, which has a discontinue control, a
 * ReadMoreTextView for directions and text fields for drug name, dose, route, start and stop. The
 * inflate overloads create the row and delegate to bind, which resolves seven children by id and
 * reuses the root as sent. All fields are final and are set once in the private constructor, so a
 * list holder can keep one instance per row and write new data into the same views. A layout that
 * lacks any of these ids makes bind throw instead of returning a partly filled object.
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

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ItemPrescriptionDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btDiscontinue;

  @NonNull
  public final ConstraintLayout sent;

  /**
   * The field uses the library's ReadMoreTextView type, so the view with id tvDirection must be
   * that class; the generic findChildViewById result is cast on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final ReadMoreTextView tvDirection;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  private ItemPrescriptionDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btDiscontinue, @NonNull ConstraintLayout sent,
      @NonNull ReadMoreTextView tvDirection, @NonNull TextView tvDose,
      @NonNull TextView tvDrugName, @NonNull TextView tvRoute, @NonNull TextView tvStart,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.btDiscontinue = btDiscontinue;
    this.sent = sent;
    this.tvDirection = tvDirection;
    this.tvDose = tvDose;
    this.tvDrugName = tvDrugName;
    this.tvRoute = tvRoute;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; whether the row is added to it depends on
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_prescription_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: btDiscontinue, tvDirection, tvDose, tvDrugName, tvRoute, tvStart,
    // tvStop. If both tvDose and tvStop are missing, the break happens at tvDose, so only that id
    // reaches the message.
    missingId: {
      id = R.id.btDiscontinue;
      TextView btDiscontinue = ViewBindings.findChildViewById(rootView, id);
      if (btDiscontinue == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no id, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout sent = (ConstraintLayout) rootView;

      id = R.id.tvDirection;
      ReadMoreTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDose;
      TextView tvDose = ViewBindings.findChildViewById(rootView, id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and sent hold the same
      // instance.
      return new ItemPrescriptionDetailsListBinding((ConstraintLayout) rootView, btDiscontinue,
          sent, tvDirection, tvDose, tvDrugName, tvRoute, tvStart, tvStop);
    }
    // id still holds the id of the lookup that returned null, because every step assigns id before
    // it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
