/*
 * Binds the login layout to typed fields. inflate builds the tree and passes its root to bind.
 * bind fetches twenty-one required child views in a fixed order and stores them with the root. The
 * order decides which id is reported when several are missing: only the first one not found
 * appears in the exception. Callers reach every input, icon, label and container through the
 * public final fields, and the root through getRoot.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Each public field is assigned once in the constructor and is never null afterwards, because bind
 * refuses to build an instance with a missing view.
 */
public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBiometric;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBoxRememberMe;

  @NonNull
  public final CheckBox iconHidePassword;

  @NonNull
  public final ImageView iconPassword;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelUser;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutIrIdField;

  @NonNull
  public final LinearLayout layoutIrid;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutPasswordField;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final EditText textIrIdValue;

  @NonNull
  public final TextView textLoggedInIr;

  @NonNull
  public final EditText textPasswordValue;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Parameter order must match the argument order in bind's return statement, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBiometric,
      @NonNull Button btnLogin, @NonNull CheckBox checkBoxRememberMe,
      @NonNull CheckBox iconHidePassword, @NonNull ImageView iconPassword,
      @NonNull ImageView iconUser, @NonNull ImageView imageView40, @NonNull TextView labelPassword,
      @NonNull TextView labelUser, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout layoutIrIdField, @NonNull LinearLayout layoutIrid,
      @NonNull LinearLayout layoutPassword, @NonNull ConstraintLayout layoutPasswordField,
      @NonNull LinearLayout layoutProfile, @NonNull EditText textIrIdValue,
      @NonNull TextView textLoggedInIr, @NonNull EditText textPasswordValue,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.btnBiometric = btnBiometric;
    this.btnLogin = btnLogin;
    this.checkBoxRememberMe = checkBoxRememberMe;
    this.iconHidePassword = iconHidePassword;
    this.iconPassword = iconPassword;
    this.iconUser = iconUser;
    this.imageView40 = imageView40;
    this.labelPassword = labelPassword;
    this.labelUser = labelUser;
    this.layoutHeader = layoutHeader;
    this.layoutIrIdField = layoutIrIdField;
    this.layoutIrid = layoutIrid;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordField = layoutPasswordField;
    this.layoutProfile = layoutProfile;
    this.textIrIdValue = textIrIdValue;
    this.textLoggedInIr = textLoggedInIr;
    this.textPasswordValue = textPasswordValue;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast rootView to.
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, yielding a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root for bind; the attach is done
    // separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // On failure, id still holds the value assigned just before the failed lookup, which is what
    // the exception message reports.
    int id;
    // A null result at any step skips all later lookups. For example, if btnLogin is absent, the
    // lookups from checkBoxRememberMe onwards never run and the message names btnLogin.
    missingId: {
      id = net.qnet.vcon.R.id.btnBiometric;
      // findChildViewById is generic, so assigning to ImageView inserts a cast. A view with this
      // id but of an unrelated type throws ClassCastException here rather than returning null.
      ImageView btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.checkBoxRememberMe;
      CheckBox checkBoxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRememberMe == null) {
        break missingId;
      }

      // Declared as a CheckBox, so the view under this id must be a CheckBox or a subclass of it,
      // or the assignment fails with ClassCastException.
      id = net.qnet.vcon.R.id.iconHidePassword;
      CheckBox iconHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (iconHidePassword == null) {
        break missingId;
      }

      id = R.id.iconPassword;
      ImageView iconPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.iconUser;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.labelUser;
      TextView labelUser = ViewBindings.findChildViewById(rootView, id);
      if (labelUser == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutIrIdField;
      ConstraintLayout layoutIrIdField = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrIdField == null) {
        break missingId;
      }

      id = R.id.layoutIrid;
      LinearLayout layoutIrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrid == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutPasswordField;
      ConstraintLayout layoutPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordField == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textIrIdValue;
      // Stored as EditText, so callers can read and edit the entered text directly through this
      // field.
      EditText textIrIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textIrIdValue == null) {
        break missingId;
      }

      id = R.id.textLoggedInIr;
      TextView textLoggedInIr = ViewBindings.findChildViewById(rootView, id);
      if (textLoggedInIr == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPasswordValue;
      EditText textPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Reached only after all twenty-one views are non-null. The cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new LayoutLoginBinding((ConstraintLayout) rootView, btnBiometric, btnLogin,
          checkBoxRememberMe, iconHidePassword, iconPassword, iconUser, imageView40, labelPassword,
          labelUser, layoutHeader, layoutIrIdField, layoutIrid, layoutPassword, layoutPasswordField,
          layoutProfile, textIrIdValue, textLoggedInIr, textPasswordValue, textPrivacyPolicy,
          textView42, textView43);
    }
    // Resolves the failing id to its resource name for the message. An id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
