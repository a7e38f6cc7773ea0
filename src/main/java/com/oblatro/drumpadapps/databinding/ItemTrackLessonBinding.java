/*
 * Gives typed access to the views of the track-lesson list item layout: the inflate methods build
 * the view tree from R.layout.item_track_lesson and pass its root to bind, which looks up each
 * required child by id and hands them all to the private constructor. bind either returns a
 * binding whose every view field is non-null or throws NullPointerException naming the first id it
 * could not find, so callers never get a partly filled binding. The object holds no other state;
 * its fields are final references into the inflated tree.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

/**
 * Instances exist only through bind, so each one matches a single inflated tree; the fields are
 * final and point into that tree, so they do not follow later changes such as replaced views.
 */
public final class ItemTrackLessonBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts whatever root it is given to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView completionPercentTextView;

  @NonNull
  public final ConstraintLayout lessonConstraintLayout;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lockImageView;

  /**
   * Twelve pad colour views follow, declared in the order 10, 11, 12, then 1 to 9, which sorts the
   * names as text rather than by pad number; code that walks pads by number has to map each number
   * to its field explicitly.
   */
  @NonNull
  public final View pad10ColorView;

  @NonNull
  public final View pad11ColorView;

  @NonNull
  public final View pad12ColorView;

  @NonNull
  public final View pad1ColorView;

  @NonNull
  public final View pad2ColorView;

  @NonNull
  public final View pad3ColorView;

  @NonNull
  public final View pad4ColorView;

  @NonNull
  public final View pad5ColorView;

  @NonNull
  public final View pad6ColorView;

  @NonNull
  public final View pad7ColorView;

  @NonNull
  public final View pad8ColorView;

  @NonNull
  public final View pad9ColorView;

  @NonNull
  public final ConstraintLayout padGridConstraintLayout;

  @NonNull
  public final ImageView padStubImageView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ImageView star1ImageView;

  @NonNull
  public final ImageView star2ImageView;

  @NonNull
  public final ImageView star3ImageView;

  /**
   * Only reachable from bind, which calls it after all 22 child lookups have succeeded, so each
   * argument is already known to be non-null and is stored as is.
   */
  private ItemTrackLessonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView completionPercentTextView, @NonNull ConstraintLayout lessonConstraintLayout,
      @NonNull TextView lessonNameTextView, @NonNull ImageView lockImageView,
      @NonNull View pad10ColorView, @NonNull View pad11ColorView, @NonNull View pad12ColorView,
      @NonNull View pad1ColorView, @NonNull View pad2ColorView, @NonNull View pad3ColorView,
      @NonNull View pad4ColorView, @NonNull View pad5ColorView, @NonNull View pad6ColorView,
      @NonNull View pad7ColorView, @NonNull View pad8ColorView, @NonNull View pad9ColorView,
      @NonNull ConstraintLayout padGridConstraintLayout, @NonNull ImageView padStubImageView,
      @NonNull Button playButton, @NonNull ImageView star1ImageView,
      @NonNull ImageView star2ImageView, @NonNull ImageView star3ImageView) {
    this.rootView = rootView;
    this.completionPercentTextView = completionPercentTextView;
    this.lessonConstraintLayout = lessonConstraintLayout;
    this.lessonNameTextView = lessonNameTextView;
    this.lockImageView = lockImageView;
    this.pad10ColorView = pad10ColorView;
    this.pad11ColorView = pad11ColorView;
    this.pad12ColorView = pad12ColorView;
    this.pad1ColorView = pad1ColorView;
    this.pad2ColorView = pad2ColorView;
    this.pad3ColorView = pad3ColorView;
    this.pad4ColorView = pad4ColorView;
    this.pad5ColorView = pad5ColorView;
    this.pad6ColorView = pad6ColorView;
    this.pad7ColorView = pad7ColorView;
    this.pad8ColorView = pad8ColorView;
    this.pad9ColorView = pad9ColorView;
    this.padGridConstraintLayout = padGridConstraintLayout;
    this.padStubImageView = padStubImageView;
    this.playButton = playButton;
    this.star1ImageView = star1ImageView;
    this.star2ImageView = star2ImageView;
    this.star3ImageView = star3ImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * attributes get no parent to turn them into layout params.
   */
  @NonNull
  public static ItemTrackLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies the layout
    // params for the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_track_lesson, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView with ViewBindings.findChildViewById, in a fixed
   * order, and builds the binding only when all are present; it does not inflate, so it can also
   * wrap a tree inflated elsewhere from the same layout.
   */
  @NonNull
  public static ItemTrackLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return and falls
    // through to the error code after it with id still holding the view that was not found.
    missingId: {
      id = R.id.completion_percent_text_view;
      TextView completionPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (completionPercentTextView == null) {
        break missingId;
      }

      id = R.id.lesson_constraint_layout;
      ConstraintLayout lessonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lesson_name_text_view;
      TextView lessonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTextView == null) {
        break missingId;
      }

      id = R.id.lock_image_view;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both pad_10 and pad_1 were absent, pad_10 is
      // named because it is checked first, and the later lookups never run.
      id = R.id.pad_10_color_view;
      View pad10ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad10ColorView == null) {
        break missingId;
      }

      id = R.id.pad_11_color_view;
      View pad11ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad11ColorView == null) {
        break missingId;
      }

      id = R.id.pad_12_color_view;
      View pad12ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad12ColorView == null) {
        break missingId;
      }

      id = R.id.pad_1_color_view;
      View pad1ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad1ColorView == null) {
        break missingId;
      }

      id = R.id.pad_2_color_view;
      View pad2ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad2ColorView == null) {
        break missingId;
      }

      id = R.id.pad_3_color_view;
      View pad3ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad3ColorView == null) {
        break missingId;
      }

      id = R.id.pad_4_color_view;
      View pad4ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad4ColorView == null) {
        break missingId;
      }

      id = R.id.pad_5_color_view;
      View pad5ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad5ColorView == null) {
        break missingId;
      }

      id = R.id.pad_6_color_view;
      View pad6ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad6ColorView == null) {
        break missingId;
      }

      id = R.id.pad_7_color_view;
      View pad7ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad7ColorView == null) {
        break missingId;
      }

      id = R.id.pad_8_color_view;
      View pad8ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad8ColorView == null) {
        break missingId;
      }

      id = R.id.pad_9_color_view;
      View pad9ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad9ColorView == null) {
        break missingId;
      }

      id = R.id.pad_grid_constraint_layout;
      ConstraintLayout padGridConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (padGridConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pad_stub_image_view;
      ImageView padStubImageView = ViewBindings.findChildViewById(rootView, id);
      if (padStubImageView == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.star_1_image_view;
      ImageView star1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star1ImageView == null) {
        break missingId;
      }

      id = R.id.star_2_image_view;
      ImageView star2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star2ImageView == null) {
        break missingId;
      }

      id = R.id.star_3_image_view;
      ImageView star3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star3ImageView == null) {
        break missingId;
      }

      // All children were found; the cast still requires the root itself to be a FrameLayout,
      // otherwise ClassCastException is thrown here instead of the missing-view error.
      return new ItemTrackLessonBinding((FrameLayout) rootView, completionPercentTextView,
          lessonConstraintLayout, lessonNameTextView, lockImageView, pad10ColorView, pad11ColorView,
          pad12ColorView, pad1ColorView, pad2ColorView, pad3ColorView, pad4ColorView, pad5ColorView,
          pad6ColorView, pad7ColorView, pad8ColorView, pad9ColorView, padGridConstraintLayout,
          padStubImageView, playButton, star1ImageView, star2ImageView, star3ImageView);
    }
    // Turns the integer id into its full resource name for the message; only reached after a
    // break, so id always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name, for example
    // "com.oblatro.drumpadapps:id/play_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
