package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

import java.util.Objects;

/**
 * Binds the views of the view_mentor_advice layout; every field is non-null because bind throws
 * when any required id is absent.
 */
public final class ViewMentorAdviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView head1ImageView;

  @NonNull
  public final ImageView head2ImageView;

  @NonNull
  public final FrameLayout headMessage1FrameLaout;

  @NonNull
  public final TextView headMessage1TextView;

  @NonNull
  public final FrameLayout headMessage2FrameLaout;

  @NonNull
  public final TextView headMessage2TextView;

  private ViewMentorAdviceBinding(@NonNull View rootView, @NonNull ImageView head1ImageView,
      @NonNull ImageView head2ImageView, @NonNull FrameLayout headMessage1FrameLaout,
      @NonNull TextView headMessage1TextView, @NonNull FrameLayout headMessage2FrameLaout,
      @NonNull TextView headMessage2TextView) {
    this.rootView = rootView;
    this.head1ImageView = head1ImageView;
    this.head2ImageView = head2ImageView;
    this.headMessage1FrameLaout = headMessage1FrameLaout;
    this.headMessage1TextView = headMessage1TextView;
    this.headMessage2FrameLaout = headMessage2FrameLaout;
    this.headMessage2TextView = headMessage2TextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, so parent becomes the root and the returned
   * binding's getRoot is parent itself.
   */
  @NonNull
  public static ViewMentorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached and bind would then find nothing, so
    // it fails fast here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_mentor_advice, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMentorAdviceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means one lookup failed, and id still holds the id that was not
    // found.
    missingId: {
      id = R.id.head_1_image_view;
      ImageView head1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (head1ImageView == null) {
        break missingId;
      }

      id = R.id.head_2_image_view;
      ImageView head2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (head2ImageView == null) {
        break missingId;
      }

      id = R.id.head_message_1_frame_laout;
      FrameLayout headMessage1FrameLaout = ViewBindings.findChildViewById(rootView, id);
      if (headMessage1FrameLaout == null) {
        break missingId;
      }

      id = R.id.head_message_1_text_view;
      TextView headMessage1TextView = ViewBindings.findChildViewById(rootView, id);
      if (headMessage1TextView == null) {
        break missingId;
      }

      id = R.id.head_message_2_frame_laout;
      FrameLayout headMessage2FrameLaout = ViewBindings.findChildViewById(rootView, id);
      if (headMessage2FrameLaout == null) {
        break missingId;
      }

      id = R.id.head_message_2_text_view;
      TextView headMessage2TextView = ViewBindings.findChildViewById(rootView, id);
      if (headMessage2TextView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded.
      return new ViewMentorAdviceBinding(rootView, head1ImageView, head2ImageView,
          headMessage1FrameLaout, headMessage1TextView, headMessage2FrameLaout,
          headMessage2TextView);
    }
    // getResourceName turns the failed id into a readable name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
