/*
 * Wraps the first tutorial-end layout: inflate builds the tree from
 * R.layout.fragment_onboarding_tutorial_end and passes its root to bind, which finds eleven child
 * views by id and stores them in public final fields. Besides the continue group, background,
 * reveal image and MentorAdviceView also found in the second tutorial-end layout, it holds a
 * covers image and four ImageStripeListView fields numbered 1 to 4. bind stops at the first absent
 * view and throws, so any returned object has every field set.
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
import com.oblatro.drumpadapps.view.ImageStripeListView;
import com.oblatro.drumpadapps.view.MentorAdviceView;

/**
 * The private constructor leaves bind as the only way to get an instance, whether called directly
 * or through inflate.
 */
public final class FragmentOnboardingTutorialEndBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Covers image found at covers_image_view, placed in lookup order between continueTextView and
   * mentorAdviceView.
   */
  @NonNull
  public final ImageView coversImageView;

  @NonNull
  public final MentorAdviceView mentorAdviceView;

  /**
   * The four stripe fields are typed as ImageStripeListView, so each lookup needs that class at
   * its id in the layout.
   */
  @NonNull
  public final ImageStripeListView stripe1View;

  @NonNull
  public final ImageStripeListView stripe2View;

  @NonNull
  public final ImageStripeListView stripe3View;

  @NonNull
  public final ImageStripeListView stripe4View;

  /**
   * bind passes arguments by position; the four stripe parameters share a type, so reordering them
   * would mix up the stripe fields without a compile error.
   */
  private FragmentOnboardingTutorialEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptRevealImageView, @NonNull ImageView backgroundImageView,
      @NonNull ImageView continueBackgroundImageView,
      @NonNull ConstraintLayout continueConstraintLayout, @NonNull TextView continueTextView,
      @NonNull ImageView coversImageView, @NonNull MentorAdviceView mentorAdviceView,
      @NonNull ImageStripeListView stripe1View, @NonNull ImageStripeListView stripe2View,
      @NonNull ImageStripeListView stripe3View, @NonNull ImageStripeListView stripe4View) {
    this.rootView = rootView;
    this.acceptRevealImageView = acceptRevealImageView;
    this.backgroundImageView = backgroundImageView;
    this.continueBackgroundImageView = continueBackgroundImageView;
    this.continueConstraintLayout = continueConstraintLayout;
    this.continueTextView = continueTextView;
    this.coversImageView = coversImageView;
    this.mentorAdviceView = mentorAdviceView;
    this.stripe1View = stripe1View;
    this.stripe2View = stripe2View;
    this.stripe3View = stripe3View;
    this.stripe4View = stripe4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTutorialEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTutorialEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off while the parent supplies layout params; addView attaches
    // afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_tutorial_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTutorialEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that view's resource id. If
    // stripe_2_view is absent, eight lookups succeed, the ninth breaks, and the message names
    // stripe_2_view.
    missingId: {
      id = R.id.accept_reveal_image_view;
      // findChildViewById searches below rootView; a view with this id but another type raises
      // ClassCastException at the assignment.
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

      id = R.id.covers_image_view;
      ImageView coversImageView = ViewBindings.findChildViewById(rootView, id);
      if (coversImageView == null) {
        break missingId;
      }

      id = R.id.mentor_advice_view;
      MentorAdviceView mentorAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (mentorAdviceView == null) {
        break missingId;
      }

      id = R.id.stripe_1_view;
      ImageStripeListView stripe1View = ViewBindings.findChildViewById(rootView, id);
      if (stripe1View == null) {
        break missingId;
      }

      id = R.id.stripe_2_view;
      ImageStripeListView stripe2View = ViewBindings.findChildViewById(rootView, id);
      if (stripe2View == null) {
        break missingId;
      }

      id = R.id.stripe_3_view;
      ImageStripeListView stripe3View = ViewBindings.findChildViewById(rootView, id);
      if (stripe3View == null) {
        break missingId;
      }

      id = R.id.stripe_4_view;
      ImageStripeListView stripe4View = ViewBindings.findChildViewById(rootView, id);
      if (stripe4View == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new FragmentOnboardingTutorialEndBinding((ConstraintLayout) rootView,
          acceptRevealImageView, backgroundImageView, continueBackgroundImageView,
          continueConstraintLayout, continueTextView, coversImageView, mentorAdviceView,
          stripe1View, stripe2View, stripe3View, stripe4View);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
