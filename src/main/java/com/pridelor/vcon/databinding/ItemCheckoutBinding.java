/*
 * Maps the item_checkout layout onto seven TextView fields under a ConstraintLayout root: three
 * label views and four value views. inflate produces the views and delegates to bind. bind checks
 * each child in field order and throws a NullPointerException naming the first one that is absent.
 * getRoot returns the root for the caller to place in a container.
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

/**
 * Only bind reaches the private constructor, so every field is set once and is non-null.
 */
public final class ItemCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView labelSubTotal;

  @NonNull
  public final TextView labelUnitPrice;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView unitPrice;

  private ItemCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelQuantity, @NonNull TextView labelSubTotal,
      @NonNull TextView labelUnitPrice, @NonNull TextView prodName, @NonNull TextView quantity,
      @NonNull TextView subTotal, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.labelQuantity = labelQuantity;
    this.labelSubTotal = labelSubTotal;
    this.labelUnitPrice = labelUnitPrice;
    this.prodName = prodName;
    this.quantity = quantity;
    this.subTotal = subTotal;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block and skips the constructor. For example, if
    // labelSubTotal is absent, id equals R.id.labelSubTotal at the break, and the five later
    // lookups are skipped.
    missingId: {
      id = R.id.labelQuantity;
      TextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.labelSubTotal;
      TextView labelSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTotal == null) {
        break missingId;
      }

      id = R.id.labelUnitPrice;
      TextView labelUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitPrice == null) {
        break missingId;
      }

      // The value views use net.qnet.vcon.R while the labels use com.pridelor.vcon.R; each ID must
      // match the inflated layout's.
      id = net.qnet.vcon.R.id.prodName;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // All seven children are TextViews passed by position. The order must match the constructor,
      // or labels and values would land in each other's fields without any compile error.
      return new ItemCheckoutBinding((ConstraintLayout) rootView, labelQuantity, labelSubTotal,
          labelUnitPrice, prodName, quantity, subTotal, unitPrice);
    }
    // Resolves the ID left in id to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
