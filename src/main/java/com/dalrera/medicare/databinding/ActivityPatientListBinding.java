/*
 * Binds the activity_patient_list layout to a holder that exposes its filter containers,
 * date-range views, search box, patient RecyclerView and a nested ToolbarLayoutBinding. inflate
 * builds the view tree and defers to bind. bind looks up each of the twelve required children
 * under the root in turn and stops at the first absent one, throwing an exception that names it.
 * The holder is built only when every lookup succeeded, so each public field is non-null
 * afterwards and stays fixed for the life of the binding.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

/**
 * This class will holds references to the views from the activity_patient_list.xml layout file,
 * allowing you to easily interact with those views in your Java code.
 */
public final class ActivityPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFilterDate;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llToDate;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final SearchView search;

  /**
   * toolbar holds a nested binding for the included toolbar layout, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateTitle;

  private ActivityPatientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFilterDate,
      @NonNull TextView filterText, @NonNull LinearLayout llDate, @NonNull LinearLayout llToDate,
      @NonNull RecyclerView rvPatientList, @NonNull SearchView search,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvFromDate,
      @NonNull TextView tvLabelDate, @NonNull TextView tvToDate, @NonNull TextView tvToDateTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clFilterDate = clFilterDate;
    this.filterText = filterText;
    this.llDate = llDate;
    this.llToDate = llToDate;
    this.rvPatientList = rvPatientList;
    this.search = search;
    this.toolbar = toolbar;
    this.tvFromDate = tvFromDate;
    this.tvLabelDate = tvLabelDate;
    this.tvToDate = tvToDate;
    this.tvToDateTitle = tvToDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent. The root therefore gets no
    // parent-derived layout params and stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so only the next step adds the view. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break from this labelled block leaves it pointing at
    // the child that was not found. Lookups run in constructor argument order. If clFilter and
    // clFilterDate exist but filterText is absent, the third check breaks with id equal to
    // R.id.filterText, and none of the remaining nine lookups run.
    missingId: {
      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clFilterDate;
      ConstraintLayout clFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (clFilterDate == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      LinearLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.rvPatientList;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created as soon as its root view is found, before the
      // remaining lookups. An exception from it escapes directly rather than through the
      // missing-ID message.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvLabelDate;
      TextView tvLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDateTitle;
      TextView tvToDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ActivityPatientListBinding((ConstraintLayout) rootView, clFilter, clFilterDate,
          filterText, llDate, llToDate, rvPatientList, search, binding_toolbar, tvFromDate,
          tvLabelDate, tvToDate, tvToDateTitle);
    }
    // Reached only by a break, so id names the first missing child. getResourceName converts that
    // ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
