/*
 * Binds one purchase-subscription layout to typed view references, so callers do not repeat id
 * lookups. Control runs from inflate to bind to the private constructor. Inflate builds the view
 * tree, bind looks up each required child by id and fails on the first absent one, and the
 * constructor stores the found views in final fields. The object holds nothing but references into
 * that single tree, and getRoot hands back the tree's root.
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
 * Every public field is final and set once, so a binding stays tied to the tree it was bound from;
 * inflating the layout again needs a new binding.
 */
public final class FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind casts
   * the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView cancelNoticeTextView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and callers get only the
   * common View API.
   */
  @NonNull
  public final View coversFaderView;

  @NonNull
  public final ImageView discountBadgeImageView;

  @NonNull
  public final ConstraintLayout discountConstraintLayout;

  @NonNull
  public final ImageView discountCoversImageView;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets callers change visibility of all the
   * views it references in one call.
   */
  @NonNull
  public final Group discountPriceLabelsGroup;

  @NonNull
  public final ImageView discountUnlimitedAccessImageView;

  @NonNull
  public final ImageView discountWordingTypeAImageView;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and is never drawn.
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
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImageView,
      @NonNull TextView cancelNoticeTextView, @NonNull ImageButton closeImageButton,
      @NonNull View coversFaderView, @NonNull ImageView discountBadgeImageView,
      @NonNull ConstraintLayout discountConstraintLayout,
      @NonNull ImageView discountCoversImageView, @NonNull Group discountPriceLabelsGroup,
      @NonNull ImageView discountUnlimitedAccessImageView,
      @NonNull ImageView discountWordingTypeAImageView, @NonNull Guideline guideline,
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
    this.coversFaderView = coversFaderView;
    this.discountBadgeImageView = discountBadgeImageView;
    this.discountConstraintLayout = discountConstraintLayout;
    this.discountCoversImageView = discountCoversImageView;
    this.discountPriceLabelsGroup = discountPriceLabelsGroup;
    this.discountUnlimitedAccessImageView = discountUnlimitedAccessImageView;
    this.discountWordingTypeAImageView = discountWordingTypeAImageView;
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
    // Returns the same root on every call; the binding creates no views after inflation.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout parameters, so they come from wherever
    // the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchase_subscription_ui_variant2_discount_type_a, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set, for the error below.
    int id;
    // Lookups run in field order, so the error names the first absent id; for example, if
    // background_image_view is found but cancel_notice_text_view is not, id still holds
    // R.id.cancel_notice_text_view when the break runs.
    missingId: {
      id = R.id.background_image_view;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when no view has the id. A view of the wrong class under this id fails the assignment with
      // a ClassCastException instead.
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

      id = R.id.covers_fader_view;
      // As a plain View, this lookup only fails when the id is absent, never on the view's class.
      View coversFaderView = ViewBindings.findChildViewById(rootView, id);
      if (coversFaderView == null) {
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

      id = R.id.discount_covers_image_view;
      ImageView discountCoversImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountCoversImageView == null) {
        break missingId;
      }

      id = R.id.discount_price_labels_group;
      Group discountPriceLabelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLabelsGroup == null) {
        break missingId;
      }

      id = R.id.discount_unlimited_access_image_view;
      ImageView discountUnlimitedAccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountUnlimitedAccessImageView == null) {
        break missingId;
      }

      id = R.id.discount_wording_type_a_image_view;
      ImageView discountWordingTypeAImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountWordingTypeAImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Found like any other child, since Guideline is a View subclass placed in the tree.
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

      // Reached only when all twenty-one lookups succeed. The cast requires the root itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding((ConstraintLayout) rootView,
          backgroundImageView, cancelNoticeTextView, closeImageButton, coversFaderView,
          discountBadgeImageView, discountConstraintLayout, discountCoversImageView,
          discountPriceLabelsGroup, discountUnlimitedAccessImageView, discountWordingTypeAImageView,
          guideline, introductoryPriceTextView, privacyPolicyTextView, regularPriceTextView,
          restoreTextView, subscribeBackgroundImageView, subscribeConstraintLayout,
          subscribeIconImageView, subscribeRevealImageView, subscribeTextView,
          termsOfServiceTextView);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the gap at bind time, not later as a null field access, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
