/*
 * Binds the views of the shop toolbar layout: a search card with its icon, a text view and the
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind finds the
 * three children in order and constructs the binding only when all exist. If one is missing, bind
 * throws a NullPointerException naming the first id not found.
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

public final class LayoutToolbarShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardIconSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textView13;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private LayoutToolbarShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardIconSearch, @NonNull ImageView iconSearch,
      @NonNull ConstraintLayout layoutHomeToolbar, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.cardIconSearch = cardIconSearch;
    this.iconSearch = iconSearch;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens on the next line when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarShopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search card is checked first, so when it is missing the error names it even if
      // iconSearch or textView13 is missing too.
      id = net.qnet.vcon.R.id.cardIconSearch;
      ConstraintLayout cardIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardIconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // The root is the toolbar itself and is cast rather than looked up; a root of another class
      // throws ClassCastException here once the two lookups above succeed.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new LayoutToolbarShopBinding((ConstraintLayout) rootView, cardIconSearch, iconSearch,
          layoutHomeToolbar, textView13);
    }
    // getResourceName renders the id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
