/*
 * Binds the native-ad variant of the track-lesson item, whose root is itself an Appodeal
 * NativeAdView: inflate builds R.layout.item_track_lesson_native_ad and bind resolves the ad
 * group, indicator, call-to-action button, description, title, icon and placeholder image by id.
 * The root is cast twice, once for the nativeAdView field and once for the root field, so both
 * refer to the same view. A missing child gives a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeIconView;
import com.oblatro.drumpadapps.R;

public final class ItemTrackLessonNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Group adGroup;

  @NonNull
  public final TextView adIndicatorTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView emptyAdImageView;

  @NonNull
  public final ConstraintLayout lessonConstraintLayout;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind does no id lookup for
   * it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeIconView nativeIconView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, with the root passed both as rootView and as nativeAdView.
   */
  private ItemTrackLessonNativeAdBinding(@NonNull NativeAdView rootView, @NonNull Group adGroup,
      @NonNull TextView adIndicatorTextView, @NonNull Button ctaButton,
      @NonNull TextView descriptionTextView, @NonNull ImageView emptyAdImageView,
      @NonNull ConstraintLayout lessonConstraintLayout, @NonNull NativeAdView nativeAdView,
      @NonNull NativeIconView nativeIconView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adGroup = adGroup;
    this.adIndicatorTextView = adIndicatorTextView;
    this.ctaButton = ctaButton;
    this.descriptionTextView = descriptionTextView;
    this.emptyAdImageView = emptyAdImageView;
    this.lessonConstraintLayout = lessonConstraintLayout;
    this.nativeAdView = nativeAdView;
    this.nativeIconView = nativeIconView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackLessonNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackLessonNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_lesson_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackLessonNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // adGroup is a ConstraintLayout Group helper, which is a View, so it is found by id like any
      // other child.
      id = R.id.ad_group;
      Group adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.ad_indicator_text_view;
      TextView adIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (adIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.lesson_constraint_layout;
      ConstraintLayout lessonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonConstraintLayout == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is the NativeAdView, and if it is another type
      // this cast throws ClassCastException before the remaining lookups run.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.native_icon_view;
      NativeIconView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ItemTrackLessonNativeAdBinding((NativeAdView) rootView, adGroup,
          adIndicatorTextView, ctaButton, descriptionTextView, emptyAdImageView,
          lessonConstraintLayout, nativeAdView, nativeIconView, titleTextView);
    }
    // Only the id that failed is named; later lookups were skipped, so other missing views show up
    // one at a time as the layout is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
