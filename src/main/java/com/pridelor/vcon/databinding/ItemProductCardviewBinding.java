/*
 * Binds the item_product_cardview layout, whose root is a LinearLayout, to four typed child views:
 * a thumbnail image and three text views. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the children in field order and builds the instance only when all four are
 * present; otherwise it throws, naming the first ID it could not find.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemProductCardviewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView labelUsd;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView productFullPrice;

  private ItemProductCardviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView labelUsd, @NonNull TextView prodName,
      @NonNull TextView productFullPrice) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.labelUsd = labelUsd;
    this.prodName = prodName;
    this.productFullPrice = productFullPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and attaching happens
   * afterwards through addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ItemProductCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.labelUsd;
      TextView labelUsd = ViewBindings.findChildViewById(rootView, id);
      if (labelUsd == null) {
        break missingId;
      }

      // Only this lookup uses net.qnet.vcon.R; the other three use the imported com.pridelor.vcon.R.
      id = net.qnet.vcon.R.id.prodName;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.productFullPrice;
      TextView productFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (productFullPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so any other root type fails here even
      // after all four lookups have succeeded.
      return new ItemProductCardviewBinding((LinearLayout) rootView, imgThumbnail, labelUsd,
          prodName, productFullPrice);
    }
    // id holds the ID whose lookup failed. For example, it is prodName's ID when imgThumbnail and
    // labelUsd were found but prodName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
