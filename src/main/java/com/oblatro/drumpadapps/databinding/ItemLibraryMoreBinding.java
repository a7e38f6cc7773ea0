/*
 * Binds the item_library_more layout to five child views and its ConstraintLayout root. bind
 * resolves background_view, icon_image_view, reveal_frame_layout, reveal_image_view and
 * title_text_view in that order and throws on the first one that is absent. The inflate overloads
 * build the tree and defer to bind.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

@SuppressWarnings("all")
public final class ItemLibraryMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup requires an ImageView here, so any other view class carrying background_view throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * bind does not check nesting: revealImageView is found anywhere under the root, whether or not
   * it lies inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout revealFrameLayout;

  @NonNull
  public final ImageView revealImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemLibraryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ImageView iconImageView,
      @NonNull FrameLayout revealFrameLayout, @NonNull ImageView revealImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconImageView = iconImageView;
    this.revealFrameLayout = revealFrameLayout;
    this.revealImageView = revealImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemLibraryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params. With attachToParent true the view is added by
    // hand, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_library_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemLibraryMoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id = R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id = R.id.icon_image_view);
      if (iconImageView == null) {
        break missingId;
      }

      FrameLayout revealFrameLayout = ViewBindings.findChildViewById(rootView, id = R.id.reveal_frame_layout);
      if (revealFrameLayout == null) {
        break missingId;
      }

      ImageView revealImageView = ViewBindings.findChildViewById(rootView, id = R.id.reveal_image_view);
      if (revealImageView == null) {
        break missingId;
      }

      // title_text_view is also used by the native ad item's layout. Lookups search only under
      // this root, so the two layouts do not conflict.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemLibraryMoreBinding((ConstraintLayout) rootView, backgroundView, iconImageView,
          revealFrameLayout, revealImageView, titleTextView);
    }
    // Example: if reveal_frame_layout is absent, the block ends there with id set to its value and
    // the message names reveal_frame_layout; reveal_image_view and title_text_view are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
