/*
 * Holds typed references to the views of the activity_receipt_details layout so callers can reach
 * them without repeated lookups. The inflate overloads build that layout from a LayoutInflater and
 * hand the resulting tree to bind. bind finds each required view by id and passes them all to the
 * private constructor in one call. Any absent view stops bind with a NullPointerException naming
 * the resource id, so an instance exists only when every looked-up view was found. All fields are
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridelor.vcon.R;

/**
 * Implementing ViewBinding means getRoot is the one shared entry point; every other view is
 * reached through the public final fields below.
 */
public final class ActivityReceiptDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTotalPayable;

  @NonNull
  public final TextView customerNameValue;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView emailAddressValue;

  @NonNull
  public final TextView iridValue;

  @NonNull
  public final TextView labelTicketNum;

  @NonNull
  public final AppBarLayout layoutTotalPayable;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderNumValue;

  @NonNull
  public final TextView paymentModeValue;

  @NonNull
  public final TextView qAccountReferenceNote;

  @NonNull
  public final TextView receiptNumValue;

  @NonNull
  public final RecyclerView recyclerTransxSummary;

  @NonNull
  public final LinearLayout rfDonationLayout;

  @NonNull
  public final TextView rfDonationValue;

  @NonNull
  public final TextView shippingAddressValue;

  @NonNull
  public final TextView shippingContactValue;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView ticketNumValue;

  /**
   * This field holds a nested binding for the included toolbar rather than the view itself, so the
   * toolbar's own views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutToolbarReceiptDetailsBinding toolbarReceipt;

  @NonNull
  public final TextView totalAmountPaidValue;

  @NonNull
  public final TextView transactionDateValue;

  @NonNull
  public final TextView transactionDescriptionValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this call.
   */
  private ActivityReceiptDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTotalPayable, @NonNull TextView customerNameValue,
      @NonNull LinearLayout discountLayout, @NonNull TextView discountValue,
      @NonNull TextView emailAddressValue, @NonNull TextView iridValue,
      @NonNull TextView labelTicketNum, @NonNull AppBarLayout layoutTotalPayable,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderNumValue,
      @NonNull TextView paymentModeValue, @NonNull TextView qAccountReferenceNote,
      @NonNull TextView receiptNumValue, @NonNull RecyclerView recyclerTransxSummary,
      @NonNull LinearLayout rfDonationLayout, @NonNull TextView rfDonationValue,
      @NonNull TextView shippingAddressValue, @NonNull TextView shippingContactValue,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView27,
      @NonNull TextView textView8, @NonNull TextView textView81, @NonNull TextView textView9,
      @NonNull TextView ticketNumValue, @NonNull LayoutToolbarReceiptDetailsBinding toolbarReceipt,
      @NonNull TextView totalAmountPaidValue, @NonNull TextView transactionDateValue,
      @NonNull TextView transactionDescriptionValue) {
    this.rootView = rootView;
    this.btnTotalPayable = btnTotalPayable;
    this.customerNameValue = customerNameValue;
    this.discountLayout = discountLayout;
    this.discountValue = discountValue;
    this.emailAddressValue = emailAddressValue;
    this.iridValue = iridValue;
    this.labelTicketNum = labelTicketNum;
    this.layoutTotalPayable = layoutTotalPayable;
    this.nestedScrollView = nestedScrollView;
    this.orderNumValue = orderNumValue;
    this.paymentModeValue = paymentModeValue;
    this.qAccountReferenceNote = qAccountReferenceNote;
    this.receiptNumValue = receiptNumValue;
    this.recyclerTransxSummary = recyclerTransxSummary;
    this.rfDonationLayout = rfDonationLayout;
    this.rfDonationValue = rfDonationValue;
    this.shippingAddressValue = shippingAddressValue;
    this.shippingContactValue = shippingContactValue;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView9 = textView9;
    this.ticketNumValue = ticketNumValue;
    this.toolbarReceipt = toolbarReceipt;
    this.totalAmountPaidValue = totalAmountPaidValue;
    this.transactionDateValue = transactionDateValue;
    this.transactionDescriptionValue = transactionDescriptionValue;
  }

  /**
   * Returns the ConstraintLayout given to bind; for a binding made by inflate this is the newly
   * inflated top view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given. The parent then only supplies layout parameters
    // for the root, and attaching is done below with addView, so the inflater returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_receipt_details, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView would
    // be called on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. Lookups run in a fixed order and stop at the first missing id.
   */
  @NonNull
  public static ActivityReceiptDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path below. When it does, id still holds the id that was not found.
    missingId: {
      id = R.id.btnTotalPayable;
      // findChildViewById searches beneath rootView. A view with the right id but the wrong class
      // fails the assignment with ClassCastException instead of returning null.
      TextView btnTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPayable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.customerNameValue;
      TextView customerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (customerNameValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.discountValue;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.emailAddressValue;
      TextView emailAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iridValue;
      TextView iridValue = ViewBindings.findChildViewById(rootView, id);
      if (iridValue == null) {
        break missingId;
      }

      id = R.id.labelTicketNum;
      TextView labelTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (labelTicketNum == null) {
        break missingId;
      }

      id = R.id.layoutTotalPayable;
      AppBarLayout layoutTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPayable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.orderNumValue;
      TextView orderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.paymentModeValue;
      TextView paymentModeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.qAccountReferenceNote;
      TextView qAccountReferenceNote = ViewBindings.findChildViewById(rootView, id);
      if (qAccountReferenceNote == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.receiptNumValue;
      TextView receiptNumValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerTransxSummary;
      RecyclerView recyclerTransxSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransxSummary == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rfDonationLayout;
      LinearLayout rfDonationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfDonationLayout == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rfDonationValue;
      TextView rfDonationValue = ViewBindings.findChildViewById(rootView, id);
      if (rfDonationValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.shippingAddressValue;
      TextView shippingAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.shippingContactValue;
      TextView shippingContactValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingContactValue == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.ticketNumValue;
      TextView ticketNumValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumValue == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View because only its id is checked here. It is
      // then wrapped by LayoutToolbarReceiptDetailsBinding.bind before the remaining lookups run.
      id = R.id.toolbarReceipt;
      View toolbarReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReceipt == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws surfaces before
      // totalAmountPaidValue and the later views are checked.
      LayoutToolbarReceiptDetailsBinding binding_toolbarReceipt = LayoutToolbarReceiptDetailsBinding.bind(toolbarReceipt);

      id = net.qnet.vcon.R.id.totalAmountPaidValue;
      TextView totalAmountPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPaidValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.transactionDateValue;
      TextView transactionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.transactionDescriptionValue;
      TextView transactionDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescriptionValue == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a non-null view. The cast of rootView
      // throws ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new ActivityReceiptDetailsBinding((ConstraintLayout) rootView, btnTotalPayable,
          customerNameValue, discountLayout, discountValue, emailAddressValue, iridValue,
          labelTicketNum, layoutTotalPayable, nestedScrollView, orderNumValue, paymentModeValue,
          qAccountReferenceNote, receiptNumValue, recyclerTransxSummary, rfDonationLayout,
          rfDonationValue, shippingAddressValue, shippingContactValue, textView11, textView12,
          textView15, textView17, textView19, textView21, textView23, textView24, textView27,
          textView8, textView81, textView9, ticketNumValue, binding_toolbarReceipt,
          totalAmountPaidValue, transactionDateValue, transactionDescriptionValue);
    }
    // Turns the saved int into its full resource name, so the message names the view rather than a
    // bare number. For example, if receiptNumValue were absent, the first twelve lookups succeed,
    // the thirteenth breaks out, and id still holds the receiptNumValue id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no binding ever exists with an unset field.
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
