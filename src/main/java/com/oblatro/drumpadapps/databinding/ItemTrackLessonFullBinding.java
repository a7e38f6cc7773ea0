/*
 * Binds the full-size track-lesson layout, R.layout.item_track_lesson_full, to typed fields:
 * inflate builds the tree and passes its root to bind, which resolves the banner, best-score and
 * title texts, the delimiter views, the twelve pad colour views, the pad grid and the play button
 * by id. Either all 21 children are found and a binding is returned, or a NullPointerException
 * names the first id that was missing. Unlike the compact lesson item, the root here is a
 * ConstraintLayout and there is no lock, star or completion view.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

/**
 * Holds final references into one inflated tree; the binding does not track later changes such as
 * views being removed.
 */
public final class ItemTrackLessonFullBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * the layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bestScoreTextView;

  @NonNull
  public final TextView delimeterTextView;

  @NonNull
  public final View leftDelimeterView;

  @NonNull
  public final ConstraintLayout lessonConstraintLayout;

  /**
   * Pad colour views are listed 10, 11, 12 and then 1 to 9, the text order of their names; the
   * constructor and bind use that same order, so arguments have to stay aligned when a field is
   * added.
   */
  @NonNull
  public final View pad10ColorView;

  @NonNull
  public final View pad11ColorView;

  @NonNull
  public final View pad12ColorView;

  @NonNull
  public final View pad1ColorView;

  @NonNull
  public final View pad2ColorView;

  @NonNull
  public final View pad3ColorView;

  @NonNull
  public final View pad4ColorView;

  @NonNull
  public final View pad5ColorView;

  @NonNull
  public final View pad6ColorView;

  @NonNull
  public final View pad7ColorView;

  @NonNull
  public final View pad8ColorView;

  @NonNull
  public final View pad9ColorView;

  @NonNull
  public final ConstraintLayout padGridConstraintLayout;

  @NonNull
  public final Button playButton;

  @NonNull
  public final View rightDelimeterView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind calls it with 21 views already checked for null, in the same positional order as
   * the fields, so swapping two arguments of the same type would compile and bind the wrong views.
   */
  private ItemTrackLessonFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull TextView bestScoreTextView,
      @NonNull TextView delimeterTextView, @NonNull View leftDelimeterView,
      @NonNull ConstraintLayout lessonConstraintLayout, @NonNull View pad10ColorView,
      @NonNull View pad11ColorView, @NonNull View pad12ColorView, @NonNull View pad1ColorView,
      @NonNull View pad2ColorView, @NonNull View pad3ColorView, @NonNull View pad4ColorView,
      @NonNull View pad5ColorView, @NonNull View pad6ColorView, @NonNull View pad7ColorView,
      @NonNull View pad8ColorView, @NonNull View pad9ColorView,
      @NonNull ConstraintLayout padGridConstraintLayout, @NonNull Button playButton,
      @NonNull View rightDelimeterView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bestScoreTextView = bestScoreTextView;
    this.delimeterTextView = delimeterTextView;
    this.leftDelimeterView = leftDelimeterView;
    this.lessonConstraintLayout = lessonConstraintLayout;
    this.pad10ColorView = pad10ColorView;
    this.pad11ColorView = pad11ColorView;
    this.pad12ColorView = pad12ColorView;
    this.pad1ColorView = pad1ColorView;
    this.pad2ColorView = pad2ColorView;
    this.pad3ColorView = pad3ColorView;
    this.pad4ColorView = pad4ColorView;
    this.pad5ColorView = pad5ColorView;
    this.pad6ColorView = pad6ColorView;
    this.pad7ColorView = pad7ColorView;
    this.pad8ColorView = pad8ColorView;
    this.pad9ColorView = pad9ColorView;
    this.padGridConstraintLayout = padGridConstraintLayout;
    this.playButton = playButton;
    this.rightDelimeterView = rightDelimeterView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received.
    return rootView;
  }

  @NonNull
  public static ItemTrackLessonFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackLessonFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the parent only shapes the root's layout params, and
    // attaching, if asked for, is done below with addView.
    View root = inflater.inflate(R.layout.item_track_lesson_full, parent, false);
    // With attachToParent true a null parent fails at addView with NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, not from parent, so views elsewhere in the parent are never picked
    // up even when the root is attached.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; it checks the 21 children in a fixed order and
   * stops at the first absent one.
   */
  @NonNull
  public static ItemTrackLessonFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor call and goes to the error path, with
    // id left at the id that was being looked up.
    missingId: {
      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.best_score_text_view;
      TextView bestScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreTextView == null) {
        break missingId;
      }

      id = R.id.delimeter_text_view;
      TextView delimeterTextView = ViewBindings.findChildViewById(rootView, id);
      if (delimeterTextView == null) {
        break missingId;
      }

      id = R.id.left_delimeter_view;
      View leftDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (leftDelimeterView == null) {
        break missingId;
      }

      // lesson_constraint_layout is also an id in the compact lesson layout; each binding searches
      // only its own root, so the shared name does not mix the two up.
      id = R.id.lesson_constraint_layout;
      ConstraintLayout lessonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pad_10_color_view;
      View pad10ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad10ColorView == null) {
        break missingId;
      }

      id = R.id.pad_11_color_view;
      View pad11ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad11ColorView == null) {
        break missingId;
      }

      id = R.id.pad_12_color_view;
      View pad12ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad12ColorView == null) {
        break missingId;
      }

      id = R.id.pad_1_color_view;
      View pad1ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad1ColorView == null) {
        break missingId;
      }

      id = R.id.pad_2_color_view;
      View pad2ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad2ColorView == null) {
        break missingId;
      }

      id = R.id.pad_3_color_view;
      View pad3ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad3ColorView == null) {
        break missingId;
      }

      id = R.id.pad_4_color_view;
      View pad4ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad4ColorView == null) {
        break missingId;
      }

      id = R.id.pad_5_color_view;
      View pad5ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad5ColorView == null) {
        break missingId;
      }

      id = R.id.pad_6_color_view;
      View pad6ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad6ColorView == null) {
        break missingId;
      }

      id = R.id.pad_7_color_view;
      View pad7ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad7ColorView == null) {
        break missingId;
      }

      id = R.id.pad_8_color_view;
      View pad8ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad8ColorView == null) {
        break missingId;
      }

      id = R.id.pad_9_color_view;
      View pad9ColorView = ViewBindings.findChildViewById(rootView, id);
      if (pad9ColorView == null) {
        break missingId;
      }

      id = R.id.pad_grid_constraint_layout;
      ConstraintLayout padGridConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (padGridConstraintLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.right_delimeter_view;
      View rightDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (rightDelimeterView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast on the root can still
      // throw ClassCastException if the root is another type.
      return new ItemTrackLessonFullBinding((ConstraintLayout) rootView, bannerImageView,
          bestScoreTextView, delimeterTextView, leftDelimeterView, lessonConstraintLayout,
          pad10ColorView, pad11ColorView, pad12ColorView, pad1ColorView, pad2ColorView,
          pad3ColorView, pad4ColorView, pad5ColorView, pad6ColorView, pad7ColorView, pad8ColorView,
          pad9ColorView, padGridConstraintLayout, playButton, rightDelimeterView, titleTextView);
    }
    // getResourceName gives the package-qualified name of the failing id, so the exception text
    // shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, an unchecked exception, so callers need no
    // try block but a broken layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
