/*
 * Binds the layout_bottom_to_collect tree to typed fields for five required children, four
 * TextViews and one CheckBox. inflate produces the root and defers to bind, which looks up each
 * child in a fixed order and stops at the first one that is absent. Only when all are found does
 * it build the instance through the private constructor, so a returned binding never holds a null
 * field.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutBottomToCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonToCollectAuthorise;

  @NonNull
  public final TextView buttonToCollectForCollection;

  @NonNull
  public final TextView textSelectedToCollectCount;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final CheckBox toCollectSelectAllCheckBox;

  /**
   * Private, so bind is the only way to construct it, and bind passes only views it has already
   * found.
   */
  private LayoutBottomToCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonToCollectAuthorise,
      @NonNull TextView buttonToCollectForCollection,
      @NonNull TextView textSelectedToCollectCount, @NonNull TextView textView58,
      @NonNull CheckBox toCollectSelectAllCheckBox) {
    this.rootView = rootView;
    this.buttonToCollectAuthorise = buttonToCollectAuthorise;
    this.buttonToCollectForCollection = buttonToCollectForCollection;
    this.textSelectedToCollectCount = textSelectedToCollectCount;
    this.textView58 = textView58;
    this.toCollectSelectAllCheckBox = toCollectSelectAllCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_bottom_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomToCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw.
    missingId: {
      // Most IDs here come from net.qnet.vcon.R while textView58 uses the imported
      // com.pridelor.vcon.R; both classes must define the referenced IDs.
      id = net.qnet.vcon.R.id.buttonToCollectAuthorise;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup. The result is cast to the declared type, so a view of
      // another class under this ID throws ClassCastException here instead of breaking out.
      TextView buttonToCollectAuthorise = ViewBindings.findChildViewById(rootView, id);
      if (buttonToCollectAuthorise == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.buttonToCollectForCollection;
      TextView buttonToCollectForCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonToCollectForCollection == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSelectedToCollectCount;
      TextView textSelectedToCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedToCollectCount == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.toCollectSelectAllCheckBox;
      CheckBox toCollectSelectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (toCollectSelectAllCheckBox == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root element is
      // a ConstraintLayout.
      return new LayoutBottomToCollectBinding((ConstraintLayout) rootView, buttonToCollectAuthorise,
          buttonToCollectForCollection, textSelectedToCollectCount, textView58,
          toCollectSelectAllCheckBox);
    }
    // getResourceName gives the full package:type/entry name, so if textView58 is the first lookup
    // to fail the message ends with id/textView58. An ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
