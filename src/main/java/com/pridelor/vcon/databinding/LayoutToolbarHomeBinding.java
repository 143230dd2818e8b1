/*
 * Gives typed access to the views of the home toolbar layout. The inflate overloads build the
 * layout from R.layout.layout_toolbar_home and pass its root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so every public field of a returned binding is non-null. If a child is absent, bind throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and through the layoutHomeToolbar field.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardIconNotification;

  @NonNull
  public final ConstraintLayout cardIconSearch;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView iconCloseSearchHome;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconSearchHome;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textNotificationCount;

  @NonNull
  public final EditText textSearchValueHome;

  @NonNull
  public final TextView textToolbarHome;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private LayoutToolbarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardIconNotification, @NonNull ConstraintLayout cardIconSearch,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView iconCloseSearchHome,
      @NonNull ImageView iconNotification, @NonNull ImageView iconSearch,
      @NonNull ImageView iconSearchHome, @NonNull ConstraintLayout layoutHomeToolbar,
      @NonNull TextView textNotificationCount, @NonNull EditText textSearchValueHome,
      @NonNull TextView textToolbarHome) {
    this.rootView = rootView;
    this.cardIconNotification = cardIconNotification;
    this.cardIconSearch = cardIconSearch;
    this.constraintLayout2 = constraintLayout2;
    this.iconCloseSearchHome = iconCloseSearchHome;
    this.iconNotification = iconNotification;
    this.iconSearch = iconSearch;
    this.iconSearchHome = iconSearchHome;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textNotificationCount = textNotificationCount;
    this.textSearchValueHome = textSearchValueHome;
    this.textToolbarHome = textToolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which a caller that inflated without attaching must add
    // to a screen or container itself.
    return rootView;
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done separately so that the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_toolbar_home, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the id still held in id when a lookup returns null is the
      // one reported. For example, if both cardIconNotification and iconSearch are missing, the
      // error names cardIconNotification.
      id = net.qnet.vcon.R.id.cardIconNotification;
      ConstraintLayout cardIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardIconNotification == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardIconSearch;
      ConstraintLayout cardIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardIconSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconCloseSearchHome;
      ImageView iconCloseSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseSearchHome == null) {
        break missingId;
      }

      id = R.id.iconNotification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearchHome;
      ImageView iconSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchHome == null) {
        break missingId;
      }

      // The toolbar field is the root itself, so it needs no lookup and cannot be missing. A root
      // of another class throws ClassCastException here, but only if the seven lookups above all
      // succeeded; otherwise the missing id is reported first.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.textNotificationCount;
      TextView textNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationCount == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSearchValueHome;
      // The lookup is generic, so the cast to EditText happens at this assignment; a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      EditText textSearchValueHome = ViewBindings.findChildViewById(rootView, id);
      if (textSearchValueHome == null) {
        break missingId;
      }

      id = R.id.textToolbarHome;
      TextView textToolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarHome == null) {
        break missingId;
      }

      return new LayoutToolbarHomeBinding((ConstraintLayout) rootView, cardIconNotification,
          cardIconSearch, constraintLayout2, iconCloseSearchHome, iconNotification, iconSearch,
          iconSearchHome, layoutHomeToolbar, textNotificationCount, textSearchValueHome,
          textToolbarHome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
