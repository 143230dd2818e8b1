/*
 * Binds the layout_bottom_navigation_2 layout, rooted in a ConstraintLayout, to typed references
 * for five CardView menu items, six icon ImageViews, five label TextViews, a LinearLayout and a
 * notification count TextView. The inflate overloads inflate the tree and end in bind, which can
 * also be called on a root inflated elsewhere. bind looks up all eighteen children by id in a
 * fixed order and constructs the binding only when every one exists. The first missing id halts
 * the search and is reported by name in a NullPointerException, and instances hold nothing but
 * these final references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutBottomNavigation2Binding implements ViewBinding {
  /**
   * Private root given back by getRoot as a ConstraintLayout; bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set only by the constructor from views bind has found, so none
   * is null and each keeps pointing at the view found at bind time.
   */
  @NonNull
  public final CardView cardMenuItem1;

  @NonNull
  public final CardView cardMenuItem2;

  @NonNull
  public final CardView cardMenuItem3;

  @NonNull
  public final CardView cardMenuItem4;

  @NonNull
  public final CardView cardMenuItem5;

  @NonNull
  public final ImageView icMainMenu1;

  @NonNull
  public final ImageView icMainMenu2;

  @NonNull
  public final ImageView icMainMenu3;

  @NonNull
  public final ImageView icMainMenu30;

  @NonNull
  public final ImageView icMainMenu4;

  @NonNull
  public final ImageView icMainMenu5;

  @NonNull
  public final TextView labelMainMenu1;

  @NonNull
  public final TextView labelMainMenu2;

  @NonNull
  public final TextView labelMainMenu30;

  @NonNull
  public final TextView labelMainMenu4;

  @NonNull
  public final TextView labelMainMenu5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView navNotificationCount;

  /**
   * Private and called only from bind; the parameter order matches the argument order in bind's
   * return statement, and a change to either must keep them aligned.
   */
  private LayoutBottomNavigation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMenuItem1, @NonNull CardView cardMenuItem2,
      @NonNull CardView cardMenuItem3, @NonNull CardView cardMenuItem4,
      @NonNull CardView cardMenuItem5, @NonNull ImageView icMainMenu1,
      @NonNull ImageView icMainMenu2, @NonNull ImageView icMainMenu3,
      @NonNull ImageView icMainMenu30, @NonNull ImageView icMainMenu4,
      @NonNull ImageView icMainMenu5, @NonNull TextView labelMainMenu1,
      @NonNull TextView labelMainMenu2, @NonNull TextView labelMainMenu30,
      @NonNull TextView labelMainMenu4, @NonNull TextView labelMainMenu5,
      @NonNull LinearLayout linearLayout5, @NonNull TextView navNotificationCount) {
    this.rootView = rootView;
    this.cardMenuItem1 = cardMenuItem1;
    this.cardMenuItem2 = cardMenuItem2;
    this.cardMenuItem3 = cardMenuItem3;
    this.cardMenuItem4 = cardMenuItem4;
    this.cardMenuItem5 = cardMenuItem5;
    this.icMainMenu1 = icMainMenu1;
    this.icMainMenu2 = icMainMenu2;
    this.icMainMenu3 = icMainMenu3;
    this.icMainMenu30 = icMainMenu30;
    this.icMainMenu4 = icMainMenu4;
    this.icMainMenu5 = icMainMenu5;
    this.labelMainMenu1 = labelMainMenu1;
    this.labelMainMenu2 = labelMainMenu2;
    this.labelMainMenu30 = labelMainMenu30;
    this.labelMainMenu4 = labelMainMenu4;
    this.labelMainMenu5 = labelMainMenu5;
    this.linearLayout5 = linearLayout5;
    this.navNotificationCount = navNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_2, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigation2Binding bind(@NonNull View rootView) {
    // Declared before the labeled block so that a break leaves the failing id in it for the error
    // message.
    int id;
    // Lookups run in a fixed order and stop at the first null: if cardMenuItem1 to cardMenuItem3
    // exist but cardMenuItem4 does not, the error names cardMenuItem4 and the remaining fourteen
    // views are never searched.
    missingId: {
      // Most ids here come from net.qnet.vcon.R; icMainMenu30 and linearLayout5 come from
      // com.pridelor.vcon.R, and each lookup uses the class written on its line.
      id = net.qnet.vcon.R.id.cardMenuItem1;
      // findChildViewById infers the view type from the assignment, so an id whose view is not a
      // CardView throws ClassCastException here instead of reaching the null check.
      CardView cardMenuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuItem1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardMenuItem2;
      CardView cardMenuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuItem2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardMenuItem3;
      CardView cardMenuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuItem3 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardMenuItem4;
      CardView cardMenuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuItem4 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardMenuItem5;
      CardView cardMenuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuItem5 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icMainMenu1;
      ImageView icMainMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icMainMenu2;
      ImageView icMainMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icMainMenu3;
      ImageView icMainMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu3 == null) {
        break missingId;
      }

      id = R.id.icMainMenu30;
      ImageView icMainMenu30 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu30 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icMainMenu4;
      ImageView icMainMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu4 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icMainMenu5;
      ImageView icMainMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu5 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelMainMenu1;
      TextView labelMainMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMenu1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelMainMenu2;
      TextView labelMainMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMenu2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelMainMenu30;
      TextView labelMainMenu30 = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMenu30 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelMainMenu4;
      TextView labelMainMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMenu4 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelMainMenu5;
      TextView labelMainMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMenu5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.navNotificationCount;
      TextView navNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (navNotificationCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayoutBottomNavigation2Binding((ConstraintLayout) rootView, cardMenuItem1,
          cardMenuItem2, cardMenuItem3, cardMenuItem4, cardMenuItem5, icMainMenu1, icMainMenu2,
          icMainMenu3, icMainMenu30, icMainMenu4, icMainMenu5, labelMainMenu1, labelMainMenu2,
          labelMainMenu30, labelMainMenu4, labelMainMenu5, linearLayout5, navNotificationCount);
    }
    // getResourceName maps the id to its package:type/name form and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
