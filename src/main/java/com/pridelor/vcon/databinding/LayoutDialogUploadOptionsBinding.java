/*
 * Binds the nine child views of layout_dialog_upload_options to typed fields: two ConstraintLayout
 * children, two CardViews, and several ImageViews and TextViews. inflate builds the tree and sends
 * the root to bind. bind checks each id in a fixed order and builds the holder only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. The holder does
 * not change after bind, and getRoot returns the outer ConstraintLayout.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogUploadOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches only below the root, so this cannot resolve to rootView itself,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout btnOpenCamera;

  @NonNull
  public final ConstraintLayout btnOpenGallery;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView closeUpload;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textGallery;

  /**
   * Private; the only caller is bind, after every lookup succeeds.
   */
  private LayoutDialogUploadOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOpenCamera, @NonNull ConstraintLayout btnOpenGallery,
      @NonNull CardView cardView1, @NonNull CardView closeUpload, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull TextView textCamera, @NonNull TextView textClose,
      @NonNull TextView textGallery) {
    this.rootView = rootView;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.cardView1 = cardView1;
    this.closeUpload = closeUpload;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textCamera = textCamera;
    this.textClose = textClose;
    this.textGallery = textGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUploadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent against which to resolve its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUploadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_upload_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUploadOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after the block, where id still holds the failing id; the
    // only other way out of the block is the return below.
    missingId: {
      id = R.id.btnOpenCamera;
      ConstraintLayout btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ConstraintLayout btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      // Declared as CardView, so a view of another class with this id gives ClassCastException at
      // assignment rather than the missing-view error.
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.closeUpload;
      CardView closeUpload = ViewBindings.findChildViewById(rootView, id);
      if (closeUpload == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      // Checked after both image lookups, so if imageView30 and textCamera are both missing, only
      // imageView30 is named.
      id = R.id.textCamera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textGallery;
      TextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      return new LayoutDialogUploadOptionsBinding((ConstraintLayout) rootView, btnOpenCamera,
          btnOpenGallery, cardView1, closeUpload, imageView29, imageView30, textCamera, textClose,
          textGallery);
    }
    // getResourceName turns the int id into a readable package:type/entry name and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
