/*
 * Holds typed references to the views of the layout_to_collect_third_party_purchases layout: two
 * RecyclerViews for the acceptable and selectable lists, each with its chevron and label, plus the
 * count text. Either inflate overload inflates the layout and passes the new root to bind. Code
 * that already has an inflated root can call bind directly. bind looks up every required child in
 * a fixed order and calls the private constructor only when all are present; otherwise it throws
 * with the name of the first absent id. The resulting object holds the found views and nothing
 * else.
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

public final class LayoutToCollectThirdPartyPurchasesBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the own-purchases binding there is no second
   * public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a view bind has already found, so none
   * is null on a built binding.
   */
  @NonNull
  public final ImageView chevronThirdPartyPurchasesAcceptable;

  @NonNull
  public final ImageView chevronThirdPartyPurchasesSelectable;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView labelAcceptable;

  @NonNull
  public final TextView labelSelectable;

  @NonNull
  public final ConstraintLayout parent3;

  @NonNull
  public final ConstraintLayout parent4;

  @NonNull
  public final RecyclerView recyclerThirdPartyPurchasesAcceptable;

  @NonNull
  public final RecyclerView recyclerThirdPartyPurchasesSelectable;

  @NonNull
  public final TextView textCountThirdPartyPurchases;

  @NonNull
  public final TextView textView55;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeed, which is what
   * makes the NonNull annotations hold.
   */
  private LayoutToCollectThirdPartyPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronThirdPartyPurchasesAcceptable,
      @NonNull ImageView chevronThirdPartyPurchasesSelectable, @NonNull ImageView imageView5,
      @NonNull TextView labelAcceptable, @NonNull TextView labelSelectable,
      @NonNull ConstraintLayout parent3, @NonNull ConstraintLayout parent4,
      @NonNull RecyclerView recyclerThirdPartyPurchasesAcceptable,
      @NonNull RecyclerView recyclerThirdPartyPurchasesSelectable,
      @NonNull TextView textCountThirdPartyPurchases, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.chevronThirdPartyPurchasesAcceptable = chevronThirdPartyPurchasesAcceptable;
    this.chevronThirdPartyPurchasesSelectable = chevronThirdPartyPurchasesSelectable;
    this.imageView5 = imageView5;
    this.labelAcceptable = labelAcceptable;
    this.labelSelectable = labelSelectable;
    this.parent3 = parent3;
    this.parent4 = parent4;
    this.recyclerThirdPartyPurchasesAcceptable = recyclerThirdPartyPurchasesAcceptable;
    this.recyclerThirdPartyPurchasesSelectable = recyclerThirdPartyPurchasesSelectable;
    this.textCountThirdPartyPurchases = textCountThirdPartyPurchases;
    this.textView55 = textView55;
  }

  /**
   * Gives back the same root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutToCollectThirdPartyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToCollectThirdPartyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_to_collect_third_party_purchases, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when every required child is present under rootView. Otherwise it throws
   * NullPointerException; a root that is not a ConstraintLayout instead fails with
   * ClassCastException at the cast in the return.
   */
  @NonNull
  public static LayoutToCollectThirdPartyPurchasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is stored before each search, so breaking out leaves it on the failing view. For
    // example, if the first six views are found but parent4 is not, the seventh check breaks and
    // the four later lookups, both recyclers, the count text and textView55, never run.
    missingId: {
      id = net.qnet.vcon.R.id.chevronThirdPartyPurchasesAcceptable;
      ImageView chevronThirdPartyPurchasesAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (chevronThirdPartyPurchasesAcceptable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.chevronThirdPartyPurchasesSelectable;
      ImageView chevronThirdPartyPurchasesSelectable = ViewBindings.findChildViewById(rootView, id);
      if (chevronThirdPartyPurchasesSelectable == null) {
        break missingId;
      }

      // The imageView5 and textView55 ids are read from com.pridelor.vcon.R; the other lookups
      // read theirs from a different R class.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelAcceptable;
      TextView labelAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelSelectable;
      TextView labelSelectable = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.parent3;
      ConstraintLayout parent3 = ViewBindings.findChildViewById(rootView, id);
      if (parent3 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.parent4;
      ConstraintLayout parent4 = ViewBindings.findChildViewById(rootView, id);
      if (parent4 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerThirdPartyPurchasesAcceptable;
      RecyclerView recyclerThirdPartyPurchasesAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThirdPartyPurchasesAcceptable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerThirdPartyPurchasesSelectable;
      RecyclerView recyclerThirdPartyPurchasesSelectable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThirdPartyPurchasesSelectable == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textCountThirdPartyPurchases;
      TextView textCountThirdPartyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (textCountThirdPartyPurchases == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself is never searched for, only
      // cast.
      return new LayoutToCollectThirdPartyPurchasesBinding((ConstraintLayout) rootView,
          chevronThirdPartyPurchasesAcceptable, chevronThirdPartyPurchasesSelectable, imageView5,
          labelAcceptable, labelSelectable, parent3, parent4, recyclerThirdPartyPurchasesAcceptable,
          recyclerThirdPartyPurchasesSelectable, textCountThirdPartyPurchases, textView55);
    }
    // Converts the stored integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no partially filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
