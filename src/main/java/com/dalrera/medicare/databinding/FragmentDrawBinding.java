/*
 * Holds direct, final references to the fourteen views of the fragment_draw layout, so callers can
 * reach them without their own lookups. Both inflate overloads create the view tree and end in
 * bind. bind searches the root's descendants for each id in a fixed order. It then either builds
 * the instance through the private constructor or throws on the first id it cannot find. An
 * instance refers to the one tree it was bound to, and getRoot returns that tree's top view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrera.medicare.R;
import com.dalnono.rasmview.RasmView;

public final class FragmentDrawBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts the view it is given to ConstraintLayout, so
   * the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar brushSizeSeekBar;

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
   * Typed as Button, as is ivUnDo. The view declared under this id must be a Button or a subclass,
   * or the assignment in bind fails with a ClassCastException.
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

  @NonNull
  public final LinearLayout llPenSize;

  /**
   * A RasmView found under R.id.rasmView. bind only locates it and applies no setup, so any
   * configuration is left to the caller.
   */
  @NonNull
  public final RasmView rasmView;

  @NonNull
  public final TextView tvPatName;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before this runs.
   */
  private FragmentDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar brushSizeSeekBar, @NonNull ImageView ivBlack,
      @NonNull ImageView ivBlue, @NonNull ImageView ivColour, @NonNull ImageView ivErase,
      @NonNull ImageView ivPencil, @NonNull Button ivReDo, @NonNull ImageView ivRed,
      @NonNull Button ivUnDo, @NonNull LinearLayout ll1, @NonNull LinearLayout llPenColor,
      @NonNull LinearLayout llPenSize, @NonNull RasmView rasmView, @NonNull TextView tvPatName) {
    this.rootView = rootView;
    this.brushSizeSeekBar = brushSizeSeekBar;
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
    this.llPenSize = llPenSize;
    this.rasmView = rasmView;
    this.tvPatName = tvPatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for it,
   * and attaching is done by hand afterwards. attachToParent true needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from fragment_draw, whether it came from the inflate methods above
   * or from elsewhere.
   */
  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in declaration order, so when several views are missing only the first is
    // reported. For example, with both ivBlue and rasmView absent, the message names ivBlue. Every
    // break follows an assignment to id, so id is always set when the block is left.
    missingId: {
      id = R.id.brushSizeSeekBar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Because its
      // return type is generic, a view of the wrong class fails here with a ClassCastException
      // rather than coming back null.
      AppCompatSeekBar brushSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSeekBar == null) {
        break missingId;
      }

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

      id = R.id.llPenSize;
      LinearLayout llPenSize = ViewBindings.findChildViewById(rootView, id);
      if (llPenSize == null) {
        break missingId;
      }

      id = R.id.rasmView;
      RasmView rasmView = ViewBindings.findChildViewById(rootView, id);
      if (rasmView == null) {
        break missingId;
      }

      id = R.id.tvPatName;
      TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatName == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException, not as a missing id.
      return new FragmentDrawBinding((ConstraintLayout) rootView, brushSizeSeekBar, ivBlack, ivBlue,
          ivColour, ivErase, ivPencil, ivReDo, ivRed, ivUnDo, ll1, llPenColor, llPenSize, rasmView,
          tvPatName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. A missing
    // rasmView therefore reads as com.dalrera.medicare:id/rasmView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
