/*
 * Binds the item_search_tag layout, a ConstraintLayout root holding a text view and a close image.
 * The inflate overloads build the view tree and pass it to bind, which looks up the two children
 * by id and throws, naming the first one missing. The itemSearchTag field is not looked up: it is
 * the root itself, so that field and getRoot return the same object.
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

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemSearchTag;

  @NonNull
  public final TextView tag;

  @NonNull
  public final ImageView tagCloseButton;

  private ItemSearchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSearchTag, @NonNull TextView tag,
      @NonNull ImageView tagCloseButton) {
    this.rootView = rootView;
    this.itemSearchTag = itemSearchTag;
    this.tag = tag;
    this.tagCloseButton = tagCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below means bind always receives the layout root, not parent.
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast instead of searched for; this cast throws ClassCastException before any
      // lookup if the root is another class.
      ConstraintLayout itemSearchTag = (ConstraintLayout) rootView;

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // If tag was found but this id is missing, id now holds tagCloseButton's id, and the
      // exception below names it.
      id = R.id.tagCloseButton;
      ImageView tagCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tagCloseButton == null) {
        break missingId;
      }

      // rootView is passed twice because the root also fills the itemSearchTag field.
      return new ItemSearchTagBinding((ConstraintLayout) rootView, itemSearchTag, tag,
          tagCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
