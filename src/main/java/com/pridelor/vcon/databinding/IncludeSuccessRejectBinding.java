/*
 * Binds the include_success_reject layout: a FrameLayout root holding a ConstraintLayout, a close
 * icon, two ImageViews and a TextView. Callers either inflate the layout through the static
 * inflate methods or pass an existing root to bind. In both cases bind must find all five
 * children, checked in order, before the private constructor runs; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class IncludeSuccessRejectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Looked up under icCloseReject, so code that handles close icons across several of these
     * bindings cannot rely on one shared field name.
     */
    @NonNull
    public final ImageView icCloseReject;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final TextView textView70;

    private IncludeSuccessRejectBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icCloseReject,
            @NonNull ImageView imageView31, @NonNull ImageView imageView32,
            @NonNull TextView textView70) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.icCloseReject = icCloseReject;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.textView70 = textView70;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root has no container-derived layout parameters and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static IncludeSuccessRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSuccessRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_success_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSuccessRejectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // The label marks the failure path: any null lookup breaks here, leaving id at the view
        // searched last.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.icCloseReject;
            ImageView icCloseReject = ViewBindings.findChildViewById(rootView, id);
            if (icCloseReject == null) {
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

            id = R.id.textView70;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; getRoot then returns that
            // same object.
            return new IncludeSuccessRejectBinding((FrameLayout) rootView, constraintLayout,
                    icCloseReject, imageView31, imageView32, textView70);
        }
        // The name is resolved only on failure, so the resource lookup stays off the normal path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
