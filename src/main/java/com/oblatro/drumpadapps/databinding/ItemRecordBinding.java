/*
 * Holds typed references to the ten child views of the item_record layout and to its
 * ConstraintLayout root. The inflate overloads create the tree from that layout and pass the root
 * to bind. bind finds each child by id in declaration order and hands all of them to the private
 * constructor. If any id is absent, bind stops at the first one and throws a NullPointerException
 * whose message names it. Every field is final, so a binding refers to exactly one inflated tree.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemRecordBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as the view to show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The only ImageButton in this binding. Changing its element type in the layout makes the typed
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton optionsImageButton;

  @NonNull
  public final ImageView overlayView;

  /**
   * Paired with playBackgroundSmallImageView. The large and small play views each have their own
   * id and must both exist, because bind requires every one of the four.
   */
  @NonNull
  public final ImageView playBackgroundImageView;

  @NonNull
  public final ImageView playBackgroundSmallImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView playSmallImageView;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView coverImageView,
      @NonNull TextView createdAtTextView, @NonNull TextView nameTextView,
      @NonNull ImageButton optionsImageButton, @NonNull ImageView overlayView,
      @NonNull ImageView playBackgroundImageView,
      @NonNull ImageView playBackgroundSmallImageView, @NonNull ImageView playImageView,
      @NonNull ImageView playSmallImageView) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.coverImageView = coverImageView;
    this.createdAtTextView = createdAtTextView;
    this.nameTextView = nameTextView;
    this.optionsImageButton = optionsImageButton;
    this.overlayView = overlayView;
    this.playBackgroundImageView = playBackgroundImageView;
    this.playBackgroundSmallImageView = playBackgroundSmallImageView;
    this.playImageView = playImageView;
    this.playSmallImageView = playSmallImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-supplied layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root and not the parent.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the view that failed.
    // The code after the block reports that id, so with several views missing only the first in
    // this order is named.
    missingId: {
      id = R.id.circular_progress_bar;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.created_at_text_view;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.options_image_button;
      ImageButton optionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsImageButton == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.play_background_image_view;
      ImageView playBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (playBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.play_background_small_image_view;
      ImageView playBackgroundSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (playBackgroundSmallImageView == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.play_small_image_view;
      ImageView playSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (playSmallImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemRecordBinding((ConstraintLayout) rootView, circularProgressBar, coverImageView,
          createdAtTextView, nameTextView, optionsImageButton, overlayView, playBackgroundImageView,
          playBackgroundSmallImageView, playImageView, playSmallImageView);
    }
    // Turns the int id into its "package:id/name" string, for example one ending in
    // "id/play_image_view", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
