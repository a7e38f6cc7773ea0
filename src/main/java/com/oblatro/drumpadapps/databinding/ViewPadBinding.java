package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.PadLessonAnimationView;

import java.util.Objects;

/**
 * Binds the views of the view_pad layout; all eight fields are guaranteed non-null once bind
 * returns.
 */
public final class ViewPadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline fingerGuidelineHorizontal;

  @NonNull
  public final Guideline fingerGuidelineVertical;

  @NonNull
  public final TextView fingerTextView;

  @NonNull
  public final View padBackgroundView;

  @NonNull
  public final TextView padLabelTextView;

  @NonNull
  public final PadLessonAnimationView padLessonAnimationView;

  @NonNull
  public final ImageView padLoadingOverlayView;

  @NonNull
  public final View padOverlayView;

  private ViewPadBinding(@NonNull View rootView, @NonNull Guideline fingerGuidelineHorizontal,
      @NonNull Guideline fingerGuidelineVertical, @NonNull TextView fingerTextView,
      @NonNull View padBackgroundView, @NonNull TextView padLabelTextView,
      @NonNull PadLessonAnimationView padLessonAnimationView,
      @NonNull ImageView padLoadingOverlayView, @NonNull View padOverlayView) {
    this.rootView = rootView;
    this.fingerGuidelineHorizontal = fingerGuidelineHorizontal;
    this.fingerGuidelineVertical = fingerGuidelineVertical;
    this.fingerTextView = fingerTextView;
    this.padBackgroundView = padBackgroundView;
    this.padLabelTextView = padLabelTextView;
    this.padLessonAnimationView = padLessonAnimationView;
    this.padLoadingOverlayView = padLoadingOverlayView;
    this.padOverlayView = padOverlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached directly to parent, so the binding's root is parent and callers must
   * not add the root to parent a second time.
   */
  @NonNull
  public static ViewPadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejecting a null parent keeps bind from searching a view tree that was never attached.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_pad, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPadBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first missing view stops the block; later views are not
    // checked, so the exception names only the first absent id.
    missingId: {
      id = R.id.finger_guideline_horizontal;
      Guideline fingerGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.finger_guideline_vertical;
      Guideline fingerGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.finger_text_view;
      TextView fingerTextView = ViewBindings.findChildViewById(rootView, id);
      if (fingerTextView == null) {
        break missingId;
      }

      id = R.id.pad_background_view;
      View padBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (padBackgroundView == null) {
        break missingId;
      }

      id = R.id.pad_label_text_view;
      TextView padLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (padLabelTextView == null) {
        break missingId;
      }

      id = R.id.pad_lesson_animation_view;
      // The view under this id must be a PadLessonAnimationView; a view of another type in the
      // layout would fail here.
      PadLessonAnimationView padLessonAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (padLessonAnimationView == null) {
        break missingId;
      }

      id = R.id.pad_loading_overlay_view;
      ImageView padLoadingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (padLoadingOverlayView == null) {
        break missingId;
      }

      id = R.id.pad_overlay_view;
      View padOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (padOverlayView == null) {
        break missingId;
      }

      // Reached only when every one of the eight views was found.
      return new ViewPadBinding(rootView, fingerGuidelineHorizontal, fingerGuidelineVertical,
          fingerTextView, padBackgroundView, padLabelTextView, padLessonAnimationView,
          padLoadingOverlayView, padOverlayView);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
