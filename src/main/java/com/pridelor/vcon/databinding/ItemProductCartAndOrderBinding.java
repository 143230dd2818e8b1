/*
 * Gives typed access to the twenty child views of the item_product_cart_and_order layout. These
 * include a checkbox, an editable quantity field, several image views, two card views and two
 * nested ConstraintLayouts. A caller either goes through one of the inflate overloads, which end
 * in bind, or passes an existing root to bind. bind resolves every child in field order and
 * constructs the object only after all of them succeed, so no field of a returned instance is
 * null. The first child that cannot be found stops binding and is reported by its resource name.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemProductCartAndOrderBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cProdBv;

  @NonNull
  public final CheckBox cProdCheckbox;

  @NonNull
  public final TextView cProdDiscount;

  @NonNull
  public final ImageView cProdImage;

  @NonNull
  public final ImageView cProdMinus;

  @NonNull
  public final TextView cProdName;

  @NonNull
  public final TextView cProdOriginalPrice;

  @NonNull
  public final ImageView cProdPlus;

  @NonNull
  public final TextView cProdPrice;

  /**
   * This is the only EditText among the fields. Its type is fixed by the lookup in bind, so the
   * view under this ID must really be an EditText or binding fails with a cast error.
   */
  @NonNull
  public final EditText cProdQty;

  @NonNull
  public final ImageView cProdRemove;

  @NonNull
  public final TextView cProdRsp;

  @NonNull
  public final CardView cardProdImage;

  @NonNull
  public final CardView cardView4;

  /**
   * These are nested ConstraintLayouts found by ID below the root; they are distinct from rootView
   * even though they share its type.
   */
  @NonNull
  public final ConstraintLayout constraintToPayItem;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView notePayLater;

  @NonNull
  public final ConstraintLayout orderNoPayLater;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final TextView textView61;

  /**
   * Private, so instances exist only through bind, after all twenty lookups have returned views;
   * each argument is stored as given.
   */
  private ItemProductCartAndOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cProdBv,
      @NonNull CheckBox cProdCheckbox, @NonNull TextView cProdDiscount,
      @NonNull ImageView cProdImage, @NonNull ImageView cProdMinus, @NonNull TextView cProdName,
      @NonNull TextView cProdOriginalPrice, @NonNull ImageView cProdPlus,
      @NonNull TextView cProdPrice, @NonNull EditText cProdQty, @NonNull ImageView cProdRemove,
      @NonNull TextView cProdRsp, @NonNull CardView cardProdImage, @NonNull CardView cardView4,
      @NonNull ConstraintLayout constraintToPayItem, @NonNull ImageView imageView28,
      @NonNull TextView notePayLater, @NonNull ConstraintLayout orderNoPayLater,
      @NonNull TextView orderNoValue, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.cProdBv = cProdBv;
    this.cProdCheckbox = cProdCheckbox;
    this.cProdDiscount = cProdDiscount;
    this.cProdImage = cProdImage;
    this.cProdMinus = cProdMinus;
    this.cProdName = cProdName;
    this.cProdOriginalPrice = cProdOriginalPrice;
    this.cProdPlus = cProdPlus;
    this.cProdPrice = cProdPrice;
    this.cProdQty = cProdQty;
    this.cProdRemove = cProdRemove;
    this.cProdRsp = cProdRsp;
    this.cardProdImage = cardProdImage;
    this.cardView4 = cardView4;
    this.constraintToPayItem = constraintToPayItem;
    this.imageView28 = imageView28;
    this.notePayLater = notePayLater;
    this.orderNoPayLater = orderNoPayLater;
    this.orderNoValue = orderNoValue;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout parameters are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static ItemProductCartAndOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only shapes layout
   * parameters; addView then attaches the view when asked. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemProductCartAndOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_cart_and_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. The cast at the end fails for any other
   * root type, even when every child is present.
   */
  @NonNull
  public static ItemProductCartAndOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.cProdBv;
      TextView cProdBv = ViewBindings.findChildViewById(rootView, id);
      if (cProdBv == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdCheckbox;
      CheckBox cProdCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cProdCheckbox == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdDiscount;
      TextView cProdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cProdDiscount == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdImage;
      ImageView cProdImage = ViewBindings.findChildViewById(rootView, id);
      if (cProdImage == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdMinus;
      ImageView cProdMinus = ViewBindings.findChildViewById(rootView, id);
      if (cProdMinus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdName;
      TextView cProdName = ViewBindings.findChildViewById(rootView, id);
      if (cProdName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdOriginalPrice;
      TextView cProdOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cProdOriginalPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdPlus;
      ImageView cProdPlus = ViewBindings.findChildViewById(rootView, id);
      if (cProdPlus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdPrice;
      TextView cProdPrice = ViewBindings.findChildViewById(rootView, id);
      if (cProdPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdQty;
      // The lookup is generic and the result is cast to EditText on assignment, so a view of
      // another type under this ID throws ClassCastException rather than taking the missing-view
      // path.
      EditText cProdQty = ViewBindings.findChildViewById(rootView, id);
      if (cProdQty == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdRemove;
      ImageView cProdRemove = ViewBindings.findChildViewById(rootView, id);
      if (cProdRemove == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cProdRsp;
      TextView cProdRsp = ViewBindings.findChildViewById(rootView, id);
      if (cProdRsp == null) {
        break missingId;
      }

      // Lookups alternate between net.qnet.vcon.R and com.pridelor.vcon.R; cardProdImage, cardView4,
      // imageView28 and textView61 use the imported com.pridelor.vcon.R.
      id = R.id.cardProdImage;
      CardView cardProdImage = ViewBindings.findChildViewById(rootView, id);
      if (cardProdImage == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Like every other lookup here, these final views are required; bind has no optional
      // children, so each must exist under the root or binding throws.
      id = net.qnet.vcon.R.id.constraintToPayItem;
      ConstraintLayout constraintToPayItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintToPayItem == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notePayLater;
      TextView notePayLater = ViewBindings.findChildViewById(rootView, id);
      if (notePayLater == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.orderNoPayLater;
      ConstraintLayout orderNoPayLater = ViewBindings.findChildViewById(rootView, id);
      if (orderNoPayLater == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.orderNoValue;
      TextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // Reached only after twenty non-null lookups. Many arguments share a type (TextView,
      // ImageView, CardView, ConstraintLayout), so a swap would still compile silently; the
      // argument order must match the constructor's parameters.
      return new ItemProductCartAndOrderBinding((ConstraintLayout) rootView, cProdBv, cProdCheckbox,
          cProdDiscount, cProdImage, cProdMinus, cProdName, cProdOriginalPrice, cProdPlus, cProdPrice,
          cProdQty, cProdRemove, cProdRsp, cardProdImage, cardView4, constraintToPayItem, imageView28,
          notePayLater, orderNoPayLater, orderNoValue, textView61);
    }
    // id still holds the ID of the failed lookup. For example, if the twelve cProd views are found
    // but cardProdImage is not, the message names cardProdImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
