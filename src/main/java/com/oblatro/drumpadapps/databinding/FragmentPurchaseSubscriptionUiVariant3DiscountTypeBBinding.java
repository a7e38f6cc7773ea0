/*
 * Binds one purchase-subscription layout to typed view references held in final fields. Inflate
 * builds the view tree, bind finds each required view by id and stops at the first one missing,
 * and the private constructor stores what was found. The binding keeps no state beyond those
 * references, and getRoot returns the root of the same tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

/**
 * All public fields are final and assigned once, so the binding always points at the tree passed
 * to bind.
 */
public final class FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind requires the view it receives to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView cancelNoticeTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView discountBadgeImageView;

  @NonNull
  public final ConstraintLayout discountConstraintLayout;

  /**
   * This Group only controls visibility of the views it references and is not drawn.
   */
  @NonNull
  public final Group discountPriceLabelsGroup;

  @NonNull
  public final TextView discountTypeBMessageTextView;

  @NonNull
  public final ImageView discountTypeBYouRockImageView;

  /**
   * The Guideline positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView introductoryPriceTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView regularPriceTextView;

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

  /**
   * Private so every instance comes from bind, which supplies a checked, non-null view for each
   * argument.
   */
  private FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImageView,
      @NonNull TextView cancelNoticeTextView, @NonNull ImageButton closeImageButton,
      @NonNull ImageView discountBadgeImageView, @NonNull ConstraintLayout discountConstraintLayout,
      @NonNull Group discountPriceLabelsGroup, @NonNull TextView discountTypeBMessageTextView,
      @NonNull ImageView discountTypeBYouRockImageView, @NonNull Guideline guideline,
      @NonNull TextView introductoryPriceTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull TextView regularPriceTextView, @NonNull TextView restoreTextView,
      @NonNull ImageView subscribeBackgroundImageView,
      @NonNull ConstraintLayout subscribeConstraintLayout,
      @NonNull ImageView subscribeIconImageView, @NonNull ImageView subscribeRevealImageView,
      @NonNull TextView subscribeTextView, @NonNull TextView termsOfServiceTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cancelNoticeTextView = cancelNoticeTextView;
    this.closeImageButton = closeImageButton;
    this.discountBadgeImageView = discountBadgeImageView;
    this.discountConstraintLayout = discountConstraintLayout;
    this.discountPriceLabelsGroup = discountPriceLabelsGroup;
    this.discountTypeBMessageTextView = discountTypeBMessageTextView;
    this.discountTypeBYouRockImageView = discountTypeBYouRockImageView;
    this.guideline = guideline;
    this.introductoryPriceTextView = introductoryPriceTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.regularPriceTextView = regularPriceTextView;
    this.restoreTextView = restoreTextView;
    this.subscribeBackgroundImageView = subscribeBackgroundImageView;
    this.subscribeConstraintLayout = subscribeConstraintLayout;
    this.subscribeIconImageView = subscribeIconImageView;
    this.subscribeRevealImageView = subscribeRevealImageView;
    this.subscribeTextView = subscribeTextView;
    this.termsOfServiceTextView = termsOfServiceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root is returned each time; nothing is rebuilt after inflation.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout parameters until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than the parent, and a given
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchase_subscription_ui_variant3_discount_type_b, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set, for the error below.
    int id;
    // Views are checked in field order, so only the first missing id is reported. If
    // discount_badge_image_view exists but discount_constraint_layout does not, the break leaves
    // id at R.id.discount_constraint_layout.
    missingId: {
      id = R.id.background_image_view;
      // findChildViewById looks through the root's descendants and returns null when no view has
      // this id. A view of another class under the id fails this assignment with a
      // ClassCastException.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cancel_notice_text_view;
      TextView cancelNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelNoticeTextView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.discount_badge_image_view;
      ImageView discountBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeImageView == null) {
        break missingId;
      }

      id = R.id.discount_constraint_layout;
      ConstraintLayout discountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discount_price_labels_group;
      Group discountPriceLabelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLabelsGroup == null) {
        break missingId;
      }

      id = R.id.discount_type_b_message_text_view;
      // Only a TextView here lets callers set this message's text; another view class under the id
      // fails the assignment.
      TextView discountTypeBMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeBMessageTextView == null) {
        break missingId;
      }

      id = R.id.discount_type_b_you_rock_image_view;
      ImageView discountTypeBYouRockImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeBYouRockImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.introductory_price_text_view;
      TextView introductoryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductoryPriceTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.regular_price_text_view;
      TextView regularPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceTextView == null) {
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

      // Runs only after all nineteen lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws a ClassCastException rather than the missing-view error.
      return new FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding((ConstraintLayout) rootView,
          backgroundImageView, cancelNoticeTextView, closeImageButton, discountBadgeImageView,
          discountConstraintLayout, discountPriceLabelsGroup, discountTypeBMessageTextView,
          discountTypeBYouRockImageView, guideline, introductoryPriceTextView, privacyPolicyTextView,
          regularPriceTextView, restoreTextView, subscribeBackgroundImageView,
          subscribeConstraintLayout, subscribeIconImageView, subscribeRevealImageView,
          subscribeTextView, termsOfServiceTextView);
    }
    // getResourceName returns the id as package:type/entry, so the message points to the precise
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps any half-bound object from escaping and from failing later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
