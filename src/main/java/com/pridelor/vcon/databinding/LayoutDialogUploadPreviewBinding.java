/*
 * Binds the three child views of layout_dialog_upload_preview, two TextViews and one ImageView, to
 * final fields. inflate feeds the new root to bind, which finds each id in order and builds the
 * holder only if all three exist; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutDialogUploadPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmUpload;

  @NonNull
  public final TextView btnReUpload;

  @NonNull
  public final ImageView imgPreview;

  private LayoutDialogUploadPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmUpload, @NonNull TextView btnReUpload,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnConfirmUpload = btnConfirmUpload;
    this.btnReUpload = btnReUpload;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_dialog_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUploadPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here with id holding that id; if btnReUpload and imgPreview are both
    // missing, btnReUpload is reported because it is checked first.
    missingId: {
      id = R.id.btnConfirmUpload;
      TextView btnConfirmUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpload == null) {
        break missingId;
      }

      id = R.id.btnReUpload;
      TextView btnReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnReUpload == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutDialogUploadPreviewBinding((ConstraintLayout) rootView, btnConfirmUpload,
          btnReUpload, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
