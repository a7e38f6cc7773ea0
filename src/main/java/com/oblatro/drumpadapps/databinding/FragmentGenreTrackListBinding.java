/*
 * Holds typed references to the views of the fragment_genre_track_list layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds six required descendants by id in a fixed order and passes them, with the root, to the
 * private constructor. The root must be a ConstraintLayout because bind casts it. If any
 * descendant is missing, no instance is created and bind throws a NullPointerException naming the
 * first absent id, so every public field of an existing instance is non-null.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.oblatro.drumpadapps.R;

public final class FragmentGenreTrackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerDelimeterView;

  @NonNull
  public final ImageView emptyAdImageView;

  /**
   * The lookup result is assigned straight to BannerView, so a different view class under this id
   * would end in a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BannerView genreTrackListAppodealBannerView;

  @NonNull
  public final ImageView shadowImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView trackListRecyclerView;

  private FragmentGenreTrackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerDelimeterView, @NonNull ImageView emptyAdImageView,
      @NonNull BannerView genreTrackListAppodealBannerView, @NonNull ImageView shadowImageView,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView trackListRecyclerView) {
    this.rootView = rootView;
    this.bannerDelimeterView = bannerDelimeterView;
    this.emptyAdImageView = emptyAdImageView;
    this.genreTrackListAppodealBannerView = genreTrackListAppodealBannerView;
    this.shadowImageView = shadowImageView;
    this.toolbar = toolbar;
    this.trackListRecyclerView = trackListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from parent
    // without being added yet. The addView below attaches only when asked, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_genre_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreTrackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failed id,
    // which skips the constructor call. Lookup order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.banner_delimeter_view;
      View bannerDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDelimeterView == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.genre_track_list_appodeal_banner_view;
      BannerView genreTrackListAppodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (genreTrackListAppodealBannerView == null) {
        break missingId;
      }

      id = R.id.shadow_image_view;
      ImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (shadowImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track_list_recycler_view;
      RecyclerView trackListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackListRecyclerView == null) {
        break missingId;
      }

      return new FragmentGenreTrackListBinding((ConstraintLayout) rootView, bannerDelimeterView,
          emptyAdImageView, genreTrackListAppodealBannerView, shadowImageView, toolbar,
          trackListRecyclerView);
    }
    // getResourceName turns the int id into a readable name. For example, if only the toolbar is
    // absent, the first four lookups pass, id is R.id.toolbar, and the message ends with the
    // package name followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
