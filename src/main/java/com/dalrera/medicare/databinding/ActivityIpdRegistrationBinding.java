/*
 * Gives typed access to the views of the activity_ipd_registration layout by looking each one up
 * by id once, so callers read fields instead of searching the view tree. The inflate methods build
 * the view tree from R.layout.activity_ipd_registration, add it to a parent only on request, and
 * hand the inflated root to bind. bind looks up every required id beneath that root in field order
 * and then calls the private constructor, which stores each reference in a final field. If any id
 * is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding. The toolbar is not held as a plain View but as a nested ToolbarLayoutBinding
 * built from the view found under R.id.toolbar.
 */
package com.dalrera.medicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrera.medicare.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private; every public
 * field is final and refers to a view inside the tree rooted at getRoot(), so inflating again
 * yields new views and needs a new binding.
 */
public final class ActivityIpdRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout before
   * storing it here, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this is never null on a constructed binding: bind throws before
   * construction if R.id.Title1 cannot be found beneath the root.
   */
  @NonNull
  public final TextView Title1;

  @NonNull
  public final TextView Title2;

  /**
   * Only the reference is held here; click handling for this button has to be attached by the
   * caller on the field.
   */
  @NonNull
  public final MaterialButton btSave;

  /**
   * Held separately from chipDirect and chipOPD, so code can work on the group or on each chip
   * directly without searching for one from the other.
   */
  @NonNull
  public final ChipGroup cgType;

  @NonNull
  public final Chip chipDirect;

  @NonNull
  public final Chip chipOPD;

  /**
   * Layout containers are bound like input views, so a missing container id makes bind fail in the
   * same way as a missing field.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBtns;

  /**
   * Card containers are typed as androidx CardView, so the view in the layout under this id must
   * be a CardView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView cvCard1;

  @NonNull
  public final CardView cvCard2;

  @NonNull
  public final CardView cvCard3;

  @NonNull
  public final CardView cvCard4;

  @NonNull
  public final CardView cvPhoto;

  /**
   * Plain text inputs use TextInputEditText, while fields such as etAgeType use
   * AutoCompleteTextView; the declared type of each field has to match the widget class used in
   * the layout under the same id.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAge;

  /**
   * Typed as AutoCompleteTextView, so adapters and item listeners can be set on it without a cast.
   */
  @NonNull
  public final AutoCompleteTextView etAgeType;

  @NonNull
  public final TextInputEditText etBedCharge;

  @NonNull
  public final AutoCompleteTextView etBedType;

  @NonNull
  public final AutoCompleteTextView etCase;

  @NonNull
  public final AutoCompleteTextView etCaseType;

  @NonNull
  public final TextInputEditText etComplain;

  @NonNull
  public final AutoCompleteTextView etConsultantDr;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etDOB;

  @NonNull
  public final TextInputEditText etDiseases;

  @NonNull
  public final AutoCompleteTextView etDistrict;

  @NonNull
  public final AutoCompleteTextView etGender;

  @NonNull
  public final TextInputEditText etGuardian;

  @NonNull
  public final TextInputEditText etGuardianAddress;

  @NonNull
  public final TextInputEditText etGuardianContact;

  @NonNull
  public final AutoCompleteTextView etGuardianRelation;

  @NonNull
  public final TextInputEditText etIpdRegNo;

  @NonNull
  public final AutoCompleteTextView etMStatus;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final AutoCompleteTextView etNationality;

  @NonNull
  public final TextInputEditText etOpdNo;

  @NonNull
  public final TextInputEditText etRefererName;

  @NonNull
  public final TextInputEditText etRegDate;

  @NonNull
  public final TextInputEditText etRegTime;

  @NonNull
  public final AutoCompleteTextView etReligion;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final AutoCompleteTextView etRoomNo;

  @NonNull
  public final TextInputEditText etUHID;

  @NonNull
  public final TextInputEditText etUHID2;

  /**
   * A Guideline is a View, so it is found by id like any other child even though it draws nothing.
   */
  @NonNull
  public final Guideline glCenter;

  /**
   * ibList and ibQR are both ImageButton fields; each is tied to its own id, and swapping those
   * ids in the layout would swap the buttons without any error.
   */
  @NonNull
  public final ImageButton ibList;

  @NonNull
  public final ImageButton ibQR;

  /**
   * Held as ImageView rather than through cvPhoto, so images can be set on it directly.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The ti fields hold the TextInputLayout containers, while the matching et fields hold the
   * editors inside them; hint and error calls go on the ti field, while text is read from the et
   * field.
   */
  @NonNull
  public final TextInputLayout tiAddress;

  @NonNull
  public final TextInputLayout tiAge;

  @NonNull
  public final TextInputLayout tiAgeType;

  @NonNull
  public final TextInputLayout tiBedCharge;

  @NonNull
  public final TextInputLayout tiBedType;

  @NonNull
  public final TextInputLayout tiCase;

  @NonNull
  public final TextInputLayout tiCaseType;

  @NonNull
  public final TextInputLayout tiComplain;

  @NonNull
  public final TextInputLayout tiConsultantDr;

  @NonNull
  public final TextInputLayout tiContactNo;

  @NonNull
  public final TextInputLayout tiDOB;

  @NonNull
  public final TextInputLayout tiDiseases;

  @NonNull
  public final TextInputLayout tiDistrict;

  @NonNull
  public final TextInputLayout tiGender;

  @NonNull
  public final TextInputLayout tiGuardian;

  @NonNull
  public final TextInputLayout tiGuardianAddress;

  @NonNull
  public final TextInputLayout tiGuardianContactNo;

  @NonNull
  public final TextInputLayout tiGuardianRelation;

  @NonNull
  public final TextInputLayout tiIpdRegNo;

  @NonNull
  public final TextInputLayout tiMStatus;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiNationality;

  @NonNull
  public final TextInputLayout tiOpdNo;

  @NonNull
  public final TextInputLayout tiRefererName;

  @NonNull
  public final TextInputLayout tiRegDate;

  @NonNull
  public final TextInputLayout tiRegTime;

  @NonNull
  public final TextInputLayout tiReligion;

  @NonNull
  public final TextInputLayout tiRemarks;

  @NonNull
  public final TextInputLayout tiRoomNo;

  @NonNull
  public final TextInputLayout tiUHID;

  @NonNull
  public final TextInputLayout tiUHID2;

  /**
   * A nested binding rather than a View; its own root is the view found under R.id.toolbar, which
   * it exposes through getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Does no lookups or checks and just stores references; only bind calls it, and that call must
   * list its arguments in exactly this parameter order.
   */
  private ActivityIpdRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Title1, @NonNull TextView Title2, @NonNull MaterialButton btSave,
      @NonNull ChipGroup cgType, @NonNull Chip chipDirect, @NonNull Chip chipOPD,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clBtns,
      @NonNull CardView cvCard1, @NonNull CardView cvCard2, @NonNull CardView cvCard3,
      @NonNull CardView cvCard4, @NonNull CardView cvPhoto, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAge, @NonNull AutoCompleteTextView etAgeType,
      @NonNull TextInputEditText etBedCharge, @NonNull AutoCompleteTextView etBedType,
      @NonNull AutoCompleteTextView etCase, @NonNull AutoCompleteTextView etCaseType,
      @NonNull TextInputEditText etComplain, @NonNull AutoCompleteTextView etConsultantDr,
      @NonNull TextInputEditText etContact, @NonNull TextInputEditText etDOB,
      @NonNull TextInputEditText etDiseases, @NonNull AutoCompleteTextView etDistrict,
      @NonNull AutoCompleteTextView etGender, @NonNull TextInputEditText etGuardian,
      @NonNull TextInputEditText etGuardianAddress, @NonNull TextInputEditText etGuardianContact,
      @NonNull AutoCompleteTextView etGuardianRelation, @NonNull TextInputEditText etIpdRegNo,
      @NonNull AutoCompleteTextView etMStatus, @NonNull TextInputEditText etName,
      @NonNull AutoCompleteTextView etNationality, @NonNull TextInputEditText etOpdNo,
      @NonNull TextInputEditText etRefererName, @NonNull TextInputEditText etRegDate,
      @NonNull TextInputEditText etRegTime, @NonNull AutoCompleteTextView etReligion,
      @NonNull TextInputEditText etRemarks, @NonNull AutoCompleteTextView etRoomNo,
      @NonNull TextInputEditText etUHID, @NonNull TextInputEditText etUHID2,
      @NonNull Guideline glCenter, @NonNull ImageButton ibList, @NonNull ImageButton ibQR,
      @NonNull ImageView ivPhoto, @NonNull TextInputLayout tiAddress, @NonNull TextInputLayout tiAge,
      @NonNull TextInputLayout tiAgeType, @NonNull TextInputLayout tiBedCharge,
      @NonNull TextInputLayout tiBedType, @NonNull TextInputLayout tiCase,
      @NonNull TextInputLayout tiCaseType, @NonNull TextInputLayout tiComplain,
      @NonNull TextInputLayout tiConsultantDr, @NonNull TextInputLayout tiContactNo,
      @NonNull TextInputLayout tiDOB, @NonNull TextInputLayout tiDiseases,
      @NonNull TextInputLayout tiDistrict, @NonNull TextInputLayout tiGender,
      @NonNull TextInputLayout tiGuardian, @NonNull TextInputLayout tiGuardianAddress,
      @NonNull TextInputLayout tiGuardianContactNo, @NonNull TextInputLayout tiGuardianRelation,
      @NonNull TextInputLayout tiIpdRegNo, @NonNull TextInputLayout tiMStatus,
      @NonNull TextInputLayout tiName, @NonNull TextInputLayout tiNationality,
      @NonNull TextInputLayout tiOpdNo, @NonNull TextInputLayout tiRefererName,
      @NonNull TextInputLayout tiRegDate, @NonNull TextInputLayout tiRegTime,
      @NonNull TextInputLayout tiReligion, @NonNull TextInputLayout tiRemarks,
      @NonNull TextInputLayout tiRoomNo, @NonNull TextInputLayout tiUHID,
      @NonNull TextInputLayout tiUHID2, @NonNull ToolbarLayoutBinding toolbar) {
    // Stored first so that getRoot() returns the very view object bind received, cast to
    // ConstraintLayout.
    this.rootView = rootView;
    this.Title1 = Title1;
    this.Title2 = Title2;
    this.btSave = btSave;
    this.cgType = cgType;
    this.chipDirect = chipDirect;
    this.chipOPD = chipOPD;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBtns = clBtns;
    this.cvCard1 = cvCard1;
    this.cvCard2 = cvCard2;
    this.cvCard3 = cvCard3;
    this.cvCard4 = cvCard4;
    this.cvPhoto = cvPhoto;
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.etAgeType = etAgeType;
    this.etBedCharge = etBedCharge;
    this.etBedType = etBedType;
    this.etCase = etCase;
    this.etCaseType = etCaseType;
    this.etComplain = etComplain;
    this.etConsultantDr = etConsultantDr;
    this.etContact = etContact;
    this.etDOB = etDOB;
    this.etDiseases = etDiseases;
    this.etDistrict = etDistrict;
    this.etGender = etGender;
    this.etGuardian = etGuardian;
    this.etGuardianAddress = etGuardianAddress;
    this.etGuardianContact = etGuardianContact;
    this.etGuardianRelation = etGuardianRelation;
    this.etIpdRegNo = etIpdRegNo;
    this.etMStatus = etMStatus;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etOpdNo = etOpdNo;
    this.etRefererName = etRefererName;
    this.etRegDate = etRegDate;
    this.etRegTime = etRegTime;
    this.etReligion = etReligion;
    this.etRemarks = etRemarks;
    this.etRoomNo = etRoomNo;
    this.etUHID = etUHID;
    this.etUHID2 = etUHID2;
    this.glCenter = glCenter;
    this.ibList = ibList;
    this.ibQR = ibQR;
    this.ivPhoto = ivPhoto;
    this.tiAddress = tiAddress;
    this.tiAge = tiAge;
    this.tiAgeType = tiAgeType;
    this.tiBedCharge = tiBedCharge;
    this.tiBedType = tiBedType;
    this.tiCase = tiCase;
    this.tiCaseType = tiCaseType;
    this.tiComplain = tiComplain;
    this.tiConsultantDr = tiConsultantDr;
    this.tiContactNo = tiContactNo;
    this.tiDOB = tiDOB;
    this.tiDiseases = tiDiseases;
    this.tiDistrict = tiDistrict;
    this.tiGender = tiGender;
    this.tiGuardian = tiGuardian;
    this.tiGuardianAddress = tiGuardianAddress;
    this.tiGuardianContactNo = tiGuardianContactNo;
    this.tiGuardianRelation = tiGuardianRelation;
    this.tiIpdRegNo = tiIpdRegNo;
    this.tiMStatus = tiMStatus;
    this.tiName = tiName;
    this.tiNationality = tiNationality;
    this.tiOpdNo = tiOpdNo;
    this.tiRefererName = tiRefererName;
    this.tiRegDate = tiRegDate;
    this.tiRegTime = tiRegTime;
    this.tiReligion = tiReligion;
    this.tiRemarks = tiRemarks;
    this.tiRoomNo = tiRoomNo;
    this.tiUHID = tiUHID;
    this.tiUHID2 = tiUHID2;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of this binding's view tree; for an activity this is the view that can be
   * passed to setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes are not resolved against any
   * parent and the tree is left unattached.
   */
  @NonNull
  public static ActivityIpdRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityIpdRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ipd_registration, parent, false);
    // Adding the view by hand after inflating still lets parent's layout params be used for the
    // root, yet keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up the views of the freshly inflated tree; a missing id here means the layout file and
    // this class no longer match.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one inflated elsewhere, and must be given the
   * layout's root, since it is cast to ConstraintLayout once every lookup succeeds.
   */
  @NonNull
  public static ActivityIpdRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed; for
    // example, if etName is missing, id equals R.id.etName when control reaches the throw below.
    missingId: {
      // Setting id before searching is what lets the message below name this view if it is
      // missing.
      id = R.id.Title1;
      // findChildViewById searches the views beneath rootView and returns null if nothing carries
      // the id; its generic return type means a view of the wrong class fails here with a
      // ClassCastException, not with the missing-view message.
      TextView Title1 = ViewBindings.findChildViewById(rootView, id);
      if (Title1 == null) {
        break missingId;
      }

      id = R.id.Title2;
      TextView Title2 = ViewBindings.findChildViewById(rootView, id);
      if (Title2 == null) {
        break missingId;
      }

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cgType;
      ChipGroup cgType = ViewBindings.findChildViewById(rootView, id);
      if (cgType == null) {
        break missingId;
      }

      id = R.id.chipDirect;
      Chip chipDirect = ViewBindings.findChildViewById(rootView, id);
      if (chipDirect == null) {
        break missingId;
      }

      id = R.id.chipOPD;
      Chip chipOPD = ViewBindings.findChildViewById(rootView, id);
      if (chipOPD == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.clBtns;
      ConstraintLayout clBtns = ViewBindings.findChildViewById(rootView, id);
      if (clBtns == null) {
        break missingId;
      }

      id = R.id.cvCard1;
      CardView cvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard1 == null) {
        break missingId;
      }

      id = R.id.cvCard2;
      CardView cvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard2 == null) {
        break missingId;
      }

      id = R.id.cvCard3;
      CardView cvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard3 == null) {
        break missingId;
      }

      id = R.id.cvCard4;
      CardView cvCard4 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard4 == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAge;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      // AutoCompleteTextView lookups work the same way; only the target type differs, so the
      // layout must use that class or a subclass for this id.
      id = R.id.etAgeType;
      AutoCompleteTextView etAgeType = ViewBindings.findChildViewById(rootView, id);
      if (etAgeType == null) {
        break missingId;
      }

      id = R.id.etBedCharge;
      TextInputEditText etBedCharge = ViewBindings.findChildViewById(rootView, id);
      if (etBedCharge == null) {
        break missingId;
      }

      id = R.id.etBedType;
      AutoCompleteTextView etBedType = ViewBindings.findChildViewById(rootView, id);
      if (etBedType == null) {
        break missingId;
      }

      id = R.id.etCase;
      AutoCompleteTextView etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.etCaseType;
      AutoCompleteTextView etCaseType = ViewBindings.findChildViewById(rootView, id);
      if (etCaseType == null) {
        break missingId;
      }

      id = R.id.etComplain;
      TextInputEditText etComplain = ViewBindings.findChildViewById(rootView, id);
      if (etComplain == null) {
        break missingId;
      }

      id = R.id.etConsultantDr;
      AutoCompleteTextView etConsultantDr = ViewBindings.findChildViewById(rootView, id);
      if (etConsultantDr == null) {
        break missingId;
      }

      id = R.id.etContact;
      TextInputEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etDOB;
      TextInputEditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etDiseases;
      TextInputEditText etDiseases = ViewBindings.findChildViewById(rootView, id);
      if (etDiseases == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      AutoCompleteTextView etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etGender;
      AutoCompleteTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etGuardian;
      TextInputEditText etGuardian = ViewBindings.findChildViewById(rootView, id);
      if (etGuardian == null) {
        break missingId;
      }

      id = R.id.etGuardianAddress;
      TextInputEditText etGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianAddress == null) {
        break missingId;
      }

      id = R.id.etGuardianContact;
      TextInputEditText etGuardianContact = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianContact == null) {
        break missingId;
      }

      id = R.id.etGuardianRelation;
      AutoCompleteTextView etGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianRelation == null) {
        break missingId;
      }

      id = R.id.etIpdRegNo;
      TextInputEditText etIpdRegNo = ViewBindings.findChildViewById(rootView, id);
      if (etIpdRegNo == null) {
        break missingId;
      }

      id = R.id.etMStatus;
      AutoCompleteTextView etMStatus = ViewBindings.findChildViewById(rootView, id);
      if (etMStatus == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNationality;
      AutoCompleteTextView etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etOpdNo;
      TextInputEditText etOpdNo = ViewBindings.findChildViewById(rootView, id);
      if (etOpdNo == null) {
        break missingId;
      }

      id = R.id.etRefererName;
      TextInputEditText etRefererName = ViewBindings.findChildViewById(rootView, id);
      if (etRefererName == null) {
        break missingId;
      }

      id = R.id.etRegDate;
      TextInputEditText etRegDate = ViewBindings.findChildViewById(rootView, id);
      if (etRegDate == null) {
        break missingId;
      }

      id = R.id.etRegTime;
      TextInputEditText etRegTime = ViewBindings.findChildViewById(rootView, id);
      if (etRegTime == null) {
        break missingId;
      }

      id = R.id.etReligion;
      AutoCompleteTextView etReligion = ViewBindings.findChildViewById(rootView, id);
      if (etReligion == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etRoomNo;
      AutoCompleteTextView etRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNo == null) {
        break missingId;
      }

      id = R.id.etUHID;
      TextInputEditText etUHID = ViewBindings.findChildViewById(rootView, id);
      if (etUHID == null) {
        break missingId;
      }

      id = R.id.etUHID2;
      TextInputEditText etUHID2 = ViewBindings.findChildViewById(rootView, id);
      if (etUHID2 == null) {
        break missingId;
      }

      // Lookups keep running in field order, so if both glCenter and ivPhoto were missing, only
      // glCenter would be reported.
      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.ibList;
      ImageButton ibList = ViewBindings.findChildViewById(rootView, id);
      if (ibList == null) {
        break missingId;
      }

      id = R.id.ibQR;
      ImageButton ibQR = ViewBindings.findChildViewById(rootView, id);
      if (ibQR == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked after all editors, so a layout missing both an
      // editor and its wrapper reports the editor's id.
      id = R.id.tiAddress;
      TextInputLayout tiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiAddress == null) {
        break missingId;
      }

      id = R.id.tiAge;
      TextInputLayout tiAge = ViewBindings.findChildViewById(rootView, id);
      if (tiAge == null) {
        break missingId;
      }

      id = R.id.tiAgeType;
      TextInputLayout tiAgeType = ViewBindings.findChildViewById(rootView, id);
      if (tiAgeType == null) {
        break missingId;
      }

      id = R.id.tiBedCharge;
      TextInputLayout tiBedCharge = ViewBindings.findChildViewById(rootView, id);
      if (tiBedCharge == null) {
        break missingId;
      }

      id = R.id.tiBedType;
      TextInputLayout tiBedType = ViewBindings.findChildViewById(rootView, id);
      if (tiBedType == null) {
        break missingId;
      }

      id = R.id.tiCase;
      TextInputLayout tiCase = ViewBindings.findChildViewById(rootView, id);
      if (tiCase == null) {
        break missingId;
      }

      id = R.id.tiCaseType;
      TextInputLayout tiCaseType = ViewBindings.findChildViewById(rootView, id);
      if (tiCaseType == null) {
        break missingId;
      }

      id = R.id.tiComplain;
      TextInputLayout tiComplain = ViewBindings.findChildViewById(rootView, id);
      if (tiComplain == null) {
        break missingId;
      }

      id = R.id.tiConsultantDr;
      TextInputLayout tiConsultantDr = ViewBindings.findChildViewById(rootView, id);
      if (tiConsultantDr == null) {
        break missingId;
      }

      id = R.id.tiContactNo;
      TextInputLayout tiContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tiContactNo == null) {
        break missingId;
      }

      id = R.id.tiDOB;
      TextInputLayout tiDOB = ViewBindings.findChildViewById(rootView, id);
      if (tiDOB == null) {
        break missingId;
      }

      id = R.id.tiDiseases;
      TextInputLayout tiDiseases = ViewBindings.findChildViewById(rootView, id);
      if (tiDiseases == null) {
        break missingId;
      }

      id = R.id.tiDistrict;
      TextInputLayout tiDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tiDistrict == null) {
        break missingId;
      }

      id = R.id.tiGender;
      TextInputLayout tiGender = ViewBindings.findChildViewById(rootView, id);
      if (tiGender == null) {
        break missingId;
      }

      id = R.id.tiGuardian;
      TextInputLayout tiGuardian = ViewBindings.findChildViewById(rootView, id);
      if (tiGuardian == null) {
        break missingId;
      }

      id = R.id.tiGuardianAddress;
      TextInputLayout tiGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiGuardianAddress == null) {
        break missingId;
      }

      id = R.id.tiGuardianContactNo;
      TextInputLayout tiGuardianContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tiGuardianContactNo == null) {
        break missingId;
      }

      id = R.id.tiGuardianRelation;
      TextInputLayout tiGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (tiGuardianRelation == null) {
        break missingId;
      }

      id = R.id.tiIpdRegNo;
      TextInputLayout tiIpdRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tiIpdRegNo == null) {
        break missingId;
      }

      id = R.id.tiMStatus;
      TextInputLayout tiMStatus = ViewBindings.findChildViewById(rootView, id);
      if (tiMStatus == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tiNationality;
      TextInputLayout tiNationality = ViewBindings.findChildViewById(rootView, id);
      if (tiNationality == null) {
        break missingId;
      }

      id = R.id.tiOpdNo;
      TextInputLayout tiOpdNo = ViewBindings.findChildViewById(rootView, id);
      if (tiOpdNo == null) {
        break missingId;
      }

      id = R.id.tiRefererName;
      TextInputLayout tiRefererName = ViewBindings.findChildViewById(rootView, id);
      if (tiRefererName == null) {
        break missingId;
      }

      id = R.id.tiRegDate;
      TextInputLayout tiRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tiRegDate == null) {
        break missingId;
      }

      id = R.id.tiRegTime;
      TextInputLayout tiRegTime = ViewBindings.findChildViewById(rootView, id);
      if (tiRegTime == null) {
        break missingId;
      }

      id = R.id.tiReligion;
      TextInputLayout tiReligion = ViewBindings.findChildViewById(rootView, id);
      if (tiReligion == null) {
        break missingId;
      }

      id = R.id.tiRemarks;
      TextInputLayout tiRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tiRemarks == null) {
        break missingId;
      }

      id = R.id.tiRoomNo;
      TextInputLayout tiRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tiRoomNo == null) {
        break missingId;
      }

      id = R.id.tiUHID;
      TextInputLayout tiUHID = ViewBindings.findChildViewById(rootView, id);
      if (tiUHID == null) {
        break missingId;
      }

      id = R.id.tiUHID2;
      TextInputLayout tiUHID2 = ViewBindings.findChildViewById(rootView, id);
      if (tiUHID2 == null) {
        break missingId;
      }

      // Typed as plain View because only its presence is checked here; the toolbar's inner views
      // are looked up by ToolbarLayoutBinding, not by this method.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view becomes the root of the nested binding, so the included toolbar
      // layout's views must lie beneath that view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast is reached only after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here. Many arguments share a type, such as the
      // TextInputLayout ones, so swapping two of them would still compile while binding the wrong
      // views.
      return new ActivityIpdRegistrationBinding((ConstraintLayout) rootView, Title1, Title2, btSave,
          cgType, chipDirect, chipOPD, cl1, cl2, clBtns, cvCard1, cvCard2, cvCard3, cvCard4,
          cvPhoto, etAddress, etAge, etAgeType, etBedCharge, etBedType, etCase, etCaseType,
          etComplain, etConsultantDr, etContact, etDOB, etDiseases, etDistrict, etGender, etGuardian,
          etGuardianAddress, etGuardianContact, etGuardianRelation, etIpdRegNo, etMStatus, etName,
          etNationality, etOpdNo, etRefererName, etRegDate, etRegTime, etReligion, etRemarks,
          etRoomNo, etUHID, etUHID2, glCenter, ibList, ibQR, ivPhoto, tiAddress, tiAge, tiAgeType,
          tiBedCharge, tiBedType, tiCase, tiCaseType, tiComplain, tiConsultantDr, tiContactNo, tiDOB,
          tiDiseases, tiDistrict, tiGender, tiGuardian, tiGuardianAddress, tiGuardianContactNo,
          tiGuardianRelation, tiIpdRegNo, tiMStatus, tiName, tiNationality, tiOpdNo, tiRefererName,
          tiRegDate, tiRegTime, tiReligion, tiRemarks, tiRoomNo, tiUHID, tiUHID2, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into the "package:type/entry"
    // form, for example "com.dalrera.medicare:id/etName", which reads better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a missing view fails at once during binding, not later
    // when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
