/*
 * Holds the same view fields, with the same types and IDs, as ActivityPrescriptionListBinding, but
 * is built from the activity_prescription_list2 layout. Both inflate overloads inflate that layout
 * and pass its root to bind, the only creator of instances. bind looks up each required view in a
 * fixed order and either returns a populated binding or throws, naming the first missing ID.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalrera.medicare.R;

public final class ActivityPrescriptionList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btAdd;

  @NonNull
  public final ExtendedFloatingActionButton btAddNew;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTitle;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityPrescriptionList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btAdd,
      @NonNull ExtendedFloatingActionButton btAddNew, @NonNull ConstraintLayout clEmptyList,
      @NonNull RecyclerView rvPrescriptionList, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btAddNew = btAddNew;
    this.clEmptyList = clEmptyList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so that the layout's own root is returned rather than
    // parent. Here parent only supplies layout params; when attachToParent is true it must be
    // non-null, because it is then dereferenced to add the view.
    View root = inflater.inflate(R.layout.activity_prescription_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the ID of
    // the first missing view; the block's normal exit is the return below.
    missingId: {
      id = R.id.btAdd;
      ExtendedFloatingActionButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btAddNew;
      ExtendedFloatingActionButton btAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btAddNew == null) {
        break missingId;
      }

      id = R.id.clEmptyList;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.rvPrescriptionList;
      RecyclerView rvPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a generic View because it is an included layout, and is then
      // wrapped in its own binding via ToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      return new ActivityPrescriptionList2Binding((ConstraintLayout) rootView, btAdd, btAddNew,
          clEmptyList, rvPrescriptionList, binding_toolbar, tvCompanyName, tvCompanyTitle);
    }
    // Converts the failing numeric ID into its resource name so the message names the view; for
    // example, a layout without tvCompanyTitle gets past every other lookup and ends here with a
    // name ending in id/tvCompanyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
