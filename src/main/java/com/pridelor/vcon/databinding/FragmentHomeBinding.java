/*
 * Binds the fragment_home layout: a banner ViewPager with its CircleIndicator, two ProgressBars,
 * two RecyclerViews and two TextViews under a ConstraintLayout root. Instances come only from
 * inflate or bind. bind resolves all eight ids in field order and either returns the filled holder
 * or throws an error naming the first id it could not find. The fields are final, so the
 * references stay the same for the binding's lifetime.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pridelor.vcon.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager bannerViewPager;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library; bind fetches it by id exactly
   * like the platform widgets.
   */
  @NonNull
  public final CircleIndicator indicatorDotsHome;

  /**
   * Same-typed fields such as progressBar1 and progressBar2, or recyclerHotDeals and
   * recyclerPromos, are passed to the constructor by position, so swapping two of them in bind
   * still compiles and silently crosses the fields.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerHotDeals;

  @NonNull
  public final RecyclerView recyclerPromos;

  @NonNull
  public final TextView textViewHotDeals;

  @NonNull
  public final TextView textViewPromos;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerViewPager, @NonNull CircleIndicator indicatorDotsHome,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView recyclerHotDeals, @NonNull RecyclerView recyclerPromos,
      @NonNull TextView textViewHotDeals, @NonNull TextView textViewPromos) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.indicatorDotsHome = indicatorDotsHome;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.recyclerHotDeals = recyclerHotDeals;
    this.recyclerPromos = recyclerPromos;
    this.textViewHotDeals = textViewHotDeals;
    this.textViewPromos = textViewPromos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this labeled block to the throw; the return is reached only
    // when all eight views exist.
    missingId: {
      id = net.qnet.vcon.R.id.bannerViewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.indicatorDotsHome;
      CircleIndicator indicatorDotsHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDotsHome == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerHotDeals;
      RecyclerView recyclerHotDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotDeals == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.recyclerPromos;
      RecyclerView recyclerPromos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromos == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textViewHotDeals;
      TextView textViewHotDeals = ViewBindings.findChildViewById(rootView, id);
      if (textViewHotDeals == null) {
        break missingId;
      }

      id = net.qnet.vcon.R.id.textViewPromos;
      TextView textViewPromos = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromos == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerViewPager,
          indicatorDotsHome, progressBar1, progressBar2, recyclerHotDeals, recyclerPromos,
          textViewHotDeals, textViewPromos);
    }
    // If every view up to recyclerHotDeals is present but recyclerPromos is absent, id was last
    // set to R.id.recyclerPromos, so that name appears in the message and the two TextView lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
