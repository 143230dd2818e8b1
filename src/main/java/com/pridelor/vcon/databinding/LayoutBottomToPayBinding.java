/*
 * Binds the layout_bottom_to_pay tree to sixteen required child fields: three CheckBoxes, one
 * EditText, one ImageView and eleven TextViews. inflate creates the root and passes it to bind,
 * which checks the children one at a time in the order the fields are declared. The first absent
 * ID ends the search and is reported by resource name in a NullPointerException. The private
 * constructor is reached only from bind, so callers get either a binding with every field set or
 * an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutBottomToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxToPayTnc;

  @NonNull
  public final CheckBox checkboxDonate;

  /**
   * The only EditText in the binding. The layout element under this ID must be an EditText or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText donationAmountValue;

  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView labelIWantToDonate;

  @NonNull
  public final TextView labelTextTotalAmount;

  @NonNull
  public final ImageView selectMethodArrow;

  @NonNull
  public final TextView selectMethodText;

  @NonNull
  public final TextView textSelectedToPayCount;

  @NonNull
  public final TextView textTermsAndConditions;

  @NonNull
  public final TextView textTncToPay;

  @NonNull
  public final TextView textTotalAmountValue;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  /**
   * Declared as TextView, so any TextView subclass in the layout, such as a Button, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView toPayCheckoutButton;

  @NonNull
  public final CheckBox toPaySelectAllCheckBox;

  private LayoutBottomToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxToPayTnc, @NonNull CheckBox checkboxDonate,
      @NonNull EditText donationAmountValue, @NonNull TextView labelCurrency,
      @NonNull TextView labelIWantToDonate, @NonNull TextView labelTextTotalAmount,
      @NonNull ImageView selectMethodArrow, @NonNull TextView selectMethodText,
      @NonNull TextView textSelectedToPayCount, @NonNull TextView textTermsAndConditions,
      @NonNull TextView textTncToPay, @NonNull TextView textTotalAmountValue,
      @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView toPayCheckoutButton, @NonNull CheckBox toPaySelectAllCheckBox) {
    this.rootView = rootView;
    this.checkBoxToPayTnc = checkBoxToPayTnc;
    this.checkboxDonate = checkboxDonate;
    this.donationAmountValue = donationAmountValue;
    this.labelCurrency = labelCurrency;
    this.labelIWantToDonate = labelIWantToDonate;
    this.labelTextTotalAmount = labelTextTotalAmount;
    this.selectMethodArrow = selectMethodArrow;
    this.selectMethodText = selectMethodText;
    this.textSelectedToPayCount = textSelectedToPayCount;
    this.textTermsAndConditions = textTermsAndConditions;
    this.textTncToPay = textTncToPay;
    this.textTotalAmountValue = textTotalAmountValue;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.toPayCheckoutButton = toPayCheckoutButton;
    this.toPaySelectAllCheckBox = toPaySelectAllCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomToPayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it names the missing view for the error
    // message.
    int id;
    // Each null lookup breaks out of this block, skipping the return, so control reaches the throw
    // with id still set.
    missingId: {
      // IDs are drawn from two R classes: labelTextTotalAmount, textTncToPay, textView39 and
      // textView49 use com.pridelor.vcon.R, the rest net.qnet.vcon.R.
      id = net.qnet.vcon.R.id.checkBoxToPayTnc;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null when rootView is not a ViewGroup, so such a root fails at this first lookup.
      CheckBox checkBoxToPayTnc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxToPayTnc == null) {
        break missingId;
      }

      // Order decides the report. If checkboxDonate and textView49 are both absent, this earlier
      // lookup breaks first and the message names checkboxDonate.
      id = net.qnet.vcon.R.id.checkboxDonate;
      CheckBox checkboxDonate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDonate == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.donationAmountValue;
      EditText donationAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (donationAmountValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelCurrency;
      TextView labelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrency == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelIWantToDonate;
      TextView labelIWantToDonate = ViewBindings.findChildViewById(rootView, id);
      if (labelIWantToDonate == null) {
        break missingId;
      }

      id = R.id.labelTextTotalAmount;
      TextView labelTextTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelTextTotalAmount == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectMethodArrow;
      // The arrow is typed as ImageView, so a TextView carrying this ID would throw
      // ClassCastException rather than break out.
      ImageView selectMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectMethodArrow == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectMethodText;
      TextView selectMethodText = ViewBindings.findChildViewById(rootView, id);
      if (selectMethodText == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSelectedToPayCount;
      TextView textSelectedToPayCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedToPayCount == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTermsAndConditions;
      TextView textTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textTncToPay;
      TextView textTncToPay = ViewBindings.findChildViewById(rootView, id);
      if (textTncToPay == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTotalAmountValue;
      TextView textTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.toPayCheckoutButton;
      TextView toPayCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (toPayCheckoutButton == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.toPaySelectAllCheckBox;
      CheckBox toPaySelectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (toPaySelectAllCheckBox == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The cast of the root assumes the layout's
      // top element is a ConstraintLayout.
      return new LayoutBottomToPayBinding((ConstraintLayout) rootView, checkBoxToPayTnc,
          checkboxDonate, donationAmountValue, labelCurrency, labelIWantToDonate,
          labelTextTotalAmount, selectMethodArrow, selectMethodText, textSelectedToPayCount,
          textTermsAndConditions, textTncToPay, textTotalAmountValue, textView39, textView49,
          toPayCheckoutButton, toPaySelectAllCheckBox);
    }
    // getResourceName turns the saved ID into its package:type/entry form. An ID unknown to these
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
