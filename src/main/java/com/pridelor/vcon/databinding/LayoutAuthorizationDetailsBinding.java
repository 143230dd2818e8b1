/*
 * Binds the layout_authorization_details layout, whose root is a LinearLayout, to typed references
 * for four image views, two text views and two ConstraintLayout sections. The inflate overloads
 * create the tree and hand it to bind. bind finds all eight children by id in a fixed order and
 * builds the binding only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutAuthorizationDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout; bind's cast requires the layout root to be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView labelIrid;

  @NonNull
  public final TextView textViewMyDocument;

  @NonNull
  public final ConstraintLayout viewMyAuthorizationDetails;

  @NonNull
  public final ConstraintLayout viewMyDocument;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every stored
   * reference is non-null.
   */
  private LayoutAuthorizationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull TextView labelIrid,
      @NonNull TextView textViewMyDocument,
      @NonNull ConstraintLayout viewMyAuthorizationDetails,
      @NonNull ConstraintLayout viewMyDocument) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.labelIrid = labelIrid;
    this.textViewMyDocument = textViewMyDocument;
    this.viewMyAuthorizationDetails = viewMyAuthorizationDetails;
    this.viewMyDocument = viewMyDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthorizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthorizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its parent-based layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_authorization_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorizationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the failing
    // id; if imageView13 and imageView14 exist but imageView15 does not, the error names
    // imageView15.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.labelIrid;
      TextView labelIrid = ViewBindings.findChildViewById(rootView, id);
      if (labelIrid == null) {
        break missingId;
      }

      id = R.id.textViewMyDocument;
      TextView textViewMyDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyDocument == null) {
        break missingId;
      }

      id = R.id.viewMyAuthorizationDetails;
      ConstraintLayout viewMyAuthorizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewMyAuthorizationDetails == null) {
        break missingId;
      }

      id = R.id.viewMyDocument;
      ConstraintLayout viewMyDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewMyDocument == null) {
        break missingId;
      }

      // Every lookup above returned a view; all ids in this method come from com.pridelor.vcon.R.
      return new LayoutAuthorizationDetailsBinding((LinearLayout) rootView, imageView13, imageView14,
          imageView15, imageView16, labelIrid, textViewMyDocument, viewMyAuthorizationDetails,
          viewMyDocument);
    }
    // Resolves the id to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
