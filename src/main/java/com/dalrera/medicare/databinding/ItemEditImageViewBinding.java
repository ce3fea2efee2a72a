/*
 * Binds the item_edit_image_view layout: a ConstraintLayout root holding one GLSurfaceView under
 * R.id.ivImageFile. Either inflate overload creates the tree and hands it to bind. bind throws,
 * naming the id, if the view is absent.
 */
package com.dalrera.medicare.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

public final class ItemEditImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GLSurfaceView. bind sets no renderer or other state on it, so that is left to the caller.
   */
  @NonNull
  public final GLSurfaceView ivImageFile;

  private ItemEditImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GLSurfaceView ivImageFile) {
    this.rootView = rootView;
    this.ivImageFile = ivImageFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemEditImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // If the view under ivImageFile is not a GLSurfaceView, the generic lookup throws a
    // ClassCastException instead of breaking out with the id.
    missingId: {
      id = R.id.ivImageFile;
      GLSurfaceView ivImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEditImageViewBinding((ConstraintLayout) rootView, ivImageFile);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
