/*
 * Holds the views of one inflated dialog layout: the root ConstraintLayout and thirteen TextView
 * children, kept in public final fields for callers to read directly. The inflate overloads create
 * the tree from R.layout.layout_dialog_cart_and_order and hand the root to bind. Bind looks up
 * each child by id, in field order, and either builds the binding or throws, naming the first id
 * it could not find. Nothing here fills in values; the binding only holds references.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogCartAndOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout, which bind enforces with its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelRfDonation;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogConfirm;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView valDiscount;

  @NonNull
  public final TextView valRfDonation;

  @NonNull
  public final TextView valSubtotal;

  @NonNull
  public final TextView valTotalPayable;

  /**
   * Private, so bind is the only caller, and its arguments arrive in the order the fields are
   * declared. Swapping two TextView arguments would still compile but would point fields at the
   * wrong views.
   */
  private LayoutDialogCartAndOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelRfDonation, @NonNull TextView textDialogCancel,
      @NonNull TextView textDialogConfirm, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView50,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView valDiscount,
      @NonNull TextView valRfDonation, @NonNull TextView valSubtotal,
      @NonNull TextView valTotalPayable) {
    this.rootView = rootView;
    this.labelRfDonation = labelRfDonation;
    this.textDialogCancel = textDialogCancel;
    this.textDialogConfirm = textDialogConfirm;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.valDiscount = valDiscount;
    this.valRfDonation = valRfDonation;
    this.valSubtotal = valSubtotal;
    this.valTotalPayable = valTotalPayable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCartAndOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root is
    // detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCartAndOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, and when a parent is given
    // it still uses it for layout params. Attaching is done by hand below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_cart_and_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any id fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCartAndOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; only the first missing id is reported, even if several are
      // absent.
      id = R.id.labelRfDonation;
      TextView labelRfDonation = ViewBindings.findChildViewById(rootView, id);
      if (labelRfDonation == null) {
        break missingId;
      }

      id = R.id.textDialogCancel;
      TextView textDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.textDialogConfirm;
      TextView textDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textDialogConfirm == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.valDiscount;
      TextView valDiscount = ViewBindings.findChildViewById(rootView, id);
      if (valDiscount == null) {
        break missingId;
      }

      id = R.id.valRfDonation;
      TextView valRfDonation = ViewBindings.findChildViewById(rootView, id);
      if (valRfDonation == null) {
        break missingId;
      }

      id = R.id.valSubtotal;
      TextView valSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (valSubtotal == null) {
        break missingId;
      }

      id = R.id.valTotalPayable;
      TextView valTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (valTotalPayable == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return a view. The cast needs the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutDialogCartAndOrderBinding((ConstraintLayout) rootView, labelRfDonation,
          textDialogCancel, textDialogConfirm, textView45, textView46, textView48, textView50,
          textView52, textView53, valDiscount, valRfDonation, valSubtotal, valTotalPayable);
    }
    // For example, if valSubtotal is the first missing view, id was last set to R.id.valSubtotal
    // before the break, so the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
