/*
 * Exposes the views of the activity_for_collection layout as typed final fields: text views, image
 * views, three LinearLayouts, three ConstraintLayout containers, a RecyclerView and two divider
 * includes held as nested DividerBinding objects. Instances come only from bind, reached directly
 * or through the inflate overloads after the layout is created. bind checks every required id in
 * declaration order and throws on the first absent one, so a returned binding has all of its
 * fields filled. Nothing here sets text, images, adapters or click listeners; callers do that
 * through the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ActivityForCollectionBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout by bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so only TextView and View methods are available
   * here; btnQrConfirm6 has the same type.
   */
  @NonNull
  public final TextView btnQrConfirm;

  @NonNull
  public final TextView btnQrConfirm6;

  /**
   * The three chevron ImageViews pair by name with the label and textLabel views for order
   * details, self collection and third-party collection; the binding stores them independently and
   * links none of them.
   */
  @NonNull
  public final ImageView chevronOrderDetails;

  @NonNull
  public final ImageView chevronSelfCollection;

  @NonNull
  public final ImageView chevronThirdPartyCollection;

  @NonNull
  public final ImageView closeForCollection;

  /**
   * Holds a DividerBinding, not the include view itself; reach the divider's own views through it.
   * collectionDivider1 is built the same way.
   */
  @NonNull
  public final DividerBinding collectionDivider;

  @NonNull
  public final DividerBinding collectionDivider1;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout labelOrderDetails;

  @NonNull
  public final LinearLayout labelSelfCollection;

  @NonNull
  public final LinearLayout labelThirdPartyCollection;

  /**
   * parent5, parent6 and parent7 are plain ConstraintLayout references with no further behaviour
   * in this class.
   */
  @NonNull
  public final ConstraintLayout parent5;

  @NonNull
  public final ConstraintLayout parent6;

  @NonNull
  public final ConstraintLayout parent7;

  /**
   * Only the RecyclerView reference is stored; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerForCollection;

  @NonNull
  public final TextView textLabelOrderDetails;

  @NonNull
  public final TextView textLabelSelfCollection;

  @NonNull
  public final TextView textLabelThirdPartyCollection;

  @NonNull
  public final TextView textPickUpNo;

  @NonNull
  public final TextView textSelfCollection;

  @NonNull
  public final TextView textThirdpartyCollection;

  /**
   * Private and assignment-only; its argument order must match the call at the end of bind, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityForCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnQrConfirm, @NonNull TextView btnQrConfirm6,
      @NonNull ImageView chevronOrderDetails, @NonNull ImageView chevronSelfCollection,
      @NonNull ImageView chevronThirdPartyCollection, @NonNull ImageView closeForCollection,
      @NonNull DividerBinding collectionDivider, @NonNull DividerBinding collectionDivider1,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout labelOrderDetails,
      @NonNull LinearLayout labelSelfCollection, @NonNull LinearLayout labelThirdPartyCollection,
      @NonNull ConstraintLayout parent5, @NonNull ConstraintLayout parent6,
      @NonNull ConstraintLayout parent7, @NonNull RecyclerView recyclerForCollection,
      @NonNull TextView textLabelOrderDetails, @NonNull TextView textLabelSelfCollection,
      @NonNull TextView textLabelThirdPartyCollection, @NonNull TextView textPickUpNo,
      @NonNull TextView textSelfCollection, @NonNull TextView textThirdpartyCollection) {
    this.rootView = rootView;
    this.btnQrConfirm = btnQrConfirm;
    this.btnQrConfirm6 = btnQrConfirm6;
    this.chevronOrderDetails = chevronOrderDetails;
    this.chevronSelfCollection = chevronSelfCollection;
    this.chevronThirdPartyCollection = chevronThirdPartyCollection;
    this.closeForCollection = closeForCollection;
    this.collectionDivider = collectionDivider;
    this.collectionDivider1 = collectionDivider1;
    this.imgQrCode = imgQrCode;
    this.labelOrderDetails = labelOrderDetails;
    this.labelSelfCollection = labelSelfCollection;
    this.labelThirdPartyCollection = labelThirdPartyCollection;
    this.parent5 = parent5;
    this.parent6 = parent6;
    this.parent7 = parent7;
    this.recyclerForCollection = recyclerForCollection;
    this.textLabelOrderDetails = textLabelOrderDetails;
    this.textLabelSelfCollection = textLabelSelfCollection;
    this.textLabelThirdPartyCollection = textLabelThirdPartyCollection;
    this.textPickUpNo = textPickUpNo;
    this.textSelfCollection = textSelfCollection;
    this.textThirdpartyCollection = textThirdpartyCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root, which bind needs, instead of
    // parent; parent, when given, only shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_for_collection, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the tree to contain every listed id; the root must also be a ConstraintLayout, or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityForCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first failed lookup, and because id is set before each search
    // it names that view. If imgQrCode alone is missing, the eight lookups above it succeed and
    // the message reports imgQrCode's resource name.
    missingId: {
      id = R.id.btnQrConfirm;
      // findChildViewById looks among rootView's descendants only, so a match on rootView's own id
      // would not count.
      TextView btnQrConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnQrConfirm == null) {
        break missingId;
      }

      id = R.id.btnQrConfirm6;
      TextView btnQrConfirm6 = ViewBindings.findChildViewById(rootView, id);
      if (btnQrConfirm6 == null) {
        break missingId;
      }

      id = R.id.chevronOrderDetails;
      ImageView chevronOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (chevronOrderDetails == null) {
        break missingId;
      }

      id = R.id.chevronSelfCollection;
      ImageView chevronSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (chevronSelfCollection == null) {
        break missingId;
      }

      id = R.id.chevronThirdPartyCollection;
      ImageView chevronThirdPartyCollection = ViewBindings.findChildViewById(rootView, id);
      if (chevronThirdPartyCollection == null) {
        break missingId;
      }

      id = R.id.closeForCollection;
      ImageView closeForCollection = ViewBindings.findChildViewById(rootView, id);
      if (closeForCollection == null) {
        break missingId;
      }

      id = R.id.collectionDivider;
      View collectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (collectionDivider == null) {
        break missingId;
      }
      // Wrapped only after the null check, so DividerBinding.bind always receives a real view.
      DividerBinding binding_collectionDivider = DividerBinding.bind(collectionDivider);

      id = R.id.collectionDivider1;
      View collectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionDivider1 == null) {
        break missingId;
      }
      DividerBinding binding_collectionDivider1 = DividerBinding.bind(collectionDivider1);

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.labelOrderDetails;
      LinearLayout labelOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDetails == null) {
        break missingId;
      }

      id = R.id.labelSelfCollection;
      LinearLayout labelSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (labelSelfCollection == null) {
        break missingId;
      }

      id = R.id.labelThirdPartyCollection;
      LinearLayout labelThirdPartyCollection = ViewBindings.findChildViewById(rootView, id);
      if (labelThirdPartyCollection == null) {
        break missingId;
      }

      id = R.id.parent5;
      ConstraintLayout parent5 = ViewBindings.findChildViewById(rootView, id);
      if (parent5 == null) {
        break missingId;
      }

      id = R.id.parent6;
      ConstraintLayout parent6 = ViewBindings.findChildViewById(rootView, id);
      if (parent6 == null) {
        break missingId;
      }

      id = R.id.parent7;
      ConstraintLayout parent7 = ViewBindings.findChildViewById(rootView, id);
      if (parent7 == null) {
        break missingId;
      }

      id = R.id.recyclerForCollection;
      // The cast is implicit in the generic return type: a view with this id but a different class
      // fails with ClassCastException on assignment.
      RecyclerView recyclerForCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForCollection == null) {
        break missingId;
      }

      id = R.id.textLabelOrderDetails;
      TextView textLabelOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (textLabelOrderDetails == null) {
        break missingId;
      }

      id = R.id.textLabelSelfCollection;
      TextView textLabelSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (textLabelSelfCollection == null) {
        break missingId;
      }

      id = R.id.textLabelThirdPartyCollection;
      TextView textLabelThirdPartyCollection = ViewBindings.findChildViewById(rootView, id);
      if (textLabelThirdPartyCollection == null) {
        break missingId;
      }

      id = R.id.textPickUpNo;
      TextView textPickUpNo = ViewBindings.findChildViewById(rootView, id);
      if (textPickUpNo == null) {
        break missingId;
      }

      id = R.id.textSelfCollection;
      TextView textSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (textSelfCollection == null) {
        break missingId;
      }

      id = R.id.textThirdpartyCollection;
      TextView textThirdpartyCollection = ViewBindings.findChildViewById(rootView, id);
      if (textThirdpartyCollection == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded, including both divider wrappings.
      return new ActivityForCollectionBinding((ConstraintLayout) rootView, btnQrConfirm,
          btnQrConfirm6, chevronOrderDetails, chevronSelfCollection, chevronThirdPartyCollection,
          closeForCollection, binding_collectionDivider, binding_collectionDivider1, imgQrCode,
          labelOrderDetails, labelSelfCollection, labelThirdPartyCollection, parent5, parent6,
          parent7, recyclerForCollection, textLabelOrderDetails, textLabelSelfCollection,
          textLabelThirdPartyCollection, textPickUpNo, textSelfCollection, textThirdpartyCollection);
    }
    // Runs only on failure; the resource name gives the message a readable package:type/entry id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
