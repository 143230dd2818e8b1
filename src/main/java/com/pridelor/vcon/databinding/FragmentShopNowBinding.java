/*
 * Maps the fragment_shop_now layout onto typed view fields. Either inflate overload loads the
 * layout and passes its root to bind, which finds each required child by id in a fixed order and
 * constructs the binding only once all eight children are found. The first id that matches no view
 * ends the search with a NullPointerException naming that id, so a returned binding has every
 * field set. getRoot hands back the root ConstraintLayout for the caller to display.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentShopNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerShopNow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinnerShop;

  @NonNull
  public final TextView textEmptyCart;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final CardView toolbarFilterSort;

  @NonNull
  public final CheckBox viewType;

  /**
   * Private so that instances come only from bind, which checks every view for null before calling
   * here.
   */
  private FragmentShopNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerShopNow, @NonNull RelativeLayout relativeLayout,
      @NonNull Spinner spinnerShop, @NonNull TextView textEmptyCart, @NonNull TextView textFilter,
      @NonNull TextView textSort, @NonNull CardView toolbarFilterSort, @NonNull CheckBox viewType) {
    this.rootView = rootView;
    this.recyclerShopNow = recyclerShopNow;
    this.relativeLayout = relativeLayout;
    this.spinnerShop = spinnerShop;
    this.textEmptyCart = textEmptyCart;
    this.textFilter = textFilter;
    this.textSort = textSort;
    this.toolbarFilterSort = toolbarFilterSort;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_shop_now, parent, false);
    // Attaching is done by hand afterwards. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below, while id still holds the last id tried, which is the missing one. For example, if the
    // spinner is absent, the recycler and relative-layout checks pass and the message names the
    // spinner's id.
    missingId: {
      id = net.qnet.vcon.R.id.recyclerShopNow;
      RecyclerView recyclerShopNow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopNow == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.spinnerShop;
      Spinner spinnerShop = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShop == null) {
        break missingId;
      }

      id = R.id.text_empty_cart;
      TextView textEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCart == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textFilter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.toolbarFilterSort;
      CardView toolbarFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilterSort == null) {
        break missingId;
      }

      id = R.id.viewType;
      CheckBox viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root view that is not a
      // ConstraintLayout.
      return new FragmentShopNowBinding((ConstraintLayout) rootView, recyclerShopNow,
          relativeLayout, spinnerShop, textEmptyCart, textFilter, textSort, toolbarFilterSort,
          viewType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
