/*
 * Binds the tap-lesson onboarding layout, R.layout.fragment_onboarding_tutorial_learn_tap, to nine
 * public final fields. Among them are a BlurView background, a PadLessonAnimationView, cover and
 * fader images, and name, author and prompt labels. Both inflate overloads end in bind, which
 * finds each view by ID and either builds the binding or throws for the first ID it cannot find.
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

import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.PadLessonAnimationView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentOnboardingTutorialLearnTapBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final BlurView backgroundBlurView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView faderImageView;

  /**
   * Typed as plain View, so whatever widget the layout puts under this ID is accepted, unlike the
   * other fields, whose narrower types are enforced by a cast.
   */
  @NonNull
  public final View faderTopBorderView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final PadLessonAnimationView padLessonAnimationView;

  @NonNull
  public final TextView promptTextView;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private FragmentOnboardingTutorialLearnTapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTextView, @NonNull BlurView backgroundBlurView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView coverImageView,
      @NonNull ImageView faderImageView, @NonNull View faderTopBorderView,
      @NonNull TextView nameTextView, @NonNull PadLessonAnimationView padLessonAnimationView,
      @NonNull TextView promptTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundImageView = backgroundImageView;
    this.coverImageView = coverImageView;
    this.faderImageView = faderImageView;
    this.faderTopBorderView = faderTopBorderView;
    this.nameTextView = nameTextView;
    this.padLessonAnimationView = padLessonAnimationView;
    this.promptTextView = promptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTutorialLearnTapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTutorialLearnTapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the layout's own root view, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_onboarding_tutorial_learn_tap, parent, false);
    // parent must be non-null on this path; calling addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTutorialLearnTapBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception below, skipping the return; id
    // always holds the ID of the lookup in progress.
    missingId: {
      id = R.id.author_text_view;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.background_blur_view;
      BlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.fader_image_view;
      ImageView faderImageView = ViewBindings.findChildViewById(rootView, id);
      if (faderImageView == null) {
        break missingId;
      }

      id = R.id.fader_top_border_view;
      View faderTopBorderView = ViewBindings.findChildViewById(rootView, id);
      if (faderTopBorderView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pad_lesson_animation_view;
      PadLessonAnimationView padLessonAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (padLessonAnimationView == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOnboardingTutorialLearnTapBinding((ConstraintLayout) rootView,
          authorTextView, backgroundBlurView, backgroundImageView, coverImageView, faderImageView,
          faderTopBorderView, nameTextView, padLessonAnimationView, promptTextView);
    }
    // For example, if every view up to cover_image_view exists but fader_image_view is missing, id
    // is R.id.fader_image_view and the message names it, while later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
