/*
 * Binds the item_challenge_track layout, holding eleven child views plus the ConstraintLayout root
 * for a caller that fills them in. inflate creates the view tree and hands it to bind. bind finds
 * each child by id in a fixed order and stops at the first one that is absent, so a holder is
 * never built with a null field. The fields are final and public, while the root stays private
 * behind getRoot.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.DottedLineView;

@SuppressWarnings("all")
public final class ItemChallengeTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button coverButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView coverLabelTextView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final ImageView dayBackgroundImageView;

  @NonNull
  public final TextView dayLine1TextView;

  @NonNull
  public final TextView dayLine2TextView;

  /**
   * A ConstraintLayout Group is a helper that sets visibility for the views it references
   * together; it is not a container that holds them.
   */
  @NonNull
  public final Group lockedGroup;

  @NonNull
  public final TextView missedLabelTextView;

  @NonNull
  public final DottedLineView timeLineView;

  @NonNull
  public final LottieAnimationView unlockAnimationView;

  private ItemChallengeTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button coverButton, @NonNull ImageView coverImageView,
      @NonNull TextView coverLabelTextView, @NonNull ImageView crownImageView,
      @NonNull ImageView dayBackgroundImageView, @NonNull TextView dayLine1TextView,
      @NonNull TextView dayLine2TextView, @NonNull Group lockedGroup,
      @NonNull TextView missedLabelTextView, @NonNull DottedLineView timeLineView,
      @NonNull LottieAnimationView unlockAnimationView) {
    this.rootView = rootView;
    this.coverButton = coverButton;
    this.coverImageView = coverImageView;
    this.coverLabelTextView = coverLabelTextView;
    this.crownImageView = crownImageView;
    this.dayBackgroundImageView = dayBackgroundImageView;
    this.dayLine1TextView = dayLine1TextView;
    this.dayLine2TextView = dayLine2TextView;
    this.lockedGroup = lockedGroup;
    this.missedLabelTextView = missedLabelTextView;
    this.timeLineView = timeLineView;
    this.unlockAnimationView = unlockAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemChallengeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached by the inflater. When attachToParent
    // is true the code adds it itself, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_challenge_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemChallengeTrackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Each lookup also checks type, because the assignment casts to the declared class. A view
      // with this id that is not a Button throws ClassCastException instead of the missing-view
      // error.
      Button coverButton = ViewBindings.findChildViewById(rootView, id = R.id.cover_button);
      if (coverButton == null) {
        break missingId;
      }

      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id = R.id.cover_image_view);
      if (coverImageView == null) {
        break missingId;
      }

      TextView coverLabelTextView = ViewBindings.findChildViewById(rootView, id = R.id.cover_label_text_view);
      if (coverLabelTextView == null) {
        break missingId;
      }

      ImageView crownImageView = ViewBindings.findChildViewById(rootView, id = R.id.crown_image_view);
      if (crownImageView == null) {
        break missingId;
      }

      ImageView dayBackgroundImageView = ViewBindings.findChildViewById(rootView, id = R.id.day_background_image_view);
      if (dayBackgroundImageView == null) {
        break missingId;
      }

      TextView dayLine1TextView = ViewBindings.findChildViewById(rootView, id = R.id.day_line_1_text_view);
      if (dayLine1TextView == null) {
        break missingId;
      }

      TextView dayLine2TextView = ViewBindings.findChildViewById(rootView, id = R.id.day_line_2_text_view);
      if (dayLine2TextView == null) {
        break missingId;
      }

      Group lockedGroup = ViewBindings.findChildViewById(rootView, id = R.id.locked_group);
      if (lockedGroup == null) {
        break missingId;
      }

      TextView missedLabelTextView = ViewBindings.findChildViewById(rootView, id = R.id.missed_label_text_view);
      if (missedLabelTextView == null) {
        break missingId;
      }

      DottedLineView timeLineView = ViewBindings.findChildViewById(rootView, id = R.id.time_line_view);
      if (timeLineView == null) {
        break missingId;
      }

      LottieAnimationView unlockAnimationView = ViewBindings.findChildViewById(rootView, id = R.id.unlock_animation_view);
      if (unlockAnimationView == null) {
        break missingId;
      }

      // Ids are matched only by value, so any root whose descendants carry all eleven ids with
      // matching types binds, even one inflated from another layout.
      return new ItemChallengeTrackBinding((ConstraintLayout) rootView, coverButton, coverImageView,
          coverLabelTextView, crownImageView, dayBackgroundImageView, dayLine1TextView,
          dayLine2TextView, lockedGroup, missedLabelTextView, timeLineView, unlockAnimationView);
    }
    // Example: if cover_button and cover_image_view are found but cover_label_text_view is not, id
    // still holds R.id.cover_label_text_view. The message then ends with its full resource name in
    // package:id/name form, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
