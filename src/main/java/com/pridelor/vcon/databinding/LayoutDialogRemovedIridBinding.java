/*
 * Binds the twelve child views of the layout_dialog_removed_irid layout to typed final fields.
 * inflate builds the tree and always routes it through bind. bind finds each id in turn under the
 * root and builds the holder only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id. The holder does not change after bind, and getRoot gives the
 * ConstraintLayout that a caller shows or attaches.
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

/**
 * The constructor is private, so every instance has passed bind's checks and each public view
 * field is non-null.
 */
public final class LayoutDialogRemovedIridBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of another class makes
   * bind throw ClassCastException at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmRemoved;

  @NonNull
  public final ImageView iconCloseRemoved;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView removedIrId;

  @NonNull
  public final TextView removedMaskName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView95;

  private LayoutDialogRemovedIridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmRemoved, @NonNull ImageView iconCloseRemoved,
      @NonNull ImageView imageView21, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView45, @NonNull TextView removedIrId,
      @NonNull TextView removedMaskName, @NonNull TextView textView2, @NonNull TextView textView65,
      @NonNull TextView textView68, @NonNull TextView textView95) {
    this.rootView = rootView;
    this.confirmRemoved = confirmRemoved;
    this.iconCloseRemoved = iconCloseRemoved;
    this.imageView21 = imageView21;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView45 = imageView45;
    this.removedIrId = removedIrId;
    this.removedMaskName = removedMaskName;
    this.textView2 = textView2;
    this.textView65 = textView65;
    this.textView68 = textView68;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRemovedIridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's XML layout params are dropped;
    // the three-argument form resolves them against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRemovedIridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params, because attachToRoot is false; this keeps the
    // returned view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_dialog_removed_irid, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRemovedIridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block to the throw after it; only the final return
    // leaves normally, once all twelve views are found.
    missingId: {
      // Order decides which id is reported when several are missing: if both iconCloseRemoved and
      // imageView45 are absent, iconCloseRemoved is named.
      id = R.id.confirmRemoved;
      // The result is cast to the declared field type, so a view with this id but another class
      // raises ClassCastException instead of the missing-view error.
      TextView confirmRemoved = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoved == null) {
        break missingId;
      }

      id = R.id.iconCloseRemoved;
      ImageView iconCloseRemoved = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseRemoved == null) {
        break missingId;
      }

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

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.removedIrId;
      TextView removedIrId = ViewBindings.findChildViewById(rootView, id);
      if (removedIrId == null) {
        break missingId;
      }

      id = R.id.removedMaskName;
      TextView removedMaskName = ViewBindings.findChildViewById(rootView, id);
      if (removedMaskName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      return new LayoutDialogRemovedIridBinding((ConstraintLayout) rootView, confirmRemoved,
          iconCloseRemoved, imageView21, imageView24, imageView25, imageView45, removedIrId,
          removedMaskName, textView2, textView65, textView68, textView95);
    }
    // id still holds the last id tried, the one that came back null, so the resource name and
    // message refer to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
