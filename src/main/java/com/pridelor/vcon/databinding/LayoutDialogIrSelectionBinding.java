/*
 * Wraps the view tree of the layout_dialog_ir_selection resource in one object. Its final fields
 * hold the root ConstraintLayout and fourteen child views, so callers reach them without their own
 * findViewById calls. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. The object is built only when every lookup succeeds; the first absent view stops
 * the process with a NullPointerException naming its id. The private constructor sets all fields
 * once, so a binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutDialogIrSelectionBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out only through getRoot, as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNewAuthorisedIR;

  @NonNull
  public final ConstraintLayout buttonAddMoreSelectionIR;

  @NonNull
  public final TextView confirmSelIR;

  @NonNull
  public final ConstraintLayout emptyAuthorizedIR;

  @NonNull
  public final ImageView iconSelIR;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView labeIRToAuthorise;

  @NonNull
  public final LinearLayout layoutOrderNos;

  @NonNull
  public final RecyclerView recyclerSelIR;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores them.
   */
  private LayoutDialogIrSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewAuthorisedIR,
      @NonNull ConstraintLayout buttonAddMoreSelectionIR, @NonNull TextView confirmSelIR,
      @NonNull ConstraintLayout emptyAuthorizedIR, @NonNull ImageView iconSelIR,
      @NonNull ImageView imageView23, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull TextView labeIRToAuthorise,
      @NonNull LinearLayout layoutOrderNos, @NonNull RecyclerView recyclerSelIR,
      @NonNull TextView textView3, @NonNull TextView textView69, @NonNull TextView textView71) {
    this.rootView = rootView;
    this.addNewAuthorisedIR = addNewAuthorisedIR;
    this.buttonAddMoreSelectionIR = buttonAddMoreSelectionIR;
    this.confirmSelIR = confirmSelIR;
    this.emptyAuthorizedIR = emptyAuthorizedIR;
    this.iconSelIR = iconSelIR;
    this.imageView23 = imageView23;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.labeIRToAuthorise = labeIRToAuthorise;
    this.layoutOrderNos = layoutOrderNos;
    this.recyclerSelIR = recyclerSelIR;
    this.textView3 = textView3;
    this.textView69 = textView69;
    this.textView71 = textView71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root's layout_* attributes have no container to
   * resolve against; the caller decides where getRoot goes.
   */
  @NonNull
  public static LayoutDialogIrSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIrSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: with true, LayoutInflater would
    // return the parent instead of the inflated layout, and bind needs the layout's own root. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_dialog_ir_selection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIrSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and leaves id holding the resource id of the lookup that failed.
    // For example, if iconSelIR is absent, the first four lookups succeed, the fifth returns null,
    // and the exception names R.id.iconSelIR.
    missingId: {
      id = net.qnet.vcon.R.id.addNewAuthorisedIR;
      ConstraintLayout addNewAuthorisedIR = ViewBindings.findChildViewById(rootView, id);
      if (addNewAuthorisedIR == null) {
        break missingId;
      }

      id = R.id.buttonAddMoreSelectionIR;
      ConstraintLayout buttonAddMoreSelectionIR = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoreSelectionIR == null) {
        break missingId;
      }

      id = R.id.confirmSelIR;
      TextView confirmSelIR = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelIR == null) {
        break missingId;
      }

      id = R.id.emptyAuthorizedIR;
      ConstraintLayout emptyAuthorizedIR = ViewBindings.findChildViewById(rootView, id);
      if (emptyAuthorizedIR == null) {
        break missingId;
      }

      id = R.id.iconSelIR;
      ImageView iconSelIR = ViewBindings.findChildViewById(rootView, id);
      if (iconSelIR == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.labeIRToAuthorise;
      TextView labeIRToAuthorise = ViewBindings.findChildViewById(rootView, id);
      if (labeIRToAuthorise == null) {
        break missingId;
      }

      id = R.id.layoutOrderNos;
      LinearLayout layoutOrderNos = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNos == null) {
        break missingId;
      }

      id = R.id.recyclerSelIR;
      RecyclerView recyclerSelIR = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelIR == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast then fails with
      // ClassCastException unless the layout's outermost element is a ConstraintLayout.
      return new LayoutDialogIrSelectionBinding((ConstraintLayout) rootView, addNewAuthorisedIR,
          buttonAddMoreSelectionIR, confirmSelIR, emptyAuthorizedIR, iconSelIR, imageView23,
          imageView34, imageView35, labeIRToAuthorise, layoutOrderNos, recyclerSelIR, textView3,
          textView69, textView71);
    }
    // Turns the numeric id of the first missing view into its package:type/name resource name, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
