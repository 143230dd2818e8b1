/*
 * Binds the views of the navigation header layout: a user icon and two text views under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * checks the three children in order before constructing the binding. A missing child ends binding
 * with a NullPointerException that names its id.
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

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView irIdUser;

  @NonNull
  public final TextView nameUser;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icUser,
      @NonNull TextView irIdUser, @NonNull TextView nameUser) {
    this.rootView = rootView;
    this.icUser = icUser;
    this.irIdUser = irIdUser;
    this.nameUser = nameUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params and the returned view is the
    // header root; attaching follows only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first to return null decides the reported id; with
      // icUser and nameUser both missing, icUser is named.
      id = R.id.icUser;
      ImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.irIdUser;
      TextView irIdUser = ViewBindings.findChildViewById(rootView, id);
      if (irIdUser == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found; otherwise the
      // missing-view error comes first.
      return new NavigationHeaderBinding((ConstraintLayout) rootView, icUser, irIdUser, nameUser);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
