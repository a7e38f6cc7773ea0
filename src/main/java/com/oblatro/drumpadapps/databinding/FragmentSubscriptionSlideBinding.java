/*
 * Binds a subscription slide layout. inflate builds fragment_subscription_slide and hands the root
 * to bind, which requires slide_image_view and then title_text_view and stores both with the root.
 * The first missing id, checked in that order, is named in a NullPointerException. The binding
 * only stores references and sets no image or text.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

public final class FragmentSubscriptionSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideImageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSubscriptionSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slideImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.slideImageView = slideImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view the layout's own root. Attaching happens only in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSlideBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.slide_image_view;
      ImageView slideImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      // Checked only after slide_image_view was found, so if both are absent only slide_image_view
      // is reported. The lookup is limited to this root's descendants, so the same id in other
      // layouts does not interfere.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws a ClassCastException for
      // any other type.
      return new FragmentSubscriptionSlideBinding((ConstraintLayout) rootView, slideImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
