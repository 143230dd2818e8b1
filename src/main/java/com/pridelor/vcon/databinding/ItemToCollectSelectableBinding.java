/*
 * Binds the item_to_collect_selectable layout to typed references for its checkbox, three image
 * views, one linear layout and thirteen text views, so code that fills a list item needs no
 * lookups of its own. Both inflate overloads build the view tree and end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind looks up every child by id in a
 * fixed order and calls the private constructor only once all eighteen are found. The first id not
 * found stops the search and is named in a NullPointerException, and instances hold nothing but
 * the final references.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ItemToCollectSelectableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to ConstraintLayout, so the layout's
   * root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once from bind's lookups, so none is null after
   * construction; each points at the view found then and is not updated if the tree changes.
   */
  @NonNull
  public final CheckBox checkboxSelectable;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView selectableCncNoValue;

  @NonNull
  public final TextView selectableIrId;

  @NonNull
  public final TextView selectableNumValue;

  @NonNull
  public final TextView selectablePurchaser;

  @NonNull
  public final TextView selectableReceiptNoValue;

  @NonNull
  public final TextView selectableStatusValue;

  @NonNull
  public final TextView selectableTransactionValue;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView95;

  /**
   * Called only from bind, after each argument has been checked for null; it just stores the
   * references.
   */
  private ItemToCollectSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelectable, @NonNull ImageView imageView25,
      @NonNull ImageView imageView45, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout6, @NonNull TextView selectableCncNoValue,
      @NonNull TextView selectableIrId, @NonNull TextView selectableNumValue,
      @NonNull TextView selectablePurchaser, @NonNull TextView selectableReceiptNoValue,
      @NonNull TextView selectableStatusValue, @NonNull TextView selectableTransactionValue,
      @NonNull TextView textView51, @NonNull TextView textView56, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView textView65, @NonNull TextView textView95) {
    this.rootView = rootView;
    this.checkboxSelectable = checkboxSelectable;
    this.imageView25 = imageView25;
    this.imageView45 = imageView45;
    this.imageView6 = imageView6;
    this.linearLayout6 = linearLayout6;
    this.selectableCncNoValue = selectableCncNoValue;
    this.selectableIrId = selectableIrId;
    this.selectableNumValue = selectableNumValue;
    this.selectablePurchaser = selectablePurchaser;
    this.selectableReceiptNoValue = selectableReceiptNoValue;
    this.selectableStatusValue = selectableStatusValue;
    this.selectableTransactionValue = selectableTransactionValue;
    this.textView51 = textView51;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView65 = textView65;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToCollectSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToCollectSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still builds layout params from
    // parent but returns the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_to_collect_selectable, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToCollectSelectableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so the first absent view in this
    // order is reported: with checkboxSelectable present but imageView25 absent, the error names
    // imageView25 and no later view is searched.
    missingId: {
      // Ids here come from two generated R classes, net.qnet.vcon.R and com.pridelor.vcon.R, and
      // each lookup uses the one written on its line; the result's type is taken from the
      // assignment, so a view of another class throws ClassCastException instead of yielding null.
      id = net.qnet.vcon.R.id.checkboxSelectable;
      CheckBox checkboxSelectable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectable == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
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

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableCncNoValue;
      TextView selectableCncNoValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableCncNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableIrId;
      TextView selectableIrId = ViewBindings.findChildViewById(rootView, id);
      if (selectableIrId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableNumValue;
      TextView selectableNumValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableNumValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectablePurchaser;
      TextView selectablePurchaser = ViewBindings.findChildViewById(rootView, id);
      if (selectablePurchaser == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableReceiptNoValue;
      TextView selectableReceiptNoValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableReceiptNoValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableStatusValue;
      TextView selectableStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableStatusValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.selectableTransactionValue;
      TextView selectableTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableTransactionValue == null) {
        break missingId;
      }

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

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemToCollectSelectableBinding((ConstraintLayout) rootView, checkboxSelectable,
          imageView25, imageView45, imageView6, linearLayout6, selectableCncNoValue, selectableIrId,
          selectableNumValue, selectablePurchaser, selectableReceiptNoValue, selectableStatusValue,
          selectableTransactionValue, textView51, textView56, textView59, textView60, textView65,
          textView95);
    }
    // Turns the int id into its package:type/name form for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
