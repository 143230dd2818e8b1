/*
 * Ties the views of the layout_dialog_remove_authorized_person layout to typed final fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up all thirteen child ids in a fixed order and builds
 * the holder only if every one is found. The first id that is not found ends the lookups and is
 * named in a NullPointerException, so a returned holder has no null field.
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

public final class LayoutDialogRemoveAuthorizedPersonBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout with a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, never null once built, because bind throws instead of
   * constructing whenever a lookup comes back null.
   */
  @NonNull
  public final TextView cancelRemove;

  @NonNull
  public final TextView confirmRemove;

  @NonNull
  public final ImageView iconCloseRemove;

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

  private LayoutDialogRemoveAuthorizedPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelRemove, @NonNull TextView confirmRemove,
      @NonNull ImageView iconCloseRemove, @NonNull ImageView imageView21,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25, @NonNull ImageView imageView45,
      @NonNull TextView removedIrId, @NonNull TextView removedMaskName,
      @NonNull TextView textView2, @NonNull TextView textView65, @NonNull TextView textView68,
      @NonNull TextView textView95) {
    this.rootView = rootView;
    this.cancelRemove = cancelRemove;
    this.confirmRemove = confirmRemove;
    this.iconCloseRemove = iconCloseRemove;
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
  public static LayoutDialogRemoveAuthorizedPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRemoveAuthorizedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent,
    // which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_dialog_remove_authorized_person, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRemoveAuthorizedPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving the labeled block by break skips the return and falls to the throw below, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example, if both removedIrId and textView95 are absent, the message names removedIrId.
      id = R.id.cancelRemove;
      // The result is cast to the declared type, so an id found on a view of another class throws
      // ClassCastException here rather than breaking out.
      TextView cancelRemove = ViewBindings.findChildViewById(rootView, id);
      if (cancelRemove == null) {
        break missingId;
      }

      id = R.id.confirmRemove;
      TextView confirmRemove = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemove == null) {
        break missingId;
      }

      id = R.id.iconCloseRemove;
      ImageView iconCloseRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseRemove == null) {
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

      return new LayoutDialogRemoveAuthorizedPersonBinding((ConstraintLayout) rootView,
          cancelRemove, confirmRemove, iconCloseRemove, imageView21, imageView24, imageView25,
          imageView45, removedIrId, removedMaskName, textView2, textView65, textView68, textView95);
    }
    // getResourceName yields the entry's full package:type/entry name, so the message shows which
    // id is absent; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
