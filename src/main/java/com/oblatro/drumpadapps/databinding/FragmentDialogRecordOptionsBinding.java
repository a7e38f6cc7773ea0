/*
 * Binds the fragment_dialog_record_options layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up thirty-four child views by ID one after another and
 * hands them, with the root, to a private constructor. The fields include containers named for a
 * base state and an edit-name state, a native ad block with its Group, icon and delimiter views, a
 * CircularProgressBar, a share animation, a name input, and rename, delete, save, share and close
 * buttons. Callers get every reference at once from this object. Any absent ID stops bind with a
 * NullPointerException naming it.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeIconView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblatro.drumpadapps.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentDialogRecordOptionsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The same object is also exposed publicly as
   * rootConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility is applied to every view it references in
   * the layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group adGroup;

  @NonNull
  public final TextView adIndicatorTextView;

  @NonNull
  public final ConstraintLayout baseStateConstraintLayout;

  @NonNull
  public final Button cancelEditNameButton;

  /**
   * CircularProgressBar comes from an external library, not the platform ProgressBar, so its
   * progress API is that library's.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button deleteButton;

  /**
   * delimiterView and nativeAdDelimeterView are both plain Views with separate IDs. bind checks
   * only their presence, so either can be any View subclass in the layout.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button doneEditNameButton;

  /**
   * baseStateConstraintLayout and editNameStateConstraintLayout are both looked up and held at
   * once, so bind requires each to exist whichever one is visible.
   */
  @NonNull
  public final ConstraintLayout editNameStateConstraintLayout;

  @NonNull
  public final ImageView emptyAdImageView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn and only anchors constraints. It is
   * still required here, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout lessonConstraintLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View nativeAdDelimeterView;

  /**
   * NativeAdView and NativeIconView come from the imported ads package. This class only holds them
   * and never configures them.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeIconView nativeIconView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final ImageView playBackgroundImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView recordedAtDateTimeTextView;

  @NonNull
  public final Button renameButton;

  @NonNull
  public final LinearLayout renameDeleteLinearLayout;

  /**
   * Not found by ID: bind casts rootView itself into this field, so it is the same instance as the
   * private rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LottieAnimationView shareAnimationView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final TextView shareSuggestionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Thirty-six parameters assigned in declaration order, and bind must pass them in exactly this
   * order. Many share a type, for example the eight Buttons, so a swapped pair would still
   * compile.
   */
  private FragmentDialogRecordOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Group adGroup,
      @NonNull TextView adIndicatorTextView, @NonNull ConstraintLayout baseStateConstraintLayout,
      @NonNull Button cancelEditNameButton, @NonNull CircularProgressBar circularProgressBar,
      @NonNull Button closeButton, @NonNull ImageView coverImageView, @NonNull Button ctaButton,
      @NonNull Button deleteButton, @NonNull View delimiterView,
      @NonNull TextView descriptionTextView, @NonNull Button doneEditNameButton,
      @NonNull ConstraintLayout editNameStateConstraintLayout, @NonNull ImageView emptyAdImageView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout lessonConstraintLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextView nameTextView, @NonNull View nativeAdDelimeterView,
      @NonNull NativeAdView nativeAdView, @NonNull NativeIconView nativeIconView,
      @NonNull ImageView overlayImageView, @NonNull ImageView playBackgroundImageView,
      @NonNull ImageView playImageView, @NonNull TextView recordedAtDateTimeTextView,
      @NonNull Button renameButton, @NonNull LinearLayout renameDeleteLinearLayout,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull Button saveButton,
      @NonNull LottieAnimationView shareAnimationView, @NonNull Button shareButton,
      @NonNull LinearLayout shareLinearLayout, @NonNull TextView shareSuggestionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adGroup = adGroup;
    this.adIndicatorTextView = adIndicatorTextView;
    this.baseStateConstraintLayout = baseStateConstraintLayout;
    this.cancelEditNameButton = cancelEditNameButton;
    this.circularProgressBar = circularProgressBar;
    this.closeButton = closeButton;
    this.coverImageView = coverImageView;
    this.ctaButton = ctaButton;
    this.deleteButton = deleteButton;
    this.delimiterView = delimiterView;
    this.descriptionTextView = descriptionTextView;
    this.doneEditNameButton = doneEditNameButton;
    this.editNameStateConstraintLayout = editNameStateConstraintLayout;
    this.emptyAdImageView = emptyAdImageView;
    this.guideline = guideline;
    this.lessonConstraintLayout = lessonConstraintLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nameTextView = nameTextView;
    this.nativeAdDelimeterView = nativeAdDelimeterView;
    this.nativeAdView = nativeAdView;
    this.nativeIconView = nativeIconView;
    this.overlayImageView = overlayImageView;
    this.playBackgroundImageView = playBackgroundImageView;
    this.playImageView = playImageView;
    this.recordedAtDateTimeTextView = recordedAtDateTimeTextView;
    this.renameButton = renameButton;
    this.renameDeleteLinearLayout = renameDeleteLinearLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.saveButton = saveButton;
    this.shareAnimationView = shareAnimationView;
    this.shareButton = shareButton;
    this.shareLinearLayout = shareLinearLayout;
    this.shareSuggestionTextView = shareSuggestionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRecordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRecordOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflated root take layout params
    // suited to the parent without being added. addView then attaches it only when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_record_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRecordOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the error path below sees the ID of the
    // first missing view in this fixed order. For example, with both guideline and save_button
    // absent, only guideline is reported.
    missingId: {
      id = R.id.ad_group;
      // findChildViewById is generic, so its result type is inferred from the variable. A view
      // with this ID but another class fails with ClassCastException at the assignment instead of
      // yielding null.
      Group adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.ad_indicator_text_view;
      TextView adIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (adIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.base_state_constraint_layout;
      ConstraintLayout baseStateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cancel_edit_name_button;
      Button cancelEditNameButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditNameButton == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delimiter_view;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.done_edit_name_button;
      Button doneEditNameButton = ViewBindings.findChildViewById(rootView, id);
      if (doneEditNameButton == null) {
        break missingId;
      }

      id = R.id.edit_name_state_constraint_layout;
      ConstraintLayout editNameStateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameStateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lesson_constraint_layout;
      ConstraintLayout lessonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonConstraintLayout == null) {
        break missingId;
      }

      // The TextInputEditText is found by its own ID, not through nameTextInputLayout, so both IDs
      // must be present.
      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.native_ad_delimeter_view;
      View nativeAdDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDelimeterView == null) {
        break missingId;
      }

      // native_ad_view, native_icon_view and empty_ad_image_view are required like every other ID,
      // so a layout variant without these views cannot be bound by this class.
      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      NativeIconView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      ImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.play_background_image_view;
      ImageView playBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (playBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.recorded_at_date_time_text_view;
      TextView recordedAtDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordedAtDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.rename_button;
      Button renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.rename_delete_linear_layout;
      LinearLayout renameDeleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameDeleteLinearLayout == null) {
        break missingId;
      }

      // The root cast happens here, between two lookups. If a view checked above is missing, the
      // NullPointerException comes first. If all of them are present and rootView is not a
      // ConstraintLayout, ClassCastException is thrown before save_button is searched.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_animation_view;
      LottieAnimationView shareAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (shareAnimationView == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_linear_layout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.share_suggestion_text_view;
      TextView shareSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareSuggestionTextView == null) {
        break missingId;
      }

      // title_text_view is the last lookup; getting past it means all thirty-four children were
      // found.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootConstraintLayout is passed twice, once as the private root and once for the public
      // field of the same name.
      return new FragmentDialogRecordOptionsBinding(rootConstraintLayout, adGroup,
          adIndicatorTextView, baseStateConstraintLayout, cancelEditNameButton,
          circularProgressBar, closeButton, coverImageView, ctaButton, deleteButton, delimiterView,
          descriptionTextView, doneEditNameButton, editNameStateConstraintLayout, emptyAdImageView,
          guideline, lessonConstraintLayout, nameEditText, nameTextInputLayout, nameTextView,
          nativeAdDelimeterView, nativeAdView, nativeIconView, overlayImageView,
          playBackgroundImageView, playImageView, recordedAtDateTimeTextView, renameButton,
          renameDeleteLinearLayout, rootConstraintLayout, saveButton, shareAnimationView,
          shareButton, shareLinearLayout, shareSuggestionTextView, titleTextView);
    }
    // getResourceName gives the package, type and entry, for example
    // com.oblatro.drumpadapps:id/share_button, which is appended to a fixed prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
