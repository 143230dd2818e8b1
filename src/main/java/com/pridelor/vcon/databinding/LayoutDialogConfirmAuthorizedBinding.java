/*
 * Holds the views of one inflated dialog layout: the root ConstraintLayout plus eleven children of
 * mixed types, namely TextViews, ImageViews, a HorizontalScrollView and a LinearLayout. The
 * inflate overloads create the tree from R.layout.layout_dialog_confirm_authorized and pass the
 * root to bind. Bind looks each child up by id, in field order, and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The binding
 * only holds these references.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogConfirmAuthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCancel;

  @NonNull
  public final ImageView addClose;

  @NonNull
  public final TextView addConfirm;

  @NonNull
  public final TextView confirmIRID;

  @NonNull
  public final HorizontalScrollView horScrollView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final LinearLayout layoutOrderNos;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * Private, so bind is its only caller, and arguments arrive in field order. Swapping two
   * arguments of the same type would still compile but would point fields at the wrong views.
   */
  private LayoutDialogConfirmAuthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCancel, @NonNull ImageView addClose, @NonNull TextView addConfirm,
      @NonNull TextView confirmIRID, @NonNull HorizontalScrollView horScrollView,
      @NonNull ImageView imageView33, @NonNull ImageView imageView36,
      @NonNull LinearLayout layoutOrderNos, @NonNull TextView textConfirmation,
      @NonNull TextView textView74, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addClose = addClose;
    this.addConfirm = addConfirm;
    this.confirmIRID = confirmIRID;
    this.horScrollView = horScrollView;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.layoutOrderNos = layoutOrderNos;
    this.textConfirmation = textConfirmation;
    this.textView74 = textView74;
    this.textView75 = textView75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root, and when a parent is given the
    // inflater still uses it for layout params. Attaching happens separately below and requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmAuthorizedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addCancel;
      TextView addCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addClose;
      // findChildViewById takes its return type from the variable. A view with this id that is not
      // an ImageView therefore fails with ClassCastException rather than returning null.
      ImageView addClose = ViewBindings.findChildViewById(rootView, id);
      if (addClose == null) {
        break missingId;
      }

      id = R.id.addConfirm;
      TextView addConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addConfirm == null) {
        break missingId;
      }

      id = R.id.confirmIRID;
      TextView confirmIRID = ViewBindings.findChildViewById(rootView, id);
      if (confirmIRID == null) {
        break missingId;
      }

      id = R.id.horScrollView;
      // The same typed lookup applies here: this id must name a HorizontalScrollView in the
      // layout.
      HorizontalScrollView horScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.layoutOrderNos;
      LinearLayout layoutOrderNos = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNos == null) {
        break missingId;
      }

      id = R.id.textConfirmation;
      TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root element must be a ConstraintLayout
      // for the cast to pass.
      return new LayoutDialogConfirmAuthorizedBinding((ConstraintLayout) rootView, addCancel,
          addClose, addConfirm, confirmIRID, horScrollView, imageView33, imageView36, layoutOrderNos,
          textConfirmation, textView74, textView75);
    }
    // For example, if every view through horScrollView is found but imageView33 is not, id was
    // last set to R.id.imageView33, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
