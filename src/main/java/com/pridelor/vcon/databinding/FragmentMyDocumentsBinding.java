/*
 * Gives typed, final access to the fragment_my_documents layout: a LinearLayout root plus fourteen
 * child views, which are three ConstraintLayouts, six ImageViews and five TextViews. Both inflate
 * overloads funnel into bind. bind looks up every child by id in a fixed order and constructs the
 * binding only once all of them are found. No field changes after construction, so a binding stays
 * tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

/**
 * Each public field is non-null once the constructor has run, because bind returns before calling
 * it whenever any view is missing.
 */
public final class FragmentMyDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnReuploadMyDoc;

  @NonNull
  public final ConstraintLayout btnUploadMyDoc;

  @NonNull
  public final ConstraintLayout btnViewMyDoc;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconId;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView textUploadPassport;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView66;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * arguments are positional, so their order must match both the field assignments below and the
   * call at the end of bind.
   */
  private FragmentMyDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnReuploadMyDoc, @NonNull ConstraintLayout btnUploadMyDoc,
      @NonNull ConstraintLayout btnViewMyDoc, @NonNull ImageView iconCheck,
      @NonNull ImageView iconId, @NonNull ImageView iconVerified, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull TextView textUploadPassport, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView66) {
    this.rootView = rootView;
    this.btnReuploadMyDoc = btnReuploadMyDoc;
    this.btnUploadMyDoc = btnUploadMyDoc;
    this.btnViewMyDoc = btnViewMyDoc;
    this.iconCheck = iconCheck;
    this.iconId = iconId;
    this.iconVerified = iconVerified;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.textUploadPassport = textUploadPassport;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and false, so the returned root is detached and
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand
    // with addView, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run in field order and stop at the first failure. For example, with both iconId
    // and textView5 absent, the error names only iconId, because id still holds that value when
    // the break leaves the block.
    missingId: {
      id = net.qnet.vcon.R.id.btnReuploadMyDoc;
      ConstraintLayout btnReuploadMyDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnReuploadMyDoc == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnUploadMyDoc;
      ConstraintLayout btnUploadMyDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadMyDoc == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.btnViewMyDoc;
      ConstraintLayout btnViewMyDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMyDoc == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconId;
      ImageView iconId = ViewBindings.findChildViewById(rootView, id);
      if (iconId == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconVerified;
      ImageView iconVerified = ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textUploadPassport;
      TextView textUploadPassport = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPassport == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new FragmentMyDocumentsBinding((LinearLayout) rootView, btnReuploadMyDoc,
          btnUploadMyDoc, btnViewMyDoc, iconCheck, iconId, iconVerified, imageView24, imageView25,
          imageView26, textUploadPassport, textView3, textView4, textView5, textView66);
    }
    // Runs only after a break, and id then holds the resource of the view that was not found; the
    // NullPointerException message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
