/*
 * Binds the notification settings layout. bind requires four child views under the root (an image,
 * a switch and two text views), looks them up in order, and stores them with the root in final
 * fields. The inflate overloads build the tree first and then call bind, so both entry points
 * share the same checks.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  /**
   * Exposed as a Switch so callers can read or set its checked state and attach change listeners
   * directly.
   */
  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textView112;

  private LayoutNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull Switch switchNotifications,
      @NonNull TextView textSettings, @NonNull TextView textView112) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.switchNotifications = switchNotifications;
    this.textSettings = textSettings;
    this.textView112 = textView112;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; parent is added to below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search; id then holds that view's
      // id.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.switchNotifications;
      // A view with this id that is not a Switch causes ClassCastException on this assignment, not
      // a null result.
      Switch switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.textSettings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails with ClassCastException for any other root
      // type.
      return new LayoutNotificationSettingsBinding((ConstraintLayout) rootView, imageView17,
          switchNotifications, textSettings, textView112);
    }
    // getResourceName supplies a readable id for the message and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
