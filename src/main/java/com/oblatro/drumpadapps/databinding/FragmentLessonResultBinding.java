/*
 * Binds the fragment_lesson_result layout to 26 typed view fields plus its ConstraintLayout root.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required view by id in a fixed order and, only when all are found, hands them to the private
 * constructor that stores them. A single missing id aborts binding with a NullPointerException
 * naming that id, so a caller never receives an instance with some fields unset. Text, image,
 * nested layout and animation views are all treated alike: each is required.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;

/**
 * Every public field is final and assigned once in the constructor, which only bind calls, so the
 * non-null annotations hold for any instance a caller can obtain.
 */
public final class FragmentLessonResultBinding implements ViewBinding {
  /**
   * This is the layout root. getRoot returns it typed as ConstraintLayout, which narrows the View
   * return type of the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averagePercentTitleTextView;

  @NonNull
  public final TextView averagePercentValueTextView;

  /**
   * This animation view is bound from background_animation_view. The field type must match the
   * class used in the layout: bind assigns the lookup result to this type with no check of its
   * own, and a mismatch ends in a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView backgroundAnimationView;

  @NonNull
  public final TextView bestPercentTitleTextView;

  @NonNull
  public final TextView bestPercentValueTextView;

  @NonNull
  public final TextView lessonNameTextView;

  /**
   * This is one of four ConstraintLayout fields besides the root, with nextLessonConstraintLayout,
   * otherResultsConstraintLayout and replayConstraintLayout. These are descendants found by id,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout lessonsConstraintLayout;

  @NonNull
  public final ImageView lessonsIconImageView;

  @NonNull
  public final ImageView lessonsRevealImageView;

  @NonNull
  public final TextView lessonsTextView;

  @NonNull
  public final ImageView nextIconImageView;

  @NonNull
  public final ImageView nextLessonBackgroundImageView;

  @NonNull
  public final ConstraintLayout nextLessonConstraintLayout;

  @NonNull
  public final ImageView nextLessonRevealImageView;

  @NonNull
  public final TextView nextLessonTextView;

  @NonNull
  public final ConstraintLayout otherResultsConstraintLayout;

  @NonNull
  public final ImageView replayBackgroundImageView;

  @NonNull
  public final ConstraintLayout replayConstraintLayout;

  @NonNull
  public final ImageView replayIconImageView;

  @NonNull
  public final ImageView replayRevealImageView;

  @NonNull
  public final TextView replayTextView;

  @NonNull
  public final TextView resultPercentTextView;

  @NonNull
  public final TextView resultPhraseTextView;

  @NonNull
  public final LottieAnimationView starsAnimationView;

  @NonNull
  public final ImageView tipArrowImageView;

  @NonNull
  public final TextView tipTextView;

  /**
   * Only bind calls this, after confirming every argument is non-null. Parameter order matches the
   * argument order in bind's return statement, so adding a view means updating the field list,
   * this signature, the assignments and that call together.
   */
  private FragmentLessonResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averagePercentTitleTextView, @NonNull TextView averagePercentValueTextView,
      @NonNull LottieAnimationView backgroundAnimationView,
      @NonNull TextView bestPercentTitleTextView, @NonNull TextView bestPercentValueTextView,
      @NonNull TextView lessonNameTextView, @NonNull ConstraintLayout lessonsConstraintLayout,
      @NonNull ImageView lessonsIconImageView, @NonNull ImageView lessonsRevealImageView,
      @NonNull TextView lessonsTextView, @NonNull ImageView nextIconImageView,
      @NonNull ImageView nextLessonBackgroundImageView,
      @NonNull ConstraintLayout nextLessonConstraintLayout,
      @NonNull ImageView nextLessonRevealImageView, @NonNull TextView nextLessonTextView,
      @NonNull ConstraintLayout otherResultsConstraintLayout,
      @NonNull ImageView replayBackgroundImageView,
      @NonNull ConstraintLayout replayConstraintLayout, @NonNull ImageView replayIconImageView,
      @NonNull ImageView replayRevealImageView, @NonNull TextView replayTextView,
      @NonNull TextView resultPercentTextView, @NonNull TextView resultPhraseTextView,
      @NonNull LottieAnimationView starsAnimationView, @NonNull ImageView tipArrowImageView,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.averagePercentTitleTextView = averagePercentTitleTextView;
    this.averagePercentValueTextView = averagePercentValueTextView;
    this.backgroundAnimationView = backgroundAnimationView;
    this.bestPercentTitleTextView = bestPercentTitleTextView;
    this.bestPercentValueTextView = bestPercentValueTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonsConstraintLayout = lessonsConstraintLayout;
    this.lessonsIconImageView = lessonsIconImageView;
    this.lessonsRevealImageView = lessonsRevealImageView;
    this.lessonsTextView = lessonsTextView;
    this.nextIconImageView = nextIconImageView;
    this.nextLessonBackgroundImageView = nextLessonBackgroundImageView;
    this.nextLessonConstraintLayout = nextLessonConstraintLayout;
    this.nextLessonRevealImageView = nextLessonRevealImageView;
    this.nextLessonTextView = nextLessonTextView;
    this.otherResultsConstraintLayout = otherResultsConstraintLayout;
    this.replayBackgroundImageView = replayBackgroundImageView;
    this.replayConstraintLayout = replayConstraintLayout;
    this.replayIconImageView = replayIconImageView;
    this.replayRevealImageView = replayRevealImageView;
    this.replayTextView = replayTextView;
    this.resultPercentTextView = resultPercentTextView;
    this.resultPhraseTextView = resultPhraseTextView;
    this.starsAnimationView = starsAnimationView;
    this.tipArrowImageView = tipArrowImageView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is then detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from it, and the addView below attaches only when asked. Both paths end
    // in the same bind call.
    View root = inflater.inflate(R.layout.fragment_lesson_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 26 ids, not only one
   * produced by inflate.
   */
  @NonNull
  public static FragmentLessonResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id first, then breaks out of this labeled block on null, leaving id at the
    // failed entry. The ids are checked in alphabetical order of their names, so when several are
    // missing the alphabetically first one is reported. For example, with both tip views and
    // replay_text_view missing, replay_text_view is named.
    missingId: {
      id = R.id.average_percent_title_text_view;
      // findChildViewById searches the descendants of rootView at any depth, but not rootView
      // itself. A view nested inside one of the inner ConstraintLayouts is therefore still found.
      TextView averagePercentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePercentTitleTextView == null) {
        break missingId;
      }

      id = R.id.average_percent_value_text_view;
      TextView averagePercentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePercentValueTextView == null) {
        break missingId;
      }

