/*
 * Holds final references to the three views of the fragment_patient_list layout: an ImageButton, a
 * ConstraintLayout and a RecyclerView, all under a FrameLayout root. Both inflate overloads end in
 * bind. bind resolves each id in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

public final class FragmentPatientListBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's root element must be a FrameLayout
   * or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ConstraintLayout clErrorMessage;

  /**
   * Only located by bind. No adapter or other setting is applied to it here.
   */
  @NonNull
  public final RecyclerView rvList;

  private FragmentPatientListBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btClose,
      @NonNull ConstraintLayout clErrorMessage, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.clErrorMessage = clErrorMessage;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * parent is also handed to the inflater so the root gets matching layout params.
   */
  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The lookup order btClose, clErrorMessage, rvList decides which id is named when more than
    // one view is absent.
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.clErrorMessage;
      ConstraintLayout clErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (clErrorMessage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views of the expected types.
      return new FragmentPatientListBinding((FrameLayout) rootView, btClose, clErrorMessage, rvList);
    }
    // The message carries the full resource name of the first missing id, for example
    // com.dalrera.medicare:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
