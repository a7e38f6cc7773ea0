/*
 * Holds typed references to the views of one purchase-subscription layout, so callers can reach
 * each view as a field instead of searching for it by id. The two inflate methods build the layout
 * from a LayoutInflater, optionally add it to a parent, and pass the result to bind. bind looks up
 * each of the 34 child views by id, in a fixed order, and builds the binding from them. If any
 * view is missing, bind throws an exception naming the missing resource instead of returning a
 * partly filled object. The instance is read-only once built, because every field is final and set
 * only in the private constructor.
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

import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.GradientTextView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. bind refuses to build an object while any lookup returned null, so a caller holding an
 * instance can read every field without a null check.
 */
public final class FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to ConstraintLayout. It stays private and
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields follow the alphabetical order of their layout ids. The constructor
   * parameters and the lookups in bind follow the same order, which makes it easier to keep the
   * three lists in step when a view is added or removed.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView cancelNoticeTextView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * The three message fields use the app's own GradientTextView type rather than TextView. The
   * views with these ids must therefore be of that class, or the typed lookup in bind fails.
   */
  @NonNull
  public final GradientTextView forRecordsMessage1TextView;

  @NonNull
  public final GradientTextView forRecordsMessage2TextView;

  @NonNull
  public final GradientTextView forRecordsMessage3TextView;

  /**
   * This Guideline is a ConstraintLayout helper that only positions other views. It is still
   * required here, so removing it from the layout would make bind throw.
   */
  @NonNull
  public final Guideline guideline;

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

  /**
   * Several ConstraintLayout fields are containers that hold other bound views. The lookups in
   * bind search below rootView, so views nested inside these containers are still found.
   */
  @NonNull
  public final ConstraintLayout recurrenceConstraintLayout;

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
   * Many parameters share the type TextView, so if two of them were swapped here or at the call in
   * bind, the code would still compile but the fields would point at the wrong views. The argument
   * order at the call must match this parameter list exactly.
   */
  private FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView cancelNoticeTextView,
      @NonNull ImageButton closeImageButton, @NonNull GradientTextView forRecordsMessage1TextView,
      @NonNull GradientTextView forRecordsMessage2TextView,
      @NonNull GradientTextView forRecordsMessage3TextView, @NonNull Guideline guideline,
      @NonNull TextView monthlyPerWeekTextView, @NonNull TextView monthlyPricePerWeekTextView,
      @NonNull TextView monthlyPriceTextView, @NonNull TextView monthlySaveTextView,
      @NonNull TextView monthlyTitleTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull ConstraintLayout recurrenceConstraintLayout,
      @NonNull TextView restoreTextView, @NonNull ImageView subscribeBackgroundImageView,
      @NonNull ConstraintLayout subscribeConstraintLayout,
      @NonNull ImageView subscribeIconImageView, @NonNull ImageView subscribeRevealImageView,
      @NonNull TextView subscribeTextView,
      @NonNull ConstraintLayout subscriptionRecurrenceCentreConstraintLayout,
      @NonNull ConstraintLayout subscriptionRecurrenceLeftConstraintLayout,
      @NonNull TextView subscriptionRecurrencePopularTextView,
      @NonNull ConstraintLayout subscriptionRecurrenceRightConstraintLayout,
      @NonNull TextView termsOfServiceTextView, @NonNull TextView weeklyPriceTextView,
      @NonNull TextView weeklyTitleTextView, @NonNull TextView weeklyTrial1TextView,
      @NonNull TextView weeklyTrial2TextView, @NonNull TextView yearlyPerWeekTextView,
      @NonNull TextView yearlyPricePerWeekTextView, @NonNull TextView yearlyPriceTextView,
      @NonNull TextView yearlySaveTextView, @NonNull TextView yearlyTitleTextView) {
    // Each assignment stores a reference to a view that already exists in the inflated hierarchy.
    // No view is created or copied here.
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cancelNoticeTextView = cancelNoticeTextView;
    this.closeImageButton = closeImageButton;
    this.forRecordsMessage1TextView = forRecordsMessage1TextView;
    this.forRecordsMessage2TextView = forRecordsMessage2TextView;
    this.forRecordsMessage3TextView = forRecordsMessage3TextView;
    this.guideline = guideline;
    this.monthlyPerWeekTextView = monthlyPerWeekTextView;
    this.monthlyPricePerWeekTextView = monthlyPricePerWeekTextView;
    this.monthlyPriceTextView = monthlyPriceTextView;
    this.monthlySaveTextView = monthlySaveTextView;
    this.monthlyTitleTextView = monthlyTitleTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.recurrenceConstraintLayout = recurrenceConstraintLayout;
    this.restoreTextView = restoreTextView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from a container. The caller must add the root to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. When attachToRoot is true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. The parent is
    // still passed so the root's layout params can be generated for that container type.
    View root = inflater.inflate(R.layout.fragment_purchase_subscription_ui_variant4_for_records, parent, false);
    // When attachToParent is true, parent must not be null. Otherwise addView below fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to the parent. If a required view is
    // missing, the exception from bind leaves that root attached to the parent with no binding
    // returned.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block gives one exit path for every failed lookup. break skips the return at the
    // end of the block and lands on the throw that follows it.
    missingId: {
      // id is set before each lookup, not after, so that after a break it still holds the id whose
      // lookup returned null.
      id = R.id.background_image_view;
      // The result type of findChildViewById is inferred from the variable it is assigned to. A
      // view with this id but of another class therefore causes a ClassCastException at this
      // assignment, not the missing-view path.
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

      id = R.id.for_records_message_1_text_view;
      // The typed assignment here requires the view with this id to be a GradientTextView (or a
      // subclass). A plain TextView with this id would throw a ClassCastException instead of
      // reaching the missing-view exception.
      GradientTextView forRecordsMessage1TextView = ViewBindings.findChildViewById(rootView, id);
      if (forRecordsMessage1TextView == null) {
        break missingId;
      }

      id = R.id.for_records_message_2_text_view;
      GradientTextView forRecordsMessage2TextView = ViewBindings.findChildViewById(rootView, id);
      if (forRecordsMessage2TextView == null) {
        break missingId;
      }

      id = R.id.for_records_message_3_text_view;
      GradientTextView forRecordsMessage3TextView = ViewBindings.findChildViewById(rootView, id);
      if (forRecordsMessage3TextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline views are looked up and checked like any other view. A layout that drops this
      // helper breaks bind even if nothing else uses it.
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

      // Lookups continue below rootView even when the target sits inside one of the nested
      // ConstraintLayouts. So moving a view between these containers does not require changes
      // here, as long as its id stays the same.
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
      // The centre, left and right recurrence containers are looked up as separate required views.
      // The lookup order follows the alphabetical order of the ids, not their position on screen.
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

      // This is the last of the 34 checks. Reaching the return below means every lookup found a
      // view of the expected type.
      id = R.id.yearly_title_text_view;
      TextView yearlyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitleTextView == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException only when all children are
      // present. The argument order must match the constructor's parameter list.
      return new FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding((ConstraintLayout) rootView,
          backgroundImageView, cancelNoticeTextView, closeImageButton, forRecordsMessage1TextView,
          forRecordsMessage2TextView, forRecordsMessage3TextView, guideline, monthlyPerWeekTextView,
          monthlyPricePerWeekTextView, monthlyPriceTextView, monthlySaveTextView,
          monthlyTitleTextView, privacyPolicyTextView, recurrenceConstraintLayout, restoreTextView,
          subscribeBackgroundImageView, subscribeConstraintLayout, subscribeIconImageView,
          subscribeRevealImageView, subscribeTextView, subscriptionRecurrenceCentreConstraintLayout,
          subscriptionRecurrenceLeftConstraintLayout, subscriptionRecurrencePopularTextView,
          subscriptionRecurrenceRightConstraintLayout, termsOfServiceTextView, weeklyPriceTextView,
          weeklyTitleTextView, weeklyTrial1TextView, weeklyTrial2TextView, yearlyPerWeekTextView,
          yearlyPricePerWeekTextView, yearlyPriceTextView, yearlySaveTextView, yearlyTitleTextView);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that integer into its package:type/entry form, so the message names
    // the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view surfaces only as this unchecked exception, and the
    // same exception passes up through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
