/*
 * Binds the activity_search layout, whose root ConstraintLayout is also exposed as the coordinator
 * field. inflate creates the tree, and bind checks the child views in order before storing them
 * with the root. The first lookup that finds nothing ends bind with a NullPointerException naming
 * the missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridelor.vcon.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  /**
   * Holds the root view itself rather than a child, so coordinator and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final GridView gridViewContainerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchEmptyContainer;

  @NonNull
  public final TextView textEmptyCart;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull ConstraintLayout coordinator,
      @NonNull GridView gridViewContainerSearch, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchEmptyContainer, @NonNull TextView textEmptyCart) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.coordinator = coordinator;
    this.gridViewContainerSearch = gridViewContainerSearch;
    this.recyclerView = recyclerView;
    this.searchEmptyContainer = searchEmptyContainer;
    this.textEmptyCart = textEmptyCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. Attachment to the parent, if requested,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      // Taken from rootView directly rather than looked up, since findChildViewById searches only
      // beneath rootView. No missing-id check applies here, and a root that is not a
      // ConstraintLayout throws ClassCastException before the later lookups run.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.gridViewContainerSearch;
      GridView gridViewContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (gridViewContainerSearch == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.searchEmptyContainer;
      ConstraintLayout searchEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyContainer == null) {
        break missingId;
      }

      // The resource id is text_empty_cart while the field is textEmptyCart, so a missing view is
      // reported under the resource name text_empty_cart.
      id = R.id.text_empty_cart;
      TextView textEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCart == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, appBarLayout3, coordinator,
          gridViewContainerSearch, recyclerView, searchEmptyContainer, textEmptyCart);
    }
    // For example, if searchEmptyContainer is absent, appBarLayout3, gridViewContainerSearch and
    // recyclerView are found, the next lookup breaks out, and the message names the
    // searchEmptyContainer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
