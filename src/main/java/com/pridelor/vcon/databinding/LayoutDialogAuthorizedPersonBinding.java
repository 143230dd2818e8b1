/*
 * Binds the layout_dialog_authorized_person tree to thirteen required children: eight TextViews,
 * two ImageViews, two LinearLayouts and one EditText. inflate creates the root and hands it to
 * bind, which looks up the children in declaration order. The first missing child is reported
 * through a NullPointerException carrying its resource name. Otherwise bind passes every view to
 * the private constructor, so each public field of a returned binding is non-null.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutDialogAuthorizedPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAddPerson;

  @NonNull
  public final TextView confirmAddPerson;

  @NonNull
  public final ImageView iconCloseAdd;

  @NonNull
  public final ImageView iconValid;

  @NonNull
  public final TextView labelAuthoriseAnIR;

  /**
   * Typed as LinearLayout, so the layout element under this ID must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutValidIrId;

  @NonNull
  public final TextView maskedFullName;

  /**
   * The only editable view here. bind requires an EditText or a subclass under this ID.
   */
  @NonNull
  public final EditText textInputIrId;

  @NonNull
  public final TextView textInvalid;

  @NonNull
  public final TextView textValid;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView67;

  private LayoutDialogAuthorizedPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAddPerson, @NonNull TextView confirmAddPerson,
      @NonNull ImageView iconCloseAdd, @NonNull ImageView iconValid,
      @NonNull TextView labelAuthoriseAnIR, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutValidIrId, @NonNull TextView maskedFullName,
      @NonNull EditText textInputIrId, @NonNull TextView textInvalid, @NonNull TextView textValid,
      @NonNull TextView textView64, @NonNull TextView textView67) {
    this.rootView = rootView;
    this.cancelAddPerson = cancelAddPerson;
    this.confirmAddPerson = confirmAddPerson;
    this.iconCloseAdd = iconCloseAdd;
    this.iconValid = iconValid;
    this.labelAuthoriseAnIR = labelAuthoriseAnIR;
    this.layoutButtons = layoutButtons;
    this.layoutValidIrId = layoutValidIrId;
    this.maskedFullName = maskedFullName;
    this.textInputIrId = textInputIrId;
    this.textInvalid = textInvalid;
    this.textValid = textValid;
    this.textView64 = textView64;
    this.textView67 = textView67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAuthorizedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAuthorizedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The add happens next and only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_authorized_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAuthorizedPersonBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the throw below can name the
    // missing view.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return.
    missingId: {
      id = R.id.cancelAddPerson;
      // findChildViewById calls findViewById on each child of rootView, so views nested in
      // containers such as layoutButtons are found as well. A root that is not a ViewGroup yields
      // null here.
      TextView cancelAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddPerson == null) {
        break missingId;
      }

      id = R.id.confirmAddPerson;
      TextView confirmAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddPerson == null) {
        break missingId;
      }

      id = R.id.iconCloseAdd;
      ImageView iconCloseAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseAdd == null) {
        break missingId;
      }

      id = R.id.iconValid;
      ImageView iconValid = ViewBindings.findChildViewById(rootView, id);
      if (iconValid == null) {
        break missingId;
      }

      id = R.id.labelAuthoriseAnIR;
      TextView labelAuthoriseAnIR = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthoriseAnIR == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      // Container views are required just like leaves. With layoutButtons absent, the error names
      // it even if later views such as textView67 are also missing.
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutValidIrId;
      LinearLayout layoutValidIrId = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidIrId == null) {
        break missingId;
      }

      id = R.id.maskedFullName;
      TextView maskedFullName = ViewBindings.findChildViewById(rootView, id);
      if (maskedFullName == null) {
        break missingId;
      }

      id = R.id.textInputIrId;
      EditText textInputIrId = ViewBindings.findChildViewById(rootView, id);
      if (textInputIrId == null) {
        break missingId;
      }

      id = R.id.textInvalid;
      TextView textInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textInvalid == null) {
        break missingId;
      }

      id = R.id.textValid;
      TextView textValid = ViewBindings.findChildViewById(rootView, id);
      if (textValid == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast on the assumption that
      // the layout's top element is a ConstraintLayout.
      return new LayoutDialogAuthorizedPersonBinding((ConstraintLayout) rootView, cancelAddPerson,
          confirmAddPerson, iconCloseAdd, iconValid, labelAuthoriseAnIR, layoutButtons,
          layoutValidIrId, maskedFullName, textInputIrId, textInvalid, textValid, textView64,
          textView67);
    }
    // id holds the first ID that failed. getResourceName renders it as package:type/entry for the
    // exception message, or throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
