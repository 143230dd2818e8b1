/*
 * Maps the fragment_shopping_cart layout onto eighteen typed view fields under a root
 * ConstraintLayout. Either inflate overload loads the layout and passes its root to bind, which
 * looks up every child by id in the order the fields are declared. bind builds the binding only
 * when all children are found. The first id with no matching view ends the search with a
 * NullPointerException naming it, so callers never receive a binding with a null field.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridelor.vcon.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckout;

  @NonNull
  public final CardView cardAgreements;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final ImageView cartEmpty;

  @NonNull
  public final CheckBox checkboxDonate;

  @NonNull
  public final CheckBox checkboxTermsAndConditions;

  @NonNull
  public final EditText donationAmountValue;

  /**
   * A child ConstraintLayout found by its own id, separate from rootView. The lookup in bind
   * searches only below the root, so the root itself could never fill this field.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView labelTermsAndConditions;

  @NonNull
  public final AppBarLayout layoutCheckout;

  @NonNull
  public final CardView payableDueCard;

  @NonNull
  public final TextView payableDueValue;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView recyclerShoppingCart;

  @NonNull
  public final Button shopNowBtn;

  @NonNull
  public final TextView textEmptyCart;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so bind is the only caller. It passes only non-null views, in field declaration
   * order.
   */
  private FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckout, @NonNull CardView cardAgreements, @NonNull CardView cardNote,
      @NonNull ImageView cartEmpty, @NonNull CheckBox checkboxDonate,
      @NonNull CheckBox checkboxTermsAndConditions, @NonNull EditText donationAmountValue,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextView labelCurrency,
      @NonNull TextView labelTermsAndConditions, @NonNull AppBarLayout layoutCheckout,
      @NonNull CardView payableDueCard, @NonNull TextView payableDueValue,
      @NonNull ProgressBar progressBar3, @NonNull RecyclerView recyclerShoppingCart,
      @NonNull Button shopNowBtn, @NonNull TextView textEmptyCart, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.cardAgreements = cardAgreements;
    this.cardNote = cardNote;
    this.cartEmpty = cartEmpty;
    this.checkboxDonate = checkboxDonate;
    this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    this.donationAmountValue = donationAmountValue;
    this.emptyContainer = emptyContainer;
    this.labelCurrency = labelCurrency;
    this.labelTermsAndConditions = labelTermsAndConditions;
    this.layoutCheckout = layoutCheckout;
    this.payableDueCard = payableDueCard;
    this.payableDueValue = payableDueValue;
    this.progressBar3 = progressBar3;
    this.recyclerShoppingCart = recyclerShoppingCart;
    this.shopNowBtn = shopNowBtn;
    this.textEmptyCart = textEmptyCart;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only generates layout params for the root, while attachToRoot false makes
    // inflate return the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled break makes any missing view skip the constructor. For example, if
    // checkboxDonate is absent, the first four lookups succeed and id holds checkboxDonate's id
    // when the break fires. The exception then names that id, and the views after it are never
    // looked up.
    missingId: {
      id = net.qnet.vcon.R.id.btnCheckout;
      // The generic lookup is cast to the declared type on assignment. A layout element that is
      // not a TextView or a subclass therefore fails here with ClassCastException rather than with
      // the missing-view message.
      TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.cardAgreements;
      CardView cardAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cardAgreements == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.card_note;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.cartEmpty;
      ImageView cartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cartEmpty == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.checkboxDonate;
      CheckBox checkboxDonate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDonate == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.checkboxTermsAndConditions;
      CheckBox checkboxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsAndConditions == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.donationAmountValue;
      EditText donationAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (donationAmountValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.emptyContainer;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so this id must sit on a nested view.
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelCurrency;
      TextView labelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrency == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.labelTermsAndConditions;
      TextView labelTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (labelTermsAndConditions == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.layoutCheckout;
      AppBarLayout layoutCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckout == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.payableDueCard;
      CardView payableDueCard = ViewBindings.findChildViewById(rootView, id);
      if (payableDueCard == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.payableDueValue;
      TextView payableDueValue = ViewBindings.findChildViewById(rootView, id);
      if (payableDueValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerShoppingCart;
      RecyclerView recyclerShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShoppingCart == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.shopNowBtn;
      Button shopNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopNowBtn == null) {
        break missingId;
      }

      // The same text_empty_cart id is used in the shop-now layout. It is resolved only within
      // this root, so the two layouts do not clash.
      id = R.id.text_empty_cart;
      TextView textEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCart == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view. The arguments
      // follow field declaration order, matching the constructor's parameter list.
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, btnCheckout,
          cardAgreements, cardNote, cartEmpty, checkboxDonate, checkboxTermsAndConditions,
          donationAmountValue, emptyContainer, labelCurrency, labelTermsAndConditions, layoutCheckout,
          payableDueCard, payableDueValue, progressBar3, recyclerShoppingCart, shopNowBtn,
          textEmptyCart, textView6);
    }
    // getResourceName gives the package:id/entry form of the failing id, for example ending in
    // id/textView6 when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
