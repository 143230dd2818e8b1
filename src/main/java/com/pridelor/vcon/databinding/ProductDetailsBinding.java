/*
 * Holds direct references to the sixteen required child views of the product details layout, so
 * callers do not look them up again. Either inflate overload inflates the layout, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds. The first lookup that comes back
 * null stops the search, and its id becomes the text of the NullPointerException.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.vcon.R;

import me.relex.circleindicator.CircleIndicator;

public final class ProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bv;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine3;

  @NonNull
  public final ImageView imageViewForUnavailableDetails;

  @NonNull
  public final CircleIndicator indicatorDots;

  @NonNull
  public final TextView labelUsd;

  @NonNull
  public final LinearLayout linearLayoutBvRspValues;

  @NonNull
  public final TextView prodFinalPrice;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final ViewPager productImagePager;

  @NonNull
  public final TextView regularPriceDetail;

  @NonNull
  public final TextView rsp;

  @NonNull
  public final TextView textDiscountTagProdDetails;

  @NonNull
  public final TabLayout textTabName;

  @NonNull
  public final TextView textTnaProdDetails;

  @NonNull
  public final WebView webViewTabDetails;

  /**
   * Private, so each instance comes from bind after all sixteen views were found non-null, and
   * every field refers to the same inflated tree.
   */
  private ProductDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bv,
      @NonNull View horizontalLine, @NonNull View horizontalLine3,
      @NonNull ImageView imageViewForUnavailableDetails, @NonNull CircleIndicator indicatorDots,
      @NonNull TextView labelUsd, @NonNull LinearLayout linearLayoutBvRspValues,
      @NonNull TextView prodFinalPrice, @NonNull TextView prodName,
      @NonNull ViewPager productImagePager, @NonNull TextView regularPriceDetail,
      @NonNull TextView rsp, @NonNull TextView textDiscountTagProdDetails,
      @NonNull TabLayout textTabName, @NonNull TextView textTnaProdDetails,
      @NonNull WebView webViewTabDetails) {
    this.rootView = rootView;
    this.bv = bv;
    this.horizontalLine = horizontalLine;
    this.horizontalLine3 = horizontalLine3;
    this.imageViewForUnavailableDetails = imageViewForUnavailableDetails;
    this.indicatorDots = indicatorDots;
    this.labelUsd = labelUsd;
    this.linearLayoutBvRspValues = linearLayoutBvRspValues;
    this.prodFinalPrice = prodFinalPrice;
    this.prodName = prodName;
    this.productImagePager = productImagePager;
    this.regularPriceDetail = regularPriceDetail;
    this.rsp = rsp;
    this.textDiscountTagProdDetails = textDiscountTagProdDetails;
    this.textTabName = textTabName;
    this.textTnaProdDetails = textTnaProdDetails;
    this.webViewTabDetails = webViewTabDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which callers use as the content to display.
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because true would make
    // inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.product_details, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false, so its
    // null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break jumps past the return to the code after the block, so leaving the block normally is
    // impossible and reaching the throw means one lookup failed.
    missingId: {
      id = net.qnet.vcon.R.id.bv;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries that id.
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.imageViewForUnavailableDetails;
      ImageView imageViewForUnavailableDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForUnavailableDetails == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.indicatorDots;
      CircleIndicator indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.labelUsd;
      TextView labelUsd = ViewBindings.findChildViewById(rootView, id);
      if (labelUsd == null) {
        break missingId;
      }

      id = R.id.linearLayoutBvRspValues;
      LinearLayout linearLayoutBvRspValues = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBvRspValues == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.prodFinalPrice;
      TextView prodFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodFinalPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.prodName;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.productImagePager;
      ViewPager productImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productImagePager == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.regularPriceDetail;
      TextView regularPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceDetail == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rsp;
      TextView rsp = ViewBindings.findChildViewById(rootView, id);
      if (rsp == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textDiscountTagProdDetails;
      TextView textDiscountTagProdDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTagProdDetails == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTabName;
      TabLayout textTabName = ViewBindings.findChildViewById(rootView, id);
      if (textTabName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTnaProdDetails;
      TextView textTnaProdDetails = ViewBindings.findChildViewById(rootView, id);
      if (textTnaProdDetails == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.webViewTabDetails;
      WebView webViewTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewTabDetails == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every argument here is non-null.
      return new ProductDetailsBinding((ConstraintLayout) rootView, bv, horizontalLine,
          horizontalLine3, imageViewForUnavailableDetails, indicatorDots, labelUsd,
          linearLayoutBvRspValues, prodFinalPrice, prodName, productImagePager, regularPriceDetail,
          rsp, textDiscountTagProdDetails, textTabName, textTnaProdDetails, webViewTabDetails);
    }
    // Turns the integer id of the failed lookup into its resource name, so the message names the
    // view; if rsp were absent, the name would end in id/rsp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
