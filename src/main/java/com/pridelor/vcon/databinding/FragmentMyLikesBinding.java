/*
 * Binds the fragment_my_likes layout to typed fields: a ConstraintLayout root with a Button, a
 * CheckBox, a RecyclerView and a TextView. The inflate overloads and bind share one path, since
 * inflate always ends by calling bind on the freshly inflated root. Lookup and error handling
 * therefore live in one place.
 */
package com.pridelor.vcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridelor.vcon.R;

public final class FragmentMyLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final RecyclerView recyclerMyLikes;

  @NonNull
  public final TextView selectedLikesCount;

  /**
   * Only bind calls this, after confirming every view is present, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private FragmentMyLikesBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDone,
      @NonNull CheckBox checkBoxSelectAll, @NonNull RecyclerView recyclerMyLikes,
      @NonNull TextView selectedLikesCount) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.recyclerMyLikes = recyclerMyLikes;
    this.selectedLikesCount = selectedLikesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attachment to the next lines. With attachToParent
    // true and a null parent, addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_my_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks go buttonDone, checkBoxSelectAll, recyclerMyLikes, selectedLikesCount. The first null
    // ends the block, so only that view is reported even if later ones are missing too.
    missingId: {
      id = net.qnet.vcon.R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectAll;
      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerMyLikes;
      RecyclerView recyclerMyLikes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyLikes == null) {
        break missingId;
      }

      id = R.id.selectedLikesCount;
      TextView selectedLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedLikesCount == null) {
        break missingId;
      }

      return new FragmentMyLikesBinding((ConstraintLayout) rootView, buttonDone, checkBoxSelectAll,
          recyclerMyLikes, selectedLikesCount);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
