/*
 * Binds the soundpack download progress dialog layout to thirteen typed view references under a
 * root ConstraintLayout. Both inflate overloads load the same layout resource and pass the new
 * root to bind, and bind can also be called on a root inflated elsewhere. bind resolves the views
 * one at a time in a fixed order and builds the holder only when all thirteen are found, so every
 * public field of an instance is non-null. The fields are final, so the binding keeps the views it
 * found at bind time even if the tree later changes.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

public final class FragmentDialogSoundpackDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView coverImageView;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to every view it references in
   * the layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FrameLayout fillerFrameLayout;

  /**
   * The same kind of Group helper as errorGroup, covering its own set of referenced views.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressTextView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * soundpackProgressForeground.
   */
  @NonNull
  public final View soundpackProgressBackground;

  /**
   * A nested ConstraintLayout found by id like any other child. It is separate from the root held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout soundpackProgressConstraintLayout;

  @NonNull
  public final View soundpackProgressForeground;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. Views constrained to
   * it move when its position changes.
   */
  @NonNull
  public final Guideline soundpackProgressGuideline;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Private, so instances come only from bind. Arguments are positional, so two same-typed views
   * passed in the wrong order would compile without complaint.
   */
  private FragmentDialogSoundpackDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull ImageView coverImageView,
      @NonNull Group errorGroup, @NonNull ImageView errorImageView, @NonNull TextView errorTextView,
      @NonNull FrameLayout fillerFrameLayout, @NonNull Group progressGroup,
      @NonNull TextView progressTextView, @NonNull View soundpackProgressBackground,
      @NonNull ConstraintLayout soundpackProgressConstraintLayout,
      @NonNull View soundpackProgressForeground, @NonNull Guideline soundpackProgressGuideline,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.coverImageView = coverImageView;
    this.errorGroup = errorGroup;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.fillerFrameLayout = fillerFrameLayout;
    this.progressGroup = progressGroup;
    this.progressTextView = progressTextView;
    this.soundpackProgressBackground = soundpackProgressBackground;
    this.soundpackProgressConstraintLayout = soundpackProgressConstraintLayout;
    this.soundpackProgressForeground = soundpackProgressForeground;
    this.soundpackProgressGuideline = soundpackProgressGuideline;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSoundpackDownloadProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSoundpackDownloadProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself and not the parent,
    // while parent still supplies LayoutParams. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_soundpack_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSoundpackDownloadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups stop at the first absent id. If error_text_view and progress_group were both
    // missing, the block would exit at error_text_view and only that name would reach the message.
    // A view of the wrong class fails with ClassCastException when it is assigned, before the null
    // check.
    missingId: {
      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.filler_frame_layout;
      FrameLayout fillerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillerFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.soundpack_progress_background;
      View soundpackProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (soundpackProgressBackground == null) {
        break missingId;
      }

      id = R.id.soundpack_progress_constraint_layout;
      ConstraintLayout soundpackProgressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundpackProgressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.soundpack_progress_foreground;
      View soundpackProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (soundpackProgressForeground == null) {
        break missingId;
      }

      id = R.id.soundpack_progress_guideline;
      Guideline soundpackProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (soundpackProgressGuideline == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentDialogSoundpackDownloadProgressBinding((ConstraintLayout) rootView,
          closeImageButton, coverImageView, errorGroup, errorImageView, errorTextView,
          fillerFrameLayout, progressGroup, progressTextView, soundpackProgressBackground,
          soundpackProgressConstraintLayout, soundpackProgressForeground, soundpackProgressGuideline,
          tryAgainButton);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // although only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
