/*
 * Binds the full-track result screen, whose layout requires 21 child views. These include two
 * matching action groups, two head images with message frames and texts, score and label texts, a
 * close button and a Lottie background animation. inflate builds
 * R.layout.fragment_full_track_result and passes the root to bind. bind checks every child in a
 * fixed order and then constructs the binding in one call, or throws naming the first missing id;
 * callers afterwards read the public final fields directly.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Each public field is final and assigned once by the private constructor, so a held binding keeps
 * referring to the views it was built with.
 */
public final class FragmentFullTrackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The action1 and action2 groups mirror each other: each has a ConstraintLayout container plus a
   * background image, a reveal image and a text, all looked up in the same pattern.
   */
  @NonNull
  public final ImageView action1BackgroundImageView;

  @NonNull
  public final ConstraintLayout action1ConstraintLayout;

  @NonNull
  public final ImageView action1RevealImageView;

  @NonNull
  public final TextView action1TextView;

  @NonNull
  public final ImageView action2BackgroundImageView;

  @NonNull
  public final ConstraintLayout action2ConstraintLayout;

  @NonNull
  public final ImageView action2RevealImageView;

  @NonNull
  public final TextView action2TextView;

  /**
   * A LottieAnimationView from the Lottie library, found the same way as the platform views; bind
   * only stores it and starts nothing.
   */
  @NonNull
  public final LottieAnimationView backgroundAnimationView;

  @NonNull
  public final TextView bestScoreLabelTextView;

  @NonNull
  public final TextView bestScoreTextView;

  /**
   * Typed as ImageButton, so a view with this id but an incompatible type fails at its assignment
   * in bind with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView head1ImageView;

  @NonNull
  public final ImageView head2ImageView;

  /**
   * Field names keep the layout ids' spelling, so headMessage1FrameLaout maps to
   * R.id.head_message_1_frame_laout.
   */
  @NonNull
  public final FrameLayout headMessage1FrameLaout;

  @NonNull
  public final TextView headMessage1TextView;

  @NonNull
  public final FrameLayout headMessage2FrameLaout;

  @NonNull
  public final TextView headMessage2TextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView nextIconImageView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Parameter order matches both the field order and bind's lookup order; swapping two arguments
   * of the same type would still compile but wire views to the wrong fields.
   */
  private FragmentFullTrackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView action1BackgroundImageView,
      @NonNull ConstraintLayout action1ConstraintLayout,
      @NonNull ImageView action1RevealImageView, @NonNull TextView action1TextView,
      @NonNull ImageView action2BackgroundImageView,
      @NonNull ConstraintLayout action2ConstraintLayout,
      @NonNull ImageView action2RevealImageView, @NonNull TextView action2TextView,
      @NonNull LottieAnimationView backgroundAnimationView,
      @NonNull TextView bestScoreLabelTextView, @NonNull TextView bestScoreTextView,
      @NonNull ImageButton closeImageButton, @NonNull ImageView head1ImageView,
      @NonNull ImageView head2ImageView, @NonNull FrameLayout headMessage1FrameLaout,
      @NonNull TextView headMessage1TextView, @NonNull FrameLayout headMessage2FrameLaout,
      @NonNull TextView headMessage2TextView, @NonNull TextView labelTextView,
      @NonNull ImageView nextIconImageView, @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.action1BackgroundImageView = action1BackgroundImageView;
    this.action1ConstraintLayout = action1ConstraintLayout;
    this.action1RevealImageView = action1RevealImageView;
    this.action1TextView = action1TextView;
    this.action2BackgroundImageView = action2BackgroundImageView;
    this.action2ConstraintLayout = action2ConstraintLayout;
    this.action2RevealImageView = action2RevealImageView;
    this.action2TextView = action2TextView;
    this.backgroundAnimationView = backgroundAnimationView;
    this.bestScoreLabelTextView = bestScoreLabelTextView;
    this.bestScoreTextView = bestScoreTextView;
    this.closeImageButton = closeImageButton;
    this.head1ImageView = head1ImageView;
    this.head2ImageView = head2ImageView;
    this.headMessage1FrameLaout = headMessage1FrameLaout;
    this.headMessage1TextView = headMessage1TextView;
    this.headMessage2FrameLaout = headMessage2FrameLaout;
    this.headMessage2TextView = headMessage2TextView;
    this.labelTextView = labelTextView;
    this.nextIconImageView = nextIconImageView;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullTrackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, and the binding is
    // returned with its root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullTrackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root itself and not
    // the parent; parent, when given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_full_track_result, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullTrackResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // All 21 lookups share one exit: a break jumps past the return, with id still holding the view
    // just tried.
    missingId: {
      id = R.id.action_1_background_image_view;
      ImageView action1BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action1BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_1_constraint_layout;
      ConstraintLayout action1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action1ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_1_reveal_image_view;
      ImageView action1RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action1RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_1_text_view;
      TextView action1TextView = ViewBindings.findChildViewById(rootView, id);
      if (action1TextView == null) {
        break missingId;
      }

      id = R.id.action_2_background_image_view;
      ImageView action2BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action2BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_2_constraint_layout;
      ConstraintLayout action2ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_2_reveal_image_view;
      ImageView action2RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action2RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_2_text_view;
      TextView action2TextView = ViewBindings.findChildViewById(rootView, id);
      if (action2TextView == null) {
        break missingId;
      }

      // Lookups run in the listed order, so if background_animation_view and score_text_view are
      // both missing, background_animation_view is the one reported.
      id = R.id.background_animation_view;
      LottieAnimationView backgroundAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimationView == null) {
        break missingId;
      }

      id = R.id.best_score_label_text_view;
      TextView bestScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.best_score_text_view;
      TextView bestScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreTextView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.head_1_image_view;
      ImageView head1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (head1ImageView == null) {
        break missingId;
      }

      id = R.id.head_2_image_view;
      ImageView head2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (head2ImageView == null) {
        break missingId;
      }

      id = R.id.head_message_1_frame_laout;
      FrameLayout headMessage1FrameLaout = ViewBindings.findChildViewById(rootView, id);
      if (headMessage1FrameLaout == null) {
        break missingId;
      }

      id = R.id.head_message_1_text_view;
      TextView headMessage1TextView = ViewBindings.findChildViewById(rootView, id);
      if (headMessage1TextView == null) {
        break missingId;
      }

      id = R.id.head_message_2_frame_laout;
      FrameLayout headMessage2FrameLaout = ViewBindings.findChildViewById(rootView, id);
      if (headMessage2FrameLaout == null) {
        break missingId;
      }

      id = R.id.head_message_2_text_view;
      TextView headMessage2TextView = ViewBindings.findChildViewById(rootView, id);
      if (headMessage2TextView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.next_icon_image_view;
      ImageView nextIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextIconImageView == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Only reached after every lookup succeeds; the root is cast to ConstraintLayout at this
      // point, so a root of another type fails with ClassCastException here.
      return new FragmentFullTrackResultBinding((ConstraintLayout) rootView,
          action1BackgroundImageView, action1ConstraintLayout, action1RevealImageView,
          action1TextView, action2BackgroundImageView, action2ConstraintLayout,
          action2RevealImageView, action2TextView, backgroundAnimationView, bestScoreLabelTextView,
          bestScoreTextView, closeImageButton, head1ImageView, head2ImageView,
          headMessage1FrameLaout, headMessage1TextView, headMessage2FrameLaout, headMessage2TextView,
          labelTextView, nextIconImageView, scoreTextView);
    }
    // getResourceName gives the package:type/entry name of the failed id, so a missing
    // close_image_button yields a message ending in id/close_image_button, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
