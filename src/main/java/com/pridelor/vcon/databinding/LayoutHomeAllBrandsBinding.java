/*
 * Wraps the root view of layout_home_all_brands, typed as a ConstraintLayout, and binds no
 * children, so getRoot returns the view that was given to bind.
 */
package com.pridelor.vcon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_home_all_brands, included by other layouts; the including bindings only bind its root.
 */
public final class LayoutHomeAllBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHomeAllBrandsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAllBrandsBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter named, because the annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type makes this cast throw.
    return new LayoutHomeAllBrandsBinding((ConstraintLayout) rootView);
  }
}
