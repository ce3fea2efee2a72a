/*
 * Holds final references to the twelve views of the fragment_sub_heads layout under a
 * ConstraintLayout root, including a PhotoEditorView stored in the field rasmView. inflate creates
 * the tree, optionally attaches it to a parent, and passes the root to bind. bind looks up each id
 * among the root's descendants in declaration order. It builds the instance only if every view is
 * found with the expected type, and otherwise throws, naming the first missing id.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class FragmentSubHeadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivColour;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivPencil;

  /**
   * Typed as Button, as is ivUnDo. The view under this id must be a Button or a subclass, or bind
   * fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final Button ivReDo;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final Button ivUnDo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llPenColor;

  /**
   * The id rasmView maps here to a PhotoEditorView. Whatever the layout declares under that id
   * must be a PhotoEditorView or a subclass.
   */
  @NonNull
  public final PhotoEditorView rasmView;

  @NonNull
  public final TextView tvPatName;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private FragmentSubHeadsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlack,
      @NonNull ImageView ivBlue, @NonNull ImageView ivColour, @NonNull ImageView ivErase,
      @NonNull ImageView ivPencil, @NonNull Button ivReDo, @NonNull ImageView ivRed,
      @NonNull Button ivUnDo, @NonNull LinearLayout ll1, @NonNull LinearLayout llPenColor,
      @NonNull PhotoEditorView rasmView, @NonNull TextView tvPatName) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivBlue = ivBlue;
    this.ivColour = ivColour;
    this.ivErase = ivErase;
    this.ivPencil = ivPencil;
    this.ivReDo = ivReDo;
    this.ivRed = ivRed;
    this.ivUnDo = ivUnDo;
    this.ll1 = ll1;
    this.llPenColor = llPenColor;
    this.rasmView = rasmView;
    this.tvPatName = tvPatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentSubHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSubHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubHeadsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Views are checked from ivBlack through tvPatName. If both ivErase and tvPatName are missing,
    // only ivErase is reported. Each break follows an assignment to id, so id is always set when
    // the block is left.
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivBlue;
      ImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.ivColour;
      ImageView ivColour = ViewBindings.findChildViewById(rootView, id);
      if (ivColour == null) {
        break missingId;
      }

      id = R.id.ivErase;
      ImageView ivErase = ViewBindings.findChildViewById(rootView, id);
      if (ivErase == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.ivReDo;
      Button ivReDo = ViewBindings.findChildViewById(rootView, id);
      if (ivReDo == null) {
        break missingId;
      }

      id = R.id.ivRed;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ivUnDo;
      Button ivUnDo = ViewBindings.findChildViewById(rootView, id);
      if (ivUnDo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llPenColor;
      LinearLayout llPenColor = ViewBindings.findChildViewById(rootView, id);
      if (llPenColor == null) {
        break missingId;
      }

      id = R.id.rasmView;
      // The generic return of findChildViewById means a view of another class under this id throws
      // a ClassCastException here rather than yielding null.
      PhotoEditorView rasmView = ViewBindings.findChildViewById(rootView, id);
      if (rasmView == null) {
        break missingId;
      }

      id = R.id.tvPatName;
      TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // is not reported as a missing id.
      return new FragmentSubHeadsBinding((ConstraintLayout) rootView, ivBlack, ivBlue, ivColour,
          ivErase, ivPencil, ivReDo, ivRed, ivUnDo, ll1, llPenColor, rasmView, tvPatName);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
