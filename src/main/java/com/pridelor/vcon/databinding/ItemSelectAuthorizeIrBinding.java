/*
 * Holds final references to the eight child views of the item_select_authorize_ir layout, so
 * callers can update them without searching the tree again. inflate creates the tree from the
 * layout resource and hands it to bind. bind searches for the children in a fixed order, stops at
 * the first absent id and throws with that id's resource name; otherwise it constructs the object
 * around the ConstraintLayout root. The nested constraintLayout4 is a separate child found by id,
 * not the root.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemSelectAuthorizeIrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTooltip;

  /**
   * A child container distinct from rootView, although both are ConstraintLayout instances.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final CheckBox radBtnSelIR;

  @NonNull
  public final TextView selIRID;

  @NonNull
  public final TextView selIRMaskName;

  @NonNull
  public final TextView selIRStatus;

  @NonNull
  public final TextView textVerifiedTooltip;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null.
   */
  private ItemSelectAuthorizeIrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTooltip, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView iconVerified, @NonNull CheckBox radBtnSelIR, @NonNull TextView selIRID,
      @NonNull TextView selIRMaskName, @NonNull TextView selIRStatus,
      @NonNull TextView textVerifiedTooltip) {
    this.rootView = rootView;
    this.cardTooltip = cardTooltip;
    this.constraintLayout4 = constraintLayout4;
    this.iconVerified = iconVerified;
    this.radBtnSelIR = radBtnSelIR;
    this.selIRID = selIRID;
    this.selIRMaskName = selIRMaskName;
    this.selIRStatus = selIRStatus;
    this.textVerifiedTooltip = textVerifiedTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAuthorizeIrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's LayoutParams are not generated until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAuthorizeIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.item_select_authorize_ir, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAuthorizeIrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if selIRStatus is missing, the first six lookups succeed, id is left at
    // selIRStatus's id, textVerifiedTooltip is not searched, and the exception message names
    // selIRStatus.
    missingId: {
      id = net.qnet.vcon.R.id.cardTooltip;
      CardView cardTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltip == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class under this id fails with ClassCastException, not with the missing-view exception.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconVerified;
      ImageView iconVerified = ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.radBtnSelIR;
      CheckBox radBtnSelIR = ViewBindings.findChildViewById(rootView, id);
      if (radBtnSelIR == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selIRID;
      TextView selIRID = ViewBindings.findChildViewById(rootView, id);
      if (selIRID == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selIRMaskName;
      TextView selIRMaskName = ViewBindings.findChildViewById(rootView, id);
      if (selIRMaskName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selIRStatus;
      TextView selIRStatus = ViewBindings.findChildViewById(rootView, id);
      if (selIRStatus == null) {
        break missingId;
      }

      id = R.id.textVerifiedTooltip;
      TextView textVerifiedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textVerifiedTooltip == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemSelectAuthorizeIrBinding((ConstraintLayout) rootView, cardTooltip,
          constraintLayout4, iconVerified, radBtnSelIR, selIRID, selIRMaskName, selIRStatus,
          textVerifiedTooltip);
    }
    // getResourceName turns the integer id into package, type and entry, which makes the failure
    // message point at the named child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
