/*
 * Binds the item_brand layout: inflate builds it, bind finds a CardView and an ImageView beneath
 * the ConstraintLayout root, and getRoot returns that root. A missing child ends bind with a
 * NullPointerException naming its ID.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Instances are made only by bind, so both child fields are non-null once constructed.
 */
public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView brandViewCard;

  @NonNull
  public final ImageView brandViewImage;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull CardView brandViewCard,
      @NonNull ImageView brandViewImage) {
    this.rootView = rootView;
    this.brandViewCard = brandViewCard;
    this.brandViewImage = brandViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is decided below. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If brandViewCard is missing, the break happens with id equal to R.id.brandViewCard, and the
    // brandViewImage lookup never runs.
    missingId: {
      id = R.id.brandViewCard;
      CardView brandViewCard = ViewBindings.findChildViewById(rootView, id);
      if (brandViewCard == null) {
        break missingId;
      }

      id = R.id.brandViewImage;
      ImageView brandViewImage = ViewBindings.findChildViewById(rootView, id);
      if (brandViewImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBrandBinding((ConstraintLayout) rootView, brandViewCard, brandViewImage);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
