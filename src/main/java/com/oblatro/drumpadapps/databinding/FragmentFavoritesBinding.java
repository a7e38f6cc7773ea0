/*
 * Binds the favorites screen's layout. inflate builds R.layout.fragment_favorites and passes the
 * root to bind. bind looks up five required children in a fixed order and returns a binding
 * holding them, or throws naming the first id it could not find.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Kept apart from the public child fields and exposed only through getRoot, typed as the
   * FrameLayout the root is cast to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout emptyConstraintLayout,
      @NonNull ImageView emptyImageView, @NonNull RecyclerView favoritesRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the addView below when
    // requested; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup leaves id set to that view's id, so the code after the block reports the
    // first missing view; lookups stop at the first failure.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.empty_constraint_layout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups succeed, so a root of the wrong
      // type surfaces here as ClassCastException, not as the missing-id message.
      return new FragmentFavoritesBinding((FrameLayout) rootView, descriptionTextView,
          emptyConstraintLayout, emptyImageView, favoritesRecyclerView, titleTextView);
    }
    // For example, if only favorites_recycler_view is absent, the first three lookups succeed and
    // the message ends in id/favorites_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
