/*
 * Binds the include_layout_popup_banner layout, which holds a close card, a close icon, a
 * ViewPager and a CircleIndicator from the me.relex library. inflate creates the layout and passes
 * its root to bind. bind finds each of the four children by id in order and returns a binding only
 * when all are present. A missing child aborts with a NullPointerException carrying that child's
 * resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.pridelor.vcon.R;

import me.relex.circleindicator.CircleIndicator;

public final class IncludeLayoutPopupBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewClose;

    @NonNull
    public final ImageView icCloseRotatingBanner;

    /**
     * Typed as the library's CircleIndicator. findChildViewById's generic result is cast to the
     * declared local type at assignment, so a different widget class under this id fails with
     * ClassCastException.
     */
    @NonNull
    public final CircleIndicator popupBannerIndicatorDots;

    @NonNull
    public final ViewPager popupBannerViewPager;

    private IncludeLayoutPopupBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewClose, @NonNull ImageView icCloseRotatingBanner,
            @NonNull CircleIndicator popupBannerIndicatorDots,
            @NonNull ViewPager popupBannerViewPager) {
        this.rootView = rootView;
        this.cardViewClose = cardViewClose;
        this.icCloseRotatingBanner = icCloseRotatingBanner;
        this.popupBannerIndicatorDots = popupBannerIndicatorDots;
        this.popupBannerViewPager = popupBannerViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: with no parent, the caller attaches getRoot where needed.
     */
    @NonNull
    public static IncludeLayoutPopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutPopupBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_layout_popup_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutPopupBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // Each step sets id before its lookup, so on a break the value left in id is exactly the
        // view that was not found.
        missingId: {
            id = R.id.cardViewClose;
            CardView cardViewClose = ViewBindings.findChildViewById(rootView, id);
            if (cardViewClose == null) {
                break missingId;
            }

            id = R.id.icCloseRotatingBanner;
            ImageView icCloseRotatingBanner = ViewBindings.findChildViewById(rootView, id);
            if (icCloseRotatingBanner == null) {
                break missingId;
            }

            id = R.id.popupBannerIndicatorDots;
            CircleIndicator popupBannerIndicatorDots = ViewBindings.findChildViewById(rootView, id);
            if (popupBannerIndicatorDots == null) {
                break missingId;
            }

            id = R.id.popupBannerViewPager;
            ViewPager popupBannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (popupBannerViewPager == null) {
                break missingId;
            }

            // Rooted in a ConstraintLayout; the cast fails with ClassCastException if the layout
            // root differs.
            return new IncludeLayoutPopupBannerBinding((ConstraintLayout) rootView, cardViewClose,
                    icCloseRotatingBanner, popupBannerIndicatorDots, popupBannerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
