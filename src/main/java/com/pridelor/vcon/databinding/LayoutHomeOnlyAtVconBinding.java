/*
 * Binds the home "only at" layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind; bind can also be called on a tree built elsewhere. bind looks up
 * six required child views by id and stores them, with the root, in final fields. If any lookup
 * fails, no object is built, so a binding instance always holds every view.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutHomeOnlyAtVconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar progressBar21;

  @NonNull
  public final RecyclerView recyclerOnlyAtVcon;

  @NonNull
  public final TextView textVConvention;

  @NonNull
  public final TextView textViewAllOnlyAtVcon;

  @NonNull
  public final TextView textViewOnlyAtVcon;

  private LayoutHomeOnlyAtVconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ProgressBar progressBar21,
      @NonNull RecyclerView recyclerOnlyAtVcon, @NonNull TextView textVConvention,
      @NonNull TextView textViewAllOnlyAtVcon, @NonNull TextView textViewOnlyAtVcon) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.progressBar21 = progressBar21;
    this.recyclerOnlyAtVcon = recyclerOnlyAtVcon;
    this.textVConvention = textVConvention;
    this.textViewAllOnlyAtVcon = textViewAllOnlyAtVcon;
    this.textViewOnlyAtVcon = textViewOnlyAtVcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOnlyAtVconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOnlyAtVconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This makes inflate
    // return the layout's root rather than the parent, which is what bind needs, while still
    // letting parent supply layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_only_at_vcon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOnlyAtVconBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block; only a run where every view is found
    // reaches the return inside it.
    missingId: {
      id = R.id.imageView7;
      // findChildViewById searches beneath rootView's children, so the root view itself is never
      // matched by id.
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.progressBar21;
      ProgressBar progressBar21 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar21 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerOnlyAtVcon;
      RecyclerView recyclerOnlyAtVcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlyAtVcon == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textVConvention;
      TextView textVConvention = ViewBindings.findChildViewById(rootView, id);
      if (textVConvention == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textViewAllOnlyAtVcon;
      TextView textViewAllOnlyAtVcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllOnlyAtVcon == null) {
        break missingId;
      }

      id = R.id.textViewOnlyAtVcon;
      TextView textViewOnlyAtVcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnlyAtVcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new LayoutHomeOnlyAtVconBinding((ConstraintLayout) rootView, imageView7, progressBar21,
          recyclerOnlyAtVcon, textVConvention, textViewAllOnlyAtVcon, textViewOnlyAtVcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
