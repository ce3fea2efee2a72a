/*
 * Gives typed access to the report screen's views, each found once by id so callers skip
 * findViewById. Both inflate overloads end in bind, which looks up the required children in a
 * fixed order and throws naming the first one absent. The included toolbar is then wrapped by
 * ToolbarLayoutBinding.bind, so its own children must be present as well.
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

import com.dalrera.medicare.R;
import com.google.android.material.button.MaterialButton;
import com.rajat.pdfviewer.PdfRendererView;

/**
 * Binding for activity_pdf_viewer, a report shown in the PDF viewer.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btViewDetails;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btViewDetails, @NonNull PdfRendererView pdfView, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btViewDetails = btViewDetails;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent,
    // while parent still supplies the layout params. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the child that was absent.
    // For example, a layout without pdfView throws "Missing required view with ID:
    // <package>:id/pdfView".
    missingId: {
      id = R.id.btViewDetails;
      MaterialButton btViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetails == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view gets its own binding. That call throws with the toolbar child's
      // id if one of ivBack, ivScan, ivSearch or tvToolbarTitle is missing.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, btViewDetails, pdfView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
