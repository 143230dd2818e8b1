/*
 * Binds the layout_home_hotdeals layout: two ImageViews, a ProgressBar, a RecyclerView and two
 * TextViews under a ConstraintLayout root. inflate builds the tree, and bind resolves the six
 * children by id in a fixed order. It returns a binding with every field set, or throws a
 * NullPointerException that names the first id it could not find.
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

public final class LayoutHomeHotdealsBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts it to ConstraintLayout only after all lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ProgressBar progressBar90;

    @NonNull
    public final RecyclerView recyclerHotDeals;

    @NonNull
    public final TextView textViewAllHotDeals;

    @NonNull
    public final TextView textViewHotDeals;

    /**
     * Private; bind supplies each argument only after finding it.
     */
    private LayoutHomeHotdealsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView20, @NonNull ImageView imageView7,
            @NonNull ProgressBar progressBar90, @NonNull RecyclerView recyclerHotDeals,
            @NonNull TextView textViewAllHotDeals, @NonNull TextView textViewHotDeals) {
        this.rootView = rootView;
        this.imageView20 = imageView20;
        this.imageView7 = imageView7;
        this.progressBar90 = progressBar90;
        this.recyclerHotDeals = recyclerHotDeals;
        this.textViewAllHotDeals = textViewAllHotDeals;
        this.textViewHotDeals = textViewHotDeals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHotdealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHotdealsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lends layout params, but the inflater never attaches. addView
        // does that when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_hotdeals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHotdealsBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the throw below can name it.
        int id;
        // The first null result breaks to the throw. With recyclerHotDeals missing, the two images
        // and progressBar90 were found, id is recyclerHotDeals's id, and the two TextViews are
        // never looked up.
        missingId: {
            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.progressBar90;
            ProgressBar progressBar90 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar90 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.recyclerHotDeals;
            RecyclerView recyclerHotDeals = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHotDeals == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.textViewAllHotDeals;
            TextView textViewAllHotDeals = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllHotDeals == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.textViewHotDeals;
            TextView textViewHotDeals = ViewBindings.findChildViewById(rootView, id);
            if (textViewHotDeals == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new LayoutHomeHotdealsBinding((ConstraintLayout) rootView, imageView20, imageView7,
                    progressBar90, recyclerHotDeals, textViewAllHotDeals, textViewHotDeals);
        }
        // Resource name of the id that stopped the search, used as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
