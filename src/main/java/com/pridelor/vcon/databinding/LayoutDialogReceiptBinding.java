/*
 * Wraps the layout_dialog_receipt resource in an object holding its root ConstraintLayout, the
 * TextViews buttonOkDialogReceipt, textReceiptNote and textView62, and the ImageViews imageView11
 * and imageView12. inflate produces the tree and bind checks each of the five children by id. bind
 * builds the binding only if none is missing and otherwise throws a NullPointerException naming
 * the first gap.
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

public final class LayoutDialogReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOkDialogReceipt;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textReceiptNote;

  @NonNull
  public final TextView textView62;

  /**
   * Private; bind supplies only non-null views, so callers can use the public fields without null
   * checks.
   */
  private LayoutDialogReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOkDialogReceipt, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull TextView textReceiptNote,
      @NonNull TextView textView62) {
    this.rootView = rootView;
    this.buttonOkDialogReceipt = buttonOkDialogReceipt;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.textReceiptNote = textReceiptNote;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, and its layout_* attributes are
    // resolved only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent. When attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out, leaving id on that view. For example, with
    // buttonOkDialogReceipt, imageView11 and imageView12 found but textReceiptNote absent, the
    // exception names R.id.textReceiptNote.
    missingId: {
      id = R.id.buttonOkDialogReceipt;
      TextView buttonOkDialogReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkDialogReceipt == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textReceiptNote;
      TextView textReceiptNote = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptNote == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // Reached only after five successful lookups. The cast throws ClassCastException unless the
      // root element is a ConstraintLayout.
      return new LayoutDialogReceiptBinding((ConstraintLayout) rootView, buttonOkDialogReceipt,
          imageView11, imageView12, textReceiptNote, textView62);
    }
    // getResourceName gives the package:type/name string of the missing id, used as the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
