/*
 * Holds typed references to the views of the fragment_to_collect layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child id in a fixed order, wraps three included layouts in their own
 * binding classes, and only then calls the private constructor, so an instance exists only when
 * every lookup succeeded. If any view is missing, bind throws a NullPointerException naming the
 * resource of the first id not found.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentToCollectBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot, and bind casts
     * the root to ConstraintLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonAllOrders;

    @NonNull
    public final TextView buttonMyOwnPurchases;

    @NonNull
    public final TextView buttonThirdPartyPurchases;

    @NonNull
    public final ConstraintLayout layoutForCollection;

    /**
     * This field and the next two hold bindings for included layouts rather than plain views. Each
     * is created inside bind from the view found under its include id, and its own fields are
     * reached through this object.
     */
    @NonNull
    public final LayoutToCollectOwnPurchasesBinding layoutOwnPurchases;

    @NonNull
    public final LayoutToCollectThirdPartyPurchasesBinding layoutThirdPartyPurchases;

    @NonNull
    public final LayoutBottomToCollectBinding layoutToCollectBottom;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final NestedScrollView nextedScrollView;

    @NonNull
    public final TextView textView47;

    private FragmentToCollectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonAllOrders, @NonNull TextView buttonMyOwnPurchases,
            @NonNull TextView buttonThirdPartyPurchases,
            @NonNull ConstraintLayout layoutForCollection,
            @NonNull LayoutToCollectOwnPurchasesBinding layoutOwnPurchases,
            @NonNull LayoutToCollectThirdPartyPurchasesBinding layoutThirdPartyPurchases,
            @NonNull LayoutBottomToCollectBinding layoutToCollectBottom,
            @NonNull LinearLayout linearLayout4, @NonNull NestedScrollView nextedScrollView,
            @NonNull TextView textView47) {
        this.rootView = rootView;
        this.buttonAllOrders = buttonAllOrders;
        this.buttonMyOwnPurchases = buttonMyOwnPurchases;
        this.buttonThirdPartyPurchases = buttonThirdPartyPurchases;
        this.layoutForCollection = layoutForCollection;
        this.layoutOwnPurchases = layoutOwnPurchases;
        this.layoutThirdPartyPurchases = layoutThirdPartyPurchases;
        this.layoutToCollectBottom = layoutToCollectBottom;
        this.linearLayout4 = linearLayout4;
        this.nextedScrollView = nextedScrollView;
        this.textView47 = textView47;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentToCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so it can still supply layout
     * parameters for the root while attaching is left to the explicit addView below. When
     * attachToParent is true the parent must not be null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentToCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_to_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child id under rootView in declaration order and stops at the first miss. For
     * example, if buttonAllOrders and buttonMyOwnPurchases are found but buttonThirdPartyPurchases
     * is not, id still holds the buttonThirdPartyPurchases id when the block is left, and that
     * name goes into the exception.
     */
    @NonNull
    public static FragmentToCollectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error message below.
        int id;
        // The only way out of this labeled block without a break is the return at its end, so
        // reaching the code after it always means a lookup returned null.
        missingId: {
            id = net.qnet.vcon.R.id.buttonAllOrders;
            TextView buttonAllOrders = ViewBindings.findChildViewById(rootView, id);
            if (buttonAllOrders == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.buttonMyOwnPurchases;
            TextView buttonMyOwnPurchases = ViewBindings.findChildViewById(rootView, id);
            if (buttonMyOwnPurchases == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.buttonThirdPartyPurchases;
            TextView buttonThirdPartyPurchases = ViewBindings.findChildViewById(rootView, id);
            if (buttonThirdPartyPurchases == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.layoutForCollection;
            ConstraintLayout layoutForCollection = ViewBindings.findChildViewById(rootView, id);
            if (layoutForCollection == null) {
                break missingId;
            }

            id = net.qnet.vcon.R.id.layoutOwnPurchases;
            // The include is looked up as a plain View and then handed to the nested binding's
            // bind, whose result is stored instead of the raw view.
            View layoutOwnPurchases = ViewBindings.findChildViewById(rootView, id);
            if (layoutOwnPurchases == null) {
                break missingId;
            }
            LayoutToCollectOwnPurchasesBinding binding_layoutOwnPurchases = LayoutToCollectOwnPurchasesBinding.bind(layoutOwnPurchases);

            id = net.qnet.vcon.R.id.layoutThirdPartyPurchases;
            View layoutThirdPartyPurchases = ViewBindings.findChildViewById(rootView, id);
            if (layoutThirdPartyPurchases == null) {
                break missingId;
            }
            LayoutToCollectThirdPartyPurchasesBinding binding_layoutThirdPartyPurchases = LayoutToCollectThirdPartyPurchasesBinding.bind(layoutThirdPartyPurchases);

            id = R.id.layoutToCollectBottom;
            View layoutToCollectBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutToCollectBottom == null) {
                break missingId;
            }
            LayoutBottomToCollectBinding binding_layoutToCollectBottom = LayoutBottomToCollectBinding.bind(layoutToCollectBottom);

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.nextedScrollView;
            NestedScrollView nextedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nextedScrollView == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            // The cast assumes the root of fragment_to_collect is a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new FragmentToCollectBinding((ConstraintLayout) rootView, buttonAllOrders,
                    buttonMyOwnPurchases, buttonThirdPartyPurchases, layoutForCollection,
                    binding_layoutOwnPurchases, binding_layoutThirdPartyPurchases,
                    binding_layoutToCollectBottom, linearLayout4, nextedScrollView, textView47);
        }
        // getResourceName turns the numeric id into its full resource name so the message
        // identifies the missing view. The local variable may share the label's name because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
