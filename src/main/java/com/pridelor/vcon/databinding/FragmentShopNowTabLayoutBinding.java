/*
 * Maps the fragment_shop_now_tab_layout layout onto a nested toolbar binding, a TabLayout and a
 * ViewPager. inflate loads the layout and calls bind, which checks the three children by id in
 * that order and builds the binding only when all are present. The first missing id raises a
 * NullPointerException that names it.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.vcon.R;

public final class FragmentShopNowTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarShopBinding layoutShopToolbar;

  @NonNull
  public final TabLayout tabLayoutShop;

  @NonNull
  public final ViewPager viewPagerTabLayoutShop;

  private FragmentShopNowTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarShopBinding layoutShopToolbar, @NonNull TabLayout tabLayoutShop,
      @NonNull ViewPager viewPagerTabLayoutShop) {
    this.rootView = rootView;
    this.layoutShopToolbar = layoutShopToolbar;
    this.tabLayoutShop = tabLayoutShop;
    this.viewPagerTabLayoutShop = viewPagerTabLayoutShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNowTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNowTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so the view handed
    // to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_shop_now_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNowTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so breaking out lets the message below name the exact missing
    // view.
    missingId: {
      id = R.id.layoutShopToolbar;
      View layoutShopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar right away, before the tab layout and pager are looked up. The
      // returned binding object, not the raw include view, is what the field stores.
      LayoutToolbarShopBinding binding_layoutShopToolbar = LayoutToolbarShopBinding.bind(layoutShopToolbar);

      id = net.qnet.vcon.R.id.tabLayoutShop;
      TabLayout tabLayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutShop == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.viewPagerTabLayoutShop;
      ViewPager viewPagerTabLayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabLayoutShop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentShopNowTabLayoutBinding((ConstraintLayout) rootView,
          binding_layoutShopToolbar, tabLayoutShop, viewPagerTabLayoutShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
