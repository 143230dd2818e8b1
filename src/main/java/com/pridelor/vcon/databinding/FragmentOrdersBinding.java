/*
 * Binds the fragment_orders layout: a ConstraintLayout root holding a ProgressBar, a second
 * ConstraintLayout and a RecyclerView. Both inflate overloads build the view tree and delegate to
 * bind. bind resolves each child by id in field order and throws on the first one it cannot find,
 * so a binding exists only when all three views do.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerOrders;

  /**
   * Private, and reached only from bind, with the views already confirmed non-null.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar orderProgress, @NonNull ConstraintLayout progressBarContainer,
      @NonNull RecyclerView recyclerOrders) {
    this.rootView = rootView;
    this.orderProgress = orderProgress;
    this.progressBarContainer = progressBarContainer;
    this.recyclerOrders = recyclerOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attachToRoot is false. The addView
    // below does the attaching, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With orderProgress present but progressBarContainer absent, the second check breaks out with
    // id set to progressBarContainer, and recyclerOrders is never looked up.
    missingId: {
      id = R.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((ConstraintLayout) rootView, orderProgress,
          progressBarContainer, recyclerOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
