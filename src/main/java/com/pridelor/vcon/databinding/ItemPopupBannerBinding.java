/*
 * Wraps the single-image item_popup_banner layout. inflate builds it, and bind checks for
 * popupBannerImage, returning a binding or throwing with that id's resource name.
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

public final class ItemPopupBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupBannerImage;

  /**
   * Private; only bind creates instances, once the image has been found.
   */
  private ItemPopupBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupBannerImage) {
    this.rootView = rootView;
    this.popupBannerImage = popupBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is not attached here.
    View root = inflater.inflate(R.layout.item_popup_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBannerBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    // With one lookup, the error path can only ever name popupBannerImage.
    missingId: {
      id = R.id.popupBannerImage;
      ImageView popupBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerImage == null) {
        break missingId;
      }

      // Casts the root only after the image is found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemPopupBannerBinding((ConstraintLayout) rootView, popupBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
