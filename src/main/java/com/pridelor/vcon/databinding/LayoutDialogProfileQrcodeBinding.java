/*
 * Binds the layout_dialog_profile_qrcode resource to an object exposing its root ConstraintLayout,
 * two ImageViews (qrClose1 and qrImage) and the TextView textIrid. Both inflate overloads route
 * through bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first missing one.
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

public final class LayoutDialogProfileQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrClose1;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView textIrid;

  private LayoutDialogProfileQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrClose1, @NonNull ImageView qrImage, @NonNull TextView textIrid) {
    this.rootView = rootView;
    this.qrClose1 = qrClose1;
    this.qrImage = qrImage;
    this.textIrid = textIrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. Attachment, if requested, is done by
    // addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_profile_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProfileQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id on the failed view. If qrClose1 is found but qrImage is
    // not, textIrid is never searched, and the message names R.id.qrImage.
    missingId: {
      id = R.id.qrClose1;
      ImageView qrClose1 = ViewBindings.findChildViewById(rootView, id);
      if (qrClose1 == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.textIrid;
      TextView textIrid = ViewBindings.findChildViewById(rootView, id);
      if (textIrid == null) {
        break missingId;
      }

      // All three views were found by this point. The cast requires a ConstraintLayout as the
      // outermost element of the layout.
      return new LayoutDialogProfileQrcodeBinding((ConstraintLayout) rootView, qrClose1, qrImage,
          textIrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
