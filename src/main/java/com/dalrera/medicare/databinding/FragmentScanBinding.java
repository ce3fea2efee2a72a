/*
 * Gives typed access to the scanner screen's close button and QR code scanner view. Both inflate
 * overloads end in bind, which resolves the two children in order and throws naming the first one
 * missing. The root must be a ConstraintLayout.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dalrera.medicare.R;

/**
 * Binding for fragment_scan, the QR code scanner and its close button.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton, not a MaterialButton, so only the plain ImageButton API is available on it.
   */
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btClose, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the return value is its own root, and it is added to
    // parent only on request. A request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // btClose is looked up before scannerView. If both are absent, only btClose is named, as
    // "<package>:id/btClose", because the break happens at the first failure.
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws for a root that is not a
      // ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, btClose, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
