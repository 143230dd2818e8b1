/*
 * Binds the include_success_authorization layout, whose root is a FrameLayout holding a
 * ConstraintLayout, two ImageViews, a close icon and two TextViews. The static inflate methods
 * inflate that layout and hand the root to bind. bind resolves all six children in a fixed order
 * and builds the binding through the private constructor, or throws a NullPointerException with
 * the resource name of the first child it could not find.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class IncludeSuccessAuthorizationBinding implements ViewBinding {
    /**
     * This root is a FrameLayout rather than a ConstraintLayout, and getRoot returns it with that
     * type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView icCloseSuccess;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    /**
     * The layout must use a TextView or a subclass for this id, since the lookup result is
     * assigned to a TextView local.
     */
    @NonNull
    public final TextView textEditIrId;

    @NonNull
    public final TextView textView70;

    private IncludeSuccessAuthorizationBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icCloseSuccess,
            @NonNull ImageView imageView31, @NonNull ImageView imageView32,
            @NonNull TextView textEditIrId, @NonNull TextView textView70) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.icCloseSuccess = icCloseSuccess;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.textEditIrId = textEditIrId;
        this.textView70 = textView70;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSuccessAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only to build the root's layout parameters; with
     * attachToParent true, a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static IncludeSuccessAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_success_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSuccessAuthorizationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // The six lookups share one labeled block, so a null result at any of them skips all later
        // lookups and the constructor.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.icCloseSuccess;
            ImageView icCloseSuccess = ViewBindings.findChildViewById(rootView, id);
            if (icCloseSuccess == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.textEditIrId;
            TextView textEditIrId = ViewBindings.findChildViewById(rootView, id);
            if (textEditIrId == null) {
                break missingId;
            }

            id = R.id.textView70;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }

            // Requires the inflated root to be a FrameLayout; a ConstraintLayout root here would
            // throw ClassCastException.
            return new IncludeSuccessAuthorizationBinding((FrameLayout) rootView, constraintLayout,
                    icCloseSuccess, imageView31, imageView32, textEditIrId, textView70);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
