/*
 * Wraps an order-detail item whose root is a ConstraintLayout, giving typed access to thirteen
 * child views plus the root itself. The inflate methods build the item_for_collection_order_detail
 * layout and pass its root to bind, and bind can also be called directly on an existing view. bind
 * resolves the children in a fixed order and throws at the first missing one. The root is stored
 * twice, as rootView and as forCollectionRoot, and both refer to the same object.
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

public final class ItemForCollectionOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout forCollectionParent;

  /**
   * Always the same view as rootView, because bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout forCollectionRoot;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout recyclerCollectionProducts;

  @NonNull
  public final LinearLayout recyclerLabel;

  @NonNull
  public final TextView textCncNo;

  @NonNull
  public final TextView textIrId;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textReceiptNo;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final LinearLayout viewToShowHide;

  /**
   * Private. The argument order must match the single call in bind, where forCollectionRoot
   * receives the same root as rootView.
   */
  private ItemForCollectionOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout forCollectionParent, @NonNull ConstraintLayout forCollectionRoot,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout recyclerCollectionProducts, @NonNull LinearLayout recyclerLabel,
      @NonNull TextView textCncNo, @NonNull TextView textIrId, @NonNull TextView textOrderNo,
      @NonNull TextView textReceiptNo, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull LinearLayout viewToShowHide) {
    this.rootView = rootView;
    this.forCollectionParent = forCollectionParent;
    this.forCollectionRoot = forCollectionRoot;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.recyclerCollectionProducts = recyclerCollectionProducts;
    this.recyclerLabel = recyclerLabel;
    this.textCncNo = textCncNo;
    this.textIrId = textIrId;
    this.textOrderNo = textOrderNo;
    this.textReceiptNo = textReceiptNo;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.viewToShowHide = viewToShowHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForCollectionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   * Inflating with attachToRoot false makes LayoutInflater return the layout root itself, while
   * parent still supplies layout params.
   */
  @NonNull
  public static ItemForCollectionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_collection_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForCollectionOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id holding the id just tried. The block ends in a return, so
    // the throw below runs only after a miss.
    missingId: {
      id = R.id.forCollectionParent;
      LinearLayout forCollectionParent = ViewBindings.findChildViewById(rootView, id);
      if (forCollectionParent == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, since findChildViewById searches only
      // below rootView. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, after forCollectionParent has already resolved.
      ConstraintLayout forCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // This id comes from net.qnet.vcon.R, like the text*No and textIrId ids below. The rest come
      // from the com.pridelor.vcon.R import.
      id = net.qnet.vcon.R.id.recyclerCollectionProducts;
      LinearLayout recyclerCollectionProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionProducts == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      LinearLayout recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textCncNo;
      TextView textCncNo = ViewBindings.findChildViewById(rootView, id);
      if (textCncNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textIrId;
      TextView textIrId = ViewBindings.findChildViewById(rootView, id);
      if (textIrId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderNo;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textReceiptNo;
      TextView textReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptNo == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.viewToShowHide;
      LinearLayout viewToShowHide = ViewBindings.findChildViewById(rootView, id);
      if (viewToShowHide == null) {
        break missingId;
      }

      // The first and third arguments are the same root view, and all thirteen children have been
      // found by this point.
      return new ItemForCollectionOrderDetailBinding((ConstraintLayout) rootView, forCollectionParent,
          forCollectionRoot, linearLayout8, linearLayout9, recyclerCollectionProducts, recyclerLabel,
          textCncNo, textIrId, textOrderNo, textReceiptNo, textView83, textView84, textView85,
          viewToShowHide);
    }
    // For example, if textView84 is the first miss, id still holds its value and the message names
    // its id/textView84 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
