/*
 * Binds the views of the my-vcon toolbar layout, whose ConstraintLayout root doubles as the
 * layoutHomeToolbar field and holds one required child, textView14. inflate builds the layout and
 * hands the root to bind, which checks that child before constructing the binding; if the child is
 * absent, bind throws a NullPointerException naming it.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutToolbarMyVconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textView14;

  private LayoutToolbarMyVconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHomeToolbar, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyVconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyVconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; it is attached separately, and only when
    // attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_my_vcon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyVconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The toolbar field is the root itself, so textView14 is the only lookup and therefore the
      // only id that the error below can name.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutToolbarMyVconBinding((ConstraintLayout) rootView, layoutHomeToolbar,
          textView14);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
