/*
 * Binds the layout_home_new_arrivals layout, giving typed access to two ImageViews, a ProgressBar,
 * a RecyclerView and two TextViews inside a ConstraintLayout root. Callers either use inflate,
 * which builds the tree and delegates to bind, or call bind directly on a tree they already have.
 * Either path checks all six children and fails on the first that is missing.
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

public final class LayoutHomeNewArrivalsBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind means the layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView72;

    @NonNull
    public final ProgressBar progressBar6;

    @NonNull
    public final RecyclerView recyclerNewArrivals;

    @NonNull
    public final TextView textViewAllNewArrivals;

    @NonNull
    public final TextView textViewNewArrivals;

    /**
     * Only bind creates instances, so each field refers to a view confirmed present.
     */
    private LayoutHomeNewArrivalsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView19, @NonNull ImageView imageView72,
            @NonNull ProgressBar progressBar6, @NonNull RecyclerView recyclerNewArrivals,
            @NonNull TextView textViewAllNewArrivals, @NonNull TextView textViewNewArrivals) {
        this.rootView = rootView;
        this.imageView19 = imageView19;
        this.imageView72 = imageView72;
        this.progressBar6 = progressBar6;
        this.recyclerNewArrivals = recyclerNewArrivals;
        this.textViewAllNewArrivals = textViewAllNewArrivals;
        this.textViewNewArrivals = textViewNewArrivals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeNewArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's root.
        // When attachToParent is true, addView attaches it afterwards, and parent must not be
        // null.
        View root = inflater.inflate(R.layout.layout_home_new_arrivals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one from inflate. rootView must be the
     * layout root, since it is cast to ConstraintLayout.
     */
    @NonNull
    public static LayoutHomeNewArrivalsBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out to the throw. For example, if only textViewNewArrivals is
        // absent, five lookups succeed, id ends as its id, and the message names it.
        missingId: {
            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.imageView72;
            ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
            if (imageView72 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.progressBar6;
            ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar6 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.recyclerNewArrivals;
            RecyclerView recyclerNewArrivals = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewArrivals == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.textViewAllNewArrivals;
            TextView textViewAllNewArrivals = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllNewArrivals == null) {
                break missingId;
            }

            id = R.id.textViewNewArrivals;
            TextView textViewNewArrivals = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewArrivals == null) {
                break missingId;
            }

            // All six children were found, and the binding is built with them in lookup order.
            return new LayoutHomeNewArrivalsBinding((ConstraintLayout) rootView, imageView19,
                    imageView72, progressBar6, recyclerNewArrivals, textViewAllNewArrivals,
                    textViewNewArrivals);
        }
        // getResourceName converts the numeric id left by the failed lookup into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
