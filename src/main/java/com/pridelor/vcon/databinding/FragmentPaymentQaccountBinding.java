/*
 * Binds the views of the fragment_payment_qaccount layout into typed public fields for the screen
 * code to read and update. Both inflate overloads end in bind. bind resolves 21 child ids one
 * after another under the given root and builds the binding only when all of them exist. The first
 * missing id stops the lookups and is reported by name in a NullPointerException. Several fields
 * are container layouts, typed as ConstraintLayout or LinearLayout, rather than widgets, so the
 * layout's views must be of exactly those classes for the lookups to succeed.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentPaymentQaccountBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind obtains it by casting, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelQAccountToken;

  @NonNull
  public final TextView labelSecWord;

  @NonNull
  public final TextView labelTotalPayable;

  /**
   * Containers are bound as ConstraintLayout, so a view with this id of another layout class
   * throws ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutQAccountPin;

  @NonNull
  public final ConstraintLayout layoutQAccountSecQuestion;

  @NonNull
  public final ConstraintLayout layoutQAccountToken;

  @NonNull
  public final ConstraintLayout layoutSecurityQuestion;

  @NonNull
  public final ConstraintLayout layoutTextSequence01;

  @NonNull
  public final ConstraintLayout layoutTextSequence02;

  @NonNull
  public final ConstraintLayout layoutTextSequence03;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textNotePaymentQaccount;

  @NonNull
  public final TextView textNotePinSensitive;

  @NonNull
  public final EditText textPin;

  @NonNull
  public final EditText textSecurityAnswer;

  /**
   * Each of the three sequence inputs has its own container field, and bind requires both the
   * container id and the EditText id to resolve.
   */
  @NonNull
  public final EditText textSequence01;

  @NonNull
  public final EditText textSequence02;

  @NonNull
  public final EditText textSequence03;

  @NonNull
  public final EditText textToken;

  @NonNull
  public final TextView textTotalPayableQAccount;

  @NonNull
  public final TextView textView44;

  private FragmentPaymentQaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelQAccountToken, @NonNull TextView labelSecWord,
      @NonNull TextView labelTotalPayable, @NonNull ConstraintLayout layoutQAccountPin,
      @NonNull ConstraintLayout layoutQAccountSecQuestion,
      @NonNull ConstraintLayout layoutQAccountToken,
      @NonNull ConstraintLayout layoutSecurityQuestion,
      @NonNull ConstraintLayout layoutTextSequence01,
      @NonNull ConstraintLayout layoutTextSequence02,
      @NonNull ConstraintLayout layoutTextSequence03, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textNotePaymentQaccount, @NonNull TextView textNotePinSensitive,
      @NonNull EditText textPin, @NonNull EditText textSecurityAnswer,
      @NonNull EditText textSequence01, @NonNull EditText textSequence02,
      @NonNull EditText textSequence03, @NonNull EditText textToken,
      @NonNull TextView textTotalPayableQAccount, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.labelQAccountToken = labelQAccountToken;
    this.labelSecWord = labelSecWord;
    this.labelTotalPayable = labelTotalPayable;
    this.layoutQAccountPin = layoutQAccountPin;
    this.layoutQAccountSecQuestion = layoutQAccountSecQuestion;
    this.layoutQAccountToken = layoutQAccountToken;
    this.layoutSecurityQuestion = layoutSecurityQuestion;
    this.layoutTextSequence01 = layoutTextSequence01;
    this.layoutTextSequence02 = layoutTextSequence02;
    this.layoutTextSequence03 = layoutTextSequence03;
    this.linearLayout2 = linearLayout2;
    this.textNotePaymentQaccount = textNotePaymentQaccount;
    this.textNotePinSensitive = textNotePinSensitive;
    this.textPin = textPin;
    this.textSecurityAnswer = textSecurityAnswer;
    this.textSequence01 = textSequence01;
    this.textSequence02 = textSequence02;
    this.textSequence03 = textSequence03;
    this.textToken = textToken;
    this.textTotalPayableQAccount = textTotalPayableQAccount;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentQaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentQaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent provide layout params for the root while leaving
    // the attachment to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_payment_qaccount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentQaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, and the code
    // after the block uses that id to build the error. A complete run returns from inside the
    // block.
    missingId: {
      id = net.qnet.vcon.R.id.labelQAccountToken;
      TextView labelQAccountToken = ViewBindings.findChildViewById(rootView, id);
      if (labelQAccountToken == null) {
        break missingId;
      }

      id = R.id.labelSecWord;
      TextView labelSecWord = ViewBindings.findChildViewById(rootView, id);
      if (labelSecWord == null) {
        break missingId;
      }

      id = R.id.labelTotalPayable;
      TextView labelTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPayable == null) {
        break missingId;
      }

      id = R.id.layoutQAccountPin;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException rather than being treated as missing.
      ConstraintLayout layoutQAccountPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutQAccountPin == null) {
        break missingId;
      }

      id = R.id.layoutQAccountSecQuestion;
      ConstraintLayout layoutQAccountSecQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQAccountSecQuestion == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.layoutQAccountToken;
      ConstraintLayout layoutQAccountToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutQAccountToken == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.layoutSecurityQuestion;
      ConstraintLayout layoutSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.layoutTextSequence01;
      ConstraintLayout layoutTextSequence01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSequence01 == null) {
        break missingId;
      }

      id = R.id.layoutTextSequence02;
      ConstraintLayout layoutTextSequence02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSequence02 == null) {
        break missingId;
      }

      id = R.id.layoutTextSequence03;
      ConstraintLayout layoutTextSequence03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSequence03 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textNotePaymentQaccount;
      TextView textNotePaymentQaccount = ViewBindings.findChildViewById(rootView, id);
      if (textNotePaymentQaccount == null) {
        break missingId;
      }

      id = R.id.textNotePinSensitive;
      TextView textNotePinSensitive = ViewBindings.findChildViewById(rootView, id);
      if (textNotePinSensitive == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textPin;
      EditText textPin = ViewBindings.findChildViewById(rootView, id);
      if (textPin == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSecurityAnswer;
      EditText textSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityAnswer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSequence01;
      EditText textSequence01 = ViewBindings.findChildViewById(rootView, id);
      if (textSequence01 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSequence02;
      EditText textSequence02 = ViewBindings.findChildViewById(rootView, id);
      if (textSequence02 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSequence03;
      EditText textSequence03 = ViewBindings.findChildViewById(rootView, id);
      if (textSequence03 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textToken;
      EditText textToken = ViewBindings.findChildViewById(rootView, id);
      if (textToken == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textTotalPayableQAccount;
      TextView textTotalPayableQAccount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPayableQAccount == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // The root cast happens only after all 21 children are found, so a wrong root class surfaces
      // as ClassCastException and never as the missing-view message.
      return new FragmentPaymentQaccountBinding((ConstraintLayout) rootView, labelQAccountToken,
          labelSecWord, labelTotalPayable, layoutQAccountPin, layoutQAccountSecQuestion,
          layoutQAccountToken, layoutSecurityQuestion, layoutTextSequence01, layoutTextSequence02,
          layoutTextSequence03, linearLayout2, textNotePaymentQaccount, textNotePinSensitive,
          textPin, textSecurityAnswer, textSequence01, textSequence02, textSequence03, textToken,
          textTotalPayableQAccount, textView44);
    }
    // Resolves the failed id to its resource name. For example, if the first four lookups succeed
    // but layoutQAccountSecQuestion is absent, id still holds that id, so the message names it and
    // none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates through both inflate overloads unchanged, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
