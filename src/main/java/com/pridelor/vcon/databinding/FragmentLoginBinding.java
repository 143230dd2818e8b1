/*
 * Binds the fragment_login layout: a CardView, two ImageViews and an included section exposed as a
 * nested LayoutLoginBinding, all under a ConstraintLayout root. inflate passes the layout root to
 * bind, which checks the four ids in order, binds the include through its own class, and throws
 * naming the first missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLogin;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Binding of the included layout, built in bind from the include's root View so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final LayoutLoginBinding include10;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLogin, @NonNull ImageView imageView41,
      @NonNull ImageView imgBackground, @NonNull LayoutLoginBinding include10) {
    this.rootView = rootView;
    this.cardViewLogin = cardViewLogin;
    this.imageView41 = imageView41;
    this.imgBackground = imgBackground;
    this.include10 = include10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself reaches bind; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks to the throw after this block, skipping the remaining lookups.
    missingId: {
      id = net.qnet.vcon.R.id.cardViewLogin;
      CardView cardViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogin == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.include10;
      // Found as a plain View first; LayoutLoginBinding.bind below turns it into the nested
      // binding only after the null check passes.
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      LayoutLoginBinding binding_include10 = LayoutLoginBinding.bind(include10);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails
      // here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, cardViewLogin, imageView41,
          imgBackground, binding_include10);
    }
    // If imgBackground is missing, id holds R.id.imgBackground at this point, so that resource is
    // named and the include lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
