/*
 * Wraps the layout_dialog_pay_later_display resource in an object holding its root
 * ConstraintLayout, three ImageViews and three TextViews. Inflation goes through either inflate
 * overload into bind. bind checks the six children in the same order as the constructor's
 * parameters and returns a binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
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

public final class LayoutDialogPayLaterDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView payLaterClose;

  @NonNull
  public final TextView payLaterOk;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeader;

  private LayoutDialogPayLaterDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView33, @NonNull ImageView imageView36,
      @NonNull ImageView payLaterClose, @NonNull TextView payLaterOk, @NonNull TextView textBody,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.payLaterClose = payLaterClose;
    this.payLaterOk = payLaterOk;
    this.textBody = textBody;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayLaterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the inflated root is returned on its own, and the caller must
    // place getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayLaterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. A true flag instead leads to addView
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_pay_later_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayLaterDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id left on the failing lookup. For example, with
    // imageView33 and imageView36 present but payLaterClose absent, the exception names
    // R.id.payLaterClose, and the remaining views are never searched.
    missingId: {
      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.payLaterClose;
      ImageView payLaterClose = ViewBindings.findChildViewById(rootView, id);
      if (payLaterClose == null) {
        break missingId;
      }

      id = R.id.payLaterOk;
      TextView payLaterOk = ViewBindings.findChildViewById(rootView, id);
      if (payLaterOk == null) {
        break missingId;
      }

      id = R.id.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new LayoutDialogPayLaterDisplayBinding((ConstraintLayout) rootView, imageView33,
          imageView36, payLaterClose, payLaterOk, textBody, textHeader);
    }
    // getResourceName yields the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
