/*
 * Holds typed references to the thirteen child views of the item_product layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind resolves each
 * child by ID in the same order as the fields are declared, and calls the private constructor only
 * after every lookup succeeds. As a result, every public field of a returned instance refers to a
 * view that existed under the root at bind time. getRoot returns that same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot, which narrows its return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bv;

  @NonNull
  public final CheckBox checkboxCart;

  @NonNull
  public final TextView discountValue;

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
  public final TextView regularPrice;

  @NonNull
  public final TextView rsp;

  @NonNull
  public final TextView temporarilyUnavailable;

  /**
   * Private so that only bind can create an instance, and only after all lookups have succeeded;
   * the arguments are stored as given with no further checks.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bv,
      @NonNull CheckBox checkboxCart, @NonNull TextView discountValue,
      @NonNull TextView fullPrice, @NonNull ImageView imgProduct, @NonNull TextView labelBv,
      @NonNull TextView labelRsp, @NonNull TextView labelUsd, @NonNull LinearLayout layoutTags,
      @NonNull TextView prodName, @NonNull TextView regularPrice, @NonNull TextView rsp,
      @NonNull TextView temporarilyUnavailable) {
    this.rootView = rootView;
    this.bv = bv;
    this.checkboxCart = checkboxCart;
    this.discountValue = discountValue;
    this.fullPrice = fullPrice;
    this.imgProduct = imgProduct;
    this.labelBv = labelBv;
    this.labelRsp = labelRsp;
    this.labelUsd = labelUsd;
    this.layoutTags = layoutTags;
    this.prodName = prodName;
    this.regularPrice = regularPrice;
    this.rsp = rsp;
    this.temporarilyUnavailable = temporarilyUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it only supplies layout
   * parameters; attaching, if asked for, is done afterwards with addView. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_product root: it is cast to ConstraintLayout once all children are
   * found, so a root of another type fails with ClassCastException even when every child is
   * present.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // These IDs come from net.qnet.vcon.R while some below come from com.pridelor.vcon.R; each
      // lookup uses whichever class is named, so a change to either package alters which ID is
      // searched.
      id = net.qnet.vcon.R.id.bv;
      // findChildViewById is generic and the result is cast on assignment, so a view of the wrong
      // type under this ID throws ClassCastException instead of taking the missing-view path.
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.checkboxCart;
      CheckBox checkboxCart = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCart == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.discountValue;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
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

      // Mixed R classes: this and the next two lookups use com.pridelor.vcon.R, unlike their
      // neighbours.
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

      id = net.qnet.vcon.R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rsp;
      TextView rsp = ViewBindings.findChildViewById(rootView, id);
      if (rsp == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.temporarilyUnavailable;
      TextView temporarilyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (temporarilyUnavailable == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which is what justifies
      // the NonNull marks on the fields. Several arguments share the type TextView, so swapping
      // two of them would still compile; the order must match the constructor's parameter order.
      return new ItemProductBinding((ConstraintLayout) rootView, bv, checkboxCart, discountValue,
          fullPrice, imgProduct, labelBv, labelRsp, labelUsd, layoutTags, prodName, regularPrice,
          rsp, temporarilyUnavailable);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null. For example,
    // if bv and checkboxCart are found but discountValue is not, the message names the
    // discountValue resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException whose message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
