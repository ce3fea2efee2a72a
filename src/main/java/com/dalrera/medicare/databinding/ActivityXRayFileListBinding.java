/*
 * Inflates the activity_x_ray_file_list layout and keeps typed references to its required
 * children: a RecyclerView, a SearchView, filter and empty-list containers, date rows and several
 * text views. inflate produces the tree and passes its root to bind, which finds each child by id
 * and builds the instance only when all are present. Otherwise bind throws a NullPointerException
 * carrying the missing id's resource name. The toolbar is stored as a ToolbarLayoutBinding made
 * from the view with that id.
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

public final class ActivityXRayFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound whether or not the list has items; its visibility is left to the caller.
   */
  @NonNull
  public final ConstraintLayout clEmptyList;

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

  /**
   * Bound by its id only; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateTitle;

  /**
   * Private; its parameters arrive in the same order as the lookups in bind.
   */
  private ActivityXRayFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyList, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clFilterDate, @NonNull TextView filterText,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llToDate,
      @NonNull RecyclerView rvPrescriptionList, @NonNull SearchView search,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvFromDate,
      @NonNull TextView tvLabelDate, @NonNull TextView tvToDate, @NonNull TextView tvToDateTitle) {
    this.rootView = rootView;
    this.clEmptyList = clEmptyList;
    this.clFilter = clFilter;
    this.clFilterDate = clFilterDate;
    this.filterText = filterText;
    this.llDate = llDate;
    this.llToDate = llToDate;
    this.rvPrescriptionList = rvPrescriptionList;
    this.search = search;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvFromDate = tvFromDate;
    this.tvLabelDate = tvLabelDate;
    this.tvToDate = tvToDate;
    this.tvToDateTitle = tvToDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityXRayFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXRayFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind must
    // receive; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_x_ray_file_list, parent, false);
    if (attachToParent) {
      // Done only on request, and it needs a non-null parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXRayFileListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip past the constructor call to the error path
    // with a single break.
    missingId: {
      id = R.id.clEmptyList;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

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

      id = R.id.rvPrescriptionList;
      RecyclerView rvPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionList == null) {
        break missingId;
      }

      id = R.id.search;
      // findChildViewById casts to the assigned type, so a SearchView of another class here throws
      // ClassCastException instead of breaking out.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding replaces the raw toolbar view in the constructor call.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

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

      // The root cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityXRayFileListBinding((ConstraintLayout) rootView, clEmptyList, clFilter,
          clFilterDate, filterText, llDate, llToDate, rvPrescriptionList, search, binding_toolbar,
          tvCompanyName, tvCompanyTitle, tvFromDate, tvLabelDate, tvToDate, tvToDateTitle);
    }
    // For example, if clEmptyList and clFilter are found but clFilterDate is not, id is
    // R.id.clFilterDate, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, since inflate and bind are declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
