/*
 * Wraps a product row whose ConstraintLayout root holds a LinearLayout and three text views.
 * Inflating the item_for_collection_products layout and calling bind on an existing view both end
 * in bind. bind looks up the four children in declared order and throws, naming the first id it
 * cannot find.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemForCollectionProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recyclerValues;

  @NonNull
  public final TextView textProdCode;

  @NonNull
  public final TextView textProdName;

  @NonNull
  public final TextView textQuantity;

  private ItemForCollectionProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recyclerValues, @NonNull TextView textProdCode,
      @NonNull TextView textProdName, @NonNull TextView textQuantity) {
    this.rootView = rootView;
    this.recyclerValues = recyclerValues;
    this.textProdCode = textProdCode;
    this.textProdName = textProdName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForCollectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating detached returns the layout
   * root rather than parent, and that root is what bind needs.
   */
  @NonNull
  public static ItemForCollectionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_collection_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForCollectionProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Breaking out keeps the last tried id in id. For example, a layout without textProdName
    // passes the first two lookups, and the message names textProdName's entry.
    missingId: {
      id = R.id.recyclerValues;
      LinearLayout recyclerValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValues == null) {
        break missingId;
      }

      id = R.id.textProdCode;
      TextView textProdCode = ViewBindings.findChildViewById(rootView, id);
      if (textProdCode == null) {
        break missingId;
      }

      id = R.id.textProdName;
      TextView textProdName = ViewBindings.findChildViewById(rootView, id);
      if (textProdName == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even though all four children were found.
      return new ItemForCollectionProductsBinding((ConstraintLayout) rootView, recyclerValues,
          textProdCode, textProdName, textQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
