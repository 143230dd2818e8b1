/*
 * Holds the views of the layout_dialog_pay_later_saved resource: the root ConstraintLayout, the
 * ImageViews imageView21, imageView24 and paySavedClose, and the TextViews paySavedOk, textView2
 * and textView68. inflate creates the tree and hands its root to bind. bind looks up each child in
 * turn and either builds the binding or throws a NullPointerException for the first absent id.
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

public final class LayoutDialogPayLaterSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView paySavedClose;

  @NonNull
  public final TextView paySavedOk;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView68;

  /**
   * Reachable only through bind, which guarantees each argument was found and is non-null before
   * calling here.
   */
  private LayoutDialogPayLaterSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull ImageView imageView24,
      @NonNull ImageView paySavedClose, @NonNull TextView paySavedOk, @NonNull TextView textView2,
      @NonNull TextView textView68) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.imageView24 = imageView24;
    this.paySavedClose = paySavedClose;
    this.paySavedOk = paySavedOk;
    this.textView2 = textView2;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayLaterSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayLaterSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns this layout's root rather than
    // parent. addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_pay_later_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayLaterSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If imageView21 through paySavedOk
    // exist but textView2 is missing, id ends as R.id.textView2, and that name goes into the
    // exception.
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.paySavedClose;
      ImageView paySavedClose = ViewBindings.findChildViewById(rootView, id);
      if (paySavedClose == null) {
        break missingId;
      }

      id = R.id.paySavedOk;
      TextView paySavedOk = ViewBindings.findChildViewById(rootView, id);
      if (paySavedOk == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root cast throws ClassCastException if the
      // outermost element is not a ConstraintLayout.
      return new LayoutDialogPayLaterSavedBinding((ConstraintLayout) rootView, imageView21,
          imageView24, paySavedClose, paySavedOk, textView2, textView68);
    }
    // Converts the failing numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
