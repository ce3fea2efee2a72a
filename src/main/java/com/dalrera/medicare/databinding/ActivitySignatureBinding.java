/*
 * Inflates the activity_signature layout and exposes its required children as typed fields.
 * inflate builds the view tree and hands its root to bind, which looks up each child by id and
 * calls the private constructor only when all of them are found. Otherwise bind throws a
 * NullPointerException naming the missing resource. The toolbar child is kept as a
 * ToolbarLayoutBinding rather than as a raw view.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.dalrera.medicare.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btDone;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvRedo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btDone, @NonNull CardView cvSignature, @NonNull Guideline guideline,
      @NonNull SignaturePad signaturePad, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvRedo) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.cvSignature = cvSignature;
    this.guideline = guideline;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.tvRedo = tvRedo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root's layout params are built for
    // it. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btDone;
      MaterialButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.cvSignature;
      CardView cvSignature = ViewBindings.findChildViewById(rootView, id);
      if (cvSignature == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding as soon as it is found, before tvRedo is
      // checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvRedo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, btDone, cvSignature,
          guideline, signaturePad, binding_toolbar, tvRedo);
    }
    // Reached only by a break. For example, if btDone is found but cvSignature is not, id still
    // holds R.id.cvSignature, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
