/*
 * Holds typed references to the views of the unlimited-access subscription screen so callers can
 * reach each one without their own id lookups. A caller gets an instance from one of the two
 * inflate methods, which build the view tree from the layout resource and hand it to bind, or
 * calls bind directly on a tree it already has. bind looks up eighteen child views by id and calls
 * the private constructor only when all are found, so every public field of a returned instance is
 * non-null. An instance keeps no other state and does nothing after construction.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;

public final class FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View of the ViewBinding interface, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView crownImageView;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so a
   * layout without it fails like one missing a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView lightParticlesImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView restoreTextView;

  @NonNull
  public final ImageView subscribeBackgroundImageView;

  @NonNull
  public final ConstraintLayout subscribeConstraintLayout;

  @NonNull
  public final ImageView subscribeIconImageView;

  @NonNull
  public final ImageView subscribeRevealImageView;

  @NonNull
  public final TextView subscribeTextView;

  @NonNull
  public final TextView termsOfServiceTextView;

  @NonNull
  public final ConstraintLayout trialConstraintLayout;

  @NonNull
  public final TextView trialInfoTextView;

  @NonNull
  public final Switch trialSwitch;

  @NonNull
  public final TextView unlimitedAccessTextView;

  @NonNull
  public final LottieAnimationView unlockAnimationView;

  /**
   * Only bind calls this, after every lookup has returned a view, so the constructor just copies
   * references and checks nothing.
   */
  private FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton closeImageButton,
      @NonNull ImageView crownImageView, @NonNull Guideline guideline,
      @NonNull ImageView lightParticlesImageView, @NonNull TextView priceTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView restoreTextView,
      @NonNull ImageView subscribeBackgroundImageView,
      @NonNull ConstraintLayout subscribeConstraintLayout,
      @NonNull ImageView subscribeIconImageView, @NonNull ImageView subscribeRevealImageView,
      @NonNull TextView subscribeTextView, @NonNull TextView termsOfServiceTextView,
      @NonNull ConstraintLayout trialConstraintLayout, @NonNull TextView trialInfoTextView,
      @NonNull Switch trialSwitch, @NonNull TextView unlimitedAccessTextView,
      @NonNull LottieAnimationView unlockAnimationView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.crownImageView = crownImageView;
    this.guideline = guideline;
    this.lightParticlesImageView = lightParticlesImageView;
    this.priceTextView = priceTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.restoreTextView = restoreTextView;
    this.subscribeBackgroundImageView = subscribeBackgroundImageView;
    this.subscribeConstraintLayout = subscribeConstraintLayout;
    this.subscribeIconImageView = subscribeIconImageView;
    this.subscribeRevealImageView = subscribeRevealImageView;
    this.subscribeTextView = subscribeTextView;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.trialConstraintLayout = trialConstraintLayout;
    this.trialInfoTextView = trialInfoTextView;
    this.trialSwitch = trialSwitch;
    this.unlimitedAccessTextView = unlimitedAccessTextView;
    this.unlockAnimationView = unlockAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, so the
   * root's own width and height attributes are dropped until it is added to a parent later.
   */
  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become parameters of
   * the parent's type; the inflater itself never attaches the root.
   */
  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_subscription_ui_variant5_unlimited_access, parent, false);
    // Attaching is done here by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and a direct bind call end in the same lookups, so a layout mismatch
    // fails the same way whichever entry point is used.
    return bind(root);
  }

  /**
   * Accepts any view tree, such as one inflated elsewhere, but its root must be a ConstraintLayout
   * or the cast at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found;
    // the block's last statement returns, so the code after the block runs only on failure.
    missingId: {
      // Lookups go in alphabetical order of id name, so when several views are absent the first of
      // them in that order is reported; for example, if only trial_switch and
      // unlock_animation_view are absent, fifteen lookups pass, the sixteenth breaks out, and the
      // message names trial_switch.
      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.crown_image_view;
      ImageView crownImageView = ViewBindings.findChildViewById(rootView, id);
      if (crownImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.light_particles_image_view;
      ImageView lightParticlesImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightParticlesImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.restore_text_view;
      TextView restoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (restoreTextView == null) {
        break missingId;
      }

      id = R.id.subscribe_background_image_view;
      ImageView subscribeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.subscribe_constraint_layout;
      ConstraintLayout subscribeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_icon_image_view;
      ImageView subscribeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIconImageView == null) {
        break missingId;
      }

      id = R.id.subscribe_reveal_image_view;
      ImageView subscribeRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRevealImageView == null) {
        break missingId;
      }

      id = R.id.subscribe_text_view;
      TextView subscribeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTextView == null) {
        break missingId;
      }

      id = R.id.terms_of_service_text_view;
      TextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.trial_constraint_layout;
      ConstraintLayout trialConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trial_info_text_view;
      TextView trialInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialInfoTextView == null) {
        break missingId;
      }

      id = R.id.trial_switch;
      Switch trialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.unlimited_access_text_view;
      TextView unlimitedAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAccessTextView == null) {
        break missingId;
      }

      id = R.id.unlock_animation_view;
      LottieAnimationView unlockAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (unlockAnimationView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding((ConstraintLayout) rootView,
          closeImageButton, crownImageView, guideline, lightParticlesImageView, priceTextView,
          privacyPolicyTextView, restoreTextView, subscribeBackgroundImageView,
          subscribeConstraintLayout, subscribeIconImageView, subscribeRevealImageView,
          subscribeTextView, termsOfServiceTextView, trialConstraintLayout, trialInfoTextView,
          trialSwitch, unlimitedAccessTextView, unlockAnimationView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as an unchecked NullPointerException at bind time instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
