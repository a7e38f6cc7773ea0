/*
 * Holds typed references to the settings screen's views. Both inflate methods build the view tree
 * from the fragment_settings layout and hand its root to bind. bind looks up twenty-seven child
 * views by id and passes them, with the root, to the private constructor, which only bind calls.
 * So every view field on any instance is filled and non-null, and a layout missing one of those
 * ids fails at once with a NullPointerException naming the first absent id. The instance keeps no
 * state beyond these final references.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.BannerView;
import com.oblatro.drumpadapps.R;

/**
 * Implements ViewBinding so code holding any binding can reach the layout's root through getRoot.
 * Instances cannot change, since every field is final and assigned once in the constructor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, and is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view found by id under the root, so callers read it
   * directly instead of searching the tree again.
   */
  @NonNull
  public final ImageView activeSubscriptionBannerImageView;

  @NonNull
  public final ConstraintLayout activeSubscriptionConstraintLayout;

  @NonNull
  public final ImageView activeSubscriptionFaderImageView;

  @NonNull
  public final ConstraintLayout bannerConstraintLayout;

  @NonNull
  public final View bannerDelimeterView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bannerSubtitleTextView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final ImageView currentSubscriptionImageView;

  @NonNull
  public final TextView currentSubscriptionStatusTextView;

  @NonNull
  public final ImageView emptyAdImageView;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView faderImageView;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout privacyConstraintLayout;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final Button rateAppButton;

  @NonNull
  public final ConstraintLayout restorePurchasesConstraintLayout;

  /**
   * Typed as the ad library's BannerView, so the view at settings_appodeal_banner_view must be
   * that class or a subclass. Any other view there makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final BannerView settingsAppodealBannerView;

  @NonNull
  public final ConstraintLayout socialConstraintLayout;

  @NonNull
  public final TextView socialLabelTextView;

  @NonNull
  public final ConstraintLayout supportConstraintLayout;

  @NonNull
  public final ConstraintLayout termsOfUseConstraintLayout;

  @NonNull
  public final ImageView tiktokImageView;

  @NonNull
  public final ImageView youtubeImageView;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order as
   * the fields, and bind has already checked each view for null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeSubscriptionBannerImageView,
      @NonNull ConstraintLayout activeSubscriptionConstraintLayout,
      @NonNull ImageView activeSubscriptionFaderImageView,
      @NonNull ConstraintLayout bannerConstraintLayout, @NonNull View bannerDelimeterView,
      @NonNull ImageView bannerImageView, @NonNull TextView bannerSubtitleTextView,
      @NonNull TextView bannerTitleTextView, @NonNull ImageView crownImageView,
      @NonNull ImageView currentSubscriptionImageView,
      @NonNull TextView currentSubscriptionStatusTextView, @NonNull ImageView emptyAdImageView,
      @NonNull ImageView facebookImageView, @NonNull ImageView faderImageView,
      @NonNull ImageView instagramImageView, @NonNull TextView priceTextView,
      @NonNull ConstraintLayout privacyConstraintLayout, @NonNull Button purchaseButton,
      @NonNull Button rateAppButton, @NonNull ConstraintLayout restorePurchasesConstraintLayout,
      @NonNull BannerView settingsAppodealBannerView,
      @NonNull ConstraintLayout socialConstraintLayout, @NonNull TextView socialLabelTextView,
      @NonNull ConstraintLayout supportConstraintLayout,
      @NonNull ConstraintLayout termsOfUseConstraintLayout, @NonNull ImageView tiktokImageView,
      @NonNull ImageView youtubeImageView) {
    // These assignments only copy references: no view is created, re-parented or changed here.
    this.rootView = rootView;
    this.activeSubscriptionBannerImageView = activeSubscriptionBannerImageView;
    this.activeSubscriptionConstraintLayout = activeSubscriptionConstraintLayout;
    this.activeSubscriptionFaderImageView = activeSubscriptionFaderImageView;
    this.bannerConstraintLayout = bannerConstraintLayout;
    this.bannerDelimeterView = bannerDelimeterView;
    this.bannerImageView = bannerImageView;
    this.bannerSubtitleTextView = bannerSubtitleTextView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.crownImageView = crownImageView;
    this.currentSubscriptionImageView = currentSubscriptionImageView;
    this.currentSubscriptionStatusTextView = currentSubscriptionStatusTextView;
    this.emptyAdImageView = emptyAdImageView;
    this.facebookImageView = facebookImageView;
    this.faderImageView = faderImageView;
    this.instagramImageView = instagramImageView;
    this.priceTextView = priceTextView;
    this.privacyConstraintLayout = privacyConstraintLayout;
    this.purchaseButton = purchaseButton;
    this.rateAppButton = rateAppButton;
    this.restorePurchasesConstraintLayout = restorePurchasesConstraintLayout;
    this.settingsAppodealBannerView = settingsAppodealBannerView;
    this.socialConstraintLayout = socialConstraintLayout;
    this.socialLabelTextView = socialLabelTextView;
    this.supportConstraintLayout = supportConstraintLayout;
    this.termsOfUseConstraintLayout = termsOfUseConstraintLayout;
    this.tiktokImageView = tiktokImageView;
    this.youtubeImageView = youtubeImageView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the exact view that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attach set to false. The inflater therefore returns the layout's own root rather than the
    // parent, and attaching is decided by the step below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout view itself. With
    // attachToParent false, attaching is left entirely to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view that has already been inflated, not only views from inflate. rootView must
   * be a ConstraintLayout and hold all twenty-seven ids under it, or this method throws.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, reported below.
    int id;
    // Labeled block: a lookup that returns null breaks out and skips the return, so control
    // reaches the throw only on failure, and id then holds the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if crown_image_view
      // were absent but the eight ids before it were present, id would hold R.id.crown_image_view
      // at the break and the later ids would never be searched.
      id = R.id.active_subscription_banner_image_view;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type on assignment, so a view of another class under this id fails with a
      // ClassCastException rather than returning null.
      ImageView activeSubscriptionBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionBannerImageView == null) {
        break missingId;
      }

      id = R.id.active_subscription_constraint_layout;
      ConstraintLayout activeSubscriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.active_subscription_fader_image_view;
      ImageView activeSubscriptionFaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionFaderImageView == null) {
        break missingId;
      }

      id = R.id.banner_constraint_layout;
      ConstraintLayout bannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_delimeter_view;
      View bannerDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDelimeterView == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_subtitle_text_view;
      TextView bannerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.banner_title_text_view;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.crown_image_view;
      ImageView crownImageView = ViewBindings.findChildViewById(rootView, id);
      if (crownImageView == null) {
        break missingId;
      }

      id = R.id.current_subscription_image_view;
      ImageView currentSubscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionImageView == null) {
        break missingId;
      }

      id = R.id.current_subscription_status_text_view;
      TextView currentSubscriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionStatusTextView == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.facebook_image_view;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.fader_image_view;
      ImageView faderImageView = ViewBindings.findChildViewById(rootView, id);
      if (faderImageView == null) {
        break missingId;
      }

      id = R.id.instagram_image_view;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.privacy_constraint_layout;
      ConstraintLayout privacyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.rate_app_button;
      Button rateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppButton == null) {
        break missingId;
      }

      id = R.id.restore_purchases_constraint_layout;
      ConstraintLayout restorePurchasesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.settings_appodeal_banner_view;
      BannerView settingsAppodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppodealBannerView == null) {
        break missingId;
      }

      id = R.id.social_constraint_layout;
      ConstraintLayout socialConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialConstraintLayout == null) {
        break missingId;
      }

      id = R.id.social_label_text_view;
      TextView socialLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialLabelTextView == null) {
        break missingId;
      }

      id = R.id.support_constraint_layout;
      ConstraintLayout supportConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportConstraintLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use_constraint_layout;
      ConstraintLayout termsOfUseConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tiktok_image_view;
      ImageView tiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImageView == null) {
        break missingId;
      }

      id = R.id.youtube_image_view;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast makes a root of any other
      // type fail here with a ClassCastException, even though every child was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView,
          activeSubscriptionBannerImageView, activeSubscriptionConstraintLayout,
          activeSubscriptionFaderImageView, bannerConstraintLayout, bannerDelimeterView,
          bannerImageView, bannerSubtitleTextView, bannerTitleTextView, crownImageView,
          currentSubscriptionImageView, currentSubscriptionStatusTextView, emptyAdImageView,
          facebookImageView, faderImageView, instagramImageView, priceTextView,
          privacyConstraintLayout, purchaseButton, rateAppButton, restorePurchasesConstraintLayout,
          settingsAppodealBannerView, socialConstraintLayout, socialLabelTextView,
          supportConstraintLayout, termsOfUseConstraintLayout, tiktokImageView, youtubeImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing crown view
    // is therefore reported as <package>:id/crown_image_view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate methods. Nothing here catches it or undoes the
    // addView made when attachToParent was true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
