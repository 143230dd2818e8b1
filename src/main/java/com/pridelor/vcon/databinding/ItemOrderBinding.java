/*
 * Binds the item_order layout. It exposes a line view, four text views named label*, and five more
 * text views including orderNum. inflate creates the tree and hands it to bind. bind looks up all
 * ten children in a fixed order and returns a binding only if every one is found; otherwise it
 * throws, naming the first absent id.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView labelPickUpNum;

  @NonNull
  public final TextView labelReceiptNum;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTransDate;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView pickUpNum;

  @NonNull
  public final TextView receiptNum;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transDate;

  /**
   * Private; only bind creates instances, and only with all ten views resolved.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalLine,
      @NonNull TextView labelPickUpNum, @NonNull TextView labelReceiptNum,
      @NonNull TextView labelStatus, @NonNull TextView labelTransDate, @NonNull TextView orderNum,
      @NonNull TextView pickUpNum, @NonNull TextView receiptNum, @NonNull TextView status,
      @NonNull TextView transDate) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.labelPickUpNum = labelPickUpNum;
    this.labelReceiptNum = labelReceiptNum;
    this.labelStatus = labelStatus;
    this.labelTransDate = labelTransDate;
    this.orderNum = orderNum;
    this.pickUpNum = pickUpNum;
    this.receiptNum = receiptNum;
    this.status = status;
    this.transDate = transDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is not attached here.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is horizontalLine, the four label views, then orderNum, pickUpNum, receiptNum, status,
    // transDate. If labelStatus and transDate are both missing, labelStatus is the one reported.
    missingId: {
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.labelPickUpNum;
      // findChildViewById is generic, so the TextView type comes from this assignment. A view with
      // this id of another class causes a ClassCastException here instead of the missing-view
      // path.
      TextView labelPickUpNum = ViewBindings.findChildViewById(rootView, id);
      if (labelPickUpNum == null) {
        break missingId;
      }

      id = R.id.labelReceiptNum;
      TextView labelReceiptNum = ViewBindings.findChildViewById(rootView, id);
      if (labelReceiptNum == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTransDate;
      TextView labelTransDate = ViewBindings.findChildViewById(rootView, id);
      if (labelTransDate == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.pickUpNum;
      TextView pickUpNum = ViewBindings.findChildViewById(rootView, id);
      if (pickUpNum == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.receiptNum;
      TextView receiptNum = ViewBindings.findChildViewById(rootView, id);
      if (receiptNum == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.transDate;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a non-ConstraintLayout root
      // throws ClassCastException.
      return new ItemOrderBinding((ConstraintLayout) rootView, horizontalLine, labelPickUpNum,
          labelReceiptNum, labelStatus, labelTransDate, orderNum, pickUpNum, receiptNum, status,
          transDate);
    }
    // Reached only via break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
