/*
 * Maps the fragment_shop_now_gridview layout onto typed fields, three of which are nested bindings
 * for included layouts. inflate loads the layout and calls bind, which resolves each child by id
 * in field order. For an included layout, bind finds the include's root view and passes it
 * straight to that layout's own bind before looking up the next id here. The first missing id
 * stops the search with a NullPointerException naming it, so a returned binding has every field
 * set.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentShopNowGridviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridViewContainer;

  /**
   * A nested binding rather than a plain view, so its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final LayoutEmptyProductBinding layoutEmptySearchFilter;

  @NonNull
  public final LayoutFilterBinding layoutFilter;

  @NonNull
  public final LayoutFlashSaleTabBinding layoutFlashSalesTab;

  @NonNull
  public final ProgressBar progressBarLoadingProducts;

  @NonNull
  public final TextView textFirstPurchaseNote;

  private FragmentShopNowGridviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridViewContainer,
      @NonNull LayoutEmptyProductBinding layoutEmptySearchFilter,
      @NonNull LayoutFilterBinding layoutFilter,
      @NonNull LayoutFlashSaleTabBinding layoutFlashSalesTab,
      @NonNull ProgressBar progressBarLoadingProducts, @NonNull TextView textFirstPurchaseNote) {
    this.rootView = rootView;
    this.gridViewContainer = gridViewContainer;
    this.layoutEmptySearchFilter = layoutEmptySearchFilter;
    this.layoutFilter = layoutFilter;
    this.layoutFlashSalesTab = layoutFlashSalesTab;
    this.progressBarLoadingProducts = progressBarLoadingProducts;
    this.textFirstPurchaseNote = textFirstPurchaseNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNowGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNowGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, so the
    // layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_shop_now_gridview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNowGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block lands on the exception, and id at that point is the id whose lookup
    // failed.
    missingId: {
      id = R.id.gridViewContainer;
      GridView gridViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutEmptySearchFilter;
      View layoutEmptySearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchFilter == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids here are looked up. Any exception it
      // raises therefore comes ahead of the checks for the progress bar and the note text.
      LayoutEmptyProductBinding binding_layoutEmptySearchFilter = LayoutEmptyProductBinding.bind(layoutEmptySearchFilter);

      id = R.id.layoutFilter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }
      LayoutFilterBinding binding_layoutFilter = LayoutFilterBinding.bind(layoutFilter);

      id = R.id.layoutFlashSalesTab;
      View layoutFlashSalesTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSalesTab == null) {
        break missingId;
      }
      LayoutFlashSaleTabBinding binding_layoutFlashSalesTab = LayoutFlashSaleTabBinding.bind(layoutFlashSalesTab);

      id = R.id.progressBarLoadingProducts;
      ProgressBar progressBarLoadingProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingProducts == null) {
        break missingId;
      }

      id = R.id.textFirstPurchaseNote;
      TextView textFirstPurchaseNote = ViewBindings.findChildViewById(rootView, id);
      if (textFirstPurchaseNote == null) {
        break missingId;
      }

      // The three nested bindings are stored in place of the raw include views. The cast requires
      // the root to be a ConstraintLayout.
      return new FragmentShopNowGridviewBinding((ConstraintLayout) rootView, gridViewContainer,
          binding_layoutEmptySearchFilter, binding_layoutFilter, binding_layoutFlashSalesTab,
          progressBarLoadingProducts, textFirstPurchaseNote);
    }
    // Converts the int id into its package:id/name form. For example, the name ends in
    // id/progressBarLoadingProducts when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
