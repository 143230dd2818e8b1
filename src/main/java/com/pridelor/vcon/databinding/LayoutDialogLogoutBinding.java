/*
 * Binds the layout_dialog_logout resource to an object holding its root ConstraintLayout and three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * logoutCancel, logoutOk and textView62 in that order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class LayoutDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logoutCancel;

  @NonNull
  public final TextView logoutOk;

  @NonNull
  public final TextView textView62;

  private LayoutDialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logoutCancel, @NonNull TextView logoutOk, @NonNull TextView textView62) {
    this.rootView = rootView;
    this.logoutCancel = logoutCancel;
    this.logoutOk = logoutOk;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; attachment, when asked
    // for, happens through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to it. If logoutCancel and logoutOk exist but
    // textView62 does not, the message carries the resource name of R.id.textView62.
    missingId: {
      id = R.id.logoutCancel;
      TextView logoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (logoutCancel == null) {
        break missingId;
      }

      id = R.id.logoutOk;
      TextView logoutOk = ViewBindings.findChildViewById(rootView, id);
      if (logoutOk == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's outermost element is a
      // ConstraintLayout.
      return new LayoutDialogLogoutBinding((ConstraintLayout) rootView, logoutCancel, logoutOk,
          textView62);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
