/*
 * Binds the seven-days challenge screen. inflate builds the fragment_sevend_days_challenge layout,
 * bind finds seven child views by id, and the private constructor stores them with the root. Both
 * inflate methods end in bind, so every field is non-null on any instance, and an absent id stops
 * the lookups with a NullPointerException naming it. The binding only holds references: it sets no
 * adapter on daysRecyclerView and no listeners on the buttons.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

public final class FragmentSevendDaysChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptChallengeButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * Only the reference is stored. This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSevendDaysChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptChallengeButton, @NonNull ImageView backgroundImageView,
      @NonNull ImageButton closeImageButton, @NonNull RecyclerView daysRecyclerView,
      @NonNull ImageView headerBackgroundImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptChallengeButton = acceptChallengeButton;
    this.backgroundImageView = backgroundImageView;
    this.closeImageButton = closeImageButton;
    this.daysRecyclerView = daysRecyclerView;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevendDaysChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevendDaysChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the result is the layout's
    // root. Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sevend_days_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSevendDaysChallengeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, reported below.
    int id;
    // The labeled block breaks out on the first null lookup. Falling through to the return means
    // all seven views were found.
    missingId: {
      id = R.id.accept_challenge_button;
      Button acceptChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptChallengeButton == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      // A view under this id that is not a RecyclerView fails the assignment with a
      // ClassCastException instead of breaking out.
      id = R.id.days_recycler_view;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_background_image_view;
      ImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentSevendDaysChallengeBinding((ConstraintLayout) rootView,
          acceptChallengeButton, backgroundImageView, closeImageButton, daysRecyclerView,
          headerBackgroundImageView, subtitleTextView, titleTextView);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // title_text_view is reported as <package>:id/title_text_view after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
