/*
 * Binds the layout_dialog_reject_order resource to an object with its root ConstraintLayout and
 * seven children. These are the TextViews cancelReject, confirmReject, textView2 and textView68,
 * and the ImageViews iconReject, imageView21 and imageView24. Either inflate overload inflates the
 * layout and calls bind. bind finds each child in constructor order and returns the binding only
 * when all seven are present; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class LayoutDialogRejectOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelReject;

  @NonNull
  public final TextView confirmReject;

  @NonNull
  public final ImageView iconReject;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView68;

  /**
   * Only bind calls this, after confirming all seven views exist, so every public field is
   * non-null for as long as the binding lives.
   */
  private LayoutDialogRejectOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelReject, @NonNull TextView confirmReject,
      @NonNull ImageView iconReject, @NonNull ImageView imageView21,
      @NonNull ImageView imageView24, @NonNull TextView textView2, @NonNull TextView textView68) {
    this.rootView = rootView;
    this.cancelReject = cancelReject;
    this.confirmReject = confirmReject;
    this.iconReject = iconReject;
    this.imageView21 = imageView21;
    this.imageView24 = imageView24;
    this.textView2 = textView2;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRejectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for putting
    // getRoot into a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns this layout's root,
    // which bind needs, instead of the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_dialog_reject_order, parent, false);
    // Attaching means calling addView on parent, so attachToParent true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRejectOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id on the failing view, and later views are not searched. If
    // cancelReject and confirmReject exist but iconReject does not, the exception names
    // R.id.iconReject.
    missingId: {
      id = R.id.cancelReject;
      TextView cancelReject = ViewBindings.findChildViewById(rootView, id);
      if (cancelReject == null) {
        break missingId;
      }

      id = R.id.confirmReject;
      TextView confirmReject = ViewBindings.findChildViewById(rootView, id);
      if (confirmReject == null) {
        break missingId;
      }

      id = R.id.iconReject;
      ImageView iconReject = ViewBindings.findChildViewById(rootView, id);
      if (iconReject == null) {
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

      // All seven lookups succeeded. The cast throws ClassCastException if the outermost element
      // of the layout is not a ConstraintLayout.
      return new LayoutDialogRejectOrderBinding((ConstraintLayout) rootView, cancelReject,
          confirmReject, iconReject, imageView21, imageView24, textView2, textView68);
    }
    // Resolves the missing numeric id to its package:type/name form so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
