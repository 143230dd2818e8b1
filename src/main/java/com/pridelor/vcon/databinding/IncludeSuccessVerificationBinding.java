/*
 * Wraps the include_success_verification layout in typed view references. inflate builds the view
 * tree and always ends in bind, which looks up six required children beneath the root and passes
 * them to the private constructor. getRoot returns the FrameLayout root. So any instance holds a
 * non-null reference to every named view; the first missing view stops construction with a
 * NullPointerException naming its resource ID.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Only bind can create an instance, through the private constructor, so every field is assigned
 * once and never changes afterwards.
 */
public final class IncludeSuccessVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icCloseAccept;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final TextView text1234;

  @NonNull
  public final TextView textView70;

  private IncludeSuccessVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icCloseAccept,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull TextView text1234,
      @NonNull TextView textView70) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icCloseAccept = icCloseAccept;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.text1234 = text1234;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSuccessVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSuccessVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while this method decides on attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_success_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSuccessVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. For example, if
    // imageView31 is absent, id still holds R.id.imageView31 at the break, so the later message
    // names that resource and the two remaining lookups never run.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icCloseAccept;
      ImageView icCloseAccept = ViewBindings.findChildViewById(rootView, id);
      if (icCloseAccept == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.text1234;
      TextView text1234 = ViewBindings.findChildViewById(rootView, id);
      if (text1234 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Two ImageViews and two
      // TextViews share types, so swapping them would still compile but bind the wrong views.
      return new IncludeSuccessVerificationBinding((FrameLayout) rootView, constraintLayout,
          icCloseAccept, imageView31, imageView32, text1234, textView70);
    }
    // getResourceName turns the numeric ID left from the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
