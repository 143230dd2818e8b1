/*
 * Binds the activity_search2 layout. inflate builds the view tree, bind finds the required views
 * in it, and the private constructor stores them alongside the ConstraintLayout root. A lookup
 * that returns null ends bind with a NullPointerException naming that view's resource id, so a
 * returned binding always has every field set.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView2;

  @NonNull
  public final ImageView iconCloseSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final GridView searchGridViewContainer;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final TextView searchTextNoProductsFound;

  @NonNull
  public final TextView textCancelSearch;

  @NonNull
  public final EditText textSearchValue;

  /**
   * Private, so bind is the only caller, and it calls only after checking each argument for null.
   */
  private ActivitySearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView2, @NonNull ImageView iconCloseSearch,
      @NonNull ImageView iconSearch, @NonNull GridView searchGridViewContainer,
      @NonNull ProgressBar searchProgressBar, @NonNull TextView searchResultCount,
      @NonNull TextView searchTextNoProductsFound, @NonNull TextView textCancelSearch,
      @NonNull EditText textSearchValue) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.iconCloseSearch = iconCloseSearch;
    this.iconSearch = iconSearch;
    this.searchGridViewContainer = searchGridViewContainer;
    this.searchProgressBar = searchProgressBar;
    this.searchResultCount = searchResultCount;
    this.searchTextNoProductsFound = searchTextNoProductsFound;
    this.textCancelSearch = textCancelSearch;
    this.textSearchValue = textSearchValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root. When a parent is given, it only
    // supplies its layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException; the root is attached before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order and stops at the first missing one. A layout missing both
   * iconSearch and textSearchValue reports only iconSearch, because iconSearch is looked up third
   * and textSearchValue last.
   */
  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView2;
      // cardView2 is found as a child of rootView, so it is a different ConstraintLayout from the
      // root that getRoot returns.
      ConstraintLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.iconCloseSearch;
      ImageView iconCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseSearch == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.searchGridViewContainer;
      GridView searchGridViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchGridViewContainer == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.searchResultCount;
      TextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.searchTextNoProductsFound;
      TextView searchTextNoProductsFound = ViewBindings.findChildViewById(rootView, id);
      if (searchTextNoProductsFound == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textCancelSearch;
      TextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSearch == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textSearchValue;
      // Typed as EditText, so a view with this id that is not an EditText fails with
      // ClassCastException rather than with the missing-view error below.
      EditText textSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (textSearchValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // throws ClassCastException at this point.
      return new ActivitySearch2Binding((ConstraintLayout) rootView, cardView2, iconCloseSearch,
          iconSearch, searchGridViewContainer, searchProgressBar, searchResultCount,
          searchTextNoProductsFound, textCancelSearch, textSearchValue);
    }
    // Converts the saved id to its full resource name; for example, if the searchProgressBar
    // lookup failed, the message names that resource instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
