/*
 * Binds the item_genre_native_ad layout, whose root is an Appodeal NativeAdView rather than a
 * ConstraintLayout, to nine views including the root itself. bind looks up the children by id in
 * declaration order, takes the root as nativeAdView by a cast, and throws on the first child id it
 * cannot find. The inflate overloads only create the tree and defer to bind.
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

@SuppressWarnings("all")
public final class ItemGenreNativeAdBinding implements ViewBinding {
  /**
   * Same object as nativeAdView; it is kept private and returned by getRoot with the NativeAdView
   * type.
   */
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
   * Not looked up by id: bind fills it with the root view, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeIconView nativeIconView;

  @NonNull
  public final TextView titleTextView;

  private ItemGenreNativeAdBinding(@NonNull NativeAdView rootView, @NonNull Group adGroup,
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
  public static ItemGenreNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemGenreNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attaching is manual here, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_genre_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemGenreNativeAdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      Group adGroup = ViewBindings.findChildViewById(rootView, id = R.id.ad_group);
      if (adGroup == null) {
        break missingId;
      }

      TextView adIndicatorTextView = ViewBindings.findChildViewById(rootView, id = R.id.ad_indicator_text_view);
      if (adIndicatorTextView == null) {
        break missingId;
      }

      Button ctaButton = ViewBindings.findChildViewById(rootView, id = R.id.cta_button);
      if (ctaButton == null) {
        break missingId;
      }

      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id = R.id.description_text_view);
      if (descriptionTextView == null) {
        break missingId;
      }

      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id = R.id.empty_ad_image_view);
      if (emptyAdImageView == null) {
        break missingId;
      }

      ConstraintLayout lessonConstraintLayout = ViewBindings.findChildViewById(rootView, id = R.id.lesson_constraint_layout);
      if (lessonConstraintLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a NativeAdView throws ClassCastException
      // only after the first six children are found, and before native_icon_view is checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      // Example: if every id but native_icon_view resolves, id holds R.id.native_icon_view when
      // the block is left, and the exception names it.
      NativeIconView nativeIconView = ViewBindings.findChildViewById(rootView, id = R.id.native_icon_view);
      if (nativeIconView == null) {
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast above, so this one cannot
      // fail.
      return new ItemGenreNativeAdBinding((NativeAdView) rootView, adGroup, adIndicatorTextView,
          ctaButton, descriptionTextView, emptyAdImageView, lessonConstraintLayout, nativeAdView,
          nativeIconView, titleTextView);
    }
    // Only reached by a break, so id always holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
