/*
 * Binds the layout_home_banner layout: a CardView, a ViewPager and a CircleIndicator found by id,
 * plus the ConstraintLayout root itself. inflate builds the tree and hands the root to bind. bind
 * resolves the three children in order and either returns the binding or throws, naming the first
 * absent id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pridelor.vcon.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bannerCardView;

    @NonNull
    public final ViewPager bannerViewPager;

    @NonNull
    public final CircleIndicator indicatorDotsHome;

    @NonNull
    public final ConstraintLayout layoutHomeBanner;

    private LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView bannerCardView, @NonNull ViewPager bannerViewPager,
            @NonNull CircleIndicator indicatorDotsHome,
            @NonNull ConstraintLayout layoutHomeBanner) {
        this.rootView = rootView;
        this.bannerCardView = bannerCardView;
        this.bannerViewPager = bannerViewPager;
        this.indicatorDotsHome = indicatorDotsHome;
        this.layoutHomeBanner = layoutHomeBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true, the root is added with
        // addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any of the three lookups breaks here to the throw, leaving id set to
        // the view that was missing. Any later lookups are skipped.
        missingId: {
            id = R.id.bannerCardView;
            CardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
            if (bannerCardView == null) {
                break missingId;
            }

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

            // Not looked up: this field is the root itself, so it can never cause the missing-id
            // error, and it is the same object getRoot returns.
            ConstraintLayout layoutHomeBanner = (ConstraintLayout) rootView;

            return new LayoutHomeBannerBinding((ConstraintLayout) rootView, bannerCardView,
                    bannerViewPager, indicatorDotsHome, layoutHomeBanner);
        }
        // Builds the message from the resource name of whichever id stopped the search, for
        // example the ViewPager's id when the card was found but the pager was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
