/*
 * Holds typed references to the views of the fragment_collected layout so callers avoid repeated
 * id lookups. The two-argument inflate funnels into the three-argument one, which inflates the
 * layout and hands its root to bind. bind looks up each required child in a fixed order and wraps
 * the included empty-state layout in its own binding. It then either builds the holder or throws,
 * naming the first missing id. All fields are final and set once by the private constructor, so
 * only bind creates instances.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentCollectedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the passed
   * view to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllOrders;

  @NonNull
  public final TextView btnMyOwnPurchases;

  @NonNull
  public final TextView btnThirdPartyPurchases;

  /**
   * Nested binding for the included empty-state layout, created by passing the found include root
   * to that class's bind rather than stored as a plain View.
   */
  @NonNull
  public final LayoutNoCollectedItemsBinding layoutEmptyCollected;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NestedScrollView nextedScrollView;

  @NonNull
  public final RecyclerView recyclerCollected;

  @NonNull
  public final TextView textView47;

  private FragmentCollectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllOrders, @NonNull TextView btnMyOwnPurchases,
      @NonNull TextView btnThirdPartyPurchases,
      @NonNull LayoutNoCollectedItemsBinding layoutEmptyCollected,
      @NonNull LinearLayout linearLayout4, @NonNull NestedScrollView nextedScrollView,
      @NonNull RecyclerView recyclerCollected, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.btnAllOrders = btnAllOrders;
    this.btnMyOwnPurchases = btnMyOwnPurchases;
    this.btnThirdPartyPurchases = btnThirdPartyPurchases;
    this.layoutEmptyCollected = layoutEmptyCollected;
    this.linearLayout4 = linearLayout4;
    this.nextedScrollView = nextedScrollView;
    this.recyclerCollected = recyclerCollected;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the layout root itself instead of parent, so bind receives the right view;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_collected, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below; reaching
    // the return means every required view was found.
    missingId: {
      id = net.qnet.vcon.R.id.btnAllOrders;
      TextView btnAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnAllOrders == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnMyOwnPurchases;
      TextView btnMyOwnPurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOwnPurchases == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnThirdPartyPurchases;
      TextView btnThirdPartyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdPartyPurchases == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.layoutEmptyCollected;
      // The include is first found as a plain View, then bound through its own binding class so
      // its inner views are reachable as layoutEmptyCollected's fields.
      View layoutEmptyCollected = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCollected == null) {
        break missingId;
      }
      LayoutNoCollectedItemsBinding binding_layoutEmptyCollected = LayoutNoCollectedItemsBinding.bind(layoutEmptyCollected);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nextedScrollView;
      NestedScrollView nextedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nextedScrollView == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerCollected;
      RecyclerView recyclerCollected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollected == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      return new FragmentCollectedBinding((ConstraintLayout) rootView, btnAllOrders,
          btnMyOwnPurchases, btnThirdPartyPurchases, binding_layoutEmptyCollected, linearLayout4,
          nextedScrollView, recyclerCollected, textView47);
    }
    // id still holds the value set just before the failing lookup: if btnAllOrders is found but
    // btnMyOwnPurchases is not, the message names btnMyOwnPurchases's resource, and lookups after
    // the failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
