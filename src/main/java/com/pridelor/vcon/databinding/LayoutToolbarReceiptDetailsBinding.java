/*
 * Binds the views of the receipt-details toolbar layout: a CardView, three text views and the
 * ConstraintLayout root. The inflate overloads build the layout and pass the root to bind. bind
 * checks the children in a fixed order and constructs the binding only when all are found. The
 * first child it cannot find aborts binding with a NullPointerException that names its id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutToolbarReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the id it is found under must belong to a CardView or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textDoneReceipt;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView toolbarTextReceipt;

  private LayoutToolbarReceiptDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout layoutHomeToolbar,
      @NonNull TextView textDoneReceipt, @NonNull TextView textView38,
      @NonNull TextView toolbarTextReceipt) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textDoneReceipt = textDoneReceipt;
    this.textView38 = textView38;
    this.toolbarTextReceipt = toolbarTextReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent supplies layout params only and bind receives the
    // layout root; attaching follows only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarReceiptDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup; if cardView3 is missing, bind fails before any other child is checked,
      // so a layout lacking both cardView3 and textView38 reports only cardView3.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // The root doubles as the toolbar field, so this entry can never be the missing one; a
      // non-ConstraintLayout root throws ClassCastException here once cardView3 is found.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.textDoneReceipt;
      TextView textDoneReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textDoneReceipt == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.toolbarTextReceipt;
      TextView toolbarTextReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextReceipt == null) {
        break missingId;
      }

      return new LayoutToolbarReceiptDetailsBinding((ConstraintLayout) rootView, cardView3,
          layoutHomeToolbar, textDoneReceipt, textView38, toolbarTextReceipt);
    }
    // getResourceName renders the id of the failed lookup as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
