/*
 * Gives typed access to the twenty-one required child views of the
 * fragment_track_tutorial_complete layout and to its ConstraintLayout root. The two inflate
 * methods read the layout resource and hand the resulting root to bind, which can also be called
 * on a root inflated elsewhere. bind resolves each child by id in a fixed sequence, stops at the
 * first one that is absent and throws with its resource name. Only when all are found does it call
 * the private constructor, so no partly filled instance can exist. The fields are final and
 * public, and callers read them directly instead of calling findViewById.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;

/**
 * Beyond plain image, text and button views, one field is a LottieAnimationView from the Lottie
 * library, and three are nested ConstraintLayouts, each bound as a separate field apart from the
 * root.
 */
public final class FragmentTrackTutorialCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averagePercentTitleTextView;

  @NonNull
  public final TextView averagePercentValueTextView;

  /**
   * Typed as LottieAnimationView; if the layout puts another class at background_animation_view,
   * bind fails when assigning the lookup result.
   */
  @NonNull
  public final LottieAnimationView backgroundAnimationView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView bestPercentTitleTextView;

  @NonNull
  public final TextView bestPercentValueTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView nextIconImageView;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot, looked up by its own id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout otherResultsConstraintLayout;

  @NonNull
  public final ImageView playTrackBackgroundImageView;

  @NonNull
  public final ConstraintLayout playTrackConstraintLayout;

  @NonNull
  public final ImageView playTrackRevealImageView;

  @NonNull
  public final TextView playTrackTextView;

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

  /**
   * The field mirrors the layout id sub_title_text_vew used in bind; changing that id in the
   * layout also requires changing the R.id reference in bind.
   */
  @NonNull
  public final TextView subTitleTextVew;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private and reached only from bind after every lookup has succeeded; it copies the references
   * into the final fields with no checks of its own.
   */
  private FragmentTrackTutorialCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averagePercentTitleTextView, @NonNull TextView averagePercentValueTextView,
      @NonNull LottieAnimationView backgroundAnimationView, @NonNull ImageView backgroundImageView,
      @NonNull TextView bestPercentTitleTextView, @NonNull TextView bestPercentValueTextView,
      @NonNull ImageButton closeImageButton, @NonNull ImageView coverImageView,
      @NonNull ImageView nextIconImageView,
      @NonNull ConstraintLayout otherResultsConstraintLayout,
      @NonNull ImageView playTrackBackgroundImageView,
      @NonNull ConstraintLayout playTrackConstraintLayout,
      @NonNull ImageView playTrackRevealImageView, @NonNull TextView playTrackTextView,
      @NonNull ImageView replayBackgroundImageView,
      @NonNull ConstraintLayout replayConstraintLayout, @NonNull ImageView replayIconImageView,
      @NonNull ImageView replayRevealImageView, @NonNull TextView replayTextView,
      @NonNull TextView subTitleTextVew, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.averagePercentTitleTextView = averagePercentTitleTextView;
    this.averagePercentValueTextView = averagePercentValueTextView;
    this.backgroundAnimationView = backgroundAnimationView;
    this.backgroundImageView = backgroundImageView;
    this.bestPercentTitleTextView = bestPercentTitleTextView;
    this.bestPercentValueTextView = bestPercentValueTextView;
    this.closeImageButton = closeImageButton;
    this.coverImageView = coverImageView;
    this.nextIconImageView = nextIconImageView;
    this.otherResultsConstraintLayout = otherResultsConstraintLayout;
    this.playTrackBackgroundImageView = playTrackBackgroundImageView;
    this.playTrackConstraintLayout = playTrackConstraintLayout;
    this.playTrackRevealImageView = playTrackRevealImageView;
    this.playTrackTextView = playTrackTextView;
    this.replayBackgroundImageView = replayBackgroundImageView;
    this.replayConstraintLayout = replayConstraintLayout;
    this.replayIconImageView = replayIconImageView;
    this.replayRevealImageView = replayRevealImageView;
    this.replayTextView = replayTextView;
    this.subTitleTextVew = subTitleTextVew;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentTrackTutorialCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it by hand.
   */
  @NonNull
  public static FragmentTrackTutorialCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attachment
    // is left to the check below rather than to the inflater.
    View root = inflater.inflate(R.layout.fragment_track_tutorial_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so this inflate throws in that
    // case too.
    return bind(root);
  }

  /**
   * The checks follow field order; for example, with both replay_text_view and title_text_view
   * absent, the nineteenth check breaks first and the message names replay_text_view, not the
   * title checked twenty-first.
   */
  @NonNull
  public static FragmentTrackTutorialCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so the statements after it run only when a break has left the
    // block.
    missingId: {
      id = R.id.average_percent_title_text_view;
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
      // findChildViewById casts whatever it finds to the declared type, so a view of another class
      // at this id throws ClassCastException here instead of reaching the missing-id path.
      LottieAnimationView backgroundAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimationView == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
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

      // The search is confined to this rootView, so views with the same id in other layouts, such
      // as close_image_button and title_text_view, do not interfere.
      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.next_icon_image_view;
      ImageView nextIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextIconImageView == null) {
        break missingId;
      }

      id = R.id.other_results_constraint_layout;
      ConstraintLayout otherResultsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherResultsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.play_track_background_image_view;
      ImageView playTrackBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (playTrackBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.play_track_constraint_layout;
      ConstraintLayout playTrackConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTrackConstraintLayout == null) {
        break missingId;
      }

      id = R.id.play_track_reveal_image_view;
      ImageView playTrackRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (playTrackRevealImageView == null) {
        break missingId;
      }

      id = R.id.play_track_text_view;
      TextView playTrackTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTrackTextView == null) {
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

      id = R.id.sub_title_text_vew;
      TextView subTitleTextVew = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextVew == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all child checks pass, so a root that is not a
      // ConstraintLayout passes every lookup and then fails here with ClassCastException.
      return new FragmentTrackTutorialCompleteBinding((ConstraintLayout) rootView,
          averagePercentTitleTextView, averagePercentValueTextView, backgroundAnimationView,
          backgroundImageView, bestPercentTitleTextView, bestPercentValueTextView, closeImageButton,
          coverImageView, nextIconImageView, otherResultsConstraintLayout,
          playTrackBackgroundImageView, playTrackConstraintLayout, playTrackRevealImageView,
          playTrackTextView, replayBackgroundImageView, replayConstraintLayout, replayIconImageView,
          replayRevealImageView, replayTextView, subTitleTextVew, titleTextView);
    }
    // id still holds the id whose check broke, and getResourceName renders it as a
    // package-qualified name, for example one ending in id/replay_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null return of bind; no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
