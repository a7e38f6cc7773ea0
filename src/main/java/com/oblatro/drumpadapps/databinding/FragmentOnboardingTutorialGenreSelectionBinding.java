/*
 * Wraps the inflated genre-selection onboarding layout in an object whose public final fields hold
 * its sixteen required child views, so callers can reach them without repeated lookups. Either
 * inflate overload builds the view tree from R.layout.fragment_onboarding_tutorial_genre_selection
 * and hands it to bind. bind looks each child up by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds. A binding therefore exists only when every view
 * was found; a missing one aborts bind with an exception naming the first absent ID. getRoot
 * returns the top-level ConstraintLayout that bind received.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.GenreChoiceView;

public final class FragmentOnboardingTutorialGenreSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, assigned once by the constructor, so it refers
   * to the same child for the binding's whole life.
   */
  @NonNull
  public final ImageView acceptRevealImageView;

  @NonNull
  public final GenreChoiceView atmosphereGenreChoiceView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView continueBackgroundImageView;

  @NonNull
  public final ConstraintLayout continueConstraintLayout;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final GenreChoiceView danceGenreChoiceView;

  @NonNull
  public final LinearLayout genreRow1LinearLayout;

  @NonNull
  public final LinearLayout genreRow2LinearLayout;

  @NonNull
  public final GenreChoiceView guitarsGenreChoiceView;

  @NonNull
  public final GenreChoiceView hipHopGenreChoiceView;

  @NonNull
  public final ImageView noteImageView;

  @NonNull
  public final LottieAnimationView noteLottieAnimationView;

  @NonNull
  public final LottieAnimationView notePart2LottieAnimationView;

  @NonNull
  public final GenreChoiceView otherGenreChoiceView;

  @NonNull
  public final TextView promptTextView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees no argument is
   * null; each argument maps one to one onto the field of the same name.
   */
  private FragmentOnboardingTutorialGenreSelectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptRevealImageView,
      @NonNull GenreChoiceView atmosphereGenreChoiceView,
      @NonNull ImageView backgroundImageView,
      @NonNull ImageView continueBackgroundImageView,
      @NonNull ConstraintLayout continueConstraintLayout,
      @NonNull TextView continueTextView,
      @NonNull GenreChoiceView danceGenreChoiceView,
      @NonNull LinearLayout genreRow1LinearLayout,
      @NonNull LinearLayout genreRow2LinearLayout,
      @NonNull GenreChoiceView guitarsGenreChoiceView,
      @NonNull GenreChoiceView hipHopGenreChoiceView,
      @NonNull ImageView noteImageView,
      @NonNull LottieAnimationView noteLottieAnimationView,
      @NonNull LottieAnimationView notePart2LottieAnimationView,
      @NonNull GenreChoiceView otherGenreChoiceView,
      @NonNull TextView promptTextView) {
    this.rootView = rootView;
    this.acceptRevealImageView = acceptRevealImageView;
    this.atmosphereGenreChoiceView = atmosphereGenreChoiceView;
    this.backgroundImageView = backgroundImageView;
    this.continueBackgroundImageView = continueBackgroundImageView;
    this.continueConstraintLayout = continueConstraintLayout;
    this.continueTextView = continueTextView;
    this.danceGenreChoiceView = danceGenreChoiceView;
    this.genreRow1LinearLayout = genreRow1LinearLayout;
    this.genreRow2LinearLayout = genreRow2LinearLayout;
    this.guitarsGenreChoiceView = guitarsGenreChoiceView;
    this.hipHopGenreChoiceView = hipHopGenreChoiceView;
    this.noteImageView = noteImageView;
    this.noteLottieAnimationView = noteLottieAnimationView;
    this.notePart2LottieAnimationView = notePart2LottieAnimationView;
    this.otherGenreChoiceView = otherGenreChoiceView;
    this.promptTextView = promptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself if needed.
   */
  @NonNull
  public static FragmentOnboardingTutorialGenreSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTutorialGenreSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the step below; inflate then returns the layout's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_tutorial_genre_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTutorialGenreSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step below stores the ID first, then looks the view up, and breaks out of this block on
    // null; leaving the block early skips the return and falls through to the exception.
    missingId: {
      id = R.id.accept_reveal_image_view;
      // If a view is found under this ID but is not an ImageView, the assignment's implicit cast
      // fails with ClassCastException instead of reaching the null check.
      ImageView acceptRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptRevealImageView == null) {
        break missingId;
      }

      id = R.id.atmosphere_genre_choice_view;
      GenreChoiceView atmosphereGenreChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (atmosphereGenreChoiceView == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.continue_background_image_view;
      ImageView continueBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (continueBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.continue_constraint_layout;
      ConstraintLayout continueConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueConstraintLayout == null) {
        break missingId;
      }

      id = R.id.continue_text_view;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.dance_genre_choice_view;
      GenreChoiceView danceGenreChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (danceGenreChoiceView == null) {
        break missingId;
      }

      id = R.id.genre_row_1_linear_layout;
      LinearLayout genreRow1LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genreRow1LinearLayout == null) {
        break missingId;
      }

      id = R.id.genre_row_2_linear_layout;
      LinearLayout genreRow2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genreRow2LinearLayout == null) {
        break missingId;
      }

      id = R.id.guitars_genre_choice_view;
      GenreChoiceView guitarsGenreChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (guitarsGenreChoiceView == null) {
        break missingId;
      }

      id = R.id.hip_hop_genre_choice_view;
      GenreChoiceView hipHopGenreChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (hipHopGenreChoiceView == null) {
        break missingId;
      }

      id = R.id.note_image_view;
      ImageView noteImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteImageView == null) {
        break missingId;
      }

      id = R.id.note_lottie_animation_view;
      LottieAnimationView noteLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (noteLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.note_part_2_lottie_animation_view;
      LottieAnimationView notePart2LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (notePart2LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.other_genre_choice_view;
      GenreChoiceView otherGenreChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (otherGenreChoiceView == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentOnboardingTutorialGenreSelectionBinding((ConstraintLayout) rootView,
          acceptRevealImageView, atmosphereGenreChoiceView, backgroundImageView,
          continueBackgroundImageView, continueConstraintLayout, continueTextView,
          danceGenreChoiceView, genreRow1LinearLayout, genreRow2LinearLayout,
          guitarsGenreChoiceView, hipHopGenreChoiceView, noteImageView, noteLottieAnimationView,
          notePart2LottieAnimationView, otherGenreChoiceView, promptTextView);
    }
    // Only reached by a break, so id names the first view missing in lookup order; for instance,
    // if the accept reveal image exists but atmosphere_genre_choice_view does not, id holds
    // R.id.atmosphere_genre_choice_view and getResourceName yields its full
    // package:id/atmosphere_genre_choice_view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the first missing one are never checked, so the message reports one ID even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
