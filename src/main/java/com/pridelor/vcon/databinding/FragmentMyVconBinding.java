/*
 * Exposes the fragment_my_vcon layout as a ConstraintLayout root holding a WebView and an included
 * toolbar. The toolbar is itself wrapped in its own LayoutToolbarMyVconBinding. Inflation and
 * binding follow one path: inflate creates the view tree, then bind resolves the children and
 * builds the nested binding.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentMyVconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView imageWebView;

  /**
   * Typed as the toolbar's own binding rather than as a View, because bind wraps the included
   * layout before storing it.
   */
  @NonNull
  public final LayoutToolbarMyVconBinding layoutMyVconToolbar;

  private FragmentMyVconBinding(@NonNull ConstraintLayout rootView, @NonNull WebView imageWebView,
      @NonNull LayoutToolbarMyVconBinding layoutMyVconToolbar) {
    this.rootView = rootView;
    this.imageWebView = imageWebView;
    this.layoutMyVconToolbar = layoutMyVconToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_vcon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.imageWebView;
      WebView imageWebView = ViewBindings.findChildViewById(rootView, id);
      if (imageWebView == null) {
        break missingId;
      }

      id = R.id.layoutMyVconToolbar;
      // The included layout is first found as a plain View, since only its root is needed to hand
      // to the nested binding's bind.
      View layoutMyVconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyVconToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null root.
      // Any exception thrown inside it propagates out of this method unchanged, since nothing here
      // catches it.
      LayoutToolbarMyVconBinding binding_layoutMyVconToolbar = LayoutToolbarMyVconBinding.bind(layoutMyVconToolbar);

      return new FragmentMyVconBinding((ConstraintLayout) rootView, imageWebView,
          binding_layoutMyVconToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
