/*
 * Gives typed, non-null access to the seven ImageViews of the layout_home_all_categories layout,
 * so callers need no id lookups of their own. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find. A binding holds only these references
 * and the root.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutHomeAllCategoriesBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the incoming view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before a binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView catEducation;

    @NonNull
    public final ImageView catHealth;

    @NonNull
    public final ImageView catHoliday;

    @NonNull
    public final ImageView catHomeLiving;

    @NonNull
    public final ImageView catPersonal;

    @NonNull
    public final ImageView catTechnology;

    @NonNull
    public final ImageView catWatches;

    /**
     * Private so that bind is the only way to create one, which means every field holds a view
     * that was actually found.
     */
    private LayoutHomeAllCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView catEducation, @NonNull ImageView catHealth,
            @NonNull ImageView catHoliday, @NonNull ImageView catHomeLiving,
            @NonNull ImageView catPersonal, @NonNull ImageView catTechnology,
            @NonNull ImageView catWatches) {
        this.rootView = rootView;
        this.catEducation = catEducation;
        this.catHealth = catHealth;
        this.catHoliday = catHoliday;
        this.catHomeLiving = catHomeLiving;
        this.catPersonal = catPersonal;
        this.catTechnology = catTechnology;
        this.catWatches = catWatches;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutHomeAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView does the attaching instead, so
        // bind receives the layout's own root rather than the parent in both cases. A non-null
        // parent still lends its layout params, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_home_all_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeAllCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block to the throw below, so the search
        // stops at the first missing view. If catHealth is absent, catEducation has been found, id
        // is left at catHealth's id, and the last five are never searched.
        missingId: {
            id = net.qnet.vcon.R.id.catEducation;
            ImageView catEducation = ViewBindings.findChildViewById(rootView, id);
            if (catEducation == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catHealth;
            ImageView catHealth = ViewBindings.findChildViewById(rootView, id);
            if (catHealth == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catHoliday;
            ImageView catHoliday = ViewBindings.findChildViewById(rootView, id);
            if (catHoliday == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catHomeLiving;
            ImageView catHomeLiving = ViewBindings.findChildViewById(rootView, id);
            if (catHomeLiving == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catPersonal;
            ImageView catPersonal = ViewBindings.findChildViewById(rootView, id);
            if (catPersonal == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catTechnology;
            ImageView catTechnology = ViewBindings.findChildViewById(rootView, id);
            if (catTechnology == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.catWatches;
            ImageView catWatches = ViewBindings.findChildViewById(rootView, id);
            if (catWatches == null) {
                break missingId;
            }

            return new LayoutHomeAllCategoriesBinding((ConstraintLayout) rootView, catEducation,
                    catHealth, catHoliday, catHomeLiving, catPersonal, catTechnology, catWatches);
        }
        // Turns the id left over from the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
