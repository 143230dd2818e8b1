/*
 * Binds the include_success_update_authorize layout, rooted in a ConstraintLayout with a nested
 * ConstraintLayout, a close icon, two ImageViews and three TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the seven children in order and passes
 * them to the private constructor only after every one is non-null. The first id not found ends
 * the lookup and is reported by name in a NullPointerException.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class IncludeSuccessUpdateAuthorizeBinding implements ViewBinding {
    /**
     * The root here is a ConstraintLayout while the authorization and reject bindings use a
     * FrameLayout root, so code handling these roots by type must not assume one class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child distinct from rootView even though both are ConstraintLayouts: findChildViewById
     * skips the view it is called on, so this field never holds the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView icCloseEdit;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final TextView textEditIrId;

    /**
     * One of three TextViews; all must exist in the layout because bind checks each before the
     * constructor runs.
     */
    @NonNull
    public final TextView textGoTo;

    @NonNull
    public final TextView textView70;

    private IncludeSuccessUpdateAuthorizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icCloseEdit,
            @NonNull ImageView imageView31, @NonNull ImageView imageView32,
            @NonNull TextView textEditIrId, @NonNull TextView textGoTo,
            @NonNull TextView textView70) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.icCloseEdit = icCloseEdit;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.textEditIrId = textEditIrId;
        this.textGoTo = textGoTo;
        this.textView70 = textView70;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSuccessUpdateAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it directly.
     * Passing the parent to inflate with attach set to false still lets it supply the root's
     * layout parameters.
     */
    @NonNull
    public static IncludeSuccessUpdateAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_success_update_authorize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSuccessUpdateAuthorizeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // Seven lookups run in field order. For example, if only textGoTo is absent, the five
        // before it succeed, id holds the textGoTo id at the break, and textView70 is never
        // searched.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.icCloseEdit;
            ImageView icCloseEdit = ViewBindings.findChildViewById(rootView, id);
            if (icCloseEdit == null) {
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

            id = R.id.textGoTo;
            TextView textGoTo = ViewBindings.findChildViewById(rootView, id);
            if (textGoTo == null) {
                break missingId;
            }

            id = R.id.textView70;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; a different root class
            // throws ClassCastException.
            return new IncludeSuccessUpdateAuthorizeBinding((ConstraintLayout) rootView,
                    constraintLayout, icCloseEdit, imageView31, imageView32, textEditIrId, textGoTo,
                    textView70);
        }
        // getResourceName converts the numeric id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
