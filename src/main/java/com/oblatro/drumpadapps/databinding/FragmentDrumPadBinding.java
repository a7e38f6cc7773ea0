/*
 * Wraps the drum pad screen's inflated layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads inflate R.layout.fragment_drum_pad and hand
 * the root to bind. bind finds each required child in a fixed order, then either builds the
 * binding through the private constructor or throws naming the first absent id. The instance keeps
 * no other state: its fields are final and point at views inside the inflated hierarchy, and
 * getRoot returns that hierarchy's top view.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.PadView;

/**
 * Instances exist only through bind, so every field has already been checked for null before
 * construction.
 */
public final class FragmentDrumPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout drumPadConstraintLayout;

  @NonNull
  public final TextView drumpadProgressTextView;

  @NonNull
  public final TextView fullTrackPromptTextView;

  /**
   * The twelve pad fields are looked up in the order 10, 11, 12, then 1 to 9, but each field still
   * holds the view carrying its own matching id.
   */
  @NonNull
  public final PadView pad10PadView;

  @NonNull
  public final PadView pad11PadView;

  @NonNull
  public final PadView pad12PadView;

  @NonNull
  public final PadView pad1PadView;

  @NonNull
  public final PadView pad2PadView;

  @NonNull
  public final PadView pad3PadView;

  @NonNull
  public final PadView pad4PadView;

  @NonNull
  public final PadView pad5PadView;

  @NonNull
  public final PadView pad6PadView;

  @NonNull
  public final PadView pad7PadView;

  @NonNull
  public final PadView pad8PadView;

  @NonNull
  public final PadView pad9PadView;

  @NonNull
  public final ConstraintLayout padGridConstraintLayout;

  @NonNull
  public final TextView snapScoreTextView;

  private FragmentDrumPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drumPadConstraintLayout,
      @NonNull TextView drumpadProgressTextView, @NonNull TextView fullTrackPromptTextView,
      @NonNull PadView pad10PadView, @NonNull PadView pad11PadView,
      @NonNull PadView pad12PadView, @NonNull PadView pad1PadView, @NonNull PadView pad2PadView,
      @NonNull PadView pad3PadView, @NonNull PadView pad4PadView, @NonNull PadView pad5PadView,
      @NonNull PadView pad6PadView, @NonNull PadView pad7PadView, @NonNull PadView pad8PadView,
      @NonNull PadView pad9PadView, @NonNull ConstraintLayout padGridConstraintLayout,
      @NonNull TextView snapScoreTextView) {
    this.rootView = rootView;
    this.drumPadConstraintLayout = drumPadConstraintLayout;
    this.drumpadProgressTextView = drumpadProgressTextView;
    this.fullTrackPromptTextView = fullTrackPromptTextView;
    this.pad10PadView = pad10PadView;
    this.pad11PadView = pad11PadView;
    this.pad12PadView = pad12PadView;
    this.pad1PadView = pad1PadView;
    this.pad2PadView = pad2PadView;
    this.pad3PadView = pad3PadView;
    this.pad4PadView = pad4PadView;
    this.pad5PadView = pad5PadView;
    this.pad6PadView = pad6PadView;
    this.pad7PadView = pad7PadView;
    this.pad8PadView = pad8PadView;
    this.pad9PadView = pad9PadView;
    this.padGridConstraintLayout = padGridConstraintLayout;
    this.snapScoreTextView = snapScoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrumPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrumPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the inflated root
    // rather than the parent; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_drum_pad, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrumPadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-id message.
      ConstraintLayout drumPadConstraintLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that was not found; later lookups are skipped.
      id = R.id.drumpad_progress_text_view;
      TextView drumpadProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (drumpadProgressTextView == null) {
        break missingId;
      }

      id = R.id.full_track_prompt_text_view;
      TextView fullTrackPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullTrackPromptTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both pad_10_pad_view and pad_1_pad_view are
      // absent, pad_10_pad_view is named because it is checked first.
      id = R.id.pad_10_pad_view;
      PadView pad10PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad10PadView == null) {
        break missingId;
      }

      id = R.id.pad_11_pad_view;
      PadView pad11PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad11PadView == null) {
        break missingId;
      }

      id = R.id.pad_12_pad_view;
      PadView pad12PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad12PadView == null) {
        break missingId;
      }

      id = R.id.pad_1_pad_view;
      PadView pad1PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad1PadView == null) {
        break missingId;
      }

      id = R.id.pad_2_pad_view;
      PadView pad2PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad2PadView == null) {
        break missingId;
      }

      id = R.id.pad_3_pad_view;
      PadView pad3PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad3PadView == null) {
        break missingId;
      }

      id = R.id.pad_4_pad_view;
      PadView pad4PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad4PadView == null) {
        break missingId;
      }

      id = R.id.pad_5_pad_view;
      PadView pad5PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad5PadView == null) {
        break missingId;
      }

      id = R.id.pad_6_pad_view;
      PadView pad6PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad6PadView == null) {
        break missingId;
      }

      id = R.id.pad_7_pad_view;
      PadView pad7PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad7PadView == null) {
        break missingId;
      }

      id = R.id.pad_8_pad_view;
      PadView pad8PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad8PadView == null) {
        break missingId;
      }

      id = R.id.pad_9_pad_view;
      PadView pad9PadView = ViewBindings.findChildViewById(rootView, id);
      if (pad9PadView == null) {
        break missingId;
      }

      id = R.id.pad_grid_constraint_layout;
      ConstraintLayout padGridConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (padGridConstraintLayout == null) {
        break missingId;
      }

      id = R.id.snap_score_text_view;
      TextView snapScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (snapScoreTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned views.
      return new FragmentDrumPadBinding((ConstraintLayout) rootView, drumPadConstraintLayout,
          drumpadProgressTextView, fullTrackPromptTextView, pad10PadView, pad11PadView, pad12PadView,
          pad1PadView, pad2PadView, pad3PadView, pad4PadView, pad5PadView, pad6PadView, pad7PadView,
          pad8PadView, pad9PadView, padGridConstraintLayout, snapScoreTextView);
    }
    // getResourceName turns the int id into package:type/entry form; for example, a missing
    // R.id.snap_score_text_view yields a message ending in id/snap_score_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
