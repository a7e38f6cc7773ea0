package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

/**
 * Binds a layout whose root is a merge tag, so there is no own root view; getRoot returns the
 * parent the children were merged into.
 */
public final class ViewGenreChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView faderImageView;

  @NonNull
  public final TextView labelTextView;

  private ViewGenreChoiceBinding(@NonNull View rootView, @NonNull ImageView backgroundImageView,
      @NonNull ImageView faderImageView, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.faderImageView = faderImageView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified <merge /> parent.
   */
  @NonNull
  public static ViewGenreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating a merge layout with a parent always attaches its children to that parent; there is
    // no detached form.
    inflater.inflate(R.layout.view_genre_choice, parent);
    // Binds against the parent because the merged children now live directly inside it.
    return bind(parent);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ViewGenreChoiceBinding} instance.
   *
   * @param rootView The view root of the layout.
   *
   * @return An instance of {@link ViewGenreChoiceBinding} as a view binding object.
   */
  @NonNull
  public static ViewGenreChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out keeps id at the first view not found, which is named in the exception below.
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.fader_image_view;
      ImageView faderImageView = ViewBindings.findChildViewById(rootView, id);
      if (faderImageView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View, so any parent type is accepted.
      return new ViewGenreChoiceBinding(rootView, backgroundImageView, faderImageView,
          labelTextView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
