/*
 * Holds the views of one inflated dialog layout: the root ConstraintLayout and three TextView
 * children. Both inflate overloads create the tree from R.layout.layout_dialog_coming_soon and
 * pass the root to bind, which finds each child by id and either builds the binding or throws.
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

//출시예정 OK
public final class LayoutDialogComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOkDialogComingSoon;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textView62;

  /**
   * Private, so only bind constructs instances, and only after all three children are found.
   */
  private LayoutDialogComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOkDialogComingSoon, @NonNull TextView textNote,
      @NonNull TextView textView62) {
    this.rootView = rootView;
    this.buttonOkDialogComingSoon = buttonOkDialogComingSoon;
    this.textNote = textNote;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this root rather than parent. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogComingSoonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonOkDialogComingSoon;
      TextView buttonOkDialogComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkDialogComingSoon == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root element must be a ConstraintLayout
      // for the cast to pass.
      return new LayoutDialogComingSoonBinding((ConstraintLayout) rootView,
          buttonOkDialogComingSoon, textNote, textView62);
    }
    // If buttonOkDialogComingSoon is found but textNote is not, id still holds R.id.textNote, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
