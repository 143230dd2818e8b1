/*
 * Binds the payment options list layout, a RecyclerView plus an included toolbar, to typed fields.
 * inflate builds the view tree and hands its root to bind. bind resolves the list and then the
 * toolbar, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ActivityPaymentOptionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPaymentOptionsList;

  /**
   * A binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarEmptyBinding toolbarPaymentMethod;

  private ActivityPaymentOptionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPaymentOptionsList,
      @NonNull LayoutToolbarEmptyBinding toolbarPaymentMethod) {
    this.rootView = rootView;
    this.recyclerPaymentOptionsList = recyclerPaymentOptionsList;
    this.toolbarPaymentMethod = toolbarPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.recyclerPaymentOptionsList;
      RecyclerView recyclerPaymentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentOptionsList == null) {
        break missingId;
      }

      id = R.id.toolbarPaymentMethod;
      // The toolbar include is found as a plain View and then wrapped, so a missing include breaks
      // out with its id before the nested bind ever runs.
      View toolbarPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaymentMethod == null) {
        break missingId;
      }
      LayoutToolbarEmptyBinding binding_toolbarPaymentMethod = LayoutToolbarEmptyBinding.bind(toolbarPaymentMethod);

      return new ActivityPaymentOptionsListBinding((ConstraintLayout) rootView,
          recyclerPaymentOptionsList, binding_toolbarPaymentMethod);
    }
    // Reached only when a lookup returned null; id still holds that view's id, which
    // getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
