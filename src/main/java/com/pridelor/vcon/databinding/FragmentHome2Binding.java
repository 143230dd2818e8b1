/*
 * Binds the fragment_home_2 layout, whose content is one ImageView plus nine included sections,
 * each exposed as its own nested binding object rather than a raw View. inflate produces the root
 * and passes it to bind. bind walks the ids in declaration order; for each include it first checks
 * that the found View is non-null, then hands it to that section's bind. Any missing id stops the
 * walk and raises an error naming it; otherwise the private constructor stores all ten references
 * in final fields.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  /**
   * Nested bindings, one per included section; each is created in bind from the include's root
   * View, so that section's child views are reached through it.
   */
  @NonNull
  public final LayoutHomeAllCategoriesBinding layoutHomeAllCategories;

  @NonNull
  public final LayoutHomeBannerBinding layoutHomeBanner;

  /**
   * The field name matches the include's id (layoutHomeBrands) while the type is
   * LayoutHomeAllBrandsBinding, and likewise layoutHomeHotDeals is typed
   * LayoutHomeHotdealsBinding, so searching by one name alone finds only one side.
   */
  @NonNull
  public final LayoutHomeAllBrandsBinding layoutHomeBrands;

  @NonNull
  public final LayoutHomeBubbleIconsBinding layoutHomeBubbleIcons;

  @NonNull
  public final LayoutHomeFlashSalesBinding layoutHomeFlashSales;

  @NonNull
  public final LayoutHomeHotdealsBinding layoutHomeHotDeals;

  @NonNull
  public final LayoutHomeNewArrivalsBinding layoutHomeNewArrivals;

  @NonNull
  public final LayoutHomeOnlyAtVconBinding layoutHomeOnlyAtVcon;

  /**
   * The toolbar section is bound last in bind, so a layout missing only this include still runs
   * every other lookup and nested bind before failing.
   */
  @NonNull
  public final LayoutToolbarHomeBinding layoutHomeToolbar;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
      @NonNull LayoutHomeAllCategoriesBinding layoutHomeAllCategories,
      @NonNull LayoutHomeBannerBinding layoutHomeBanner,
      @NonNull LayoutHomeAllBrandsBinding layoutHomeBrands,
      @NonNull LayoutHomeBubbleIconsBinding layoutHomeBubbleIcons,
      @NonNull LayoutHomeFlashSalesBinding layoutHomeFlashSales,
      @NonNull LayoutHomeHotdealsBinding layoutHomeHotDeals,
      @NonNull LayoutHomeNewArrivalsBinding layoutHomeNewArrivals,
      @NonNull LayoutHomeOnlyAtVconBinding layoutHomeOnlyAtVcon,
      @NonNull LayoutToolbarHomeBinding layoutHomeToolbar) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.layoutHomeAllCategories = layoutHomeAllCategories;
    this.layoutHomeBanner = layoutHomeBanner;
    this.layoutHomeBrands = layoutHomeBrands;
    this.layoutHomeBubbleIcons = layoutHomeBubbleIcons;
    this.layoutHomeFlashSales = layoutHomeFlashSales;
    this.layoutHomeHotDeals = layoutHomeHotDeals;
    this.layoutHomeNewArrivals = layoutHomeNewArrivals;
    this.layoutHomeOnlyAtVcon = layoutHomeOnlyAtVcon;
    this.layoutHomeToolbar = layoutHomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks to the throw after this block; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.layoutHomeAllCategories;
      // Include roots are held as View because the nested binding's bind, not this method, decides
      // what the include's root and children must be.
      View layoutHomeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAllCategories == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the next id is looked up, so
      // the sections are bound one by one in this order.
      LayoutHomeAllCategoriesBinding binding_layoutHomeAllCategories = LayoutHomeAllCategoriesBinding.bind(layoutHomeAllCategories);

      id = R.id.layoutHomeBanner;
      View layoutHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBanner == null) {
        break missingId;
      }
      LayoutHomeBannerBinding binding_layoutHomeBanner = LayoutHomeBannerBinding.bind(layoutHomeBanner);

      id = net.qnet.vcon.R.id.layoutHomeBrands;
      View layoutHomeBrands = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBrands == null) {
        break missingId;
      }
      LayoutHomeAllBrandsBinding binding_layoutHomeBrands = LayoutHomeAllBrandsBinding.bind(layoutHomeBrands);

      id = net.qnet.vcon.R.id.layoutHomeBubbleIcons;
      View layoutHomeBubbleIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBubbleIcons == null) {
        break missingId;
      }
      LayoutHomeBubbleIconsBinding binding_layoutHomeBubbleIcons = LayoutHomeBubbleIconsBinding.bind(layoutHomeBubbleIcons);

      id = net.qnet.vcon.R.id.layoutHomeFlashSales;
      View layoutHomeFlashSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeFlashSales == null) {
        break missingId;
      }
      LayoutHomeFlashSalesBinding binding_layoutHomeFlashSales = LayoutHomeFlashSalesBinding.bind(layoutHomeFlashSales);

      id = net.qnet.vcon.R.id.layoutHomeHotDeals;
      View layoutHomeHotDeals = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHotDeals == null) {
        break missingId;
      }
      LayoutHomeHotdealsBinding binding_layoutHomeHotDeals = LayoutHomeHotdealsBinding.bind(layoutHomeHotDeals);

      id = net.qnet.vcon.R.id.layoutHomeNewArrivals;
      View layoutHomeNewArrivals = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeNewArrivals == null) {
        break missingId;
      }
      LayoutHomeNewArrivalsBinding binding_layoutHomeNewArrivals = LayoutHomeNewArrivalsBinding.bind(layoutHomeNewArrivals);

      id = net.qnet.vcon.R.id.layoutHomeOnlyAtVcon;
      View layoutHomeOnlyAtVcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeOnlyAtVcon == null) {
        break missingId;
      }
      LayoutHomeOnlyAtVconBinding binding_layoutHomeOnlyAtVcon = LayoutHomeOnlyAtVconBinding.bind(layoutHomeOnlyAtVcon);

      id = R.id.layoutHomeToolbar;
      View layoutHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeToolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_layoutHomeToolbar = LayoutToolbarHomeBinding.bind(layoutHomeToolbar);

      // Every argument here has a distinct type, so swapping two in this list fails to compile
      // rather than assigning the wrong field.
      return new FragmentHome2Binding((ConstraintLayout) rootView, imageView8,
          binding_layoutHomeAllCategories, binding_layoutHomeBanner, binding_layoutHomeBrands,
          binding_layoutHomeBubbleIcons, binding_layoutHomeFlashSales, binding_layoutHomeHotDeals,
          binding_layoutHomeNewArrivals, binding_layoutHomeOnlyAtVcon, binding_layoutHomeToolbar);
    }
    // If layoutHomeBanner is missing, id was last set to R.id.layoutHomeBanner and getResourceName
    // turns it into the resource's full name for the message; imageView8 and the categories
    // section have already been found and bound by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
