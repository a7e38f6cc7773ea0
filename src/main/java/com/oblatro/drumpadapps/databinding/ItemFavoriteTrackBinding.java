/*
 * Binds the item_favorite_track layout to eight child views and its ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind. bind resolves each id in the order the
 * fields are declared and either returns a fully populated holder or throws, naming the first id
 * it could not find.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

@SuppressWarnings("all")
public final class ItemFavoriteTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boughtImageView;

  @NonNull
  public final ImageView complexityImageView;

  @NonNull
  public final ImageView coverImageView;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup; the other fields
   * require their narrower types.
   */
  @NonNull
  public final View exampleDelimiterView;

  @NonNull
  public final ImageView exampleImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView paidImageView;

  @NonNull
  public final ImageButton unfavoriteImageButton;

  private ItemFavoriteTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boughtImageView, @NonNull ImageView complexityImageView,
      @NonNull ImageView coverImageView, @NonNull View exampleDelimiterView,
      @NonNull ImageView exampleImageView, @NonNull TextView nameTextView,
      @NonNull ImageView paidImageView, @NonNull ImageButton unfavoriteImageButton) {
    this.rootView = rootView;
    this.boughtImageView = boughtImageView;
    this.complexityImageView = complexityImageView;
    this.coverImageView = coverImageView;
    this.exampleDelimiterView = exampleDelimiterView;
    this.exampleImageView = exampleImageView;
    this.nameTextView = nameTextView;
    this.paidImageView = paidImageView;
    this.unfavoriteImageButton = unfavoriteImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemFavoriteTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater. When
    // attachToParent is true the code adds it itself, which needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemFavoriteTrackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root view's own id never counts as a
      // match here.
      ImageView boughtImageView = ViewBindings.findChildViewById(rootView, id = R.id.bought_image_view);
      if (boughtImageView == null) {
        break missingId;
      }

      ImageView complexityImageView = ViewBindings.findChildViewById(rootView, id = R.id.complexity_image_view);
      if (complexityImageView == null) {
        break missingId;
      }

      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id = R.id.cover_image_view);
      if (coverImageView == null) {
        break missingId;
      }

      View exampleDelimiterView = ViewBindings.findChildViewById(rootView, id = R.id.example_delimiter_view);
      if (exampleDelimiterView == null) {
        break missingId;
      }

      ImageView exampleImageView = ViewBindings.findChildViewById(rootView, id = R.id.example_image_view);
      if (exampleImageView == null) {
        break missingId;
      }

      TextView nameTextView = ViewBindings.findChildViewById(rootView, id = R.id.name_text_view);
      if (nameTextView == null) {
        break missingId;
      }

      ImageView paidImageView = ViewBindings.findChildViewById(rootView, id = R.id.paid_image_view);
      if (paidImageView == null) {
        break missingId;
      }

      // Example: a layout lacking only unfavorite_image_button passes the first seven lookups and
      // then breaks out with id equal to R.id.unfavorite_image_button, so the error names that id.
      ImageButton unfavoriteImageButton = ViewBindings.findChildViewById(rootView, id = R.id.unfavorite_image_button);
      if (unfavoriteImageButton == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type is reported as a
      // ClassCastException only after all eight children are found.
      return new ItemFavoriteTrackBinding((ConstraintLayout) rootView, boughtImageView,
          complexityImageView, coverImageView, exampleDelimiterView, exampleImageView, nameTextView,
          paidImageView, unfavoriteImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
