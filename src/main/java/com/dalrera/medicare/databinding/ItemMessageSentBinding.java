/*
 * Holds final references to the views of the item_message_sent layout: a bubble ConstraintLayout
 * and two TextViews, plus the root itself stored twice. bind looks up clBubble, tvDate and
 * tvMessage among the root's descendants. It takes sent straight from the root and throws on the
 * first lookup that finds nothing.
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

import com.dalrera.medicare.R;

public final class ItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBubble;

  /**
   * The same object that getRoot returns, since bind fills it from rootView rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout sent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  private ItemMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBubble, @NonNull ConstraintLayout sent, @NonNull TextView tvDate,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clBubble = clBubble;
    this.sent = sent;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order clBubble, tvDate, tvMessage, and only the first missing id is
    // reported. Every break follows an assignment to id.
    missingId: {
      id = R.id.clBubble;
      ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
      if (clBubble == null) {
        break missingId;
      }

      // sent is rootView itself, taken by a cast. findChildViewById searches only descendants, so
      // a lookup could not return the root. A root that is not a ConstraintLayout fails here with
      // a ClassCastException after clBubble has already been found.
      ConstraintLayout sent = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The first and third arguments are the same object, so rootView and sent refer to one view.
      return new ItemMessageSentBinding((ConstraintLayout) rootView, clBubble, sent, tvDate,
          tvMessage);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
