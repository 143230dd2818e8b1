/*
 * Binds the item_order_no_to_authorise layout, exposing an image and a text view. inflate builds
 * the tree and bind resolves both children, throwing with the resource name of whichever is
 * missing first.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemOrderNoToAuthoriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView selIROrderNo;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ItemOrderNoToAuthoriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView28, @NonNull TextView selIROrderNo) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.selIROrderNo = selIROrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoToAuthoriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoToAuthoriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is handled by the branch below.
    View root = inflater.inflate(R.layout.item_order_no_to_authorise, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoToAuthoriseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The image is checked first, so if both children are absent the error names imageView28.
    missingId: {
      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.selIROrderNo;
      TextView selIROrderNo = ViewBindings.findChildViewById(rootView, id);
      if (selIROrderNo == null) {
        break missingId;
      }

      // The root is cast only after both lookups; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemOrderNoToAuthoriseBinding((ConstraintLayout) rootView, imageView28,
          selIROrderNo);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
