/*
 * Binds the item_genre layout, a TextView, a Button and a RecyclerView under a ConstraintLayout
 * root. inflate hands the new tree to bind, which must find all three ids or it throws.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

@SuppressWarnings("all")
public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genreTextView;

  @NonNull
  public final Button moreButton;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView trackListRecyclerView;

  private ItemGenreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genreTextView,
      @NonNull Button moreButton, @NonNull RecyclerView trackListRecyclerView) {
    this.rootView = rootView;
    this.genreTextView = genreTextView;
    this.moreButton = moreButton;
    this.trackListRecyclerView = trackListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. A true attachToParent with a null parent fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("checkstyle:VisibilityModifier")
  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      TextView genreTextView = ViewBindings.findChildViewById(rootView, id = R.id.genre_text_view);
      if (genreTextView == null) {
        break missingId;
      }

      Button moreButton = ViewBindings.findChildViewById(rootView, id = R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      // Example: with genre_text_view and more_button present but no track_list_recycler_view, the
      // block exits at this check and the thrown message names track_list_recycler_view.
      RecyclerView trackListRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.track_list_recycler_view);
      if (trackListRecyclerView == null) {
        break missingId;
      }

      return new ItemGenreBinding((ConstraintLayout) rootView, genreTextView, moreButton,
          trackListRecyclerView);
    }
    // getResourceName turns the numeric id back into its package:id/name string so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
