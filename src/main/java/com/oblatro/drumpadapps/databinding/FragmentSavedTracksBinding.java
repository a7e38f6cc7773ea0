/*
 * Binds the saved-tracks screen: a FrameLayout root with a title, a description, a RecyclerView
 * for recordings and a ConstraintLayout group with an image for the empty state. The inflate
 * methods build the tree from its layout resource and hand it to bind, which requires all five
 * child views by id before constructing an instance, and otherwise throws naming the first one
 * absent. Its ids match those of the purchased-track list except for the recycler view, which is
 * records_recycler_view here.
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

public final class FragmentSavedTracksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final RecyclerView recordsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSavedTracksBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout emptyConstraintLayout,
      @NonNull ImageView emptyImageView, @NonNull RecyclerView recordsRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.recordsRecyclerView = recordsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; the root is attached by
    // hand below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedTracksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup returning null breaks out with id left at the view it was seeking; the block ends
    // in a return, so the code after it runs only when a view is absent.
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

      // Alphabetical id order puts this fourth, so if only records_recycler_view is absent, three
      // lookups pass, this one breaks out, and the message names it.
      id = R.id.records_recycler_view;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException follows even
      // though every lookup passed.
      return new FragmentSavedTracksBinding((FrameLayout) rootView, descriptionTextView,
          emptyConstraintLayout, emptyImageView, recordsRecyclerView, titleTextView);
    }
    // The resource name of the recorded id makes the failure name the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
