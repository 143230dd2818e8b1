/*
 * Holds typed references to the views of the fragment_login_products layout: a ConstraintLayout
 * root and one Spinner. Callers either inflate the layout through one of the two inflate methods
 * or wrap an already inflated view with bind. Both paths end in bind, which resolves the child by
 * id and builds the immutable holder.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentLoginProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerLoginCategories;

  private FragmentLoginProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerLoginCategories) {
    this.rootView = rootView;
    this.spinnerLoginCategories = spinnerLoginCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching
    // happens on the next lines. If attachToParent is true, parent must be non-null, otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.spinnerLoginCategories;
      Spinner spinnerLoginCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoginCategories == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root view type fails with a
      // ClassCastException.
      return new FragmentLoginProductsBinding((ConstraintLayout) rootView, spinnerLoginCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
