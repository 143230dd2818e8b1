/*
 * Binds the personal profile info layout: four label text views and four value text views under a
 * LinearLayout root. bind finds all eight by id in a fixed order and stores them. The first
 * missing one stops construction and is named in the exception, so callers can set values through
 * the fields without null checks.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * The label fields are looked up before the value fields, which sets the reporting order when
 * several views are absent.
 */
public final class LayoutProfileInfoPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelIrid;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final TextView labelValidId;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textIrId;

  @NonNull
  public final TextView textLastName;

  @NonNull
  public final TextView textValidId;

  /**
   * All eight parameters are TextView, so a mismatch with bind's argument order would compile but
   * store views under the wrong fields.
   */
  private LayoutProfileInfoPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelFirstName, @NonNull TextView labelIrid, @NonNull TextView labelLastName,
      @NonNull TextView labelValidId, @NonNull TextView textFirstName, @NonNull TextView textIrId,
      @NonNull TextView textLastName, @NonNull TextView textValidId) {
    this.rootView = rootView;
    this.labelFirstName = labelFirstName;
    this.labelIrid = labelIrid;
    this.labelLastName = labelLastName;
    this.labelValidId = labelValidId;
    this.textFirstName = textFirstName;
    this.textIrId = textIrId;
    this.textLastName = textLastName;
    this.textValidId = textValidId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; getRoot here has a different return type from the
    // ConstraintLayout bindings.
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_profile_info_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoPersonalBinding bind(@NonNull View rootView) {
    // After a failed lookup, id names the view that was not found. For example, if only textIrId
    // is absent, the first five lookups succeed and the message names textIrId.
    int id;
    missingId: {
      // findChildViewById looks only beneath rootView's children, so an id on the root itself is
      // not found.
      id = R.id.labelFirstName;
      TextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelIrid;
      TextView labelIrid = ViewBindings.findChildViewById(rootView, id);
      if (labelIrid == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.labelValidId;
      TextView labelValidId = ViewBindings.findChildViewById(rootView, id);
      if (labelValidId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textFirstName;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textIrId;
      TextView textIrId = ViewBindings.findChildViewById(rootView, id);
      if (textIrId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textLastName;
      TextView textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textValidId;
      TextView textValidId = ViewBindings.findChildViewById(rootView, id);
      if (textValidId == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutProfileInfoPersonalBinding((LinearLayout) rootView, labelFirstName,
          labelIrid, labelLastName, labelValidId, textFirstName, textIrId, textLastName,
          textValidId);
    }
    // The message uses the resource name of id; an id missing from the resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
