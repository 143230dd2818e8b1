/*
 * Binds the item_payment_option layout, exposing two image views and a name text view. inflate
 * produces the tree, and bind resolves the three children in order. bind returns a binding only
 * when all three are present and otherwise throws, naming the first missing id.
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

public final class ItemPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ImageView paymentInfo;

  @NonNull
  public final TextView paymentName;

  /**
   * Private; instances come only from bind, with all three views found.
   */
  private ItemPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentIcon, @NonNull ImageView paymentInfo,
      @NonNull TextView paymentName) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.paymentInfo = paymentInfo;
    this.paymentName = paymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is handled separately below.
    View root = inflater.inflate(R.layout.item_payment_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is paymentIcon, paymentInfo, paymentName. If paymentIcon is present but paymentInfo
    // and paymentName are missing, the error names paymentInfo.
    missingId: {
      id = net.qnet.vcon.R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.paymentInfo;
      ImageView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.paymentName;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemPaymentOptionBinding((ConstraintLayout) rootView, paymentIcon, paymentInfo,
          paymentName);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
