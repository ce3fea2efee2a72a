/*
 * Binds layout_progress_dialog: a CardView root holding a SpinKitView progress indicator and a
 * TextView for a message. The inflate overloads create the card and pass it to bind, which finds
 * both children by id and throws if either is missing. getRoot returns the card, which a dialog
 * can use as its content while the message text is set through tvProgressMessage.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dalrera.medicare.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * SpinKitView is the imported library's class, and the layout's loadingProgress view must be
   * that type for the implicit cast in bind to pass.
   */
  @NonNull
  public final SpinKitView loadingProgress;

  @NonNull
  public final TextView tvProgressMessage;

  private LayoutProgressDialogBinding(@NonNull CardView rootView,
      @NonNull SpinKitView loadingProgress, @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it is used only for LayoutParams unless attachToParent asks for it
    // to be added.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups: loadingProgress first, then tvProgressMessage. A missing loadingProgress stops
    // the check there, so the message names it even if tvProgressMessage is also absent.
    missingId: {
      id = R.id.loadingProgress;
      SpinKitView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      // The CardView cast happens only after both children are found, so a wrong root type shows
      // up as ClassCastException, not as a missing-view error.
      return new LayoutProgressDialogBinding((CardView) rootView, loadingProgress,
          tvProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
