/*
 * Connects the views of the track preview screen's layout to typed, non-null fields, so calling
 * code can reach each view directly instead of looking it up by id. A caller gets an instance
 * either from inflate, which builds the layout from R.layout.fragment_track_preview and can attach
 * it to a parent, or from bind, which takes a view tree that already exists. bind searches the
 * tree for every required id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that id. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. After that the object only hands the
 * stored references back and changes nothing.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.BannerView;
import com.oblatro.drumpadapps.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import eightbitlab.com.blurview.BlurView;

/**
 * Each public field refers to one view inside the tree returned by getRoot. The references are
 * fixed when the object is built and are never reassigned, so a binding stays tied to one inflated
 * tree and has to be rebuilt if the layout is inflated again.
 */
public final class FragmentTrackPreviewBinding implements ViewBinding {
  /**
   * The top of the bound tree and the only field that is private. bind casts the view passed to it
   * to this type, and getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Actions 1 and 2 each consist of four views: a background image, a ConstraintLayout container,
   * a reveal image and a text label. Actions 3 and 5 add an icon image and a label LinearLayout to
   * these. Action 4 has all of those plus a price TextView, which gives it seven views, the most
   * of the five.
   */
  @NonNull
  public final ImageView action1BackgroundImageView;

  /**
   * The container for action 1. The background, reveal and text views of this action are stored as
   * fields of their own, so they can be reached without searching inside this container.
   */
  @NonNull
  public final ConstraintLayout action1ConstraintLayout;

  @NonNull
  public final ImageView action1RevealImageView;

  @NonNull
  public final TextView action1TextView;

  @NonNull
  public final ImageView action2BackgroundImageView;

  @NonNull
  public final ConstraintLayout action2ConstraintLayout;

  @NonNull
  public final ImageView action2RevealImageView;

  @NonNull
  public final TextView action2TextView;

  @NonNull
  public final ImageView action3BackgroundImageView;

  @NonNull
  public final ConstraintLayout action3ConstraintLayout;

  /**
   * Actions 3, 4 and 5 carry an icon image, which actions 1 and 2 do not.
   */
  @NonNull
  public final ImageView action3IconImageView;

  /**
   * Holds action 3's label row. It is a LinearLayout, unlike the ConstraintLayout that contains
   * the action as a whole.
   */
  @NonNull
  public final LinearLayout action3LabelLinearLayout;

  @NonNull
  public final ImageView action3RevealImageView;

  @NonNull
  public final TextView action3TextView;

  @NonNull
  public final ImageView action4BackgroundImageView;

  @NonNull
  public final ConstraintLayout action4ConstraintLayout;

  @NonNull
  public final ImageView action4IconImageView;

  @NonNull
  public final LinearLayout action4LabelLinearLayout;

  /**
   * Action 4 is the only action with a price text view. A second price label exists in the coach
   * mark views further down.
   */
  @NonNull
  public final TextView action4PriceTextView;

  @NonNull
  public final ImageView action4RevealImageView;

  @NonNull
  public final TextView action4TextView;

  @NonNull
  public final ImageView action5BackgroundImageView;

  @NonNull
  public final ConstraintLayout action5ConstraintLayout;

  @NonNull
  public final ImageView action5IconImageView;

  @NonNull
  public final LinearLayout action5LabelLinearLayout;

  @NonNull
  public final ImageView action5RevealImageView;

  @NonNull
  public final TextView action5TextView;

  /**
   * These are ConstraintLayout Group helpers, not visible views. Setting the visibility or
   * elevation of a Group applies it to every view the Group lists in its referenced ids, so one
   * call can show or hide a whole set of actions.
   */
  @NonNull
  public final Group actionAGroup;

  @NonNull
  public final Group actionBGroup;

  @NonNull
  public final TextView authorTextView;

  /**
   * A view from the BlurView library. The field only holds the reference; any blur setup is left
   * to the code that uses this binding.
   */
  @NonNull
  public final BlurView backgroundBlurView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id. The field name keeps
   * the spelling used by its resource id.
   */
  @NonNull
  public final View bannerDelimeterView;

  @NonNull
  public final ImageView boughtImageView;

  /**
   * A progress indicator from the CircularProgressBar library, stored here as that library's type.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * The only ImageButton in the layout. The other image-showing fields are ImageView, which does
   * not give button behaviour by its type alone.
   */
  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView complexityImageView;

  @NonNull
  public final LinearLayout complexityLinearLayout;

  @NonNull
  public final TextView complexityTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView emptyAdImageView;

