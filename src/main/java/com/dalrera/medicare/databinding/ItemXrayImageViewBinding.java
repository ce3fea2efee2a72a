/*
 * Binds the item_xray_image_view layout: a PhotoView for the image, an ImageButton, a LinearLayout
 * bar and two SeekBars, one for brightness and one for contrast by their ids. The inflate
 * overloads produce the view tree and pass it to bind, which resolves the five children by id and
 * builds the object only when all exist. Unlike the list rows, this binding has no field aliasing
 * the root, and the root's ConstraintLayout type is checked only when the constructor is called.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrera.medicare.R;

public final class ItemXrayImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PhotoView comes from the imported library, so the layout's ivImageFile must be that class for
   * the cast on assignment in bind to succeed.
   */
  @NonNull
  public final PhotoView ivImageFile;

  @NonNull
  public final ImageButton ivSetting;

  @NonNull
  public final LinearLayout llSettingBar;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbContras;

  private ItemXrayImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivImageFile, @NonNull ImageButton ivSetting,
      @NonNull LinearLayout llSettingBar, @NonNull SeekBar sbBrightness,
      @NonNull SeekBar sbContras) {
    this.rootView = rootView;
    this.ivImageFile = ivImageFile;
    this.ivSetting = ivSetting;
    this.llSettingBar = llSettingBar;
    this.sbBrightness = sbBrightness;
    this.sbContras = sbContras;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXrayImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXrayImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, and attachment depends on attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_xray_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXrayImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivImageFile, ivSetting, llSettingBar, sbBrightness, sbContras; the
    // first null breaks out with id still naming it.
    missingId: {
      // There is no root cast before the lookups, so a root that is not a ConstraintLayout is
      // noticed only at the constructor call, after all five lookups have succeeded.
      id = R.id.ivImageFile;
      PhotoView ivImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFile == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llSettingBar;
      LinearLayout llSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBar == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sbContras;
      SeekBar sbContras = ViewBindings.findChildViewById(rootView, id);
      if (sbContras == null) {
        break missingId;
      }

      // The only cast of the root; ClassCastException here means every child was found but the
      // root type did not match.
      return new ItemXrayImageViewBinding((ConstraintLayout) rootView, ivImageFile, ivSetting,
          llSettingBar, sbBrightness, sbContras);
    }
    // Converts the failing id to its package:type/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
