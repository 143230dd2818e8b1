/*
 * Binds the fragment_to_pay layout: two included layouts, each wrapped in its own binding class,
 * and a RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind checks
 * each child in order and constructs the binding only after all three are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentToPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the next hold binding objects for included layouts; the constructor receives
     * them already wrapped rather than as raw views.
     */
    @NonNull
    public final LayoutBottomToPayBinding layoutToPayBottom;

    @NonNull
    public final LayoutEmptyToPayBinding layoutToPayEmpty;

    @NonNull
    public final RecyclerView recyclerToPay;

    private FragmentToPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomToPayBinding layoutToPayBottom,
            @NonNull LayoutEmptyToPayBinding layoutToPayEmpty,
            @NonNull RecyclerView recyclerToPay) {
        this.rootView = rootView;
        this.layoutToPayBottom = layoutToPayBottom;
        this.layoutToPayEmpty = layoutToPayEmpty;
        this.recyclerToPay = recyclerToPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, and attaching happens through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentToPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_to_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPayBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // Lookups run in the order bottom, empty, recycler, so if two views are absent the
        // exception names the earlier one.
        missingId: {
            id = net.qnet.vcon.R.id.layoutToPayBottom;
            View layoutToPayBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutToPayBottom == null) {
                break missingId;
            }
            LayoutBottomToPayBinding binding_layoutToPayBottom = LayoutBottomToPayBinding.bind(layoutToPayBottom);

            id = net.qnet.vcon.R.id.layoutToPayEmpty;
            View layoutToPayEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutToPayEmpty == null) {
                break missingId;
            }
            LayoutEmptyToPayBinding binding_layoutToPayEmpty = LayoutEmptyToPayBinding.bind(layoutToPayEmpty);

            id = net.qnet.vcon.R.id.recyclerToPay;
            RecyclerView recyclerToPay = ViewBindings.findChildViewById(rootView, id);
            if (recyclerToPay == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root to be a ConstraintLayout; getRoot
            // returns it with that type.
            return new FragmentToPayBinding((ConstraintLayout) rootView, binding_layoutToPayBottom,
                    binding_layoutToPayEmpty, recyclerToPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