      id = R.id.background_animation_view;
      LottieAnimationView backgroundAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimationView == null) {
        break missingId;
      }

      id = R.id.best_percent_title_text_view;
      TextView bestPercentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestPercentTitleTextView == null) {
        break missingId;
      }

      id = R.id.best_percent_value_text_view;
      TextView bestPercentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestPercentValueTextView == null) {
        break missingId;
      }

      id = R.id.lesson_name_text_view;
      TextView lessonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTextView == null) {
        break missingId;
      }

      id = R.id.lessons_constraint_layout;
      ConstraintLayout lessonsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessons_icon_image_view;
      ImageView lessonsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsIconImageView == null) {
        break missingId;
      }

      id = R.id.lessons_reveal_image_view;
      ImageView lessonsRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRevealImageView == null) {
        break missingId;
      }

      id = R.id.lessons_text_view;
      TextView lessonsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsTextView == null) {
        break missingId;
      }

      id = R.id.next_icon_image_view;
      ImageView nextIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextIconImageView == null) {
        break missingId;
      }

      id = R.id.next_lesson_background_image_view;
      ImageView nextLessonBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextLessonBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.next_lesson_constraint_layout;
      ConstraintLayout nextLessonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLessonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.next_lesson_reveal_image_view;
      ImageView nextLessonRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextLessonRevealImageView == null) {
        break missingId;
      }

      id = R.id.next_lesson_text_view;
      TextView nextLessonTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextLessonTextView == null) {
        break missingId;
      }

      id = R.id.other_results_constraint_layout;
      ConstraintLayout otherResultsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherResultsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.replay_background_image_view;
      ImageView replayBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (replayBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.replay_constraint_layout;
      ConstraintLayout replayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.replay_icon_image_view;
      ImageView replayIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (replayIconImageView == null) {
        break missingId;
      }

      id = R.id.replay_reveal_image_view;
      ImageView replayRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (replayRevealImageView == null) {
        break missingId;
      }

      id = R.id.replay_text_view;
      TextView replayTextView = ViewBindings.findChildViewById(rootView, id);
      if (replayTextView == null) {
        break missingId;
      }

      id = R.id.result_percent_text_view;
      TextView resultPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultPercentTextView == null) {
        break missingId;
      }

      id = R.id.result_phrase_text_view;
      TextView resultPhraseTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultPhraseTextView == null) {
        break missingId;
      }

      id = R.id.stars_animation_view;
      // This is the second animation view. Like background_animation_view it is required, so a
      // layout without it fails binding here rather than leaving the field null.
      LottieAnimationView starsAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (starsAnimationView == null) {
        break missingId;
      }

      id = R.id.tip_arrow_image_view;
      ImageView tipArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipArrowImageView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. Casting rootView throws a ClassCastException if
      // the layout's root is not a ConstraintLayout, even though every child was found.
      return new FragmentLessonResultBinding((ConstraintLayout) rootView,
          averagePercentTitleTextView, averagePercentValueTextView, backgroundAnimationView,
          bestPercentTitleTextView, bestPercentValueTextView, lessonNameTextView,
          lessonsConstraintLayout, lessonsIconImageView, lessonsRevealImageView, lessonsTextView,
          nextIconImageView, nextLessonBackgroundImageView, nextLessonConstraintLayout,
          nextLessonRevealImageView, nextLessonTextView, otherResultsConstraintLayout,
          replayBackgroundImageView, replayConstraintLayout, replayIconImageView,
          replayRevealImageView, replayTextView, resultPercentTextView, resultPhraseTextView,
          starsAnimationView, tipArrowImageView, tipTextView);
    }
    // getResourceName converts the int id into package:type/entry form. The message is the fixed
    // prefix followed by the package, :id/ and the entry; for example, it ends in id/tip_text_view
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which matches the @NonNull
    // return of bind; no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