  /**
   * A plain View used as a separator. Like the other View-typed fields, its class in the layout is
   * not checked.
   */
  @NonNull
  public final View exampleDelimiterView;

  @NonNull
  public final ImageView exampleImageView;

  @NonNull
  public final ImageView faderImageView;

  @NonNull
  public final View faderTopBorderView;

  /**
   * A ToggleButton keeps its own checked state, so code reading this field gets the current on/off
   * value straight from the view.
   */
  @NonNull
  public final ToggleButton favoriteToggleButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final ImageView paidImageView;

  @NonNull
  public final ImageView playPreviewImageView;

  /**
   * A LottieAnimationView, which plays an animation loaded from a Lottie composition. The binding
   * only exposes the view and does not load or start an animation.
   */
  @NonNull
  public final LottieAnimationView previewAnimationView;

  /**
   * Typed as plain View, which is enough for a view that only needs to receive clicks.
   */
  @NonNull
  public final View previewClickAreaView;

  /**
   * The coach mark is made of four fields: this container, a guideline, an image and a price
   * label.
   */
  @NonNull
  public final ConstraintLayout purchaseTrackCoachMarkConstraintLayout;

  /**
   * Declared and looked up as View, not Guideline, so bind does not fail if the layout uses
   * another view class under this id. Code that needs Guideline methods must cast it first.
   */
  @NonNull
  public final View purchaseTrackCoachMarkGuideline;

  @NonNull
  public final ImageView purchaseTrackCoachMarkImageView;

  @NonNull
  public final TextView purchaseTrackCoachMarkPriceTextView;

  @NonNull
  public final Button restorePurchasesButton;

  @NonNull
  public final ImageView tooltipFaderImageView;

  /**
   * A banner view from the Appodeal ads SDK. The binding only exposes it, and loading or showing a
   * banner is left to the calling code.
   */
  @NonNull
  public final BannerView trackPreviewAppodealBannerView;

  @NonNull
  public final TextView trialDetailsTextView;

