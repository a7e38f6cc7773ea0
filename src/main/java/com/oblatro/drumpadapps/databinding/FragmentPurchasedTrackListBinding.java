/*
 * Binds the purchased-track list screen: a FrameLayout root holding a title, a description, a
 * RecyclerView for the tracks and a ConstraintLayout group with an image for the empty state.
 * inflate builds the tree from its layout resource and passes it to bind, which looks up the five
 * child views by id and builds an instance only if all exist, otherwise throwing with the absent
 * view's resource name. Both the list and the empty-state views are always bound, and nothing here
 * sets which of them is shown.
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

public final class FragmentPurchasedTrackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView trackListRecyclerView;

  private FragmentPurchasedTrackListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout emptyConstraintLayout,
      @NonNull ImageView emptyImageView, @NonNull TextView titleTextView,
      @NonNull RecyclerView trackListRecyclerView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.titleTextView = titleTextView;
    this.trackListRecyclerView = trackListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root; attaching happens on the next
    // lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchased_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedTrackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id; when all five are found the
    // block returns, so the lines after it run only on failure.
    missingId: {
      // Lookups run in alphabetical id order, so if both title_text_view and
      // track_list_recycler_view are absent, three lookups pass and the message names
      // title_text_view.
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

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.track_list_recycler_view;
      RecyclerView trackListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after every lookup has
      // passed.
      return new FragmentPurchasedTrackListBinding((FrameLayout) rootView, descriptionTextView,
          emptyConstraintLayout, emptyImageView, titleTextView, trackListRecyclerView);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
