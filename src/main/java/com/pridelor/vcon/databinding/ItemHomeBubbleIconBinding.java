/*
 * Holds typed references to the card, image and label of the item_home_bubble_icon layout, so
 * callers need not search the view tree themselves. Both inflate overloads end in bind. bind
 * resolves each child once and either returns a fully populated instance or throws, naming the
 * first absent id. The root ConstraintLayout is also exposed as constraintItemBubbleIcon, so that
 * field and the private root point at the same view.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemHomeBubbleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, taken from the cast of the root in bind rather than found by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintItemBubbleIcon;

  @NonNull
  public final ImageView imageBubbleIcon;

  @NonNull
  public final TextView labelBubbleIcon;

  private ItemHomeBubbleIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintItemBubbleIcon,
      @NonNull ImageView imageBubbleIcon, @NonNull TextView labelBubbleIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintItemBubbleIcon = constraintItemBubbleIcon;
    this.imageBubbleIcon = imageBubbleIcon;
    this.labelBubbleIcon = labelBubbleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBubbleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBubbleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_bubble_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBubbleIconBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root itself is cast here, before the image and label lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even when every child exists.
      ConstraintLayout constraintItemBubbleIcon = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.imageBubbleIcon;
      ImageView imageBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBubbleIcon == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelBubbleIcon;
      TextView labelBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelBubbleIcon == null) {
        break missingId;
      }

      return new ItemHomeBubbleIconBinding((ConstraintLayout) rootView, cardView,
          constraintItemBubbleIcon, imageBubbleIcon, labelBubbleIcon);
    }
    // getResourceName turns the failing id into its full package:type/name form, so a missing card
    // is reported by its cardView entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
