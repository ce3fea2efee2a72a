/*
 * Holds final references to the two views of the fragment_view_files layout, a PhotoView and a
 * TextView, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * ivImageFile and then tvPatName, and throws a NullPointerException naming the first one that is
 * absent.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrera.medicare.R;

public final class FragmentViewFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PhotoView from the PhotoView library. bind only locates it and sets no image or zoom.
   */
  @NonNull
  public final PhotoView ivImageFile;

  @NonNull
  public final TextView tvPatName;

  private FragmentViewFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivImageFile, @NonNull TextView tvPatName) {
    this.rootView = rootView;
    this.ivImageFile = ivImageFile;
    this.tvPatName = tvPatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * the inflation.
   */
  @NonNull
  public static FragmentViewFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewFilesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // ivImageFile is checked before tvPatName, so when both are missing the message names
    // ivImageFile.
    missingId: {
      id = R.id.ivImageFile;
      PhotoView ivImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFile == null) {
        break missingId;
      }

      id = R.id.tvPatName;
      TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatName == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentViewFilesBinding((ConstraintLayout) rootView, ivImageFile, tvPatName);
    }
    // Converts the numeric id to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
