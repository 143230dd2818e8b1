/*
 * Binds the six child views of layout_dialog_upload_document, three ImageViews and three
 * TextViews, to typed final fields. inflate creates the tree and passes its root to bind, which
 * checks each id in order and only then builds the holder. The first id not found is named in a
 * NullPointerException. getRoot returns the top ConstraintLayout for the caller to show or attach.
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

public final class LayoutDialogUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView uploadCancel;

  @NonNull
  public final ImageView uploadClose;

  @NonNull
  public final TextView uploadOk;

  /**
   * Takes views already checked by bind, its only caller, and stores them unchanged.
   */
  private LayoutDialogUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull ImageView imageView24, @NonNull TextView textView2,
      @NonNull TextView uploadCancel, @NonNull ImageView uploadClose, @NonNull TextView uploadOk) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.imageView24 = imageView24;
    this.textView2 = textView2;
    this.uploadCancel = uploadCancel;
    this.uploadClose = uploadClose;
    this.uploadOk = uploadOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the value passed to bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUploadDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here to the throw, with id left at the failing id; if uploadClose and
    // uploadOk are both absent, uploadClose is reported because it is checked earlier.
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.uploadCancel;
      TextView uploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancel == null) {
        break missingId;
      }

      id = R.id.uploadClose;
      // uploadClose is declared ImageView, so a layout that gives this id to a view of another
      // class throws ClassCastException on assignment.
      ImageView uploadClose = ViewBindings.findChildViewById(rootView, id);
      if (uploadClose == null) {
        break missingId;
      }

      id = R.id.uploadOk;
      TextView uploadOk = ViewBindings.findChildViewById(rootView, id);
      if (uploadOk == null) {
        break missingId;
      }

      return new LayoutDialogUploadDocumentBinding((ConstraintLayout) rootView, imageView21,
          imageView24, textView2, uploadCancel, uploadClose, uploadOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
