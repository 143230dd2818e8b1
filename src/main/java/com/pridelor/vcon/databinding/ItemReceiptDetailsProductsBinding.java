/*
 * Binds the three text views of the item_receipt_details_products layout to final fields. inflate
 * builds the view tree and passes it to bind, which finds each child by id and throws on the first
 * one missing; otherwise it builds the object around the ConstraintLayout root.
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

public final class ItemReceiptDetailsProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rdProdName;

  @NonNull
  public final TextView rdProdQtyAndPrice;

  @NonNull
  public final TextView rdProdSubTotal;

  private ItemReceiptDetailsProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rdProdName, @NonNull TextView rdProdQtyAndPrice,
      @NonNull TextView rdProdSubTotal) {
    this.rootView = rootView;
    this.rdProdName = rdProdName;
    this.rdProdQtyAndPrice = rdProdQtyAndPrice;
    this.rdProdSubTotal = rdProdSubTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptDetailsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no LayoutParams are generated for the root until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptDetailsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than parent is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.item_receipt_details_products, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptDetailsProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if rdProdQtyAndPrice is missing, rdProdName is found, and the second lookup returns
    // null and breaks out with id still holding rdProdQtyAndPrice's id. rdProdSubTotal is then not
    // searched, and the exception names rdProdQtyAndPrice.
    missingId: {
      id = net.qnet.vcon.R.id.rdProdName;
      TextView rdProdName = ViewBindings.findChildViewById(rootView, id);
      if (rdProdName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rdProdQtyAndPrice;
      TextView rdProdQtyAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (rdProdQtyAndPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rdProdSubTotal;
      TextView rdProdSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rdProdSubTotal == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new ItemReceiptDetailsProductsBinding((ConstraintLayout) rootView, rdProdName,
          rdProdQtyAndPrice, rdProdSubTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
