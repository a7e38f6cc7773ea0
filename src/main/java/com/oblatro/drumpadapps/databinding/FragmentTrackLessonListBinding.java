/*
 * Holds typed references to every required view of the fragment_track_lesson_list layout, so
 * callers can reach them without their own lookups. Callers start at one of the two inflate
 * methods, which turn the layout resource into a view tree and pass its root to bind; bind can
 * also be called directly on a root inflated elsewhere. bind looks up each of the fifteen children
 * by id in a fixed order. Once all are found, it hands them with the root to the private
 * constructor, so an instance never exists with a missing view. If any lookup fails, no instance
 * is made and an exception naming the missing id is thrown instead.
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
import com.oblatro.drumpadapps.view.OverlayWithHoleView;

import eightbitlab.com.blurview.BlurView;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it found in bind; views swapped into the hierarchy later are not reflected here.
 */
public final class FragmentTrackLessonListBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView backgroundBlurView;

  @NonNull
  public final ImageView backgroundCoverImageView;

  @NonNull
  public final ImageView bottomBorderImageView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView completedLessonsCountTextView;

  @NonNull
  public final TextView earnedStarsCountTextView;

  @NonNull
  public final ImageView lessonsImageView;

  /**
   * Only located by bind; nothing here sets an adapter or layout manager on it, so the caller must
   * do that before it shows anything.
   */
  @NonNull
  public final RecyclerView lessonsRecyclerView;

  /**
   * findChildViewById casts whatever view it finds at overlay_with_hole_view to this project type,
   * so the layout must declare OverlayWithHoleView or a subclass there, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final OverlayWithHoleView overlayWithHoleView;

  @NonNull
  public final ImageView starsImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topBarConstraintLayout;

  @NonNull
  public final ImageView topGradientImageView;

  @NonNull
  public final TextView totalLessonsCountTextView;

  @NonNull
  public final TextView totalStarsCountTextView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * the arguments are stored as given, without further checks.
   */
  private FragmentTrackLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView backgroundBlurView, @NonNull ImageView backgroundCoverImageView,
      @NonNull ImageView bottomBorderImageView, @NonNull ImageButton closeImageButton,
      @NonNull TextView completedLessonsCountTextView, @NonNull TextView earnedStarsCountTextView,
      @NonNull ImageView lessonsImageView, @NonNull RecyclerView lessonsRecyclerView,
      @NonNull OverlayWithHoleView overlayWithHoleView, @NonNull ImageView starsImageView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topBarConstraintLayout,
      @NonNull ImageView topGradientImageView, @NonNull TextView totalLessonsCountTextView,
      @NonNull TextView totalStarsCountTextView) {
    this.rootView = rootView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundCoverImageView = backgroundCoverImageView;
    this.bottomBorderImageView = bottomBorderImageView;
    this.closeImageButton = closeImageButton;
    this.completedLessonsCountTextView = completedLessonsCountTextView;
    this.earnedStarsCountTextView = earnedStarsCountTextView;
    this.lessonsImageView = lessonsImageView;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.overlayWithHoleView = overlayWithHoleView;
    this.starsImageView = starsImageView;
    this.titleTextView = titleTextView;
    this.topBarConstraintLayout = topBarConstraintLayout;
    this.topGradientImageView = topGradientImageView;
    this.totalLessonsCountTextView = totalLessonsCountTextView;
    this.totalStarsCountTextView = totalStarsCountTextView;
  }

  /**
   * Narrows the View type declared by ViewBinding to ConstraintLayout, so callers need no cast to
   * use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentTrackLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it by hand after
   * inflating.
   */
  @NonNull
  public static FragmentTrackLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_track_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view checks apply to inflated roots and
    // to roots handed in by callers.
    return bind(root);
  }

  /**
   * The checks run in the order of the lookups below; for example, if both the close button and
   * the title are missing, the exception names close_image_button because it is checked fourth and
   * title_text_view eleventh.
   */
  @NonNull
  public static FragmentTrackLessonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so control can reach the statements after it only through a
    // break.
    missingId: {
      id = R.id.background_blur_view;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id.
      BlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_cover_image_view;
      ImageView backgroundCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoverImageView == null) {
        break missingId;
      }

      id = R.id.bottom_border_image_view;
      ImageView bottomBorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderImageView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.completed_lessons_count_text_view;
      TextView completedLessonsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedLessonsCountTextView == null) {
        break missingId;
      }

      id = R.id.earned_stars_count_text_view;
      TextView earnedStarsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedStarsCountTextView == null) {
        break missingId;
      }

      id = R.id.lessons_image_view;
      ImageView lessonsImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsImageView == null) {
        break missingId;
      }

      id = R.id.lessons_recycler_view;
      RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.overlay_with_hole_view;
      OverlayWithHoleView overlayWithHoleView = ViewBindings.findChildViewById(rootView, id);
      if (overlayWithHoleView == null) {
        break missingId;
      }

      id = R.id.stars_image_view;
      ImageView starsImageView = ViewBindings.findChildViewById(rootView, id);
      if (starsImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_bar_constraint_layout;
      ConstraintLayout topBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.top_gradient_image_view;
      ImageView topGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientImageView == null) {
        break missingId;
      }

      id = R.id.total_lessons_count_text_view;
      TextView totalLessonsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLessonsCountTextView == null) {
        break missingId;
      }

      id = R.id.total_stars_count_text_view;
      TextView totalStarsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStarsCountTextView == null) {
        break missingId;
      }

      // The root is cast only after all child checks pass, so a root that is not a
      // ConstraintLayout gets through every lookup and then fails here with ClassCastException.
      return new FragmentTrackLessonListBinding((ConstraintLayout) rootView, backgroundBlurView,
          backgroundCoverImageView, bottomBorderImageView, closeImageButton,
          completedLessonsCountTextView, earnedStarsCountTextView, lessonsImageView,
          lessonsRecyclerView, overlayWithHoleView, starsImageView, titleTextView,
          topBarConstraintLayout, topGradientImageView, totalLessonsCountTextView,
          totalStarsCountTextView);
    }
    // id still holds the value from the lookup that broke, and getResourceName turns it into a
    // package-qualified name ending in id/ and the entry, such as id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result non-null, as the annotation on bind
    // promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
