/*
 * Holds direct references to the child views of the item_product_gridview_horizontal layout, so
 * callers can update them without searching the view tree each time. Either inflate overload
 * builds the view tree from the layout resource and hands it to bind. bind looks up fifteen
 * children by id in a fixed order and passes them, with the ConstraintLayout root, to the private
 * constructor. Every field is final and set once, so bind either returns a complete instance or
 * throws.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout; the children are reached through the public final fields.
 */
public final class ItemProductGridviewHorizontalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout; bind casts the inflated root to
   * that type, so a root of any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bv;

  @NonNull
  public final CardView cardViewGrid;

  @NonNull
  public final CheckBox checkboxCart;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final CardView gradientBorder;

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
  public final TextView textTnaHome;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before this runs.
   */
  private ItemProductGridviewHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bv, @NonNull CardView cardViewGrid, @NonNull CheckBox checkboxCart,
      @NonNull TextView fullPrice, @NonNull CardView gradientBorder, @NonNull ImageView imgProduct,
      @NonNull TextView labelBv, @NonNull TextView labelRsp, @NonNull TextView labelUsd,
      @NonNull LinearLayout layoutTags, @NonNull TextView prodName,
      @NonNull TextView regularPriceValue, @NonNull TextView rsp,
      @NonNull TextView textDiscountTag, @NonNull TextView textTnaHome) {
    this.rootView = rootView;
    this.bv = bv;
    this.cardViewGrid = cardViewGrid;
    this.checkboxCart = checkboxCart;
    this.fullPrice = fullPrice;
    this.gradientBorder = gradientBorder;
    this.imgProduct = imgProduct;
    this.labelBv = labelBv;
    this.labelRsp = labelRsp;
    this.labelUsd = labelUsd;
    this.layoutTags = layoutTags;
    this.prodName = prodName;
    this.regularPriceValue = regularPriceValue;
    this.rsp = rsp;
    this.textDiscountTag = textDiscountTag;
    this.textTnaHome = textTnaHome;
  }

  /**
   * Returns the root reference that bind received, so adding it to a parent or changing its layout
   * params acts on the real view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater builds no LayoutParams for the root until
   * something adds the view to a parent.
   */
  @NonNull
  public static ItemProductGridviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build matching LayoutParams for the root, even though
   * attaching happens separately below; passing attachToParent true with a null parent fails with
   * a NullPointerException at addView.
   */
  @NonNull
  public static ItemProductGridviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_product_gridview_horizontal, parent, false);
    // Attaching manually keeps the returned view the layout root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout containing all
   * fifteen ids.
   */
  @NonNull
  public static ItemProductGridviewHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, which skips the remaining lookups and the constructor. For example, if gradientBorder
    // is absent, the first four lookups succeed, id holds gradientBorder's id, and imgProduct
    // onward is not searched.
    missingId: {
      id = net.qnet.vcon.R.id.bv;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // which is what allows each step to test for null.
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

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

      id = net.qnet.vcon.R.id.gradientBorder;
      CardView gradientBorder = ViewBindings.findChildViewById(rootView, id);
      if (gradientBorder == null) {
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

      id = net.qnet.vcon.R.id.textTnaHome;
      TextView textTnaHome = ViewBindings.findChildViewById(rootView, id);
      if (textTnaHome == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductGridviewHorizontalBinding((ConstraintLayout) rootView, bv, cardViewGrid,
          checkboxCart, fullPrice, gradientBorder, imgProduct, labelBv, labelRsp, labelUsd,
          layoutTags, prodName, regularPriceValue, rsp, textDiscountTag, textTnaHome);
    }
    // Converts the numeric id of the first missing view into its full resource name (package, type
    // and entry), so the message names the child instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
