/*
 * Binds the views of the profile toolbar layout: notification and QR-code cards with their icons,
 * a notification count, a text view and the ConstraintLayout root. The inflate overloads build the
 * layout and feed its root to bind. bind resolves the six children in a fixed order and builds the
 * binding only when none is missing. The first missing child stops binding with a
 * NullPointerException that names its id, so a returned binding always has every field set.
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

public final class LayoutToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardIconNotification;

  @NonNull
  public final ConstraintLayout cardIconQrCode;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconQrCode;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so bind is the only caller and every argument it receives has already passed a null
   * check.
   */
  private LayoutToolbarProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardIconNotification, @NonNull ConstraintLayout cardIconQrCode,
      @NonNull ImageView iconNotification, @NonNull ImageView iconQrCode,
      @NonNull ConstraintLayout layoutHomeToolbar, @NonNull TextView notificationCount,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.cardIconNotification = cardIconNotification;
    this.cardIconQrCode = cardIconQrCode;
    this.iconNotification = iconNotification;
    this.iconQrCode = iconQrCode;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.notificationCount = notificationCount;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as layoutHomeToolbar, since bind stores the root under both names.
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; prefer the three-argument form
    // when the destination is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound;
    // attaching happens on the next line only when requested, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so when a view is missing the id left behind is
      // that view's. For example, a layout lacking iconQrCode fails after the two card lookups and
      // names iconQrCode.
      id = net.qnet.vcon.R.id.cardIconNotification;
      ConstraintLayout cardIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardIconNotification == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardIconQrCode;
      ConstraintLayout cardIconQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cardIconQrCode == null) {
        break missingId;
      }

      id = R.id.iconNotification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.iconQrCode;
      ImageView iconQrCode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrCode == null) {
        break missingId;
      }

      // No lookup is needed because the root is the toolbar; a root of another class throws
      // ClassCastException here, after the four lookups above.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      // The generic lookup casts on assignment, so a non-TextView under this id fails with
      // ClassCastException instead of the missing-view error.
      id = net.qnet.vcon.R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutToolbarProfileBinding((ConstraintLayout) rootView, cardIconNotification,
          cardIconQrCode, iconNotification, iconQrCode, layoutHomeToolbar, notificationCount,
          textView14);
    }
    // Reached only by a break; getResourceName renders the id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
