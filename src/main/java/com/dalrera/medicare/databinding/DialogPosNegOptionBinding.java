/*
 * Exposes the confirm/cancel dialog's views as typed fields, so callers can set text and click
 * handlers without id lookups. inflate delegates to bind, which resolves five children in a fixed
 * order and throws NullPointerException naming the first one missing. The layout root must be a
 * ConstraintLayout.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

/**
 * Binding for dialog_pos_neg_option, the confirm/cancel dialog of showCustomDialog.
 */
public final class DialogPosNegOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegAction;

  @NonNull
  public final TextView tvPosAction;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind does not check what
   * class it is.
   */
  @NonNull
  public final View viewTwo;

  private DialogPosNegOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvMessage, @NonNull TextView tvNegAction, @NonNull TextView tvPosAction, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvNegAction = tvNegAction;
    this.tvPosAction = tvPosAction;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosNegOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosNegOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the dialog layout itself. Attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pos_neg_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosNegOptionBinding bind(@NonNull View rootView) {
    int id;
    // Suppose ivLogo and tvMessage exist but tvNegAction does not. The block breaks at the third
    // check with id equal to R.id.tvNegAction, the error names that view, and the later lookups
    // never run.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegAction;
      TextView tvNegAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNegAction == null) {
        break missingId;
      }

      id = R.id.tvPosAction;
      TextView tvPosAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPosAction == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null.
      return new DialogPosNegOptionBinding((ConstraintLayout) rootView, ivLogo, tvMessage, tvNegAction, tvPosAction, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout that no longer matches the fields surfaces at
    // the first inflation, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
