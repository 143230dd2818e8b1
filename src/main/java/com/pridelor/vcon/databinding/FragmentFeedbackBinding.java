/*
 * Binds the fragment_feedback layout's ConstraintLayout root together with an EditText and a
 * TextInputLayout, following the same inflate-then-bind path, where bind checks both views in
 * order and throws naming the first missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.vcon.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are found independently by id under the root, so each id must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final EditText textFeedback;

  @NonNull
  public final TextInputLayout textInputFeedback;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textFeedback, @NonNull TextInputLayout textInputFeedback) {
    this.rootView = rootView;
    this.textFeedback = textFeedback;
    this.textInputFeedback = textInputFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself comes back for bind; when
    // attachToParent is true it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = net.qnet.vcon.R.id.textFeedback;
      EditText textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textInputFeedback;
      TextInputLayout textInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textInputFeedback == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails
      // here.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, textFeedback,
          textInputFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
