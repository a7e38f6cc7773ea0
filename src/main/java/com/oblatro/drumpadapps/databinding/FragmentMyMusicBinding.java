/*
 * Binds the fragment_my_music layout to typed final fields: its ConstraintLayout root contains a
 * banner view, a tab layout, a ViewPager2 and three more views. Callers go through inflate or
 * bind. bind finds the six required descendants in a fixed order and constructs the binding only
 * if every one exists; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appodeal.ads.BannerView;
import com.google.android.material.tabs.TabLayout;
import com.oblatro.drumpadapps.R;

public final class FragmentMyMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids banner_delimeter_view, empty_ad_image_view and shadow_image_view also appear in the
   * genre track list binding. Each binding resolves them only within its own root.
   */
  @NonNull
  public final View bannerDelimeterView;

  @NonNull
  public final ImageView emptyAdImageView;

  @NonNull
  public final BannerView myMusicAppodealBannerView;

  @NonNull
  public final ImageView shadowImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerDelimeterView, @NonNull ImageView emptyAdImageView,
      @NonNull BannerView myMusicAppodealBannerView, @NonNull ImageView shadowImageView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerDelimeterView = bannerDelimeterView;
    this.emptyAdImageView = emptyAdImageView;
    this.myMusicAppodealBannerView = myMusicAppodealBannerView;
    this.shadowImageView = shadowImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The root is added to parent only when attachToParent
    // is true, and bind always runs on that same root.
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block keeps id at the last attempted lookup, so breaking out on null leaves
    // exactly the failed id for the error below. For example, a missing view_pager is named only
    // after the five earlier lookups have all succeeded.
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

      id = R.id.my_music_appodeal_banner_view;
      // The result is assigned to BannerView with no explicit check. If the layout used another
      // view class under this id, the assignment throws a ClassCastException instead of taking the
      // missing-view path.
      BannerView myMusicAppodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (myMusicAppodealBannerView == null) {
        break missingId;
      }

      id = R.id.shadow_image_view;
      ImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (shadowImageView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyMusicBinding((ConstraintLayout) rootView, bannerDelimeterView,
          emptyAdImageView, myMusicAppodealBannerView, shadowImageView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
