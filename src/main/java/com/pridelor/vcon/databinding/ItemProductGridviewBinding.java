/*
 * Binds the item_product_gridview layout to fourteen typed child views under a ConstraintLayout
 * root, one of them a CardView. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root that has already been inflated. Lookups run in field
 * order, and the constructor runs only when all fourteen are found, so every field of a returned
 * instance is non-null. The first child that is missing ends binding with an exception naming its
 * resource.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemProductGridviewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bv;

  /**
   * A CardView child inside the root, not the root itself; getRoot returns the enclosing
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cardViewGrid;

  @NonNull
  public final CheckBox checkboxCart;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView labelBv;

  @NonNull
  public final TextView labelRsp;

  @NonNull
  public final TextView labelUsd;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView regularPriceValue;

  @NonNull
  public final TextView rsp;

  @NonNull
  public final TextView textDiscountTag;

  @NonNull
  public final TextView textTna;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; the
   * fields are assigned once here and never change.
   */
  private ItemProductGridviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bv,
      @NonNull CardView cardViewGrid, @NonNull CheckBox checkboxCart,
      @NonNull TextView fullPrice, @NonNull ImageView imgProduct, @NonNull TextView labelBv,
      @NonNull TextView labelRsp, @NonNull TextView labelUsd, @NonNull LinearLayout layoutTags,
      @NonNull TextView prodName, @NonNull TextView regularPriceValue, @NonNull TextView rsp,
      @NonNull TextView textDiscountTag, @NonNull TextView textTna) {
    this.rootView = rootView;
    this.bv = bv;
    this.cardViewGrid = cardViewGrid;
    this.checkboxCart = checkboxCart;
    this.fullPrice = fullPrice;
    this.imgProduct = imgProduct;
    this.labelBv = labelBv;
    this.labelRsp = labelRsp;
    this.labelUsd = labelUsd;
    this.layoutTags = layoutTags;
    this.prodName = prodName;
    this.regularPriceValue = regularPriceValue;
    this.rsp = rsp;
    this.textDiscountTag = textDiscountTag;
    this.textTna = textTna;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against a
   * container and it stays detached.
   */
  @NonNull
  public static ItemProductGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only, since the inflater is always told not to attach.
   * addView attaches the view afterwards when attachToParent is true, which needs parent to be
   * non-null.
   */
  @NonNull
  public static ItemProductGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because of the final cast. Each lookup
   * is also cast to its field's type on assignment, so a view of the wrong type throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ItemProductGridviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.bv;
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      // This and labelRsp, labelUsd and layoutTags use com.pridelor.vcon.R; the rest use
      // net.qnet.vcon.R.
      id = R.id.cardViewGrid;
      CardView cardViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGrid == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.checkboxCart;
      CheckBox checkboxCart = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCart == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.fullPrice;
      TextView fullPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelBv;
      TextView labelBv = ViewBindings.findChildViewById(rootView, id);
      if (labelBv == null) {
        break missingId;
      }

      id = R.id.labelRsp;
      TextView labelRsp = ViewBindings.findChildViewById(rootView, id);
      if (labelRsp == null) {
        break missingId;
      }

      id = R.id.labelUsd;
      TextView labelUsd = ViewBindings.findChildViewById(rootView, id);
      if (labelUsd == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.prodName;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.regularPriceValue;
      TextView regularPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rsp;
      TextView rsp = ViewBindings.findChildViewById(rootView, id);
      if (rsp == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textDiscountTag;
      TextView textDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTag == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTna;
      TextView textTna = ViewBindings.findChildViewById(rootView, id);
      if (textTna == null) {
        break missingId;
      }

      // Reached only after fourteen non-null lookups. Eleven of the arguments are TextViews, so
      // their order must match the constructor's parameters exactly; a swap would compile without
      // complaint.
      return new ItemProductGridviewBinding((ConstraintLayout) rootView, bv, cardViewGrid,
          checkboxCart, fullPrice, imgProduct, labelBv, labelRsp, labelUsd, layoutTags, prodName,
          regularPriceValue, rsp, textDiscountTag, textTna);
    }
    // id holds the ID whose lookup failed. For example, if bv is found but cardViewGrid is not,
    // the message names cardViewGrid.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException carrying the fixed prefix and the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
