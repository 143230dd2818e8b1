/*
 * Binds the two TextViews of layout_dialog_simple to final fields: inflate builds the tree, and
 * bind looks up both ids and throws a NullPointerException naming the first one that is absent.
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

public final class LayoutDialogSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOkDialogSimple;

  @NonNull
  public final TextView textDialogSimple;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private LayoutDialogSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOkDialogSimple, @NonNull TextView textDialogSimple) {
    this.rootView = rootView;
    this.buttonOkDialogSimple = buttonOkDialogSimple;
    this.textDialogSimple = textDialogSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root even when a parent is
    // given; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // buttonOkDialogSimple is looked up first, so if both ids are missing the message names it,
      // not textDialogSimple.
      id = R.id.buttonOkDialogSimple;
      TextView buttonOkDialogSimple = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkDialogSimple == null) {
        break missingId;
      }

      id = R.id.textDialogSimple;
      TextView textDialogSimple = ViewBindings.findChildViewById(rootView, id);
      if (textDialogSimple == null) {
        break missingId;
      }

      return new LayoutDialogSimpleBinding((ConstraintLayout) rootView, buttonOkDialogSimple,
          textDialogSimple);
    }
    // Reached only via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
