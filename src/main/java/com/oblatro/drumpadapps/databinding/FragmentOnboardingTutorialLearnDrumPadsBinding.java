/*
 * Binds the drum-pad tutorial layout, R.layout.fragment_onboarding_tutorial_learn_drum_pads, to
 * nineteen public final fields. These are twelve PadView pads, an animation view for pad 3, the
 * pad grid container, an overlay view, a mentor advice view, a background image, a skip label and
 * a top Guideline. The inflate overloads build the tree and pass its root to bind, which resolves
 * every field by ID and constructs the binding only if none is missing. A failure in bind ends
 * with an exception naming the first absent ID, so a binding in hand always has all nineteen
 * views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.MentorAdviceView;
import com.oblatro.drumpadapps.view.OverlayWithHoleView;
import com.oblatro.drumpadapps.view.PadView;

public final class FragmentOnboardingTutorialLearnDrumPadsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final MentorAdviceView mentorAdviceView;

  @NonNull
  public final OverlayWithHoleView overlayWithHoleView;

  @NonNull
  public final PadView pad10PadView;

  @NonNull
  public final PadView pad11PadView;

  @NonNull
  public final PadView pad12PadView;

  @NonNull
  public final PadView pad1PadView;

  @NonNull
  public final PadView pad2PadView;

  /**
   * Pad 3 is the only pad with a second view of its own, this animation view, bound separately
   * from pad3PadView.
   */
  @NonNull
  public final LottieAnimationView pad3AnimationView;

  @NonNull
  public final PadView pad3PadView;

  @NonNull
  public final PadView pad4PadView;

  @NonNull
  public final PadView pad5PadView;

  @NonNull
  public final PadView pad6PadView;

  @NonNull
  public final PadView pad7PadView;

  @NonNull
  public final PadView pad8PadView;

  @NonNull
  public final PadView pad9PadView;

  @NonNull
  public final ConstraintLayout padGridConstraintLayout;

  @NonNull
  public final TextView skipTextView;

  /**
   * A Guideline is looked up like any other view, so its ID must be present in the layout just as
   * the pads' IDs are.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this private constructor, after checking every argument for null, so the
   * non-null annotations hold for every instance.
   */
  private FragmentOnboardingTutorialLearnDrumPadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull MentorAdviceView mentorAdviceView,
      @NonNull OverlayWithHoleView overlayWithHoleView, @NonNull PadView pad10PadView,
      @NonNull PadView pad11PadView, @NonNull PadView pad12PadView, @NonNull PadView pad1PadView,
      @NonNull PadView pad2PadView, @NonNull LottieAnimationView pad3AnimationView,
      @NonNull PadView pad3PadView, @NonNull PadView pad4PadView, @NonNull PadView pad5PadView,
      @NonNull PadView pad6PadView, @NonNull PadView pad7PadView, @NonNull PadView pad8PadView,
      @NonNull PadView pad9PadView, @NonNull ConstraintLayout padGridConstraintLayout,
      @NonNull TextView skipTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.mentorAdviceView = mentorAdviceView;
    this.overlayWithHoleView = overlayWithHoleView;
    this.pad10PadView = pad10PadView;
    this.pad11PadView = pad11PadView;
    this.pad12PadView = pad12PadView;
    this.pad1PadView = pad1PadView;
    this.pad2PadView = pad2PadView;
    this.pad3AnimationView = pad3AnimationView;
    this.pad3PadView = pad3PadView;
    this.pad4PadView = pad4PadView;
    this.pad5PadView = pad5PadView;
    this.pad6PadView = pad6PadView;
    this.pad7PadView = pad7PadView;
    this.pad8PadView = pad8PadView;
    this.pad9PadView = pad9PadView;
    this.padGridConstraintLayout = padGridConstraintLayout;
    this.skipTextView = skipTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
   * hierarchy.
   */
  @NonNull
  public static FragmentOnboardingTutorialLearnDrumPadsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTutorialLearnDrumPadsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so the value
    // returned is the layout root itself rather than parent; attachment happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_onboarding_tutorial_learn_drum_pads, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTutorialLearnDrumPadsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing ID is still available to the exception code
    // after a break.
    int id;
    // Lookups run in the order written, which puts pad_10 to pad_12 ahead of pad_1; each step sets
    // id, fetches the view and breaks on null.
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.mentor_advice_view;
      MentorAdviceView mentorAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (mentorAdviceView == null) {
        break missingId;
      }

      id = R.id.overlay_with_hole_view;
      OverlayWithHoleView overlayWithHoleView = ViewBindings.findChildViewById(rootView, id);
      if (overlayWithHoleView == null) {
        break missingId;
      }

      id = R.id.pad_10_pad_view;
      // Matching is by ID alone, so a view of another class under this ID fails the implicit cast
      // to PadView with ClassCastException rather than taking the null branch.
      PadView pad10PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad10PadView == null) {
        break missingId;
      }

      id = R.id.pad_11_pad_view;
      PadView pad11PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad11PadView == null) {
        break missingId;
      }

      id = R.id.pad_12_pad_view;
      PadView pad12PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad12PadView == null) {
        break missingId;
      }

      id = R.id.pad_1_pad_view;
      PadView pad1PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad1PadView == null) {
        break missingId;
      }

      id = R.id.pad_2_pad_view;
      PadView pad2PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad2PadView == null) {
        break missingId;
      }

      id = R.id.pad_3_animation_view;
      LottieAnimationView pad3AnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pad3AnimationView == null) {
        break missingId;
      }

      id = R.id.pad_3_pad_view;
      PadView pad3PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad3PadView == null) {
        break missingId;
      }

      id = R.id.pad_4_pad_view;
      PadView pad4PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad4PadView == null) {
        break missingId;
      }

      id = R.id.pad_5_pad_view;
      PadView pad5PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad5PadView == null) {
        break missingId;
      }

      id = R.id.pad_6_pad_view;
      PadView pad6PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad6PadView == null) {
        break missingId;
      }

      id = R.id.pad_7_pad_view;
      PadView pad7PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad7PadView == null) {
        break missingId;
      }

      id = R.id.pad_8_pad_view;
      PadView pad8PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad8PadView == null) {
        break missingId;
      }

      id = R.id.pad_9_pad_view;
      PadView pad9PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad9PadView == null) {
        break missingId;
      }

      id = R.id.pad_grid_constraint_layout;
      ConstraintLayout padGridConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (padGridConstraintLayout == null) {
        break missingId;
      }

      id = R.id.skip_text_view;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All nineteen views were found; a layout root of any class other than ConstraintLayout
      // makes this cast throw ClassCastException.
      return new FragmentOnboardingTutorialLearnDrumPadsBinding((ConstraintLayout) rootView,
          backgroundImageView, mentorAdviceView, overlayWithHoleView, pad10PadView, pad11PadView,
          pad12PadView, pad1PadView, pad2PadView, pad3AnimationView, pad3PadView, pad4PadView,
          pad5PadView, pad6PadView, pad7PadView, pad8PadView, pad9PadView, padGridConstraintLayout,
          skipTextView, topGuideline);
    }
    // Because lookups stop at the first null, id holds that view's ID; for example, with pad_10
    // and pad_1 both absent, pad_10 is checked first, so the message names pad_10_pad_view in
    // package:id/name form and pad_1 is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the missing view can be
    // located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
