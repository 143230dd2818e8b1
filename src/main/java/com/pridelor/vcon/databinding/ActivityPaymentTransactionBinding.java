/*
 * Binds the payment transaction layout, which holds a WebView, a TextView and four included
 * sub-layouts, each exposed through its own nested binding. Both inflate overloads inflate the
 * layout and end in bind. bind resolves the six children in the order they are declared and wraps
 * each included root with that layout's bind. It builds the instance only when none is missing. A
 * missing view stops the sequence there and raises a NullPointerException naming its id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ActivityPaymentTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings such as this one wrap an included layout's root, so the views inside the
   * include are reached as fields of layoutECardFragment.
   */
  @NonNull
  public final FragmentPaymentEcardBinding layoutECardFragment;

  @NonNull
  public final LayoutToolbarEmptyBinding layoutPaymentMethods;

  @NonNull
  public final ItemPaymentOptionBinding layoutPaymentMode;

  @NonNull
  public final FragmentPaymentQaccountBinding layoutQAccountFragment;

  @NonNull
  public final WebView layoutWebView;

  @NonNull
  public final TextView paymentConfirmButton;

  /**
   * Called only from bind after every lookup has succeeded, so none of these fields is null.
   */
  private ActivityPaymentTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentPaymentEcardBinding layoutECardFragment,
      @NonNull LayoutToolbarEmptyBinding layoutPaymentMethods,
      @NonNull ItemPaymentOptionBinding layoutPaymentMode,
      @NonNull FragmentPaymentQaccountBinding layoutQAccountFragment,
      @NonNull WebView layoutWebView, @NonNull TextView paymentConfirmButton) {
    this.rootView = rootView;
    this.layoutECardFragment = layoutECardFragment;
    this.layoutPaymentMethods = layoutPaymentMethods;
    this.layoutPaymentMode = layoutPaymentMode;
    this.layoutQAccountFragment = layoutQAccountFragment;
    this.layoutWebView = layoutWebView;
    this.paymentConfirmButton = paymentConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; addView below does it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.activity_payment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The order affects what gets built before a failure: with the e-card include present but
    // layoutPaymentMethods absent, the first nested bind has already run when the break happens,
    // and its result is dropped.
    missingId: {
      id = net.qnet.vcon.R.id.layoutECardFragment;
      View layoutECardFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutECardFragment == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later view is checked.
      FragmentPaymentEcardBinding binding_layoutECardFragment = FragmentPaymentEcardBinding.bind(layoutECardFragment);

      id = net.qnet.vcon.R.id.layoutPaymentMethods;
      View layoutPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethods == null) {
        break missingId;
      }
      LayoutToolbarEmptyBinding binding_layoutPaymentMethods = LayoutToolbarEmptyBinding.bind(layoutPaymentMethods);

      id = R.id.layoutPaymentMode;
      View layoutPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMode == null) {
        break missingId;
      }
      ItemPaymentOptionBinding binding_layoutPaymentMode = ItemPaymentOptionBinding.bind(layoutPaymentMode);

      id = net.qnet.vcon.R.id.layoutQAccountFragment;
      View layoutQAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutQAccountFragment == null) {
        break missingId;
      }
      FragmentPaymentQaccountBinding binding_layoutQAccountFragment = FragmentPaymentQaccountBinding.bind(layoutQAccountFragment);

      id = net.qnet.vcon.R.id.layoutWebView;
      WebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.paymentConfirmButton;
      TextView paymentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, the type getRoot
      // returns.
      return new ActivityPaymentTransactionBinding((ConstraintLayout) rootView,
          binding_layoutECardFragment, binding_layoutPaymentMethods, binding_layoutPaymentMode,
          binding_layoutQAccountFragment, layoutWebView, paymentConfirmButton);
    }
    // id holds the lookup that failed; for example, when only the WebView is absent it is
    // layoutWebView's id, and the message is built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
