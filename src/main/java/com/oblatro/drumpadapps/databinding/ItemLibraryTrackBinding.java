/*
 * Binds the views of the item_library_track layout to typed fields so callers can reach them
 * without repeating id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up seventeen child views by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Every reference is
 * final, so a binding stays tied to the one tree it was built from. If any id is absent, bind
 * throws a NullPointerException naming the first missing id and never returns a partly filled
 * binding.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemLibraryTrackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boughtImageView;

  /**
   * One of two CircularProgressBar fields; this one is bound to circular_progress_bar and the
   * other to soundpack_progress_circular_progress_bar, so the two must not be swapped when editing
   * the layout or the lookups.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView complexityImageView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final View downloadClickAreaView;

  @NonNull
  public final View exampleDelimiterView;

  @NonNull
  public final ImageView exampleImageView;

  /**
   * A Guideline only positions its ConstraintLayout siblings, but it is still looked up like any
   * other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final ImageView paidImageView;

  @NonNull
  public final ImageView playPreviewImageView;

  @NonNull
  public final LottieAnimationView previewAnimationView;

  @NonNull
  public final View previewClickAreaView;

  @NonNull
  public final CircularProgressBar soundpackProgressCircularProgressBar;

  @NonNull
  public final View soundpackStatusBackgroundView;

  @NonNull
  public final ImageView soundpackStatusImageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private ItemLibraryTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boughtImageView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ImageView complexityImageView, @NonNull ImageView coverImageView,
      @NonNull View downloadClickAreaView, @NonNull View exampleDelimiterView,
      @NonNull ImageView exampleImageView, @NonNull Guideline horizontalGuideline1,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull ImageView paidImageView, @NonNull ImageView playPreviewImageView,
      @NonNull LottieAnimationView previewAnimationView, @NonNull View previewClickAreaView,
      @NonNull CircularProgressBar soundpackProgressCircularProgressBar,
      @NonNull View soundpackStatusBackgroundView, @NonNull ImageView soundpackStatusImageView) {
    this.rootView = rootView;
    this.boughtImageView = boughtImageView;
    this.circularProgressBar = circularProgressBar;
    this.complexityImageView = complexityImageView;
    this.coverImageView = coverImageView;
    this.downloadClickAreaView = downloadClickAreaView;
    this.exampleDelimiterView = exampleDelimiterView;
    this.exampleImageView = exampleImageView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.paidImageView = paidImageView;
    this.playPreviewImageView = playPreviewImageView;
    this.previewAnimationView = previewAnimationView;
    this.previewClickAreaView = previewClickAreaView;
    this.soundpackProgressCircularProgressBar = soundpackProgressCircularProgressBar;
    this.soundpackStatusBackgroundView = soundpackStatusBackgroundView;
    this.soundpackStatusImageView = soundpackStatusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's
    // layout_* attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching the parent's type. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent. Attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_library_track, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryTrackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Reaching the return therefore means all seventeen lookups succeeded.
    missingId: {
      id = R.id.bought_image_view;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView boughtImageView = ViewBindings.findChildViewById(rootView, id);
      if (boughtImageView == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.complexity_image_view;
      ImageView complexityImageView = ViewBindings.findChildViewById(rootView, id);
      if (complexityImageView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.download_click_area_view;
      View downloadClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (downloadClickAreaView == null) {
        break missingId;
      }

      id = R.id.example_delimiter_view;
      View exampleDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (exampleDelimiterView == null) {
        break missingId;
      }

      id = R.id.example_image_view;
      ImageView exampleImageView = ViewBindings.findChildViewById(rootView, id);
      if (exampleImageView == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.paid_image_view;
      ImageView paidImageView = ViewBindings.findChildViewById(rootView, id);
      if (paidImageView == null) {
        break missingId;
      }

      id = R.id.play_preview_image_view;
      ImageView playPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPreviewImageView == null) {
        break missingId;
      }

      id = R.id.preview_animation_view;
      LottieAnimationView previewAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (previewAnimationView == null) {
        break missingId;
      }

      id = R.id.preview_click_area_view;
      View previewClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (previewClickAreaView == null) {
        break missingId;
      }

      id = R.id.soundpack_progress_circular_progress_bar;
      CircularProgressBar soundpackProgressCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (soundpackProgressCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.soundpack_status_background_view;
      View soundpackStatusBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (soundpackStatusBackgroundView == null) {
        break missingId;
      }

      id = R.id.soundpack_status_image_view;
      ImageView soundpackStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (soundpackStatusImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemLibraryTrackBinding((ConstraintLayout) rootView, boughtImageView,
          circularProgressBar, complexityImageView, coverImageView, downloadClickAreaView,
          exampleDelimiterView, exampleImageView, horizontalGuideline1, nameTextView, overlayView,
          paidImageView, playPreviewImageView, previewAnimationView, previewClickAreaView,
          soundpackProgressCircularProgressBar, soundpackStatusBackgroundView,
          soundpackStatusImageView);
    }
    // getResourceName turns the int id back into its "package:id/name" form, for example a string
    // ending in "id/cover_image_view", so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
