/*
 * Gives typed, final references to the views of the activity_filter layout so callers skip
 * repeated id lookups. Callers either use an inflate overload, which creates the layout and passes
 * its root to bind, or call bind on a view tree they already have. bind finds each required child
 * by id, wraps the three divider includes and the toolbar child in their own binding objects, and
 * throws on the first view it cannot find. The private constructor only stores what bind found, so
 * an instance never changes afterwards.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

import io.apptik.widget.MultiSlider;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind; private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup brandsRadioGroup;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView bvMax;

  @NonNull
  public final TextView bvMin;

  /**
   * MultiSlider comes from the io.apptik widget library; this class stores each slider and the min
   * and max TextViews sharing its prefix as separate fields, and wires no listener between them.
   */
  @NonNull
  public final MultiSlider bvSlider;

  /**
   * Not a raw view: bind passes the found include child to DividerBinding.bind and stores that
   * nested binding, and include2 and include3 are built the same way.
   */
  @NonNull
  public final DividerBinding include;

  @NonNull
  public final DividerBinding include2;

  @NonNull
  public final DividerBinding include3;

  @NonNull
  public final TextView labelAllBrands;

  @NonNull
  public final TextView labelBv;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelRsp;

  @NonNull
  public final ConstraintLayout layoutBv;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutRsp;

  @NonNull
  public final TextView priceMax;

  @NonNull
  public final TextView priceMin;

  @NonNull
  public final MultiSlider priceSlider;

  @NonNull
  public final TextView rspMax;

  @NonNull
  public final TextView rspMin;

  @NonNull
  public final MultiSlider rspSlider;

  /**
   * Nested binding made from the toolbarFilter child, so toolbar views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutToolbarFilterBinding toolbarFilter;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup brandsRadioGroup, @NonNull Button buttonDone, @NonNull TextView bvMax,
      @NonNull TextView bvMin, @NonNull MultiSlider bvSlider, @NonNull DividerBinding include,
      @NonNull DividerBinding include2, @NonNull DividerBinding include3,
      @NonNull TextView labelAllBrands, @NonNull TextView labelBv, @NonNull TextView labelPrice,
      @NonNull TextView labelRsp, @NonNull ConstraintLayout layoutBv,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutRsp,
      @NonNull TextView priceMax, @NonNull TextView priceMin, @NonNull MultiSlider priceSlider,
      @NonNull TextView rspMax, @NonNull TextView rspMin, @NonNull MultiSlider rspSlider,
      @NonNull LayoutToolbarFilterBinding toolbarFilter) {
    this.rootView = rootView;
    this.brandsRadioGroup = brandsRadioGroup;
    this.buttonDone = buttonDone;
    this.bvMax = bvMax;
    this.bvMin = bvMin;
    this.bvSlider = bvSlider;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.labelAllBrands = labelAllBrands;
    this.labelBv = labelBv;
    this.labelPrice = labelPrice;
    this.labelRsp = labelRsp;
    this.layoutBv = layoutBv;
    this.layoutPrice = layoutPrice;
    this.layoutRsp = layoutRsp;
    this.priceMax = priceMax;
    this.priceMin = priceMin;
    this.priceSlider = priceSlider;
    this.rspMax = rspMax;
    this.rspMin = rspMin;
    this.rspSlider = rspSlider;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root instead of parent,
    // while a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any rootView whose tree lacks one of the required ids ends in a NullPointerException; a tree
   * with all ids but a root that is not a ConstraintLayout fails with ClassCastException at the
   * final cast.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view.
    // For example, if bvSlider is absent, the four earlier lookups succeed and id equals
    // R.id.bvSlider when the block exits.
    missingId: {
      id = R.id.brandsRadioGroup;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      RadioGroup brandsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandsRadioGroup == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.bvMax;
      TextView bvMax = ViewBindings.findChildViewById(rootView, id);
      if (bvMax == null) {
        break missingId;
      }

      id = R.id.bvMin;
      TextView bvMin = ViewBindings.findChildViewById(rootView, id);
      if (bvMin == null) {
        break missingId;
      }

      id = R.id.bvSlider;
      MultiSlider bvSlider = ViewBindings.findChildViewById(rootView, id);
      if (bvSlider == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DividerBinding.bind never receives a
      // missing include.
      DividerBinding binding_include = DividerBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      DividerBinding binding_include2 = DividerBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      DividerBinding binding_include3 = DividerBinding.bind(include3);

      id = R.id.labelAllBrands;
      TextView labelAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (labelAllBrands == null) {
        break missingId;
      }

      id = R.id.labelBv;
      TextView labelBv = ViewBindings.findChildViewById(rootView, id);
      if (labelBv == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelRsp;
      TextView labelRsp = ViewBindings.findChildViewById(rootView, id);
      if (labelRsp == null) {
        break missingId;
      }

      id = R.id.layoutBv;
      ConstraintLayout layoutBv = ViewBindings.findChildViewById(rootView, id);
      if (layoutBv == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutRsp;
      ConstraintLayout layoutRsp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRsp == null) {
        break missingId;
      }

      id = R.id.priceMax;
      TextView priceMax = ViewBindings.findChildViewById(rootView, id);
      if (priceMax == null) {
        break missingId;
      }

      id = R.id.priceMin;
      TextView priceMin = ViewBindings.findChildViewById(rootView, id);
      if (priceMin == null) {
        break missingId;
      }

      id = R.id.priceSlider;
      MultiSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.rspMax;
      TextView rspMax = ViewBindings.findChildViewById(rootView, id);
      if (rspMax == null) {
        break missingId;
      }

      id = R.id.rspMin;
      TextView rspMin = ViewBindings.findChildViewById(rootView, id);
      if (rspMin == null) {
        break missingId;
      }

      id = R.id.rspSlider;
      MultiSlider rspSlider = ViewBindings.findChildViewById(rootView, id);
      if (rspSlider == null) {
        break missingId;
      }

      id = R.id.toolbarFilter;
      View toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }
      // Last lookup: if only the toolbar is missing, every earlier view was found, yet nothing is
      // returned.
      LayoutToolbarFilterBinding binding_toolbarFilter = LayoutToolbarFilterBinding.bind(toolbarFilter);

      // Reached only when every lookup succeeded, so each constructor argument is non-null as the
      // field annotations state.
      return new ActivityFilterBinding((ConstraintLayout) rootView, brandsRadioGroup, buttonDone,
          bvMax, bvMin, bvSlider, binding_include, binding_include2, binding_include3,
          labelAllBrands, labelBv, labelPrice, labelRsp, layoutBv, layoutPrice, layoutRsp, priceMax,
          priceMin, priceSlider, rspMax, rspMin, rspSlider, binding_toolbarFilter);
    }
    // Only the failure path reaches here; getResourceName turns the numeric id into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