  /**
   * Declared as Guideline, so bind requires the layout to have a Guideline under this id. A
   * different view class there would fail at the typed assignment in bind.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentTrackPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView action1BackgroundImageView,
      @NonNull ConstraintLayout action1ConstraintLayout,
      @NonNull ImageView action1RevealImageView, @NonNull TextView action1TextView,
      @NonNull ImageView action2BackgroundImageView,
      @NonNull ConstraintLayout action2ConstraintLayout,
      @NonNull ImageView action2RevealImageView, @NonNull TextView action2TextView,
      @NonNull ImageView action3BackgroundImageView,
      @NonNull ConstraintLayout action3ConstraintLayout,
      @NonNull ImageView action3IconImageView, @NonNull LinearLayout action3LabelLinearLayout,
      @NonNull ImageView action3RevealImageView, @NonNull TextView action3TextView,
      @NonNull ImageView action4BackgroundImageView,
      @NonNull ConstraintLayout action4ConstraintLayout,
      @NonNull ImageView action4IconImageView, @NonNull LinearLayout action4LabelLinearLayout,
      @NonNull TextView action4PriceTextView,
      @NonNull ImageView action4RevealImageView, @NonNull TextView action4TextView,
      @NonNull ImageView action5BackgroundImageView,
      @NonNull ConstraintLayout action5ConstraintLayout,
      @NonNull ImageView action5IconImageView, @NonNull LinearLayout action5LabelLinearLayout,
      @NonNull ImageView action5RevealImageView, @NonNull TextView action5TextView,
      @NonNull Group actionAGroup, @NonNull Group actionBGroup, @NonNull TextView authorTextView,
      @NonNull BlurView backgroundBlurView, @NonNull ImageView backgroundImageView,
      @NonNull View bannerDelimeterView, @NonNull ImageView boughtImageView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageButton closeImageButton,
      @NonNull ImageView complexityImageView, @NonNull LinearLayout complexityLinearLayout,
      @NonNull TextView complexityTextView, @NonNull ImageView coverImageView,
      @NonNull ImageView emptyAdImageView, @NonNull View exampleDelimiterView,
      @NonNull ImageView exampleImageView, @NonNull ImageView faderImageView,
      @NonNull View faderTopBorderView, @NonNull ToggleButton favoriteToggleButton,
      @NonNull TextView nameTextView, @NonNull ImageView overlayImageView,
      @NonNull ImageView paidImageView, @NonNull ImageView playPreviewImageView,
      @NonNull LottieAnimationView previewAnimationView, @NonNull View previewClickAreaView,
      @NonNull ConstraintLayout purchaseTrackCoachMarkConstraintLayout,
      @NonNull View purchaseTrackCoachMarkGuideline,
      @NonNull ImageView purchaseTrackCoachMarkImageView,
      @NonNull TextView purchaseTrackCoachMarkPriceTextView,
      @NonNull Button restorePurchasesButton, @NonNull ImageView tooltipFaderImageView,
      @NonNull BannerView trackPreviewAppodealBannerView, @NonNull TextView trialDetailsTextView,
      @NonNull Guideline verticalGuideline) {
    // Each argument is copied to the field with the same name. No checks happen here, because bind
    // has already rejected every missing view.
    this.rootView = rootView;
    this.action1BackgroundImageView = action1BackgroundImageView;
    this.action1ConstraintLayout = action1ConstraintLayout;
    this.action1RevealImageView = action1RevealImageView;
    this.action1TextView = action1TextView;
    this.action2BackgroundImageView = action2BackgroundImageView;
    this.action2ConstraintLayout = action2ConstraintLayout;
    this.action2RevealImageView = action2RevealImageView;
    this.action2TextView = action2TextView;
    this.action3BackgroundImageView = action3BackgroundImageView;
    this.action3ConstraintLayout = action3ConstraintLayout;
    this.action3IconImageView = action3IconImageView;
    this.action3LabelLinearLayout = action3LabelLinearLayout;
    this.action3RevealImageView = action3RevealImageView;
    this.action3TextView = action3TextView;
    this.action4BackgroundImageView = action4BackgroundImageView;
    this.action4ConstraintLayout = action4ConstraintLayout;
    this.action4IconImageView = action4IconImageView;
    this.action4LabelLinearLayout = action4LabelLinearLayout;
    this.action4PriceTextView = action4PriceTextView;
    this.action4RevealImageView = action4RevealImageView;
    this.action4TextView = action4TextView;
    this.action5BackgroundImageView = action5BackgroundImageView;
    this.action5ConstraintLayout = action5ConstraintLayout;
    this.action5IconImageView = action5IconImageView;
    this.action5LabelLinearLayout = action5LabelLinearLayout;
    this.action5RevealImageView = action5RevealImageView;
    this.action5TextView = action5TextView;
    this.actionAGroup = actionAGroup;
    this.actionBGroup = actionBGroup;
    this.authorTextView = authorTextView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundImageView = backgroundImageView;
    this.bannerDelimeterView = bannerDelimeterView;
    this.boughtImageView = boughtImageView;
    this.circularProgressBar = circularProgressBar;
    this.closeImageButton = closeImageButton;
    this.complexityImageView = complexityImageView;
    this.complexityLinearLayout = complexityLinearLayout;
    this.complexityTextView = complexityTextView;
    this.coverImageView = coverImageView;
    this.emptyAdImageView = emptyAdImageView;
    this.exampleDelimiterView = exampleDelimiterView;
    this.exampleImageView = exampleImageView;
    this.faderImageView = faderImageView;
    this.faderTopBorderView = faderTopBorderView;
    this.favoriteToggleButton = favoriteToggleButton;
    this.nameTextView = nameTextView;
    this.overlayImageView = overlayImageView;
    this.paidImageView = paidImageView;
    this.playPreviewImageView = playPreviewImageView;
    this.previewAnimationView = previewAnimationView;
    this.previewClickAreaView = previewClickAreaView;
    this.purchaseTrackCoachMarkConstraintLayout = purchaseTrackCoachMarkConstraintLayout;
    this.purchaseTrackCoachMarkGuideline = purchaseTrackCoachMarkGuideline;
    this.purchaseTrackCoachMarkImageView = purchaseTrackCoachMarkImageView;
    this.purchaseTrackCoachMarkPriceTextView = purchaseTrackCoachMarkPriceTextView;
    this.restorePurchasesButton = restorePurchasesButton;
    this.tooltipFaderImageView = tooltipFaderImageView;
    this.trackPreviewAppodealBannerView = trackPreviewAppodealBannerView;
    this.trialDetailsTextView = trialDetailsTextView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params for the root
    // element, so the root's layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater always returns the new root view itself, not the
    // parent. bind needs that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_track_preview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // The view is added before bind runs, so a bind failure still leaves the new view attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new tree, so a layout that is missing a required id fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTrackPreviewBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id for the error below.
    int id;
    // Every lookup stores its id before searching, so when a lookup breaks out early, id always
    // names the view that was missing. The lookups after it are never tried.
    missingId: {
      // The first required id. If this view is missing, the error names it and no other lookup
      // runs.
      id = R.id.action_1_background_image_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when nothing has this id. Its result is generic, so a view of the
      // wrong class under this id throws ClassCastException on assignment, not a null.
      ImageView action1BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action1BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_1_constraint_layout;
      ConstraintLayout action1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action1ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_1_reveal_image_view;
      ImageView action1RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action1RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_1_text_view;
      TextView action1TextView = ViewBindings.findChildViewById(rootView, id);
      if (action1TextView == null) {
        break missingId;
      }

      id = R.id.action_2_background_image_view;
      ImageView action2BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action2BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_2_constraint_layout;
      ConstraintLayout action2ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_2_reveal_image_view;
      ImageView action2RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action2RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_2_text_view;
      TextView action2TextView = ViewBindings.findChildViewById(rootView, id);
      if (action2TextView == null) {
        break missingId;
      }

      id = R.id.action_3_background_image_view;
      ImageView action3BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action3BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_3_constraint_layout;
      ConstraintLayout action3ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action3ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_3_icon_image_view;
      ImageView action3IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (action3IconImageView == null) {
        break missingId;
      }

      id = R.id.action_3_label_linear_layout;
      LinearLayout action3LabelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (action3LabelLinearLayout == null) {
        break missingId;
      }

      id = R.id.action_3_reveal_image_view;
      ImageView action3RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action3RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_3_text_view;
      TextView action3TextView = ViewBindings.findChildViewById(rootView, id);
      if (action3TextView == null) {
        break missingId;
      }

      // Action 4 has seven required lookups here, the most of the five actions, so removing any of
      // its views from the layout makes binding fail.
      id = R.id.action_4_background_image_view;
      ImageView action4BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action4BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_4_constraint_layout;
      ConstraintLayout action4ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action4ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_4_icon_image_view;
      ImageView action4IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (action4IconImageView == null) {
        break missingId;
      }

      id = R.id.action_4_label_linear_layout;
      LinearLayout action4LabelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (action4LabelLinearLayout == null) {
        break missingId;
      }

      id = R.id.action_4_price_text_view;
      TextView action4PriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (action4PriceTextView == null) {
        break missingId;
      }

      id = R.id.action_4_reveal_image_view;
      ImageView action4RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action4RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_4_text_view;
      TextView action4TextView = ViewBindings.findChildViewById(rootView, id);
      if (action4TextView == null) {
        break missingId;
      }

      id = R.id.action_5_background_image_view;
      ImageView action5BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (action5BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.action_5_constraint_layout;
      ConstraintLayout action5ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (action5ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.action_5_icon_image_view;
      ImageView action5IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (action5IconImageView == null) {
        break missingId;
      }

      id = R.id.action_5_label_linear_layout;
      LinearLayout action5LabelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (action5LabelLinearLayout == null) {
        break missingId;
      }

      id = R.id.action_5_reveal_image_view;
      ImageView action5RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (action5RevealImageView == null) {
        break missingId;
      }

      id = R.id.action_5_text_view;
      TextView action5TextView = ViewBindings.findChildViewById(rootView, id);
      if (action5TextView == null) {
        break missingId;
      }

      // Groups are searched for like ordinary views, so the layout must declare both Group
      // elements with these ids, even though they draw nothing.
      id = R.id.action_a_group;
      Group actionAGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionAGroup == null) {
        break missingId;
      }

      id = R.id.action_b_group;
      Group actionBGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionBGroup == null) {
        break missingId;
      }

      id = R.id.author_text_view;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.background_blur_view;
      BlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // A View-typed lookup accepts any view class, so only the absence of this id can make it
      // fail.
      id = R.id.banner_delimeter_view;
      View bannerDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDelimeterView == null) {
        break missingId;
      }

      id = R.id.bought_image_view;
      ImageView boughtImageView = ViewBindings.findChildViewById(rootView, id);
      if (boughtImageView == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.complexity_image_view;
      ImageView complexityImageView = ViewBindings.findChildViewById(rootView, id);
      if (complexityImageView == null) {
        break missingId;
      }

      id = R.id.complexity_linear_layout;
      LinearLayout complexityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (complexityLinearLayout == null) {
        break missingId;
      }

      id = R.id.complexity_text_view;
      TextView complexityTextView = ViewBindings.findChildViewById(rootView, id);
      if (complexityTextView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.example_delimiter_view;
      View exampleDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (exampleDelimiterView == null) {
        break missingId;
      }

      id = R.id.example_image_view;
      ImageView exampleImageView = ViewBindings.findChildViewById(rootView, id);
      if (exampleImageView == null) {
        break missingId;
      }

      id = R.id.fader_image_view;
      ImageView faderImageView = ViewBindings.findChildViewById(rootView, id);
      if (faderImageView == null) {
        break missingId;
      }

      id = R.id.fader_top_border_view;
      View faderTopBorderView = ViewBindings.findChildViewById(rootView, id);
      if (faderTopBorderView == null) {
        break missingId;
      }

      id = R.id.favorite_toggle_button;
      ToggleButton favoriteToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToggleButton == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      ImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.paid_image_view;
      ImageView paidImageView = ViewBindings.findChildViewById(rootView, id);
      if (paidImageView == null) {
        break missingId;
      }

      id = R.id.play_preview_image_view;
      ImageView playPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPreviewImageView == null) {
        break missingId;
      }

      id = R.id.preview_animation_view;
      LottieAnimationView previewAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (previewAnimationView == null) {
        break missingId;
      }

      id = R.id.preview_click_area_view;
      View previewClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (previewClickAreaView == null) {
        break missingId;
      }

      id = R.id.purchase_track_coach_mark_constraint_layout;
      ConstraintLayout purchaseTrackCoachMarkConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTrackCoachMarkConstraintLayout == null) {
        break missingId;
      }

      // Like the banner separator, this lookup is typed View, so a Guideline or any other view
      // under this id passes.
      id = R.id.purchase_track_coach_mark_guideline;
      View purchaseTrackCoachMarkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTrackCoachMarkGuideline == null) {
        break missingId;
      }

      id = R.id.purchase_track_coach_mark_image_view;
      ImageView purchaseTrackCoachMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTrackCoachMarkImageView == null) {
        break missingId;
      }

      id = R.id.purchase_track_coach_mark_price_text_view;
      TextView purchaseTrackCoachMarkPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTrackCoachMarkPriceTextView == null) {
        break missingId;
      }

      id = R.id.restore_purchases_button;
      Button restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      id = R.id.tooltip_fader_image_view;
      ImageView tooltipFaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipFaderImageView == null) {
        break missingId;
      }

      id = R.id.track_preview_appodeal_banner_view;
      BannerView trackPreviewAppodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (trackPreviewAppodealBannerView == null) {
        break missingId;
      }

      id = R.id.trial_details_text_view;
      TextView trialDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialDetailsTextView == null) {
        break missingId;
      }

      // The last check. Getting past it means every required id was found, so the return below is
      // reached only with a complete set of views.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView itself becomes the root; it was never searched for by id. The cast fails if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentTrackPreviewBinding((ConstraintLayout) rootView,
          action1BackgroundImageView, action1ConstraintLayout, action1RevealImageView,
          action1TextView, action2BackgroundImageView, action2ConstraintLayout,
          action2RevealImageView, action2TextView, action3BackgroundImageView,
          action3ConstraintLayout, action3IconImageView, action3LabelLinearLayout,
          action3RevealImageView, action3TextView, action4BackgroundImageView,
          action4ConstraintLayout, action4IconImageView, action4LabelLinearLayout,
          action4PriceTextView, action4RevealImageView, action4TextView,
          action5BackgroundImageView, action5ConstraintLayout, action5IconImageView,
          action5LabelLinearLayout, action5RevealImageView, action5TextView, actionAGroup,
          actionBGroup, authorTextView, backgroundBlurView, backgroundImageView,
          bannerDelimeterView, boughtImageView, circularProgressBar, closeImageButton,
          complexityImageView, complexityLinearLayout, complexityTextView, coverImageView,
          emptyAdImageView, exampleDelimiterView, exampleImageView, faderImageView,
          faderTopBorderView, favoriteToggleButton, nameTextView, overlayImageView, paidImageView,
          playPreviewImageView, previewAnimationView, previewClickAreaView,
          purchaseTrackCoachMarkConstraintLayout, purchaseTrackCoachMarkGuideline,
          purchaseTrackCoachMarkImageView, purchaseTrackCoachMarkPriceTextView,
          restorePurchasesButton, tooltipFaderImageView, trackPreviewAppodealBannerView,
          trialDetailsTextView, verticalGuideline);
    }
    // Reached only through a break, when id still holds the id that failed. For example, if the
    // action 1 views exist but action_2_constraint_layout does not, id is
    // R.id.action_2_constraint_layout. getResourceName then returns its full name in the
    // package:type/entry form, ending in id/action_2_constraint_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so only the first missing view
    // is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
