/*
 * Holds typed references to the views of the item_authorized_order layout. inflate creates the
 * view tree and always delegates to bind, which finds fourteen children by ID under the
 * ConstraintLayout root. One of those children is an included divider, which is not kept as a raw
 * View: bind hands it to DividerBinding.bind and stores the resulting binding in include8. Lookups
 * stop at the first absent view and raise a NullPointerException carrying its resource name, so a
 * finished instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Built only by bind via the private constructor. The fields are final and assigned once.
 */
public final class ItemAuthorizedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and its result is assigned to TextView here. If a view of an
   * unrelated type carries this ID, that assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView6;

  /**
   * A nested binding rather than a View. Its own fields reach into the included divider's views.
   */
  @NonNull
  public final DividerBinding include8;

  @NonNull
  public final TextView textOrderCncNoValue;

  @NonNull
  public final TextView textOrderNumValue;

  @NonNull
  public final TextView textOrderReceiptNoValue;

  @NonNull
  public final TextView textOrderShipStatusValue;

  @NonNull
  public final TextView textOrderStatusValue;

  @NonNull
  public final TextView textOrderTransactionValue;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView60;

  private ItemAuthorizedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonEdit, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView6, @NonNull DividerBinding include8,
      @NonNull TextView textOrderCncNoValue, @NonNull TextView textOrderNumValue,
      @NonNull TextView textOrderReceiptNoValue, @NonNull TextView textOrderShipStatusValue,
      @NonNull TextView textOrderStatusValue, @NonNull TextView textOrderTransactionValue,
      @NonNull TextView textView51, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull TextView textView60) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.constraintLayout3 = constraintLayout3;
    this.imageView6 = imageView6;
    this.include8 = include8;
    this.textOrderCncNoValue = textOrderCncNoValue;
    this.textOrderNumValue = textOrderNumValue;
    this.textOrderReceiptNoValue = textOrderReceiptNoValue;
    this.textOrderShipStatusValue = textOrderShipStatusValue;
    this.textOrderStatusValue = textOrderStatusValue;
    this.textOrderTransactionValue = textOrderTransactionValue;
    this.textView51 = textView51;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_authorized_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizedOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are read from both com.pridelor.vcon.R and net.qnet.vcon.R; the value must match the ID
      // used in the inflated layout or that view is reported missing.
      id = net.qnet.vcon.R.id.buttonEdit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include8;
      // An include tag's ID is applied to the included layout's root, so this finds that root view
      // and not a child inside it.
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      // This runs only after the null check, so DividerBinding.bind always receives a found view.
      // Any checks on the divider's own children happen inside that call.
      DividerBinding binding_include8 = DividerBinding.bind(include8);

      id = net.qnet.vcon.R.id.textOrderCncNoValue;
      TextView textOrderCncNoValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCncNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderNumValue;
      TextView textOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderReceiptNoValue;
      TextView textOrderReceiptNoValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReceiptNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderShipStatusValue;
      TextView textOrderShipStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderShipStatusValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderStatusValue;
      TextView textOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textOrderTransactionValue;
      TextView textOrderTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTransactionValue == null) {
        break missingId;
      }

      // The remaining four lookups switch back to com.pridelor.vcon.R.
      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // binding_include8, not the raw include8 view, fills the include8 field. Ten TextViews are
      // passed by position, so their order must track the constructor exactly or fields silently
      // point at the wrong views.
      return new ItemAuthorizedOrderBinding((ConstraintLayout) rootView, buttonEdit,
          constraintLayout3, imageView6, binding_include8, textOrderCncNoValue, textOrderNumValue,
          textOrderReceiptNoValue, textOrderShipStatusValue, textOrderStatusValue,
          textOrderTransactionValue, textView51, textView56, textView57, textView60);
    }
    // For example, if textView57 is missing, the block breaks with id equal to R.id.textView57.
    // textView60 is never searched, and this line resolves the name of textView57 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
