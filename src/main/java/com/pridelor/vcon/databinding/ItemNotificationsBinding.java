/*
 * Binds the item_notifications layout: two cards, a delete icon, a thumbnail, five text views and
 * an included divider wrapped in its own DividerBinding. bind checks ten ids in sequence under the
 * root. The include is found as a plain View and then passed to DividerBinding.bind, so include4
 * holds that binding instead of the raw view. Either all eleven references are set or bind throws,
 * naming the first missing id.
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

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Holds the binding built from the view with id include4, not that view itself.
   */
  @NonNull
  public final DividerBinding include4;

  @NonNull
  public final TextView notifBody;

  @NonNull
  public final CardView notifCard;

  @NonNull
  public final TextView notifDate;

  @NonNull
  public final ImageView notifDelete;

  @NonNull
  public final TextView notifDot;

  @NonNull
  public final ImageView notifThumbnail;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notifTitle;

  /**
   * Private; arguments arrive in the order bind resolves them, after every lookup has succeeded.
   */
  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull DividerBinding include4, @NonNull TextView notifBody,
      @NonNull CardView notifCard, @NonNull TextView notifDate, @NonNull ImageView notifDelete,
      @NonNull TextView notifDot, @NonNull ImageView notifThumbnail, @NonNull TextView notifTime,
      @NonNull TextView notifTitle) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.include4 = include4;
    this.notifBody = notifBody;
    this.notifCard = notifCard;
    this.notifDate = notifDate;
    this.notifDelete = notifDelete;
    this.notifDot = notifDot;
    this.notifThumbnail = notifThumbnail;
    this.notifTime = notifTime;
    this.notifTitle = notifTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is not attached here.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups share one exit. If, say, include4 is absent, cardView5 has already succeeded, id
    // equals include4, and notifBody onward is never checked.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.include4;
      // Typed as View because it is only passed on to DividerBinding.bind, so any view class with
      // this id satisfies the lookup.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Runs before notifBody is looked up, so this wrapping happens even when a later child turns
      // out to be missing and bind throws.
      DividerBinding binding_include4 = DividerBinding.bind(include4);

      id = net.qnet.vcon.R.id.notifBody;
      TextView notifBody = ViewBindings.findChildViewById(rootView, id);
      if (notifBody == null) {
        break missingId;
      }

      id = R.id.notifCard;
      CardView notifCard = ViewBindings.findChildViewById(rootView, id);
      if (notifCard == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notifDate;
      TextView notifDate = ViewBindings.findChildViewById(rootView, id);
      if (notifDate == null) {
        break missingId;
      }

      id = R.id.notifDelete;
      ImageView notifDelete = ViewBindings.findChildViewById(rootView, id);
      if (notifDelete == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notifDot;
      TextView notifDot = ViewBindings.findChildViewById(rootView, id);
      if (notifDot == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notifThumbnail;
      ImageView notifThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notifThumbnail == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notifTime;
      TextView notifTime = ViewBindings.findChildViewById(rootView, id);
      if (notifTime == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.notifTitle;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, cardView5,
          binding_include4, notifBody, notifCard, notifDate, notifDelete, notifDot, notifThumbnail,
          notifTime, notifTitle);
    }
    // id still holds the failing lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
