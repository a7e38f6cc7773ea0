/*
 * Binds the item_banners layout by inflating it or taking an already inflated root, finding its
 * single pager child by id, and wrapping both in an immutable holder. Both inflate overloads end
 * in bind, so every instance passes bind's lookup and root cast.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.LoopingViewPager;

@SuppressWarnings("all")
public final class ItemBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager bannerLoopingViewPager;

  private ItemBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager bannerLoopingViewPager) {
    this.rootView = rootView;
    this.bannerLoopingViewPager = bannerLoopingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached. Attaching is done by hand below, so attachToParent true with a null parent fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemBannersBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      LoopingViewPager bannerLoopingViewPager = ViewBindings.findChildViewById(rootView, id = R.id.banner_looping_view_pager);
      if (bannerLoopingViewPager == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemBannersBinding((ConstraintLayout) rootView, bannerLoopingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
