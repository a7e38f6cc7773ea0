/*
 * Binds the regular variant-1 purchase-subscription layout, rooted in a ConstraintLayout, and
 * exposes thirty-three descendant views as public final non-null fields. Callers get an instance
 * from inflate, which inflates the layout and passes its root to bind, or by calling bind on a
 * root they already have. bind looks up every child by ID in a fixed order and calls the private
 * constructor only after all are found, so no instance holds a null field. The first absent ID
 * ends binding with a NullPointerException that carries that ID's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblatro.drumpadapps.R;

public final class FragmentPurchaseSubscriptionUiVariant1RegularBinding implements ViewBinding {
  /**
   * This is the root passed to bind. getRoot returns it typed as ConstraintLayout, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and, being final, never reassigned; all
   * values come from bind's checked lookups.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView cancelNoticeTextView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * Declared as the Material TabLayout, so the view bearing this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final TabLayout currentSlideIndicatorTabLayout;

  /**
   * Guideline is a ConstraintLayout helper, yet bind requires it like every other child, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The monthly and yearly groups each bind five parallel text views (per-week, price-per-week,
   * price, save, title), while the weekly group binds price, title and two trial views instead.
   */
  @NonNull
  public final TextView monthlyPerWeekTextView;

  @NonNull
  public final TextView monthlyPricePerWeekTextView;

  @NonNull
  public final TextView monthlyPriceTextView;

  @NonNull
  public final TextView monthlySaveTextView;

  @NonNull
  public final TextView monthlyTitleTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final ConstraintLayout recurrenceConstraintLayout;

  @NonNull
  public final TextView restoreTextView;

  /**
   * Typed as androidx ViewPager2; the same type rule as for the tab layout applies at lookup.
   */
  @NonNull
  public final ViewPager2 slideViewPager;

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

  /**
   * The centre, left and right recurrence layouts are looked up separately from
   * recurrenceConstraintLayout, and all four are required.
   */
  @NonNull
  public final ConstraintLayout subscriptionRecurrenceCentreConstraintLayout;

  @NonNull
  public final ConstraintLayout subscriptionRecurrenceLeftConstraintLayout;

  @NonNull
  public final TextView subscriptionRecurrencePopularTextView;

  @NonNull
  public final ConstraintLayout subscriptionRecurrenceRightConstraintLayout;

  @NonNull
  public final TextView termsOfServiceTextView;

  @NonNull
  public final TextView weeklyPriceTextView;

  @NonNull
  public final TextView weeklyTitleTextView;

  @NonNull
  public final TextView weeklyTrial1TextView;

  @NonNull
  public final TextView weeklyTrial2TextView;

  @NonNull
  public final TextView yearlyPerWeekTextView;

  @NonNull
  public final TextView yearlyPricePerWeekTextView;

  @NonNull
  public final TextView yearlyPriceTextView;

  @NonNull
  public final TextView yearlySaveTextView;

  @NonNull
  public final TextView yearlyTitleTextView;

  /**
   * The constructor is private, so the only path to an instance runs through bind, which has
   * already checked every argument for null. Parameter order matches the field order and the
   * argument order used in bind.
   */
  private FragmentPurchaseSubscriptionUiVariant1RegularBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImageView,
      @NonNull TextView cancelNoticeTextView, @NonNull ImageButton closeImageButton,
      @NonNull TabLayout currentSlideIndicatorTabLayout, @NonNull Guideline guideline,
      @NonNull TextView monthlyPerWeekTextView, @NonNull TextView monthlyPricePerWeekTextView,
      @NonNull TextView monthlyPriceTextView, @NonNull TextView monthlySaveTextView,
      @NonNull TextView monthlyTitleTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull ConstraintLayout recurrenceConstraintLayout, @NonNull TextView restoreTextView,
      @NonNull ViewPager2 slideViewPager, @NonNull ImageView subscribeBackgroundImageView,
      @NonNull ConstraintLayout subscribeConstraintLayout, @NonNull ImageView subscribeIconImageView,
      @NonNull ImageView subscribeRevealImageView, @NonNull TextView subscribeTextView,
      @NonNull ConstraintLayout subscriptionRecurrenceCentreConstraintLayout,
      @NonNull ConstraintLayout subscriptionRecurrenceLeftConstraintLayout,
      @NonNull TextView subscriptionRecurrencePopularTextView,
      @NonNull ConstraintLayout subscriptionRecurrenceRightConstraintLayout,
      @NonNull TextView termsOfServiceTextView, @NonNull TextView weeklyPriceTextView,
      @NonNull TextView weeklyTitleTextView, @NonNull TextView weeklyTrial1TextView,
      @NonNull TextView weeklyTrial2TextView, @NonNull TextView yearlyPerWeekTextView,
      @NonNull TextView yearlyPricePerWeekTextView, @NonNull TextView yearlyPriceTextView,
      @NonNull TextView yearlySaveTextView, @NonNull TextView yearlyTitleTextView) {
    // These are plain assignments with no checks; correctness rests on bind having verified each
    // view beforehand.
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cancelNoticeTextView = cancelNoticeTextView;
    this.closeImageButton = closeImageButton;
    this.currentSlideIndicatorTabLayout = currentSlideIndicatorTabLayout;
    this.guideline = guideline;
    this.monthlyPerWeekTextView = monthlyPerWeekTextView;
    this.monthlyPricePerWeekTextView = monthlyPricePerWeekTextView;
    this.monthlyPriceTextView = monthlyPriceTextView;
    this.monthlySaveTextView = monthlySaveTextView;
    this.monthlyTitleTextView = monthlyTitleTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.recurrenceConstraintLayout = recurrenceConstraintLayout;
    this.restoreTextView = restoreTextView;
    this.slideViewPager = slideViewPager;
    this.subscribeBackgroundImageView = subscribeBackgroundImageView;
    this.subscribeConstraintLayout = subscribeConstraintLayout;
    this.subscribeIconImageView = subscribeIconImageView;
    this.subscribeRevealImageView = subscribeRevealImageView;
    this.subscribeTextView = subscribeTextView;
    this.subscriptionRecurrenceCentreConstraintLayout = subscriptionRecurrenceCentreConstraintLayout;
    this.subscriptionRecurrenceLeftConstraintLayout = subscriptionRecurrenceLeftConstraintLayout;
    this.subscriptionRecurrencePopularTextView = subscriptionRecurrencePopularTextView;
    this.subscriptionRecurrenceRightConstraintLayout = subscriptionRecurrenceRightConstraintLayout;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.weeklyPriceTextView = weeklyPriceTextView;
    this.weeklyTitleTextView = weeklyTitleTextView;
    this.weeklyTrial1TextView = weeklyTrial1TextView;
    this.weeklyTrial2TextView = weeklyTrial2TextView;
    this.yearlyPerWeekTextView = yearlyPerWeekTextView;
    this.yearlyPricePerWeekTextView = yearlyPricePerWeekTextView;
    this.yearlyPriceTextView = yearlyPriceTextView;
    this.yearlySaveTextView = yearlySaveTextView;
    this.yearlyTitleTextView = yearlyTitleTextView;
  }

  /**
   * Returns the stored reference without searching the hierarchy again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant1RegularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant1RegularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attachment stays false so
    // the returned view is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_purchase_subscription_ui_variant1_regular, parent, false);
    // When attaching, parent must be non-null; a null parent with a true flag throws at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant1RegularBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so that, after any break, the code after the block
    // still sees the ID whose lookup failed.
    missingId: {
      // Lookups run in alphabetical order of field name, matching the field order, and that order
      // decides the reported ID when several are missing. If both guideline and
      // yearly_title_text_view are absent, the block breaks at guideline and
      // yearly_title_text_view is never checked.
      id = R.id.background_image_view;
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

      id = R.id.current_slide_indicator_tab_layout;
      TabLayout currentSlideIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSlideIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Each result variable is scoped to the labeled block and survives only if the block reaches
      // the constructor call.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.monthly_per_week_text_view;
      TextView monthlyPerWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPerWeekTextView == null) {
        break missingId;
      }

      id = R.id.monthly_price_per_week_text_view;
      TextView monthlyPricePerWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPricePerWeekTextView == null) {
        break missingId;
      }

      id = R.id.monthly_price_text_view;
      TextView monthlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTextView == null) {
        break missingId;
      }

      id = R.id.monthly_save_text_view;
      TextView monthlySaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlySaveTextView == null) {
        break missingId;
      }

      id = R.id.monthly_title_text_view;
      TextView monthlyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitleTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.recurrence_constraint_layout;
      ConstraintLayout recurrenceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.restore_text_view;
      TextView restoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (restoreTextView == null) {
        break missingId;
      }

      id = R.id.slide_view_pager;
      // findChildViewById is generic, so if this ID belongs to a view of another class, the
      // implicit cast throws ClassCastException here rather than taking the missing-ID path.
      ViewPager2 slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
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

      id = R.id.subscription_recurrence_centre_constraint_layout;
      // Each null check breaks out at once, so a failure here leaves every later lookup, from the
      // left recurrence layout onward, unexecuted.
      ConstraintLayout subscriptionRecurrenceCentreConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecurrenceCentreConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscription_recurrence_left_constraint_layout;
      ConstraintLayout subscriptionRecurrenceLeftConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecurrenceLeftConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscription_recurrence_popular_text_view;
      TextView subscriptionRecurrencePopularTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecurrencePopularTextView == null) {
        break missingId;
      }

      id = R.id.subscription_recurrence_right_constraint_layout;
      ConstraintLayout subscriptionRecurrenceRightConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecurrenceRightConstraintLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_service_text_view;
      TextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.weekly_price_text_view;
      TextView weeklyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTextView == null) {
        break missingId;
      }

      id = R.id.weekly_title_text_view;
      TextView weeklyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitleTextView == null) {
        break missingId;
      }

      id = R.id.weekly_trial_1_text_view;
      TextView weeklyTrial1TextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTrial1TextView == null) {
        break missingId;
      }

      id = R.id.weekly_trial_2_text_view;
      TextView weeklyTrial2TextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTrial2TextView == null) {
        break missingId;
      }

      id = R.id.yearly_per_week_text_view;
      TextView yearlyPerWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPerWeekTextView == null) {
        break missingId;
      }

      id = R.id.yearly_price_per_week_text_view;
      TextView yearlyPricePerWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPricePerWeekTextView == null) {
        break missingId;
      }

      id = R.id.yearly_price_text_view;
      TextView yearlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTextView == null) {
        break missingId;
      }

      id = R.id.yearly_save_text_view;
      TextView yearlySaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlySaveTextView == null) {
        break missingId;
      }

      id = R.id.yearly_title_text_view;
      TextView yearlyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitleTextView == null) {
        break missingId;
      }

      // Reached only if none of the thirty-three checks broke out. The cast throws
      // ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentPurchaseSubscriptionUiVariant1RegularBinding((ConstraintLayout) rootView,
          backgroundImageView, cancelNoticeTextView, closeImageButton,
          currentSlideIndicatorTabLayout, guideline, monthlyPerWeekTextView,
          monthlyPricePerWeekTextView, monthlyPriceTextView, monthlySaveTextView,
          monthlyTitleTextView, privacyPolicyTextView, recurrenceConstraintLayout,
          restoreTextView, slideViewPager, subscribeBackgroundImageView, subscribeConstraintLayout,
          subscribeIconImageView, subscribeRevealImageView, subscribeTextView,
          subscriptionRecurrenceCentreConstraintLayout,
          subscriptionRecurrenceLeftConstraintLayout, subscriptionRecurrencePopularTextView,
          subscriptionRecurrenceRightConstraintLayout, termsOfServiceTextView, weeklyPriceTextView,
          weeklyTitleTextView, weeklyTrial1TextView, weeklyTrial2TextView, yearlyPerWeekTextView,
          yearlyPricePerWeekTextView, yearlyPriceTextView, yearlySaveTextView, yearlyTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // com.oblatro.drumpadapps:id/slide_view_pager, so the message points at the XML ID rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see an incomplete layout as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
