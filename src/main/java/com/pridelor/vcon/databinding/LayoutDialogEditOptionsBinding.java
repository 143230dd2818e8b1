/*
 * Holds the views of one inflated dialog layout: the root ConstraintLayout, two CardView children
 * and three TextView children. The inflate overloads create the tree from
 * R.layout.layout_dialog_edit_options and pass the root to bind. Bind finds each child by id and
 * either builds the binding or throws, naming the first missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogEditOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClose;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView textCancelAuth;

  @NonNull
  public final TextView textChangePicker;

  @NonNull
  public final TextView textClose;

  /**
   * Private, so instances come only from bind, after all five children were found. cardClose and
   * cardView1 share a type, so their argument order matters.
   */
  private LayoutDialogEditOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardClose, @NonNull CardView cardView1, @NonNull TextView textCancelAuth,
      @NonNull TextView textChangePicker, @NonNull TextView textClose) {
    this.rootView = rootView;
    this.cardClose = cardClose;
    this.cardView1 = cardView1;
    this.textCancelAuth = textCancelAuth;
    this.textChangePicker = textChangePicker;
    this.textClose = textClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root. Attaching is done below by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_edit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEditOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardClose;
      // The variable's type picks the generic return type, so a view with this id that is not a
      // CardView throws ClassCastException here.
      CardView cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.textCancelAuth;
      TextView textCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAuth == null) {
        break missingId;
      }

      id = R.id.textChangePicker;
      TextView textChangePicker = ViewBindings.findChildViewById(rootView, id);
      if (textChangePicker == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast requires the root element to be a
      // ConstraintLayout.
      return new LayoutDialogEditOptionsBinding((ConstraintLayout) rootView, cardClose, cardView1,
          textCancelAuth, textChangePicker, textClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
