/*
 * Wraps the fragment_payment_credit_card layout, whose ConstraintLayout root must contain one
 * WebView, in a typed binding. inflate builds the tree and hands it to bind. bind finds the
 * WebView by id and either returns the binding or throws with the missing view's name.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView ccWebView;

  private FragmentPaymentCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView ccWebView) {
    this.rootView = rootView;
    this.ccWebView = ccWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends on attachToParent. The one-argument inflate
    // passes a null parent and false, which leaves the root detached.
    View root = inflater.inflate(R.layout.fragment_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.ccWebView;
      WebView ccWebView = ViewBindings.findChildViewById(rootView, id);
      if (ccWebView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentPaymentCreditCardBinding((ConstraintLayout) rootView, ccWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
