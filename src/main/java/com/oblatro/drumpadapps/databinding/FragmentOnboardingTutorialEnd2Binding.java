/*
 * Wraps the second tutorial-end layout: inflate builds the tree from
 * R.layout.fragment_onboarding_tutorial_end_2 and hands its root to bind, which resolves 22 child
 * views by id and keeps them in public final fields. Four tips share one shape, a
 * ConstraintLayout, an ImageView and title and message TextViews, held in fields numbered 1 to 4
 * beside a continue group, a background image, a reveal image and a MentorAdviceView. Lookups run
 * in a fixed order and stop at the first absent view, which is reported by name in a
 * NullPointerException. A returned object therefore always has all 22 fields set.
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
import com.oblatro.drumpadapps.view.MentorAdviceView;

/**
 * Built only through bind, because the constructor is private and both inflate overloads delegate
 * to bind.
 */
public final class FragmentOnboardingTutorialEnd2Binding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view inside rootView and is assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageView acceptRevealImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView continueBackgroundImageView;

  @NonNull
  public final ConstraintLayout continueConstraintLayout;

  @NonNull
  public final TextView continueTextView;

  /**
   * Declared as MentorAdviceView, so bind's lookup only succeeds when the layout places that class
   * at mentor_advice_view.
   */
  @NonNull
  public final MentorAdviceView mentorAdviceView;

  /**
   * Tip 1's container followed by its image, message and title views; tips 2 to 4 repeat this
   * four-field pattern with their own ids.
   */
  @NonNull
  public final ConstraintLayout tip1ConstraintLayout;

  @NonNull
  public final ImageView tip1ImageView;

  @NonNull
  public final TextView tip1MessageTextView;

  @NonNull
  public final TextView tip1TitleTextView;

  /**
   * Second tip group, same four-view shape as tip 1.
   */
  @NonNull
  public final ConstraintLayout tip2ConstraintLayout;

  @NonNull
  public final ImageView tip2ImageView;

  @NonNull
  public final TextView tip2MessageTextView;

  @NonNull
  public final TextView tip2TitleTextView;

  /**
   * Third tip group, same four-view shape.
   */
  @NonNull
  public final ConstraintLayout tip3ConstraintLayout;

  @NonNull
  public final ImageView tip3ImageView;

  @NonNull
  public final TextView tip3MessageTextView;

  @NonNull
  public final TextView tip3TitleTextView;

  /**
   * Fourth and last tip group, same four-view shape.
   */
  @NonNull
  public final ConstraintLayout tip4ConstraintLayout;

  @NonNull
  public final ImageView tip4ImageView;

  @NonNull
  public final TextView tip4MessageTextView;

  @NonNull
  public final TextView tip4TitleTextView;

  /**
   * Many parameters share a type, and bind passes arguments positionally, so swapping two
   * same-typed ones, such as a tip's message and title, would cross the fields without any compile
   * error.
   */
  private FragmentOnboardingTutorialEnd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptRevealImageView, @NonNull ImageView backgroundImageView,
      @NonNull ImageView continueBackgroundImageView,
      @NonNull ConstraintLayout continueConstraintLayout, @NonNull TextView continueTextView,
      @NonNull MentorAdviceView mentorAdviceView, @NonNull ConstraintLayout tip1ConstraintLayout,
      @NonNull ImageView tip1ImageView, @NonNull TextView tip1MessageTextView,
      @NonNull TextView tip1TitleTextView, @NonNull ConstraintLayout tip2ConstraintLayout,
      @NonNull ImageView tip2ImageView, @NonNull TextView tip2MessageTextView,
      @NonNull TextView tip2TitleTextView, @NonNull ConstraintLayout tip3ConstraintLayout,
      @NonNull ImageView tip3ImageView, @NonNull TextView tip3MessageTextView,
      @NonNull TextView tip3TitleTextView, @NonNull ConstraintLayout tip4ConstraintLayout,
      @NonNull ImageView tip4ImageView, @NonNull TextView tip4MessageTextView,
      @NonNull TextView tip4TitleTextView) {
    this.rootView = rootView;
    this.acceptRevealImageView = acceptRevealImageView;
    this.backgroundImageView = backgroundImageView;
    this.continueBackgroundImageView = continueBackgroundImageView;
    this.continueConstraintLayout = continueConstraintLayout;
    this.continueTextView = continueTextView;
    this.mentorAdviceView = mentorAdviceView;
    this.tip1ConstraintLayout = tip1ConstraintLayout;
    this.tip1ImageView = tip1ImageView;
    this.tip1MessageTextView = tip1MessageTextView;
    this.tip1TitleTextView = tip1TitleTextView;
    this.tip2ConstraintLayout = tip2ConstraintLayout;
    this.tip2ImageView = tip2ImageView;
    this.tip2MessageTextView = tip2MessageTextView;
    this.tip2TitleTextView = tip2TitleTextView;
    this.tip3ConstraintLayout = tip3ConstraintLayout;
    this.tip3ImageView = tip3ImageView;
    this.tip3MessageTextView = tip3MessageTextView;
    this.tip3TitleTextView = tip3TitleTextView;
    this.tip4ConstraintLayout = tip4ConstraintLayout;
    this.tip4ImageView = tip4ImageView;
    this.tip4MessageTextView = tip4MessageTextView;
    this.tip4TitleTextView = tip4TitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTutorialEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTutorialEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is always false; addView
    // performs it instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_tutorial_end_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTutorialEnd2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step breaks out of this block, skipping the return; id still holds that
    // step's resource id. If tip_3_image_view is missing, the first 15 lookups succeed and the
    // exception names tip_3_image_view, even when later views are also absent.
    missingId: {
      id = R.id.accept_reveal_image_view;
      // findChildViewById searches below rootView; a matching id on a view of another type fails
      // the implicit cast with ClassCastException, not the null path.
      ImageView acceptRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptRevealImageView == null) {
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

      id = R.id.mentor_advice_view;
      MentorAdviceView mentorAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (mentorAdviceView == null) {
        break missingId;
      }

      // Tip lookups run tip by tip, each in the order container, image, message, title, matching
      // the constructor's parameter order.
      id = R.id.tip_1_constraint_layout;
      ConstraintLayout tip1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tip1ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tip_1_image_view;
      ImageView tip1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tip1ImageView == null) {
        break missingId;
      }

      id = R.id.tip_1_message_text_view;
      TextView tip1MessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip1MessageTextView == null) {
        break missingId;
      }

      id = R.id.tip_1_title_text_view;
      TextView tip1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip1TitleTextView == null) {
        break missingId;
      }

      id = R.id.tip_2_constraint_layout;
      ConstraintLayout tip2ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tip2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tip_2_image_view;
      ImageView tip2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tip2ImageView == null) {
        break missingId;
      }

      id = R.id.tip_2_message_text_view;
      TextView tip2MessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip2MessageTextView == null) {
        break missingId;
      }

      id = R.id.tip_2_title_text_view;
      TextView tip2TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip2TitleTextView == null) {
        break missingId;
      }

      id = R.id.tip_3_constraint_layout;
      ConstraintLayout tip3ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tip3ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tip_3_image_view;
      ImageView tip3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tip3ImageView == null) {
        break missingId;
      }

      id = R.id.tip_3_message_text_view;
      TextView tip3MessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip3MessageTextView == null) {
        break missingId;
      }

      id = R.id.tip_3_title_text_view;
      TextView tip3TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip3TitleTextView == null) {
        break missingId;
      }

      id = R.id.tip_4_constraint_layout;
      ConstraintLayout tip4ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tip4ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tip_4_image_view;
      ImageView tip4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tip4ImageView == null) {
        break missingId;
      }

      id = R.id.tip_4_message_text_view;
      TextView tip4MessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip4MessageTextView == null) {
        break missingId;
      }

      id = R.id.tip_4_title_text_view;
      // Last lookup; passing this check means all 22 views were found.
      TextView tip4TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tip4TitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentOnboardingTutorialEnd2Binding((ConstraintLayout) rootView,
          acceptRevealImageView, backgroundImageView, continueBackgroundImageView,
          continueConstraintLayout, continueTextView, mentorAdviceView, tip1ConstraintLayout,
          tip1ImageView, tip1MessageTextView, tip1TitleTextView, tip2ConstraintLayout, tip2ImageView,
          tip2MessageTextView, tip2TitleTextView, tip3ConstraintLayout, tip3ImageView,
          tip3MessageTextView, tip3TitleTextView, tip4ConstraintLayout, tip4ImageView,
          tip4MessageTextView, tip4TitleTextView);
    }
    // Only reached after a break; getResourceName yields the package:type/entry form of id, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
