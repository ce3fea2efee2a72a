/*
 * Binds the item_image_view layout: a ConstraintLayout root holding one PhotoView under
 * R.id.ivImageFile. Both inflate overloads create the tree and pass it to bind. bind either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrera.medicare.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PhotoView, only located by bind. No image or scaling is set on it here.
   */
  @NonNull
  public final PhotoView ivImageFile;

  private ItemImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivImageFile) {
    this.rootView = rootView;
    this.ivImageFile = ivImageFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // A view of another class under ivImageFile throws a ClassCastException at the assignment
    // rather than being reported as missing.
    missingId: {
      id = R.id.ivImageFile;
      PhotoView ivImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemImageViewBinding((ConstraintLayout) rootView, ivImageFile);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
