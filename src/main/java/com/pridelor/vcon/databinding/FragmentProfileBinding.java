/*
 * Binds the fragment_profile layout, whose children are one button and four included sub-layouts,
 * each wrapped in its own nested binding object. bind finds each include root by id and
 * immediately calls the matching binding class's bind on it. The profile binding is therefore
 * built only when the button and all four nested bindings resolve. A missing id at this level is
 * reported by name in a NullPointerException, while a failure inside a nested bind propagates from
 * that call.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogout;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's widgets
   * through this object's own fields.
   */
  @NonNull
  public final LayoutAuthorizationDetailsBinding layoutAuthorizationDetails;

  @NonNull
  public final LayoutNotificationSettingsBinding layoutNotificationSettings;

  @NonNull
  public final LayoutProfileInfoPersonalBinding layoutPersonalInfo;

  @NonNull
  public final LayoutToolbarProfileBinding layoutProfileToolbar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogout,
      @NonNull LayoutAuthorizationDetailsBinding layoutAuthorizationDetails,
      @NonNull LayoutNotificationSettingsBinding layoutNotificationSettings,
      @NonNull LayoutProfileInfoPersonalBinding layoutPersonalInfo,
      @NonNull LayoutToolbarProfileBinding layoutProfileToolbar) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.layoutAuthorizationDetails = layoutAuthorizationDetails;
    this.layoutNotificationSettings = layoutNotificationSettings;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutProfileToolbar = layoutProfileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive parent layout params;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = net.qnet.vcon.R.id.buttonLogout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.layoutAuthorizationDetails;
      // Only the include's root is checked at this level, as a plain View, and its children are
      // left to the nested bind on the next step.
      View layoutAuthorizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorizationDetails == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up, and any exception it throws leaves
      // this method uncaught. A view missing inside the include is therefore reported by that
      // binding, and the later lookups here are never reached.
      LayoutAuthorizationDetailsBinding binding_layoutAuthorizationDetails = LayoutAuthorizationDetailsBinding.bind(layoutAuthorizationDetails);

      id = R.id.layoutNotificationSettings;
      View layoutNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSettings == null) {
        break missingId;
      }
      LayoutNotificationSettingsBinding binding_layoutNotificationSettings = LayoutNotificationSettingsBinding.bind(layoutNotificationSettings);

      id = R.id.layoutPersonalInfo;
      View layoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }
      LayoutProfileInfoPersonalBinding binding_layoutPersonalInfo = LayoutProfileInfoPersonalBinding.bind(layoutPersonalInfo);

      id = R.id.layoutProfileToolbar;
      View layoutProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileToolbar == null) {
        break missingId;
      }
      LayoutToolbarProfileBinding binding_layoutProfileToolbar = LayoutToolbarProfileBinding.bind(layoutProfileToolbar);

      // The constructor receives the nested binding objects, not the include root views. The root
      // cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((ConstraintLayout) rootView, buttonLogout,
          binding_layoutAuthorizationDetails, binding_layoutNotificationSettings,
          binding_layoutPersonalInfo, binding_layoutProfileToolbar);
    }
    // id still holds the last id tried at this level, so the message names the button or include
    // root that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
