/*
 * Gives typed access to the views of the item_to_collect_purchases layout: a checkbox, an image,
 * five value text views and four other text views. Both inflate overloads inflate the layout and
 * end in bind, and bind also works on a tree inflated elsewhere. bind finds each child by id in a
 * fixed order and builds the instance through the private constructor only when all eleven are
 * found. If any is missing, bind throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemToCollectPurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CheckBox in this binding; bind requires it like every other view, so a layout without
   * it fails to bind.
   */
  @NonNull
  public final CheckBox checkboxOwnPurchases;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textOrderCncNoValue;

  @NonNull
  public final TextView textOrderNumValue;

  @NonNull
  public final TextView textOrderReceiptNoValue;

  @NonNull
  public final TextView textOrderStatusValue;

  @NonNull
  public final TextView textOrderTransactionValue;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  /**
   * Reachable only from bind, so each argument has already been checked for presence before it is
   * stored.
   */
  private ItemToCollectPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxOwnPurchases, @NonNull ImageView imageView6,
      @NonNull TextView textOrderCncNoValue, @NonNull TextView textOrderNumValue,
      @NonNull TextView textOrderReceiptNoValue, @NonNull TextView textOrderStatusValue,
      @NonNull TextView textOrderTransactionValue, @NonNull TextView textView51,
      @NonNull TextView textView56, @NonNull TextView textView59, @NonNull TextView textView60) {
    this.rootView = rootView;
    this.checkboxOwnPurchases = checkboxOwnPurchases;
    this.imageView6 = imageView6;
    this.textOrderCncNoValue = textOrderCncNoValue;
    this.textOrderNumValue = textOrderNumValue;
    this.textOrderReceiptNoValue = textOrderReceiptNoValue;
    this.textOrderStatusValue = textOrderStatusValue;
    this.textOrderTransactionValue = textOrderTransactionValue;
    this.textView51 = textView51;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToCollectPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToCollectPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the View returned is the layout root;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_to_collect_purchases, parent, false);
    // Attaching by hand needs a non-null parent; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToCollectPurchasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Each failed lookup breaks out here, skipping the rest, so with both imageView6 and
    // textView60 absent the exception names only imageView6.
    missingId: {
      // The checkbox and value ids come from net.qnet.vcon.R, the rest from com.pridelor.vcon.R.
      id = net.qnet.vcon.R.id.checkboxOwnPurchases;
      CheckBox checkboxOwnPurchases = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOwnPurchases == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderCncNoValue;
      TextView textOrderCncNoValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCncNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderNumValue;
      TextView textOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderReceiptNoValue;
      TextView textOrderReceiptNoValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReceiptNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderStatusValue;
      TextView textOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderTransactionValue;
      TextView textOrderTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTransactionValue == null) {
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

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemToCollectPurchasesBinding((ConstraintLayout) rootView, checkboxOwnPurchases,
          imageView6, textOrderCncNoValue, textOrderNumValue, textOrderReceiptNoValue,
          textOrderStatusValue, textOrderTransactionValue, textView51, textView56, textView59,
          textView60);
    }
    // id holds the lookup that broke out; getResourceName gives its package:type/name form and
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception, not a null return, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
