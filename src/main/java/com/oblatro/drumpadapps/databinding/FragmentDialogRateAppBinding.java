/*
 * Gives typed access to the views of the fragment_dialog_rate_app layout through the same
 * inflate-then-bind path. The inflated root goes to bind, which looks up eleven children by ID in
 * a fixed order and passes them to a private constructor. Among them are a RatingBar from an
 * external widget library, two Lottie animation views, a close ImageButton, a later button, an
 * inner ConstraintLayout with its image and text, and a plain View named spaceTakerView. An absent
 * ID ends bind with a NullPointerException that names it.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.whinc.widget.ratingbar.RatingBar;

public final class FragmentDialogRateAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is distinct from actionConstraintLayout, which is a nested
   * ConstraintLayout found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionConstraintLayout;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final TextView messageTextView;

  /**
   * Both animation fields are LottieAnimationView and are resolved independently, so the layout
   * must contain both IDs for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView rateNegativeAnimationView;

  @NonNull
  public final LottieAnimationView ratePositiveAnimationView;

  /**
   * Typed as com.whinc.widget.ratingbar.RatingBar rather than the platform RatingBar, so its API
   * comes from that library.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Held as a plain View; bind checks only that it is present, not its class.
   */
  @NonNull
  public final View spaceTakerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentDialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionConstraintLayout, @NonNull ImageView actionImageView,
      @NonNull TextView actionTextView, @NonNull ImageButton closeImageButton,
      @NonNull Button laterButton, @NonNull TextView messageTextView,
      @NonNull LottieAnimationView rateNegativeAnimationView,
      @NonNull LottieAnimationView ratePositiveAnimationView, @NonNull RatingBar ratingBar,
      @NonNull View spaceTakerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionConstraintLayout = actionConstraintLayout;
    this.actionImageView = actionImageView;
    this.actionTextView = actionTextView;
    this.closeImageButton = closeImageButton;
    this.laterButton = laterButton;
    this.messageTextView = messageTextView;
    this.rateNegativeAnimationView = rateNegativeAnimationView;
    this.ratePositiveAnimationView = ratePositiveAnimationView;
    this.ratingBar = ratingBar;
    this.spaceTakerView = spaceTakerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater. Attaching happens afterwards via addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was being searched at that moment.
    missingId: {
      id = R.id.action_constraint_layout;
      ConstraintLayout actionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_image_view;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // message_text_view and title_text_view are app-wide ID constants that the other dialog
      // layouts also use. The search is confined to this rootView, so only this layout's views can
      // match.
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.rate_negative_animation_view;
      LottieAnimationView rateNegativeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rateNegativeAnimationView == null) {
        break missingId;
      }

      id = R.id.rate_positive_animation_view;
      LottieAnimationView ratePositiveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (ratePositiveAnimationView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.space_taker_view;
      View spaceTakerView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTakerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of the root to
      // ConstraintLayout is the last step that can fail.
      return new FragmentDialogRateAppBinding((ConstraintLayout) rootView, actionConstraintLayout,
          actionImageView, actionTextView, closeImageButton, laterButton, messageTextView,
          rateNegativeAnimationView, ratePositiveAnimationView, ratingBar, spaceTakerView,
          titleTextView);
    }
    // If the rating bar is missing, id holds R.id.rating_bar here, and the message ends with a
    // name like com.oblatro.drumpadapps:id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
