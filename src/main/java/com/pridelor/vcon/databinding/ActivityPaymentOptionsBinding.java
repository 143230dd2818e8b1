/*
 * Exposes the views of the payment options layout as typed final fields, so callers don't look
 * each one up. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id, in a fixed order. It builds the instance only when all of them are found;
 * otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridelor.vcon.R;

public final class ActivityPaymentOptionsBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind also stores this same object in the
   * coordinator field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final TextView labelPaymentOptions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar showCCLoader;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout coordinator,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgPayment,
      @NonNull TextView labelPaymentOptions, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar showCCLoader, @NonNull Spinner spinnerPaymentOptions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.imgPayment = imgPayment;
    this.labelPaymentOptions = labelPaymentOptions;
    this.nestedScrollView = nestedScrollView;
    this.showCCLoader = showCCLoader;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the parent supply layout params during inflation
    // while the caller's flag decides attachment; a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // holding the first view that was not found; the views after it are never looked up.
    missingId: {
      id = net.qnet.vcon.R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // coordinator is the root itself rather than a child, so it needs no lookup; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.imgPayment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.labelPaymentOptions;
      TextView labelPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentOptions == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.showCCLoader;
      ProgressBar showCCLoader = ViewBindings.findChildViewById(rootView, id);
      if (showCCLoader == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      return new ActivityPaymentOptionsBinding((ConstraintLayout) rootView, appBar, coordinator,
          fragmentContainer, imgPayment, labelPaymentOptions, nestedScrollView, showCCLoader,
          spinnerPaymentOptions);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // name, so a layout without imgPayment gives a message ending in id/imgPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
