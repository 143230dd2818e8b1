/*
 * Binds the views of the product-details toolbar layout: a cart card with its icon and item count,
 * a back icon, a text view and the ConstraintLayout root. inflate builds the layout and passes the
 * root to bind. bind finds each required child in a fixed order and constructs the binding only
 * when all are present, so its public fields are never null. Otherwise bind throws a
 * NullPointerException naming the first id not found.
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

public final class LayoutToolbarProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardIconCart;

  @NonNull
  public final ImageView iconBackProductDetails;

  @NonNull
  public final ImageView iconCart;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textCartItemsCount;

  @NonNull
  public final TextView textView23;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private LayoutToolbarProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardIconCart, @NonNull ImageView iconBackProductDetails,
      @NonNull ImageView iconCart, @NonNull ConstraintLayout layoutHomeToolbar,
      @NonNull TextView textCartItemsCount, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.cardIconCart = cardIconCart;
    this.iconBackProductDetails = iconBackProductDetails;
    this.iconCart = iconCart;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textCartItemsCount = textCartItemsCount;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_toolbar_product_details, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProductDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error: if cardIconCart and textCartItemsCount are both missing, only
      // cardIconCart is reported, because the first failed lookup breaks out of the block.
      id = net.qnet.vcon.R.id.cardIconCart;
      ConstraintLayout cardIconCart = ViewBindings.findChildViewById(rootView, id);
      if (cardIconCart == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconBackProductDetails;
      ImageView iconBackProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (iconBackProductDetails == null) {
        break missingId;
      }

      id = R.id.iconCart;
      ImageView iconCart = ViewBindings.findChildViewById(rootView, id);
      if (iconCart == null) {
        break missingId;
      }

      // The root is reused as the toolbar field instead of being looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here once the three earlier lookups have
      // succeeded.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.textCartItemsCount;
      TextView textCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCartItemsCount == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      return new LayoutToolbarProductDetailsBinding((ConstraintLayout) rootView, cardIconCart,
          iconBackProductDetails, iconCart, layoutHomeToolbar, textCartItemsCount, textView23);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
