/*
 * Wraps the root view of layout_flash_sale_tab as a ConstraintLayout and binds no child views, so
 * getRoot returns exactly the view passed to bind.
 */
package com.pridelor.vcon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_flash_sale_tab, included by other layouts; the including bindings only bind its root.
 */
public final class LayoutFlashSaleTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFlashSaleTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashSaleTabBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, so a null from Java callers is caught and named
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutFlashSaleTabBinding((ConstraintLayout) rootView);
  }
}
