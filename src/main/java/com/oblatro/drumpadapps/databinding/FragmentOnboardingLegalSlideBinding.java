/*
 * Wraps the onboarding legal slide layout: inflate builds the view tree from
 * R.layout.fragment_onboarding_legal_slide and hands its root to bind, which looks up ten child
 * views by id and stores them in public final fields. Callers then reach each view through a field
 * instead of their own findViewById calls. Each entry point either returns a fully populated
 * object or throws, so no field is ever null afterwards, and the object keeps no state beyond
 * these references.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class FragmentOnboardingLegalSlideBinding implements ViewBinding {
  /**
   * Top view of the tree, cast to ConstraintLayout in bind and handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and points into the same tree that getRoot
   * returns.
   */
  @NonNull
  public final ImageView acceptBackgroundImageView;

  @NonNull
  public final ConstraintLayout acceptConstraintLayout;

  @NonNull
  public final ImageView acceptRevealImageView;

  @NonNull
  public final TextView acceptTextView;

  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ImageView introFaderImageView;

  @NonNull
  public final TextureView introTextureView;

  @NonNull
  public final TextView legalNoticeTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Receives views that bind has already checked for null and stores them with no further checks.
   */
  private FragmentOnboardingLegalSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptBackgroundImageView, @NonNull ConstraintLayout acceptConstraintLayout,
      @NonNull ImageView acceptRevealImageView, @NonNull TextView acceptTextView,
      @NonNull ImageView appIconImageView, @NonNull TextView appNameTextView,
      @NonNull ImageView introFaderImageView, @NonNull TextureView introTextureView,
      @NonNull TextView legalNoticeTextView, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.acceptBackgroundImageView = acceptBackgroundImageView;
    this.acceptConstraintLayout = acceptConstraintLayout;
    this.acceptRevealImageView = acceptRevealImageView;
    this.acceptTextView = acceptTextView;
    this.appIconImageView = appIconImageView;
    this.appNameTextView = appNameTextView;
    this.introFaderImageView = introFaderImageView;
    this.introTextureView = introTextureView;
    this.legalNoticeTextView = legalNoticeTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLegalSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLegalSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived, and attachment is forced off
    // here; addView below attaches instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_legal_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLegalSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block past the return, so control falls to the throw
    // with id still holding the failed lookup. For example, if accept_text_view is absent, the
    // first three lookups succeed, the fourth breaks, and the message names accept_text_view.
    missingId: {
      id = R.id.accept_background_image_view;
      // findChildViewById searches below rootView; a view that has this id but another type fails
      // the implicit cast with ClassCastException.
      ImageView acceptBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.accept_constraint_layout;
      ConstraintLayout acceptConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptConstraintLayout == null) {
        break missingId;
      }

      id = R.id.accept_reveal_image_view;
      ImageView acceptRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptRevealImageView == null) {
        break missingId;
      }

      id = R.id.accept_text_view;
      TextView acceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.app_icon_image_view;
      ImageView appIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageView == null) {
        break missingId;
      }

      id = R.id.app_name_text_view;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.intro_fader_image_view;
      ImageView introFaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (introFaderImageView == null) {
        break missingId;
      }

      id = R.id.intro_texture_view;
      TextureView introTextureView = ViewBindings.findChildViewById(rootView, id);
      if (introTextureView == null) {
        break missingId;
      }

      id = R.id.legal_notice_text_view;
      TextView legalNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticeTextView == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentOnboardingLegalSlideBinding((ConstraintLayout) rootView,
          acceptBackgroundImageView, acceptConstraintLayout, acceptRevealImageView,
          acceptTextView, appIconImageView, appNameTextView, introFaderImageView,
          introTextureView, legalNoticeTextView, welcomeTextView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
