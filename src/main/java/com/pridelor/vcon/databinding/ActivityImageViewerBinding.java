/*
 * Binds the activity_image_viewer layout by finding its app bar and its RelativeLayout container
 * inside a RelativeLayout root. The inflate overloads create the layout and hand its root to bind,
 * which throws if either child is absent, so a returned binding holds both.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridelor.vcon.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A descendant container distinct from rootView even though both are RelativeLayouts; it is
   * found by its own id.
   */
  @NonNull
  public final RelativeLayout imageViewerContainer;

  private ActivityImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout imageViewerContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageViewerContainer = imageViewerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToParent is passed as false; adding
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if appBar is missing the exception names appBar and the
    // container is never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageViewerContainer;
      RelativeLayout imageViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerContainer == null) {
        break missingId;
      }

      return new ActivityImageViewerBinding((RelativeLayout) rootView, appBar,
          imageViewerContainer);
    }
    // Only the failure path reaches this; it converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
