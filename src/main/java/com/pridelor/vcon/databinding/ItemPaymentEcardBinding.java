/*
 * Binds the item_payment_ecard layout: a delete icon, four label and value text views, an e-card
 * number text view and an included divider wrapped as a DividerBinding. inflate builds the view
 * tree and passes it to bind. bind resolves the seven ids in order, converting the include into
 * its own binding as soon as it is found. A missing id ends the search with a NullPointerException
 * naming it; otherwise every field is set.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemPaymentEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Holds the binding made from the view with id include6, not that view itself.
   */
  @NonNull
  public final DividerBinding include6;

  @NonNull
  public final TextView labelAmountPaid;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textItemEcardNumber;

  @NonNull
  public final TextView textPaid;

  /**
   * Private; bind is the only caller, and only once all seven lookups have succeeded.
   */
  private ItemPaymentEcardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull DividerBinding include6, @NonNull TextView labelAmountPaid,
      @NonNull TextView labelBalance, @NonNull TextView textBalance,
      @NonNull TextView textItemEcardNumber, @NonNull TextView textPaid) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.include6 = include6;
    this.labelAmountPaid = labelAmountPaid;
    this.labelBalance = labelBalance;
    this.textBalance = textBalance;
    this.textItemEcardNumber = textItemEcardNumber;
    this.textPaid = textPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is not attached here.
    View root = inflater.inflate(R.layout.item_payment_ecard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentEcardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is btnDelete, include6, labelAmountPaid, labelBalance, textBalance,
    // textItemEcardNumber, textPaid. For example, with btnDelete present and include6 absent,
    // include6 is reported and the label lookups never run.
    missingId: {
      id = net.qnet.vcon.R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Runs before the label lookups, so the divider is wrapped even if bind later throws for a
      // missing child.
      DividerBinding binding_include6 = DividerBinding.bind(include6);

      id = R.id.labelAmountPaid;
      TextView labelAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountPaid == null) {
        break missingId;
      }

      id = R.id.labelBalance;
      TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textItemEcardNumber;
      TextView textItemEcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textItemEcardNumber == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPaid;
      TextView textPaid = ViewBindings.findChildViewById(rootView, id);
      if (textPaid == null) {
        break missingId;
      }

      // The root is cast only here; a non-ConstraintLayout root throws ClassCastException after
      // all lookups pass.
      return new ItemPaymentEcardBinding((ConstraintLayout) rootView, btnDelete, binding_include6,
          labelAmountPaid, labelBalance, textBalance, textItemEcardNumber, textPaid);
    }
    // id still holds the failing lookup when control reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
