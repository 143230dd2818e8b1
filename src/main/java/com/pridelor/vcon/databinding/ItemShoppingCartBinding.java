/*
 * Holds final references to the thirteen child views of the item_shopping_cart layout. Among them
 * are one EditText, one ImageView and one LinearLayout; the rest are text views. The inflate
 * overloads build the views from the layout resource and call bind. bind resolves every child by
 * id in the same order as the fields and throws on the first one missing, giving its resource
 * name; otherwise it passes the children with the ConstraintLayout root to the private
 * constructor. The binding keeps no state beyond these references.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bv;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView labelBv;

  @NonNull
  public final TextView labelQty;

  @NonNull
  public final TextView labelRsp;

  @NonNull
  public final TextView labelSubTot;

  @NonNull
  public final TextView labelUnitPrice;

  /**
   * Looked up like the others, so the layout must contain this id even if callers never use the
   * field.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView prodName;

  /**
   * The only editable view in this binding; this class attaches no listener or text watcher to it.
   */
  @NonNull
  public final EditText qty;

  @NonNull
  public final TextView rsp;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private, so instances are created only by bind once all thirteen lookups have succeeded.
   */
  private ItemShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bv,
      @NonNull ImageView icDelete, @NonNull TextView labelBv, @NonNull TextView labelQty,
      @NonNull TextView labelRsp, @NonNull TextView labelSubTot, @NonNull TextView labelUnitPrice,
      @NonNull LinearLayout linearLayout1, @NonNull TextView prodName, @NonNull EditText qty,
      @NonNull TextView rsp, @NonNull TextView subtotal, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.bv = bv;
    this.icDelete = icDelete;
    this.labelBv = labelBv;
    this.labelQty = labelQty;
    this.labelRsp = labelRsp;
    this.labelSubTot = labelSubTot;
    this.labelUnitPrice = labelUnitPrice;
    this.linearLayout1 = linearLayout1;
    this.prodName = prodName;
    this.qty = qty;
    this.rsp = rsp;
    this.subtotal = subtotal;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent-generated LayoutParams until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    // When this flag is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the first view not found and skips the rest. For instance, with qty
    // absent, nine lookups succeed, id keeps qty's id, rsp, subtotal and unitPrice are skipped,
    // and the message carries qty's resource name.
    missingId: {
      id = net.qnet.vcon.R.id.bv;
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.icDelete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelBv;
      TextView labelBv = ViewBindings.findChildViewById(rootView, id);
      if (labelBv == null) {
        break missingId;
      }

      id = R.id.labelQty;
      TextView labelQty = ViewBindings.findChildViewById(rootView, id);
      if (labelQty == null) {
        break missingId;
      }

      id = R.id.labelRsp;
      TextView labelRsp = ViewBindings.findChildViewById(rootView, id);
      if (labelRsp == null) {
        break missingId;
      }

      id = R.id.labelSubTot;
      TextView labelSubTot = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTot == null) {
        break missingId;
      }

      id = R.id.labelUnitPrice;
      TextView labelUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitPrice == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.prodName;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.qty;
      // If the view under this id is not an EditText, the generic result fails its assignment cast
      // with ClassCastException instead of the missing-view error.
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.rsp;
      TextView rsp = ViewBindings.findChildViewById(rootView, id);
      if (rsp == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemShoppingCartBinding((ConstraintLayout) rootView, bv, icDelete, labelBv,
          labelQty, labelRsp, labelSubTot, labelUnitPrice, linearLayout1, prodName, qty, rsp,
          subtotal, unitPrice);
    }
    // Maps the failing integer id to its package, type and entry name, so the exception identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
