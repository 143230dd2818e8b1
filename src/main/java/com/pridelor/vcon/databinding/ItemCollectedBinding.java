/*
 * Wraps a row layout whose root is a LinearLayout and keeps typed references to its 32 child
 * views, so callers don't have to look them up again. A caller either inflates the item_collected
 * layout through one of the inflate methods or passes an already inflated view to bind. Both paths
 * end in bind, which resolves every child id in a fixed order. It either returns a filled binding
 * or throws at the first id it cannot find. All references are final and set once in the private
 * constructor, so a binding describes one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Instances come only from bind, so every public view field is non-null whenever a binding is
 * handed out.
 */
public final class ItemCollectedBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the incoming view to LinearLayout to
   * fill it, so a root of any other type fails with a ClassCastException before a binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve col* text views are resolved first in bind, in the order they are declared here.
   */
  @NonNull
  public final TextView colCollectedBy;

  @NonNull
  public final TextView colCollectionDesk;

  @NonNull
  public final TextView colDateTime;

  @NonNull
  public final TextView colIrId1;

  @NonNull
  public final TextView colIrId2;

  @NonNull
  public final TextView colOrderNo;

  @NonNull
  public final TextView colPickupNo;

  @NonNull
  public final TextView colPurchaser;

  @NonNull
  public final TextView colReceiptNo;

  @NonNull
  public final TextView colStatus;

  @NonNull
  public final TextView colTicketNo;

  @NonNull
  public final TextView colTranDate;

  /**
   * The seven image views are resolved next: imageView38 first, then imgLayout1 through
   * imgLayout6.
   */
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imgLayout1;

  @NonNull
  public final ImageView imgLayout2;

  @NonNull
  public final ImageView imgLayout3;

  @NonNull
  public final ImageView imgLayout4;

  @NonNull
  public final ImageView imgLayout5;

  @NonNull
  public final ImageView imgLayout6;

  /**
   * These containers are looked up after the images and before the text views that end the lookup
   * order.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * These are the last six lookups in bind, so a missing textLayout6 is found only after all 31
   * earlier children have resolved.
   */
  @NonNull
  public final TextView textLayout1;

  @NonNull
  public final TextView textLayout2;

  @NonNull
  public final TextView textLayout3;

  @NonNull
  public final TextView textLayout4;

  @NonNull
  public final TextView textLayout5;

  @NonNull
  public final TextView textLayout6;

  /**
   * Private, so bind is the only way in. The argument order must match the call at the end of bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ItemCollectedBinding(@NonNull LinearLayout rootView, @NonNull TextView colCollectedBy,
      @NonNull TextView colCollectionDesk, @NonNull TextView colDateTime,
      @NonNull TextView colIrId1, @NonNull TextView colIrId2, @NonNull TextView colOrderNo,
      @NonNull TextView colPickupNo, @NonNull TextView colPurchaser, @NonNull TextView colReceiptNo,
      @NonNull TextView colStatus, @NonNull TextView colTicketNo, @NonNull TextView colTranDate,
      @NonNull ImageView imageView38, @NonNull ImageView imgLayout1, @NonNull ImageView imgLayout2,
      @NonNull ImageView imgLayout3, @NonNull ImageView imgLayout4, @NonNull ImageView imgLayout5,
      @NonNull ImageView imgLayout6, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layout6, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textLayout1, @NonNull TextView textLayout2, @NonNull TextView textLayout3,
      @NonNull TextView textLayout4, @NonNull TextView textLayout5, @NonNull TextView textLayout6) {
    this.rootView = rootView;
    this.colCollectedBy = colCollectedBy;
    this.colCollectionDesk = colCollectionDesk;
    this.colDateTime = colDateTime;
    this.colIrId1 = colIrId1;
    this.colIrId2 = colIrId2;
    this.colOrderNo = colOrderNo;
    this.colPickupNo = colPickupNo;
    this.colPurchaser = colPurchaser;
    this.colReceiptNo = colReceiptNo;
    this.colStatus = colStatus;
    this.colTicketNo = colTicketNo;
    this.colTranDate = colTranDate;
    this.imageView38 = imageView38;
    this.imgLayout1 = imgLayout1;
    this.imgLayout2 = imgLayout2;
    this.imgLayout3 = imgLayout3;
    this.imgLayout4 = imgLayout4;
    this.imgLayout5 = imgLayout5;
    this.imgLayout6 = imgLayout6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.linearLayout7 = linearLayout7;
    this.textLayout1 = textLayout1;
    this.textLayout2 = textLayout2;
    this.textLayout3 = textLayout3;
    this.textLayout4 = textLayout4;
    this.textLayout5 = textLayout5;
    this.textLayout6 = textLayout6;
  }

  /**
   * Returns the same object that bind received, so attaching, measuring or hiding it affects the
   * whole row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are taken from a container and the view stays
   * detached for the caller to add later.
   */
  @NonNull
  public static ItemCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ItemCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new layout root rather than parent,
    // while a non-null parent still supplies layout params. The root is then added by hand, so
    // bind always receives the row's own view.
    View root = inflater.inflate(R.layout.item_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException thrown by bind, which runs after the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 32 ids, such as a reused row, without inflating
   * anything.
   */
  @NonNull
  public static ItemCollectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Only the return at the end of the block skips the throw below.
    missingId: {
      // The col* ids are read from net.qnet.vcon.R, while the image, layout and text ids come from
      // com.pridelor.vcon.R. Both must resolve to ids present in this layout.
      id = net.qnet.vcon.R.id.colCollectedBy;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches; that null is what each check tests.
      TextView colCollectedBy = ViewBindings.findChildViewById(rootView, id);
      if (colCollectedBy == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colCollectionDesk;
      TextView colCollectionDesk = ViewBindings.findChildViewById(rootView, id);
      if (colCollectionDesk == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colDateTime;
      TextView colDateTime = ViewBindings.findChildViewById(rootView, id);
      if (colDateTime == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colIrId1;
      TextView colIrId1 = ViewBindings.findChildViewById(rootView, id);
      if (colIrId1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colIrId2;
      TextView colIrId2 = ViewBindings.findChildViewById(rootView, id);
      if (colIrId2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colOrderNo;
      TextView colOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (colOrderNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colPickupNo;
      TextView colPickupNo = ViewBindings.findChildViewById(rootView, id);
      if (colPickupNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colPurchaser;
      TextView colPurchaser = ViewBindings.findChildViewById(rootView, id);
      if (colPurchaser == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colReceiptNo;
      TextView colReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (colReceiptNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colStatus;
      TextView colStatus = ViewBindings.findChildViewById(rootView, id);
      if (colStatus == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colTicketNo;
      TextView colTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (colTicketNo == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.colTranDate;
      TextView colTranDate = ViewBindings.findChildViewById(rootView, id);
      if (colTranDate == null) {
        break missingId;
      }

      // From here on, the ids come from the com.pridelor.vcon.R import.
      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imgLayout1;
      ImageView imgLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout1 == null) {
        break missingId;
      }

      id = R.id.imgLayout2;
      ImageView imgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout2 == null) {
        break missingId;
      }

      id = R.id.imgLayout3;
      ImageView imgLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout3 == null) {
        break missingId;
      }

      id = R.id.imgLayout4;
      ImageView imgLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout4 == null) {
        break missingId;
      }

      id = R.id.imgLayout5;
      ImageView imgLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout5 == null) {
        break missingId;
      }

      id = R.id.imgLayout6;
      ImageView imgLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout6 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textLayout1;
      TextView textLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout1 == null) {
        break missingId;
      }

      id = R.id.textLayout2;
      TextView textLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout2 == null) {
        break missingId;
      }

      id = R.id.textLayout3;
      TextView textLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout3 == null) {
        break missingId;
      }

      id = R.id.textLayout4;
      TextView textLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout4 == null) {
        break missingId;
      }

      id = R.id.textLayout5;
      TextView textLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout5 == null) {
        break missingId;
      }

      id = R.id.textLayout6;
      TextView textLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout6 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned views. The cast assumes the layout root is a
      // LinearLayout.
      return new ItemCollectedBinding((LinearLayout) rootView, colCollectedBy, colCollectionDesk,
          colDateTime, colIrId1, colIrId2, colOrderNo, colPickupNo, colPurchaser, colReceiptNo,
          colStatus, colTicketNo, colTranDate, imageView38, imgLayout1, imgLayout2, imgLayout3,
          imgLayout4, imgLayout5, imgLayout6, layout1, layout2, layout3, layout4, layout5, layout6,
          linearLayout7, textLayout1, textLayout2, textLayout3, textLayout4, textLayout5,
          textLayout6);
    }
    // Turns the numeric id into its full resource name. For example, if colIrId2 is the first
    // child not found, the four lookups before it succeed, id keeps colIrId2's value and the
    // message ends with its package:id/colIrId2 name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
