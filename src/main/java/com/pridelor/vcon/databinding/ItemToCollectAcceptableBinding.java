/*
 * Gives typed access to the views of the item_to_collect_acceptable layout. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a tree that is already
 * inflated. bind finds each required child by id and builds the instance through the private
 * constructor. If any child is missing, bind throws instead of returning, so every field of a
 * returned instance refers to a view that was found. The instance holds only these references and
 * the root.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemToCollectAcceptableBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptableOrderNo;

  @NonNull
  public final TextView acceptableRequester;

  @NonNull
  public final TextView acceptableStatus;

  @NonNull
  public final TextView acceptableTranDate;

  @NonNull
  public final LinearLayout btnAcceptPickup;

  @NonNull
  public final LinearLayout btnReject;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds the DividerBinding made by DividerBinding.bind over the included view, not the raw View
   * that was found by id.
   */
  @NonNull
  public final DividerBinding include9;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView95;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given with
   * no checks and relies on bind having already rejected any missing view.
   */
  private ItemToCollectAcceptableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptableOrderNo, @NonNull TextView acceptableRequester,
      @NonNull TextView acceptableStatus, @NonNull TextView acceptableTranDate,
      @NonNull LinearLayout btnAcceptPickup, @NonNull LinearLayout btnReject,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imageView37, @NonNull ImageView imageView45, @NonNull ImageView imageView6,
      @NonNull DividerBinding include9, @NonNull TextView textView57, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView textView95) {
    this.rootView = rootView;
    this.acceptableOrderNo = acceptableOrderNo;
    this.acceptableRequester = acceptableRequester;
    this.acceptableStatus = acceptableStatus;
    this.acceptableTranDate = acceptableTranDate;
    this.btnAcceptPickup = btnAcceptPickup;
    this.btnReject = btnReject;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.imageView37 = imageView37;
    this.imageView45 = imageView45;
    this.imageView6 = imageView6;
    this.include9 = include9;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToCollectAcceptableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToCollectAcceptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root itself;
    // parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_to_collect_acceptable, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToCollectAcceptableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below and
    // skips the lookups after it, so only the first missing id in this order is reported. For
    // example, if btnAcceptPickup and textView57 are both absent, the exception names
    // btnAcceptPickup.
    missingId: {
      // Some ids come from net.qnet.vcon.R and others from com.pridelor.vcon.R; each must exist in the
      // resources of the view being bound.
      id = net.qnet.vcon.R.id.acceptableOrderNo;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null sends control to the error path.
      TextView acceptableOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (acceptableOrderNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.acceptableRequester;
      TextView acceptableRequester = ViewBindings.findChildViewById(rootView, id);
      if (acceptableRequester == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.acceptableStatus;
      TextView acceptableStatus = ViewBindings.findChildViewById(rootView, id);
      if (acceptableStatus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.acceptableTranDate;
      TextView acceptableTranDate = ViewBindings.findChildViewById(rootView, id);
      if (acceptableTranDate == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnAcceptPickup;
      LinearLayout btnAcceptPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPickup == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnReject;
      LinearLayout btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include9;
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      // Here the included view is only checked for presence; DividerBinding.bind then does its own
      // binding, and the wrapper it returns is what gets stored.
      DividerBinding binding_include9 = DividerBinding.bind(include9);

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException, even after every child was found.
      return new ItemToCollectAcceptableBinding((ConstraintLayout) rootView, acceptableOrderNo,
          acceptableRequester, acceptableStatus, acceptableTranDate, btnAcceptPickup, btnReject,
          constraintLayout3, constraintLayout5, imageView37, imageView45, imageView6, binding_include9,
          textView57, textView59, textView60, textView95);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the qualified package:type/name form and throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
