/*
 * Binds the item_authorization_detail layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the views and hands the root to bind, which finds eight named children and
 * stores them along with the root. The root is stored twice, as rootView for getRoot and as
 * itemAuthorizationDetail, and both come from the same cast in bind. Lookups run in field order
 * and stop at the first missing view, which is reported by resource name in a
 * NullPointerException.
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

/**
 * Instances come only from bind through the private constructor, so all fields are fixed once
 * built.
 */
public final class ItemAuthorizationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTooltip;

  @NonNull
  public final ImageView iconRemovePerson;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final ImageView imageView22;

  /**
   * The same object as rootView. bind assigns it from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemAuthorizationDetail;

  @NonNull
  public final TextView textAuthorizeIrId;

  @NonNull
  public final TextView textAuthorizeName;

  @NonNull
  public final TextView textAuthorizeStatus;

  @NonNull
  public final TextView textVerifiedTooltip;

  private ItemAuthorizationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTooltip, @NonNull ImageView iconRemovePerson,
      @NonNull ImageView iconVerified, @NonNull ImageView imageView22,
      @NonNull ConstraintLayout itemAuthorizationDetail, @NonNull TextView textAuthorizeIrId,
      @NonNull TextView textAuthorizeName, @NonNull TextView textAuthorizeStatus,
      @NonNull TextView textVerifiedTooltip) {
    this.rootView = rootView;
    this.cardTooltip = cardTooltip;
    this.iconRemovePerson = iconRemovePerson;
    this.iconVerified = iconVerified;
    this.imageView22 = imageView22;
    this.itemAuthorizationDetail = itemAuthorizationDetail;
    this.textAuthorizeIrId = textAuthorizeIrId;
    this.textAuthorizeName = textAuthorizeName;
    this.textAuthorizeStatus = textAuthorizeStatus;
    this.textVerifiedTooltip = textVerifiedTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so this method controls attachment itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_authorization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block before the constructor runs. For example, if
    // iconVerified is missing, id equals net.qnet.vcon.R.id.iconVerified at the break, and the
    // five lookups after it are skipped.
    missingId: {
      // Six lookups use net.qnet.vcon.R and two, imageView22 and textVerifiedTooltip, use
      // com.pridelor.vcon.R. Each value must equal the ID in the inflated layout.
      id = net.qnet.vcon.R.id.cardTooltip;
      CardView cardTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltip == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconRemovePerson;
      ImageView iconRemovePerson = ViewBindings.findChildViewById(rootView, id);
      if (iconRemovePerson == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconVerified;
      ImageView iconVerified = ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      // This step does no lookup, so id keeps imageView22's value. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the text views are searched.
      ConstraintLayout itemAuthorizationDetail = (ConstraintLayout) rootView;

      id = net.qnet.vcon.R.id.textAuthorizeIrId;
      TextView textAuthorizeIrId = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizeIrId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textAuthorizeName;
      TextView textAuthorizeName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizeName == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textAuthorizeStatus;
      TextView textAuthorizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizeStatus == null) {
        break missingId;
      }

      id = R.id.textVerifiedTooltip;
      TextView textVerifiedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textVerifiedTooltip == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and itemAuthorizationDetail. The argument
      // order must match the constructor, because several arguments share a type.
      return new ItemAuthorizationDetailBinding((ConstraintLayout) rootView, cardTooltip,
          iconRemovePerson, iconVerified, imageView22, itemAuthorizationDetail, textAuthorizeIrId,
          textAuthorizeName, textAuthorizeStatus, textVerifiedTooltip);
    }
    // Converts the ID left in id into its resource name, so the message shows which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
