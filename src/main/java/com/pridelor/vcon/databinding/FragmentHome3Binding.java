/*
 * Binds the fragment_home_3 layout, a ConstraintLayout root holding a ProgressBar and a WebView,
 * and exposes them as final fields. inflate hands the layout root to bind, which looks up the
 * progress bar first and the web view second, throwing for whichever is missing first.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentHome3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar magentoProgress;

  @NonNull
  public final WebView magentoWebView;

  private FragmentHome3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar magentoProgress, @NonNull WebView magentoWebView) {
    this.rootView = rootView;
    this.magentoProgress = magentoProgress;
    this.magentoWebView = magentoWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw below with id still naming the view that was not found.
    missingId: {
      id = net.qnet.vcon.R.id.magentoProgress;
      ProgressBar magentoProgress = ViewBindings.findChildViewById(rootView, id);
      if (magentoProgress == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.magentoWebView;
      WebView magentoWebView = ViewBindings.findChildViewById(rootView, id);
      if (magentoWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or this line fails.
      return new FragmentHome3Binding((ConstraintLayout) rootView, magentoProgress, magentoWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
