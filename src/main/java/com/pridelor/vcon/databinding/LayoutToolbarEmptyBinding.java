/*
 * Holds typed references to the views of the layout_toolbar_empty layout: a card, a back icon, a
 * title text and another text. inflate passes the new root to bind, and bind looks up the four
 * required children before building the object; it throws with the first absent id if one is
 * missing.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutToolbarEmptyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored as layoutHomeToolbar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * The same object as rootView, exposed under the layout's own id; bind fills it by casting the
   * root, not by a child search.
   */
  @NonNull
  public final ConstraintLayout layoutHomeToolbar;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final ImageView toolbarBackIcon;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LayoutToolbarEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout layoutHomeToolbar,
      @NonNull TextView textView38, @NonNull ImageView toolbarBackIcon,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.textView38 = textView38;
    this.toolbarBackIcon = toolbarBackIcon;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, not the parent; attaching
    // happens below only if asked.
    View root = inflater.inflate(R.layout.layout_toolbar_empty, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if cardView3 and textView38 are found but toolbarBackIcon is not, the third
    // check breaks with its id stored, and toolbarText is never searched.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root of another type fails here even if those
      // children exist.
      ConstraintLayout layoutHomeToolbar = (ConstraintLayout) rootView;

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.toolbarBackIcon;
      ImageView toolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIcon == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new LayoutToolbarEmptyBinding((ConstraintLayout) rootView, cardView3,
          layoutHomeToolbar, textView38, toolbarBackIcon, toolbarText);
    }
    // getResourceName gives the readable package:type/entry form of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
