/*
 * Holds references to the views of one inflated dialog layout: its root ConstraintLayout and four
 * TextView children. The inflate overloads build the tree from
 * R.layout.layout_dialog_cancel_authorisation and pass its root to bind, which finds each child
 * and creates the binding through the private constructor.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogCancelAuthorisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelNo;

  @NonNull
  public final TextView cancelYes;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView73;

  /**
   * Private, so instances come only from bind, and only after every child was found non-null.
   */
  private LayoutDialogCancelAuthorisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelNo, @NonNull TextView cancelYes, @NonNull TextView textView62,
      @NonNull TextView textView73) {
    this.rootView = rootView;
    this.cancelNo = cancelNo;
    this.cancelYes = cancelYes;
    this.textView62 = textView62;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCancelAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCancelAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, not the parent.
    // Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_cancel_authorisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCancelAuthorisationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancelNo;
      TextView cancelNo = ViewBindings.findChildViewById(rootView, id);
      if (cancelNo == null) {
        break missingId;
      }

      id = R.id.cancelYes;
      TextView cancelYes = ViewBindings.findChildViewById(rootView, id);
      if (cancelYes == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new LayoutDialogCancelAuthorisationBinding((ConstraintLayout) rootView, cancelNo,
          cancelYes, textView62, textView73);
    }
    // If cancelNo and cancelYes are found but textView62 is not, id still holds R.id.textView62
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
