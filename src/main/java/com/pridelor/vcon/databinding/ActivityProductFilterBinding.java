/*
 * Binds the product filter layout, whose root is a CoordinatorLayout, to typed fields. It exposes
 * three MultiSlider widgets, many TextViews, a Switch, an ImageView and four included divider
 * layouts that each get their own binding. inflate produces the view tree and passes it to bind.
 * bind looks up twenty-four children one at a time in a fixed order and builds the instance only
 * after all are found. The first id that cannot be found ends the lookup and is reported in a
 * NullPointerException.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

import io.apptik.widget.MultiSlider;

public final class ActivityProductFilterBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the sibling bindings, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonBrands;

  /**
   * A MultiSlider from the io.apptik widget library; bind finds it by id like any framework view.
   */
  @NonNull
  public final MultiSlider bvSlider;

  /**
   * Each of the four divider fields is a separate DividerBinding over a different included view,
   * even though all four share one binding type.
   */
  @NonNull
  public final DividerBinding divider1;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final DividerBinding divider3;

  @NonNull
  public final DividerBinding divider4;

  @NonNull
  public final TextView labelBrand;

  @NonNull
  public final TextView labelBv;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelPromo;

  @NonNull
  public final TextView labelRsp;

  @NonNull
  public final MultiSlider priceSlider;

  @NonNull
  public final Switch promoSwitch;

  @NonNull
  public final MultiSlider rspSlider;

  @NonNull
  public final TextView subLabelBv;

  @NonNull
  public final TextView subLabelPrice;

  @NonNull
  public final TextView subLabelRsp;

  @NonNull
  public final TextView textBrands;

  @NonNull
  public final TextView textBvMax;

  @NonNull
  public final TextView textBvMin;

  @NonNull
  public final TextView textPriceMax;

  @NonNull
  public final TextView textPriceMin;

  @NonNull
  public final TextView textRspMax;

  @NonNull
  public final TextView textRspMin;

  /**
   * Twenty-five parameters, matched by position in bind's constructor call. Most are TextView, so
   * reordering one side without the other compiles and silently assigns views to the wrong fields.
   */
  private ActivityProductFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonBrands, @NonNull MultiSlider bvSlider,
      @NonNull DividerBinding divider1, @NonNull DividerBinding divider2,
      @NonNull DividerBinding divider3, @NonNull DividerBinding divider4,
      @NonNull TextView labelBrand, @NonNull TextView labelBv, @NonNull TextView labelPrice,
      @NonNull TextView labelPromo, @NonNull TextView labelRsp, @NonNull MultiSlider priceSlider,
      @NonNull Switch promoSwitch, @NonNull MultiSlider rspSlider, @NonNull TextView subLabelBv,
      @NonNull TextView subLabelPrice, @NonNull TextView subLabelRsp, @NonNull TextView textBrands,
      @NonNull TextView textBvMax, @NonNull TextView textBvMin, @NonNull TextView textPriceMax,
      @NonNull TextView textPriceMin, @NonNull TextView textRspMax, @NonNull TextView textRspMin) {
    this.rootView = rootView;
    this.buttonBrands = buttonBrands;
    this.bvSlider = bvSlider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.labelBrand = labelBrand;
    this.labelBv = labelBv;
    this.labelPrice = labelPrice;
    this.labelPromo = labelPromo;
    this.labelRsp = labelRsp;
    this.priceSlider = priceSlider;
    this.promoSwitch = promoSwitch;
    this.rspSlider = rspSlider;
    this.subLabelBv = subLabelBv;
    this.subLabelPrice = subLabelPrice;
    this.subLabelRsp = subLabelRsp;
    this.textBrands = textBrands;
    this.textBvMax = textBvMax;
    this.textBvMin = textBvMin;
    this.textPriceMax = textPriceMax;
    this.textPriceMin = textPriceMin;
    this.textRspMax = textRspMax;
    this.textRspMin = textRspMin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached, then attach by hand only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so in a layout lacking both labelBv and textRspMin the
    // exception names labelBv, and textRspMin is never looked up.
    missingId: {
      id = R.id.buttonBrands;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView buttonBrands = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrands == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.bvSlider;
      // The three sliders are checked at different points in the sequence (bvSlider second,
      // priceSlider and rspSlider much later), so which missing slider gets reported depends on
      // this order.
      MultiSlider bvSlider = ViewBindings.findChildViewById(rootView, id);
      if (bvSlider == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Included divider views are fetched as plain View and handed to DividerBinding.bind, and
      // its result is what the field holds.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      DividerBinding binding_divider1 = DividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      DividerBinding binding_divider3 = DividerBinding.bind(divider3);

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }
      // Each divider binding is built as soon as its view is found, so if divider4 is absent,
      // three DividerBinding objects have already been created and are dropped at the break.
      DividerBinding binding_divider4 = DividerBinding.bind(divider4);

      id = R.id.labelBrand;
      TextView labelBrand = ViewBindings.findChildViewById(rootView, id);
      if (labelBrand == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelBv;
      TextView labelBv = ViewBindings.findChildViewById(rootView, id);
      if (labelBv == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelPromo;
      TextView labelPromo = ViewBindings.findChildViewById(rootView, id);
      if (labelPromo == null) {
        break missingId;
      }

      id = R.id.labelRsp;
      TextView labelRsp = ViewBindings.findChildViewById(rootView, id);
      if (labelRsp == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.priceSlider;
      MultiSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.promoSwitch;
      Switch promoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promoSwitch == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rspSlider;
      MultiSlider rspSlider = ViewBindings.findChildViewById(rootView, id);
      if (rspSlider == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.subLabelBv;
      TextView subLabelBv = ViewBindings.findChildViewById(rootView, id);
      if (subLabelBv == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.subLabelPrice;
      TextView subLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (subLabelPrice == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.subLabelRsp;
      TextView subLabelRsp = ViewBindings.findChildViewById(rootView, id);
      if (subLabelRsp == null) {
        break missingId;
      }

      id = R.id.textBrands;
      TextView textBrands = ViewBindings.findChildViewById(rootView, id);
      if (textBrands == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textBvMax;
      TextView textBvMax = ViewBindings.findChildViewById(rootView, id);
      if (textBvMax == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textBvMin;
      TextView textBvMin = ViewBindings.findChildViewById(rootView, id);
      if (textBvMin == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPriceMax;
      TextView textPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMax == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPriceMin;
      TextView textPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMin == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textRspMax;
      TextView textRspMax = ViewBindings.findChildViewById(rootView, id);
      if (textRspMax == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textRspMin;
      TextView textRspMin = ViewBindings.findChildViewById(rootView, id);
      if (textRspMin == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextViews such as
      // textBvMax and textBvMin would still compile but bind the wrong views.
      return new ActivityProductFilterBinding((CoordinatorLayout) rootView, buttonBrands, bvSlider,
          binding_divider1, binding_divider2, binding_divider3, binding_divider4, labelBrand,
          labelBv, labelPrice, labelPromo, labelRsp, priceSlider, promoSwitch, rspSlider, subLabelBv,
          subLabelPrice, subLabelRsp, textBrands, textBvMax, textBvMin, textPriceMax, textPriceMin,
          textRspMax, textRspMin);
    }
    // On a break, id names the failed view; a layout without priceSlider, for example, gives a
    // message ending in id/priceSlider, and every lookup after it has been skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
