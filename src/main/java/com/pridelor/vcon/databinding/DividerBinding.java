package com.pridelor.vcon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for divider, included by other layouts; the including bindings only bind its root.
 */
public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced, so this check fails fast with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DividerBinding(rootView);
  }
}
