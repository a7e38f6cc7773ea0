/*
 * Binds the purchase-subscription layout, whose root must be a FrameLayout, and exposes four of
 * its descendant views as non-null final fields. Both inflate overloads end in bind. bind finds
 * every child by ID before the private constructor runs, so an instance exists only when all four
 * were found.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.oblatro.drumpadapps.R;

public final class FragmentPurchaseSubscriptionBinding implements ViewBinding {
  /**
   * The same object handed to bind and cast to FrameLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final FrameLayout preloaderFrameLayout;

  @NonNull
  public final LottieAnimationView preloaderLottieAnimationView;

  @NonNull
  public final FrameLayout uiVariantFrameLayout;

  private FragmentPurchaseSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTextView, @NonNull FrameLayout preloaderFrameLayout,
      @NonNull LottieAnimationView preloaderLottieAnimationView,
      @NonNull FrameLayout uiVariantFrameLayout) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.preloaderFrameLayout = preloaderFrameLayout;
    this.preloaderLottieAnimationView = preloaderLottieAnimationView;
    this.uiVariantFrameLayout = uiVariantFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params, but false keeps the layout root
    // as the returned view, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_purchase_subscription, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.preloader_frame_layout;
      FrameLayout preloaderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (preloaderFrameLayout == null) {
        break missingId;
      }

      id = R.id.preloader_lottie_animation_view;
      LottieAnimationView preloaderLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preloaderLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.ui_variant_frame_layout;
      FrameLayout uiVariantFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiVariantFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentPurchaseSubscriptionBinding((FrameLayout) rootView, messageTextView,
          preloaderFrameLayout, preloaderLottieAnimationView, uiVariantFrameLayout);
    }
    // id still holds the ID whose lookup broke out. For example, if only preloader_frame_layout is
    // absent, the message names it and later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
