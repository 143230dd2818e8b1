/*
 * Binds a layout whose root is a FrameLayout holding one required AutoCompleteTextView. bind finds
 * it by id and stores it with the root, or throws an exception naming the id if it is absent. The
 * inflate overloads build the tree and delegate to bind.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutRfDonationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AutoCompleteTextView so callers can set an adapter and read the entered or chosen
   * text.
   */
  @NonNull
  public final AutoCompleteTextView input;

  private LayoutRfDonationBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRfDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRfDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rf_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRfDonationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure reports this id.
      id = R.id.input;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutRfDonationBinding((FrameLayout) rootView, input);
    }
    // Converts id to its resource name for the message; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
