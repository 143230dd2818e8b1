/*
 * Gives typed access to the 21 required views of the item_to_collect_in_progress layout, plus its
 * root. Inflating goes through one of the inflate overloads, which both end in bind; bind can also
 * wrap a tree that is already inflated. bind resolves every child id in a fixed order, wraps the
 * included view in a DividerBinding, and then builds the instance through the private constructor.
 * A missing child makes bind throw, so a returned instance never has an unresolved field.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemToCollectInProgressBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView inProgCncNo;

  @NonNull
  public final TextView inProgEdit;

  @NonNull
  public final TextView inProgIrId;

  @NonNull
  public final TextView inProgOrderNo;

  @NonNull
  public final TextView inProgPicker;

  @NonNull
  public final TextView inProgReceiptNo;

  @NonNull
  public final TextView inProgShipStatus;

  @NonNull
  public final TextView inProgStatus;

  @NonNull
  public final TextView inProgTranDate;

  /**
   * Stores the DividerBinding that bind builds from the included view, not the included View
   * itself.
   */
  @NonNull
  public final DividerBinding include8;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView56;

  /**
   * Its id is separate from textView56; bind looks up both on their own, and either one missing
   * fails the bind.
   */
  @NonNull
  public final TextView textView561;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView95;

  /**
   * Only bind calls this, after all 21 lookups have succeeded; it copies each reference into its
   * field as given.
   */
  private ItemToCollectInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView25,
      @NonNull ImageView imageView45, @NonNull ImageView imageView6, @NonNull TextView inProgCncNo,
      @NonNull TextView inProgEdit, @NonNull TextView inProgIrId, @NonNull TextView inProgOrderNo,
      @NonNull TextView inProgPicker, @NonNull TextView inProgReceiptNo,
      @NonNull TextView inProgShipStatus, @NonNull TextView inProgStatus,
      @NonNull TextView inProgTranDate, @NonNull DividerBinding include8,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView51, @NonNull TextView textView56,
      @NonNull TextView textView561, @NonNull TextView textView60, @NonNull TextView textView65,
      @NonNull TextView textView95) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView25 = imageView25;
    this.imageView45 = imageView45;
    this.imageView6 = imageView6;
    this.inProgCncNo = inProgCncNo;
    this.inProgEdit = inProgEdit;
    this.inProgIrId = inProgIrId;
    this.inProgOrderNo = inProgOrderNo;
    this.inProgPicker = inProgPicker;
    this.inProgReceiptNo = inProgReceiptNo;
    this.inProgShipStatus = inProgShipStatus;
    this.inProgStatus = inProgStatus;
    this.inProgTranDate = inProgTranDate;
    this.include8 = include8;
    this.linearLayout6 = linearLayout6;
    this.textView51 = textView51;
    this.textView56 = textView56;
    this.textView561 = textView561;
    this.textView60 = textView60;
    this.textView65 = textView65;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToCollectInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflated root has no parent layout params and is
    // not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToCollectInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached every time, so the View returned is the layout root; parent serves only
    // for layout params, and attaching is handled by the next step.
    View root = inflater.inflate(R.layout.item_to_collect_in_progress, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToCollectInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this block to the error path, so later lookups never run and
    // the exception names only the first missing id. For example, with imageView25 and inProgEdit
    // both absent, the message names imageView25.
    missingId: {
      // The lookups do not depend on each other; their order only decides which missing id gets
      // reported.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // These ids are read from net.qnet.vcon.R while others use com.pridelor.vcon.R; both must
      // resolve within rootView's resources.
      id = net.qnet.vcon.R.id.inProgCncNo;
      TextView inProgCncNo = ViewBindings.findChildViewById(rootView, id);
      if (inProgCncNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgEdit;
      TextView inProgEdit = ViewBindings.findChildViewById(rootView, id);
      if (inProgEdit == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgIrId;
      TextView inProgIrId = ViewBindings.findChildViewById(rootView, id);
      if (inProgIrId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgOrderNo;
      TextView inProgOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (inProgOrderNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgPicker;
      TextView inProgPicker = ViewBindings.findChildViewById(rootView, id);
      if (inProgPicker == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgReceiptNo;
      TextView inProgReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (inProgReceiptNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgShipStatus;
      TextView inProgShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (inProgShipStatus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgStatus;
      TextView inProgStatus = ViewBindings.findChildViewById(rootView, id);
      if (inProgStatus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.inProgTranDate;
      TextView inProgTranDate = ViewBindings.findChildViewById(rootView, id);
      if (inProgTranDate == null) {
        break missingId;
      }

      // Looked up as a plain View because bind only checks that it is present before passing it to
      // DividerBinding.bind.
      id = R.id.include8;
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      // The DividerBinding returned here, not the raw included view, is what reaches the
      // constructor as include8.
      DividerBinding binding_include8 = DividerBinding.bind(include8);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView561;
      TextView textView561 = ViewBindings.findChildViewById(rootView, id);
      if (textView561 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was given a root of
      // another type, even after all lookups passed.
      return new ItemToCollectInProgressBinding((ConstraintLayout) rootView, constraintLayout3,
          imageView25, imageView45, imageView6, inProgCncNo, inProgEdit, inProgIrId, inProgOrderNo,
          inProgPicker, inProgReceiptNo, inProgShipStatus, inProgStatus, inProgTranDate,
          binding_include8, linearLayout6, textView51, textView56, textView561, textView60, textView65,
          textView95);
    }
    // id is the one that failed, since only a break reaches here. getResourceName gives its
    // package:type/name form, or throws Resources.NotFoundException if rootView's resources lack
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a missing view fail at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
