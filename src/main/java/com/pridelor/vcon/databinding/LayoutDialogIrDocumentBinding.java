/*
 * Holds the views of one inflated dialog layout: its root ConstraintLayout and two ImageView
 * children. The inflate overloads create the tree from R.layout.layout_dialog_ir_document and pass
 * the root to bind, which finds both children by id and either builds the binding or throws.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogIrDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCloseDoc;

  @NonNull
  public final ImageView imgDoc;

  private LayoutDialogIrDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCloseDoc, @NonNull ImageView imgDoc) {
    this.rootView = rootView;
    this.iconCloseDoc = iconCloseDoc;
    this.imgDoc = imgDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIrDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIrDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root. The addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_ir_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIrDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iconCloseDoc;
      ImageView iconCloseDoc = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseDoc == null) {
        break missingId;
      }

      id = R.id.imgDoc;
      ImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root element must be a ConstraintLayout for
      // the cast to pass.
      return new LayoutDialogIrDocumentBinding((ConstraintLayout) rootView, iconCloseDoc, imgDoc);
    }
    // If iconCloseDoc is found but imgDoc is not, id still holds R.id.imgDoc, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
