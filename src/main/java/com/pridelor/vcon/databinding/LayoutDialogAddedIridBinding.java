/*
 * Binds the layout_dialog_added_irid tree to typed fields for seven TextViews and five ImageViews.
 * inflate builds the view tree and passes its root to bind, which resolves the children one by one
 * in declaration order. bind breaks out at the first missing ID and turns it into a
 * NullPointerException naming that resource. A binding is therefore only ever returned with all
 * twelve views resolved.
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
 * Holds the layout_dialog_added_irid views; all twelve children are required and are resolved from
 * com.pridelor.vcon.R.
 */
public final class LayoutDialogAddedIridBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is set from bind's cast of the view it
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedIrId;

  @NonNull
  public final TextView addedMaskName;

  @NonNull
  public final TextView confirmAdded;

  @NonNull
  public final ImageView iconCloseAdded;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView95;

  /**
   * Private and called only from bind, so each field is set from a lookup that returned a view.
   */
  private LayoutDialogAddedIridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedIrId, @NonNull TextView addedMaskName,
      @NonNull TextView confirmAdded, @NonNull ImageView iconCloseAdded,
      @NonNull ImageView imageView21, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView45, @NonNull TextView textView2,
      @NonNull TextView textView65, @NonNull TextView textView68, @NonNull TextView textView95) {
    this.rootView = rootView;
    this.addedIrId = addedIrId;
    this.addedMaskName = addedMaskName;
    this.confirmAdded = confirmAdded;
    this.iconCloseAdded = iconCloseAdded;
    this.imageView21 = imageView21;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView45 = imageView45;
    this.textView2 = textView2;
    this.textView65 = textView65;
    this.textView68 = textView68;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddedIridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddedIridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching is a separate step, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_added_irid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddedIridBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the block can name it.
    int id;
    // A null lookup breaks out of this block, skipping the constructor call and falling through to
    // the throw.
    missingId: {
      // Lookups run in declaration order and the first missing ID wins. With addedMaskName and
      // textView95 both absent, the error names addedMaskName.
      id = R.id.addedIrId;
      TextView addedIrId = ViewBindings.findChildViewById(rootView, id);
      if (addedIrId == null) {
        break missingId;
      }

      id = R.id.addedMaskName;
      TextView addedMaskName = ViewBindings.findChildViewById(rootView, id);
      if (addedMaskName == null) {
        break missingId;
      }

      id = R.id.confirmAdded;
      TextView confirmAdded = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdded == null) {
        break missingId;
      }

      id = R.id.iconCloseAdded;
      // An ImageView is expected here. A view of another class with this ID throws
      // ClassCastException instead of breaking out.
      ImageView iconCloseAdded = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseAdded == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups pass. The cast assumes the root element is a
      // ConstraintLayout.
      return new LayoutDialogAddedIridBinding((ConstraintLayout) rootView, addedIrId, addedMaskName,
          confirmAdded, iconCloseAdded, imageView21, imageView24, imageView25, imageView45,
          textView2, textView65, textView68, textView95);
    }
    // Reached only via break, when id holds the first ID whose lookup returned null.
    // getResourceName gives its package:type/entry name, or throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
