/*
 * Binds the layout_bottom_authorized_ir_info layout, rooted in a LinearLayout, to references for a
 * ConstraintLayout button area, an icon and two text views. The inflate overloads inflate the
 * layout and pass the root to bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutBottomAuthorizedIrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnViewIRDoc;

  @NonNull
  public final ImageView iconNote;

  @NonNull
  public final TextView textNoDocumentUploaded;

  @NonNull
  public final TextView textViewIrDoc;

  private LayoutBottomAuthorizedIrInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnViewIRDoc, @NonNull ImageView iconNote,
      @NonNull TextView textNoDocumentUploaded, @NonNull TextView textViewIrDoc) {
    this.rootView = rootView;
    this.btnViewIRDoc = btnViewIRDoc;
    this.iconNote = iconNote;
    this.textNoDocumentUploaded = textNoDocumentUploaded;
    this.textViewIrDoc = textViewIrDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomAuthorizedIrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAuthorizedIrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; attaching, when
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_authorized_ir_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomAuthorizedIrInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view in this order is reported; for example, btnViewIRDoc present and
    // iconNote absent gives an error naming iconNote.
    missingId: {
      id = R.id.btnViewIRDoc;
      ConstraintLayout btnViewIRDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnViewIRDoc == null) {
        break missingId;
      }

      id = R.id.iconNote;
      ImageView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
        break missingId;
      }

      // This id alone is taken from net.qnet.vcon.R; the other three come from
      // com.pridelor.vcon.R.
      id = net.qnet.vcon.R.id.textNoDocumentUploaded;
      TextView textNoDocumentUploaded = ViewBindings.findChildViewById(rootView, id);
      if (textNoDocumentUploaded == null) {
        break missingId;
      }

      id = R.id.textViewIrDoc;
      TextView textViewIrDoc = ViewBindings.findChildViewById(rootView, id);
      if (textViewIrDoc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutBottomAuthorizedIrInfoBinding((LinearLayout) rootView, btnViewIRDoc, iconNote,
          textNoDocumentUploaded, textViewIrDoc);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
