/*
 * Binds the unlock-track rate-app dialog layout to twenty-one typed view references under a root
 * ConstraintLayout. Some of these views come from third-party libraries: a BlurView, a Lottie
 * animation view and a RatingBar from the imported ratingbar package. Callers go through either
 * inflate overload, which ends in bind, or call bind directly on a root they already have. bind
 * does one lookup per field in a fixed order, throws at the first absent id, and builds the holder
 * only after all twenty-one succeed. The binding only stores references and configures none of the
 * views it finds.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;
import com.whinc.widget.ratingbar.RatingBar;

import eightbitlab.com.blurview.BlurView;

public final class FragmentDialogUnlockTrackRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout action1ConstraintLayout;

  @NonNull
  public final ImageView action1ImageView;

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
   * BlurView from the imported blurview library, not a platform class. bind leaves it exactly as
   * the layout created it.
   */
  @NonNull
  public final BlurView backgroundBlurView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * CardView from androidx.cardview, found by id like the other containers.
   */
  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ConstraintLayout coverConstraintLayout;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView message1TextView;

  @NonNull
  public final TextView message2TextView;

  @NonNull
  public final LinearLayout premiumOverlayLinearLayout;

  /**
   * A Lottie animation view. bind neither loads nor starts any animation on it.
   */
  @NonNull
  public final LottieAnimationView rateNegativeAnimationView;

  /**
   * Declared as com.whinc.widget.ratingbar.RatingBar, not android.widget.RatingBar, so platform
   * RatingBar code cannot use this field directly.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View spaceTakerView;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final TextView title1TextView;

  @NonNull
  public final TextView title2TextView;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as the seven
   * TextViews, so swapping two arguments in the call would compile silently and bind the wrong
   * views.
   */
  private FragmentDialogUnlockTrackRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout action1ConstraintLayout, @NonNull ImageView action1ImageView,
      @NonNull TextView action1TextView, @NonNull ImageView action2BackgroundImageView,
      @NonNull ConstraintLayout action2ConstraintLayout, @NonNull ImageView action2RevealImageView,
      @NonNull TextView action2TextView, @NonNull BlurView backgroundBlurView,
      @NonNull ImageButton closeImageButton, @NonNull CardView coverCardView,
      @NonNull ConstraintLayout coverConstraintLayout, @NonNull ImageView coverImageView,
      @NonNull TextView message1TextView, @NonNull TextView message2TextView,
      @NonNull LinearLayout premiumOverlayLinearLayout,
      @NonNull LottieAnimationView rateNegativeAnimationView, @NonNull RatingBar ratingBar,
      @NonNull View spaceTakerView, @NonNull TextView stepTextView,
      @NonNull TextView title1TextView, @NonNull TextView title2TextView) {
    this.rootView = rootView;
    this.action1ConstraintLayout = action1ConstraintLayout;
    this.action1ImageView = action1ImageView;
    this.action1TextView = action1TextView;
    this.action2BackgroundImageView = action2BackgroundImageView;
    this.action2ConstraintLayout = action2ConstraintLayout;
    this.action2RevealImageView = action2RevealImageView;
    this.action2TextView = action2TextView;
    this.backgroundBlurView = backgroundBlurView;
    this.closeImageButton = closeImageButton;
    this.coverCardView = coverCardView;
    this.coverConstraintLayout = coverConstraintLayout;
    this.coverImageView = coverImageView;
    this.message1TextView = message1TextView;
    this.message2TextView = message2TextView;
    this.premiumOverlayLinearLayout = premiumOverlayLinearLayout;
    this.rateNegativeAnimationView = rateNegativeAnimationView;
    this.ratingBar = ratingBar;
    this.spaceTakerView = spaceTakerView;
    this.stepTextView = stepTextView;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUnlockTrackRateAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUnlockTrackRateAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and parent is used only for LayoutParams. Attaching is then done by hand, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_unlock_track_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUnlockTrackRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in the order below, and the block exits at the first null. If
    // action_2_reveal_image_view and rating_bar were both absent, the exception would name only
    // action_2_reveal_image_view. The search starts from rootView's children, so rootView itself
    // never matches one of these ids.
    missingId: {
      id = R.id.action_1_constraint_layout;
      ConstraintLayout action1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action1ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_1_image_view;
      ImageView action1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (action1ImageView == null) {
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

      id = R.id.background_blur_view;
      BlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.cover_card_view;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.cover_constraint_layout;
      ConstraintLayout coverConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.message_1_text_view;
      TextView message1TextView = ViewBindings.findChildViewById(rootView, id);
      if (message1TextView == null) {
        break missingId;
      }

      id = R.id.message_2_text_view;
      TextView message2TextView = ViewBindings.findChildViewById(rootView, id);
      if (message2TextView == null) {
        break missingId;
      }

      id = R.id.premium_overlay_linear_layout;
      LinearLayout premiumOverlayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlayLinearLayout == null) {
        break missingId;
      }

      id = R.id.rate_negative_animation_view;
      LottieAnimationView rateNegativeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rateNegativeAnimationView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // If the layout declares the platform RatingBar at this id, the assignment throws
      // ClassCastException here instead of taking the null branch.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.space_taker_view;
      View spaceTakerView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTakerView == null) {
        break missingId;
      }

      id = R.id.step_text_view;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.title_1_text_view;
      TextView title1TextView = ViewBindings.findChildViewById(rootView, id);
      if (title1TextView == null) {
        break missingId;
      }

      id = R.id.title_2_text_view;
      TextView title2TextView = ViewBindings.findChildViewById(rootView, id);
      if (title2TextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new FragmentDialogUnlockTrackRateAppBinding((ConstraintLayout) rootView,
          action1ConstraintLayout, action1ImageView, action1TextView, action2BackgroundImageView,
          action2ConstraintLayout, action2RevealImageView, action2TextView, backgroundBlurView,
          closeImageButton, coverCardView, coverConstraintLayout, coverImageView, message1TextView,
          message2TextView, premiumOverlayLinearLayout, rateNegativeAnimationView, ratingBar,
          spaceTakerView, stepTextView, title1TextView, title2TextView);
    }
    // Only the first missing id is reported. The full resource name is looked up from the int kept
    // in id, so the message reads package:type/entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
