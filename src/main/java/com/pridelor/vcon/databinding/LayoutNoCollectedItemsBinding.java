/*
 * Binds the "no collected items" layout. inflate or an existing tree feeds bind, which requires an
 * image view and a text view under the root. Both are stored with the root, and a missing one
 * aborts with an exception naming its id.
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

public final class LayoutNoCollectedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView textView7;

  /**
   * Private; bind is the only caller, so both views are known to be non-null.
   */
  private LayoutNoCollectedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView39, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView39 = imageView39;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCollectedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCollectedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not parent, comes back for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_collected_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCollectedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names imageView39.
      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNoCollectedItemsBinding((ConstraintLayout) rootView, imageView39, textView7);
    }
    // Builds the message from the id's resource name; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
