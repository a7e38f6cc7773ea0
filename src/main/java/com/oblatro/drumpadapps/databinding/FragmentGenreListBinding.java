/*
 * Binds the genre list screen. inflate builds R.layout.fragment_genre_list and passes the root to
 * bind. bind finds eight required children in a fixed order and constructs the binding, or throws
 * naming the first missing id. Besides the list and its empty and error texts, the layout holds a
 * current-track group with a BlurView from the blurview library, a cover image, a name text and an
 * expand button.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentGenreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BlurView found like any other child view; bind only stores it and configures nothing.
   */
  @NonNull
  public final BlurView currentTrackBlurView;

  @NonNull
  public final ConstraintLayout currentTrackConstraintLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageButton expandTrackImageButton;

  @NonNull
  public final RecyclerView genreListRecyclerView;

  @NonNull
  public final ImageView trackCoverImageView;

  @NonNull
  public final TextView trackNameTextView;

  private FragmentGenreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView currentTrackBlurView,
      @NonNull ConstraintLayout currentTrackConstraintLayout, @NonNull TextView emptyTextView,
      @NonNull TextView errorTextView, @NonNull ImageButton expandTrackImageButton,
      @NonNull RecyclerView genreListRecyclerView, @NonNull ImageView trackCoverImageView,
      @NonNull TextView trackNameTextView) {
    this.rootView = rootView;
    this.currentTrackBlurView = currentTrackBlurView;
    this.currentTrackConstraintLayout = currentTrackConstraintLayout;
    this.emptyTextView = emptyTextView;
    this.errorTextView = errorTextView;
    this.expandTrackImageButton = expandTrackImageButton;
    this.genreListRecyclerView = genreListRecyclerView;
    this.trackCoverImageView = trackCoverImageView;
    this.trackNameTextView = trackNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes create no LayoutParams and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup; on the first null result, the break exits with id still
      // holding that value, and later lookups are skipped.
      id = R.id.current_track_blur_view;
      BlurView currentTrackBlurView = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackBlurView == null) {
        break missingId;
      }

      id = R.id.current_track_constraint_layout;
      ConstraintLayout currentTrackConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.expand_track_image_button;
      ImageButton expandTrackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (expandTrackImageButton == null) {
        break missingId;
      }

      id = R.id.genre_list_recycler_view;
      RecyclerView genreListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genreListRecyclerView == null) {
        break missingId;
      }

      id = R.id.track_cover_image_view;
      ImageView trackCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackCoverImageView == null) {
        break missingId;
      }

      id = R.id.track_name_text_view;
      TextView trackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackNameTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the ConstraintLayout cast of the root
      // happens here, after the lookups.
      return new FragmentGenreListBinding((ConstraintLayout) rootView, currentTrackBlurView,
          currentTrackConstraintLayout, emptyTextView, errorTextView, expandTrackImageButton,
          genreListRecyclerView, trackCoverImageView, trackNameTextView);
    }
    // For example, with track_cover_image_view absent, the message names it in package:type/entry
    // form ending in id/track_cover_image_view, and the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
