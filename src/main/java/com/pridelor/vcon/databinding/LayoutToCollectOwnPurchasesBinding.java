/*
 * Holds typed references to the views of the layout_to_collect_own_purchases layout, so callers
 * can reach its two RecyclerViews, their chevrons, labels and the count text without repeated
 * lookups. Either inflate overload inflates the layout and passes the new root to bind. A caller
 * that already has an inflated root can call bind directly. bind searches for each required child
 * in a fixed order and builds the object only when every one is present; otherwise it throws with
 * the name of the first absent id. After construction the object only hands out the views it was
 * given.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutToCollectOwnPurchasesBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind only accepts a root
   * that can be cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a view that bind has already found, so
   * none is null on a built binding.
   */
  @NonNull
  public final ImageView chevronOwnPurchasesInProgress;

  @NonNull
  public final ImageView chevronOwnPurchasesOrders;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView labelInProgress;

  @NonNull
  public final TextView labelOrders;

  @NonNull
  public final ConstraintLayout parent1;

  @NonNull
  public final ConstraintLayout parent2;

  @NonNull
  public final RecyclerView recyclerOwnPurchasesInProgress;

  @NonNull
  public final RecyclerView recyclerOwnPurchasesOrders;

  /**
   * The same object as rootView, reached under the layout's own id; bind takes it from a cast of
   * the root rather than from a child search.
   */
  @NonNull
  public final ConstraintLayout rootOwnPurchases;

  @NonNull
  public final TextView textCountOwnPurchasesOrders;

  @NonNull
  public final TextView textView55;

  /**
   * Private, so bind is the only way to build an instance, and the null checks there are what back
   * the NonNull annotations.
   */
  private LayoutToCollectOwnPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronOwnPurchasesInProgress, @NonNull ImageView chevronOwnPurchasesOrders,
      @NonNull ImageView imageView5, @NonNull TextView labelInProgress,
      @NonNull TextView labelOrders, @NonNull ConstraintLayout parent1,
      @NonNull ConstraintLayout parent2, @NonNull RecyclerView recyclerOwnPurchasesInProgress,
      @NonNull RecyclerView recyclerOwnPurchasesOrders,
      @NonNull ConstraintLayout rootOwnPurchases, @NonNull TextView textCountOwnPurchasesOrders,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.chevronOwnPurchasesInProgress = chevronOwnPurchasesInProgress;
    this.chevronOwnPurchasesOrders = chevronOwnPurchasesOrders;
    this.imageView5 = imageView5;
    this.labelInProgress = labelInProgress;
    this.labelOrders = labelOrders;
    this.parent1 = parent1;
    this.parent2 = parent2;
    this.recyclerOwnPurchasesInProgress = recyclerOwnPurchasesInProgress;
    this.recyclerOwnPurchasesOrders = recyclerOwnPurchasesOrders;
    this.rootOwnPurchases = rootOwnPurchases;
    this.textCountOwnPurchasesOrders = textCountOwnPurchasesOrders;
    this.textView55 = textView55;
  }

  /**
   * Returns the root exactly as passed to bind, for use as a content view or for adding to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static LayoutToCollectOwnPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToCollectOwnPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // false so the call returns the layout root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.layout_to_collect_own_purchases, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding, or throws NullPointerException if a required child is
   * absent. A root that is not a ConstraintLayout fails the cast with ClassCastException instead.
   */
  @NonNull
  public static LayoutToCollectOwnPurchasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // For example, if both chevrons and imageView5 are found but labelInProgress is not, the
    // fourth check breaks, the views found so far are dropped and the seven later lookups never
    // run.
    missingId: {
      id = net.qnet.vcon.R.id.chevronOwnPurchasesInProgress;
      ImageView chevronOwnPurchasesInProgress = ViewBindings.findChildViewById(rootView, id);
      if (chevronOwnPurchasesInProgress == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.chevronOwnPurchasesOrders;
      ImageView chevronOwnPurchasesOrders = ViewBindings.findChildViewById(rootView, id);
      if (chevronOwnPurchasesOrders == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelInProgress;
      TextView labelInProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelInProgress == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelOrders;
      TextView labelOrders = ViewBindings.findChildViewById(rootView, id);
      if (labelOrders == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.parent1;
      ConstraintLayout parent1 = ViewBindings.findChildViewById(rootView, id);
      if (parent1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.parent2;
      ConstraintLayout parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerOwnPurchasesInProgress;
      RecyclerView recyclerOwnPurchasesInProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOwnPurchasesInProgress == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerOwnPurchasesOrders;
      RecyclerView recyclerOwnPurchasesOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOwnPurchasesOrders == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the given view and skips the view itself, so
      // the root's own id is handled by this cast instead of a lookup.
      ConstraintLayout rootOwnPurchases = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.textCountOwnPurchasesOrders;
      TextView textCountOwnPurchasesOrders = ViewBindings.findChildViewById(rootView, id);
      if (textCountOwnPurchasesOrders == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded. The root is passed twice, once as
      // rootView and once as rootOwnPurchases.
      return new LayoutToCollectOwnPurchasesBinding((ConstraintLayout) rootView,
          chevronOwnPurchasesInProgress, chevronOwnPurchasesOrders, imageView5, labelInProgress,
          labelOrders, parent1, parent2, recyclerOwnPurchasesInProgress, recyclerOwnPurchasesOrders,
          rootOwnPurchases, textCountOwnPurchasesOrders, textView55);
    }
    // getResourceName turns the stored integer id into its readable package:type/entry name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path and no partial binding exists; the missing name is appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
