/*
 * Binds the layout_home_flash_sales layout: a ConstraintLayout root and sixteen children (three
 * ImageViews, a LinearLayout, a ProgressBar, a RecyclerView and ten TextViews). The inflate
 * overloads build the tree and pass its root to bind. bind looks each child up by id in the order
 * the constructor takes them and stops at the first one that is absent. A returned binding
 * therefore has every field set; otherwise a NullPointerException names the missing id.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutHomeFlashSalesBinding implements ViewBinding {
    /**
     * The layout root, handed out by getRoot for the caller to place in a view hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field is named after the id it was looked up by in bind, numbered names included.
     */
    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView71;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final RecyclerView recyclerFlashSales;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textViewAllFlashSales;

    @NonNull
    public final TextView textViewFlashSales;

    /**
     * Only bind calls this, after all sixteen lookups succeed, so no argument can be null here.
     */
    private LayoutHomeFlashSalesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView18, @NonNull ImageView imageView4,
            @NonNull ImageView imageView71, @NonNull LinearLayout linearLayout3,
            @NonNull ProgressBar progressBar5, @NonNull RecyclerView recyclerFlashSales,
            @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
            @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
            @NonNull TextView textView36, @NonNull TextView textView37,
            @NonNull TextView textViewAllFlashSales, @NonNull TextView textViewFlashSales) {
        this.rootView = rootView;
        this.imageView18 = imageView18;
        this.imageView4 = imageView4;
        this.imageView71 = imageView71;
        this.linearLayout3 = linearLayout3;
        this.progressBar5 = progressBar5;
        this.recyclerFlashSales = recyclerFlashSales;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textViewAllFlashSales = textViewAllFlashSales;
        this.textViewFlashSales = textViewFlashSales;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the View return type declared by
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent: the result is not attached anywhere and receives no
     * container layout params.
     */
    @NonNull
    public static LayoutHomeFlashSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeFlashSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is attached by addView
        // instead, so bind gets the layout root in both cases. Passing true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_home_flash_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeFlashSalesBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress. After a break, it still names the view that
        // was not found.
        int id;
        // Labeled block: any null lookup jumps past the return to the throw. Order decides which
        // id the message reports: if both textView31 and textView35 are absent, the error names
        // textView31 because the search stops there.
        missingId: {
            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView71;
            ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
            if (imageView71 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.progressBar5;
            ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar5 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.recyclerFlashSales;
            RecyclerView recyclerFlashSales = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFlashSales == null) {
                break missingId;
            }

            // Eight TextView lookups follow, textView30 through textView37, each with its own null
            // check.
            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.textViewAllFlashSales;
            TextView textViewAllFlashSales = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllFlashSales == null) {
                break missingId;
            }

            // Last lookup. Reaching the return means all sixteen children were found.
            id = R.id.textViewFlashSales;
            TextView textViewFlashSales = ViewBindings.findChildViewById(rootView, id);
            if (textViewFlashSales == null) {
                break missingId;
            }

            // The root is only cast here, so a wrong root type surfaces as ClassCastException
            // after the lookups rather than as a missing id.
            return new LayoutHomeFlashSalesBinding((ConstraintLayout) rootView, imageView18, imageView4,
                    imageView71, linearLayout3, progressBar5, recyclerFlashSales, textView30,
                    textView31, textView32, textView33, textView34, textView35, textView36,
                    textView37, textViewAllFlashSales, textViewFlashSales);
        }
        // The id left from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
