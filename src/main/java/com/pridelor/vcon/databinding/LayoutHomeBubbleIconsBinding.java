/*
 * Binds the layout_home_bubble_icons layout, whose LinearLayout root holds one GridView. inflate
 * builds the tree, and bind looks up the grid by id, returning the binding or throwing if the grid
 * is absent.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class LayoutHomeBubbleIconsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridViewBubbleIcon;

    private LayoutHomeBubbleIconsBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gridViewBubbleIcon) {
        this.rootView = rootView;
        this.gridViewBubbleIcon = gridViewBubbleIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBubbleIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBubbleIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The parent, if given, only supplies layout params until addView
        // attaches the root when attachToParent asks for it.
        View root = inflater.inflate(R.layout.layout_home_bubble_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBubbleIconsBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means the GridView is missing, and id still
        // holds its id for the message.
        missingId: {
            id = net.qnet.vcon.R.id.gridViewBubbleIcon;
            GridView gridViewBubbleIcon = ViewBindings.findChildViewById(rootView, id);
            if (gridViewBubbleIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type fails with
            // ClassCastException.
            return new LayoutHomeBubbleIconsBinding((LinearLayout) rootView, gridViewBubbleIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
