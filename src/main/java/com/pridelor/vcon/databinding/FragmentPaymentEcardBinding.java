/*
 * Binds the views of the fragment_payment_ecard layout into typed public fields, so callers reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which pass the new root to bind, or call bind directly on a view that is
 * already inflated. bind looks up 20 child ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. When every id is found, bind passes all the views to the
 * private constructor. The resulting object only holds references and does no work after
 * construction.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentPaymentEcardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which satisfies the
   * ViewBinding contract with the ConstraintLayout that bind produced by its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddEcard;

  @NonNull
  public final Button btnPasteEcards;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView labelEcardDetails;

  @NonNull
  public final TextView labelTotalPaid;

  @NonNull
  public final TextView labelTotalPayableDue;

  @NonNull
  public final LinearLayout layoutQCardNumber;

  @NonNull
  public final LinearLayout layoutQCardPin;

  @NonNull
  public final LinearLayout linearLayoutPayableDue;

  @NonNull
  public final LinearLayout linearLayoutTotalPaid;

  @NonNull
  public final TextView noteCurrencyAmount;

  @NonNull
  public final TextView noteOptedECard;

  @NonNull
  public final RecyclerView recyclerEcards;

  @NonNull
  public final EditText textQCardNumberValue;

  @NonNull
  public final EditText textQCardPinValue;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final TextView totalPayableDue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentPaymentEcardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddEcard,
      @NonNull Button btnPasteEcards, @NonNull View divider, @NonNull ImageView infoBtn,
      @NonNull TextView labelEcardDetails, @NonNull TextView labelTotalPaid,
      @NonNull TextView labelTotalPayableDue, @NonNull LinearLayout layoutQCardNumber,
      @NonNull LinearLayout layoutQCardPin, @NonNull LinearLayout linearLayoutPayableDue,
      @NonNull LinearLayout linearLayoutTotalPaid, @NonNull TextView noteCurrencyAmount,
      @NonNull TextView noteOptedECard, @NonNull RecyclerView recyclerEcards,
      @NonNull EditText textQCardNumberValue, @NonNull EditText textQCardPinValue,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView totalPaid,
      @NonNull TextView totalPayableDue) {
    this.rootView = rootView;
    this.btnAddEcard = btnAddEcard;
    this.btnPasteEcards = btnPasteEcards;
    this.divider = divider;
    this.infoBtn = infoBtn;
    this.labelEcardDetails = labelEcardDetails;
    this.labelTotalPaid = labelTotalPaid;
    this.labelTotalPayableDue = labelTotalPayableDue;
    this.layoutQCardNumber = layoutQCardNumber;
    this.layoutQCardPin = layoutQCardPin;
    this.linearLayoutPayableDue = linearLayoutPayableDue;
    this.linearLayoutTotalPaid = linearLayoutTotalPaid;
    this.noteCurrencyAmount = noteCurrencyAmount;
    this.noteOptedECard = noteOptedECard;
    this.recyclerEcards = recyclerEcards;
    this.textQCardNumberValue = textQCardNumberValue;
    this.textQCardPinValue = textQCardPinValue;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.totalPaid = totalPaid;
    this.totalPayableDue = totalPayableDue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed into bind, so attaching it to a parent attaches the view that
    // every field was found under.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it; attachment is done explicitly below, only on request.
    View root = inflater.inflate(R.layout.fragment_payment_ecard, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null when attachToParent is false, but a
      // null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentEcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that lookup's id, which
    // skips the constructor call and falls through to the error path. When all ids are found, the
    // return inside the block exits and the code after it never runs.
    missingId: {
      id = net.qnet.vcon.R.id.btnAddEcard;
      // findChildViewById is generic, so the returned View is cast to the declared type on
      // assignment. A view that has this id but a different class throws ClassCastException here,
      // not the missing-view exception.
      Button btnAddEcard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEcard == null) {
        break missingId;
      }

      id = R.id.btnPasteEcards;
      Button btnPasteEcards = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteEcards == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.labelEcardDetails;
      TextView labelEcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelEcardDetails == null) {
        break missingId;
      }

      id = R.id.labelTotalPaid;
      TextView labelTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPaid == null) {
        break missingId;
      }

      id = R.id.labelTotalPayableDue;
      TextView labelTotalPayableDue = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPayableDue == null) {
        break missingId;
      }

      id = R.id.layoutQCardNumber;
      LinearLayout layoutQCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutQCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutQCardPin;
      LinearLayout layoutQCardPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutQCardPin == null) {
        break missingId;
      }

      id = R.id.linearLayoutPayableDue;
      LinearLayout linearLayoutPayableDue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPayableDue == null) {
        break missingId;
      }

      id = R.id.linearLayoutTotalPaid;
      LinearLayout linearLayoutTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalPaid == null) {
        break missingId;
      }

      id = R.id.noteCurrencyAmount;
      TextView noteCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (noteCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.noteOptedECard;
      TextView noteOptedECard = ViewBindings.findChildViewById(rootView, id);
      if (noteOptedECard == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerEcards;
      RecyclerView recyclerEcards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEcards == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textQCardNumberValue;
      EditText textQCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textQCardNumberValue == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textQCardPinValue;
      EditText textQCardPinValue = ViewBindings.findChildViewById(rootView, id);
      if (textQCardPinValue == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.totalPaid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.totalPayableDue;
      TextView totalPayableDue = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableDue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a root of any other class
      // throws ClassCastException even when every child was found.
      return new FragmentPaymentEcardBinding((ConstraintLayout) rootView, btnAddEcard,
          btnPasteEcards, divider, infoBtn, labelEcardDetails, labelTotalPaid, labelTotalPayableDue,
          layoutQCardNumber, layoutQCardPin, linearLayoutPayableDue, linearLayoutTotalPaid,
          noteCurrencyAmount, noteOptedECard, recyclerEcards, textQCardNumberValue,
          textQCardPinValue, textView40, textView41, totalPaid, totalPayableDue);
    }
    // Turns the numeric id into its resource name for the message. For example, if btnAddEcard and
    // btnPasteEcards are found but divider is not, id still holds the divider id and the message
    // names that entry. Lookups stop at the first miss, so only one id is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind, and both inflate
    // overloads let the exception propagate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
