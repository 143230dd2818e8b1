/*
 * Binds the product details layout: a CheckBox, a TextView, a NestedScrollView container and an
 * included toolbar wrapped in its own binding. Either inflate overload inflates the layout and
 * calls bind. bind finds the four children in order and builds the instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ActivityProductsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addToCart;

  /**
   * Wraps the included toolbar, so the toolbar's inner views are reached through this binding.
   */
  @NonNull
  public final LayoutToolbarProductDetailsBinding layoutProdDetailsToolbar;

  @NonNull
  public final NestedScrollView prodDetailsContainer;

  @NonNull
  public final TextView textAddToCart;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityProductsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addToCart,
      @NonNull LayoutToolbarProductDetailsBinding layoutProdDetailsToolbar,
      @NonNull NestedScrollView prodDetailsContainer, @NonNull TextView textAddToCart) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.layoutProdDetailsToolbar = layoutProdDetailsToolbar;
    this.prodDetailsContainer = prodDetailsContainer;
    this.textAddToCart = textAddToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_products_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.addToCart;
      CheckBox addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.layoutProdDetailsToolbar;
      // The toolbar include is fetched as a plain View and wrapped right away; if it is absent,
      // the break comes before that nested bind runs.
      View layoutProdDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdDetailsToolbar == null) {
        break missingId;
      }
      LayoutToolbarProductDetailsBinding binding_layoutProdDetailsToolbar = LayoutToolbarProductDetailsBinding.bind(layoutProdDetailsToolbar);

      id = R.id.prodDetailsContainer;
      NestedScrollView prodDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsContainer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textAddToCart;
      TextView textAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (textAddToCart == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, the type getRoot
      // returns.
      return new ActivityProductsDetailsBinding((ConstraintLayout) rootView, addToCart,
          binding_layoutProdDetailsToolbar, prodDetailsContainer, textAddToCart);
    }
    // id holds the lookup that failed, for example textAddToCart's id when only that view is
    // absent, and getResourceName turns it into the name reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
