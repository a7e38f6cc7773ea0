/*
 * Holds typed references to the views of the fragment_track_player layout, so callers reach each
 * widget through a field instead of repeated id lookups. The two inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind finds each required child by its R.id
 * constant in a fixed order and hands them all, with the root, to the private constructor, which
 * only stores them in final fields. If any required id is absent, bind throws instead of returning
 * a partly filled object, and the message names the first id that was missing.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.BannerView;
import com.oblatro.drumpadapps.R;
import com.oblatro.drumpadapps.view.HighlightView;
import com.oblatro.drumpadapps.view.OverlayProgressView;
import com.oblatro.drumpadapps.view.OverlayWithHoleView;

public final class FragmentTrackPlayerBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   * bind casts the view it is given to this type, so a root of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks. If appodeal_banner_view is absent, this id is the one reported and
   * none of the later lookups run.
   */
  @NonNull
  public final BannerView appodealBannerView;

  /**
   * Typed as plain View, like centerDelimeterView, delimeterView1, delimeterView2,
   * lessonProgressBackground, lessonProgressForeground and lessonProgressIndicator. Callers get
   * only the base View API on these unless they cast.
   */
  @NonNull
  public final View bannerDelimeterView;

  @NonNull
  public final FrameLayout bannerFrameLayout;

  @NonNull
  public final View centerDelimeterView;

  /**
   * One of three OverlayProgressView fields (center, listen and play). Each is found by its own
   * id, so they are separate views even though they share a type.
   */
  @NonNull
  public final OverlayProgressView centerOverlayProgressView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * One of five LottieAnimationView fields: combo, countdown, lessonDifficulty, metronome and
   * preloader. Each is bound by its own id, so starting or stopping one animation does not touch
   * the others.
   */
  @NonNull
  public final LottieAnimationView comboLottieAnimationView;

  @NonNull
  public final LottieAnimationView countdownLottieAnimationView;

  /**
   * Found like every other field: findChildViewById searches the subtrees of rootView's children.
   * A view nested several levels deep is therefore found, but rootView itself is never matched by
   * id.
   */
  @NonNull
  public final ConstraintLayout countdownOverlayConstraintLayout;

  @NonNull
  public final View delimeterView1;

  @NonNull
  public final View delimeterView2;

  /**
   * The binding holds only the container view, not any fragment placed inside it. The field stays
   * valid only as long as this view tree does.
   */
  @NonNull
  public final FragmentContainerView drumpadFragmentContainerView;

  @NonNull
  public final ImageView emptyAdImageView;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like any widget.
   * It refers to other views by id rather than containing them as children.
   */
  @NonNull
  public final Group lessonControlsGroup;

  @NonNull
  public final ConstraintLayout lessonDifficultyConstraintLayout;

  @NonNull
  public final LottieAnimationView lessonDifficultyLottieAnimationView;

  @NonNull
  public final TextView lessonDifficultyTextView;

  @NonNull
  public final View lessonProgressBackground;

  @NonNull
  public final ConstraintLayout lessonProgressConstraintLayout;

  @NonNull
  public final View lessonProgressForeground;

  /**
   * Guideline is a View subclass, so this field, verticalGuideline1 and verticalGuideline2 are
   * bound the same way as visible widgets. A missing guideline is reported exactly like a missing
   * button.
   */
  @NonNull
  public final Guideline lessonProgressGuideline;

  @NonNull
  public final View lessonProgressIndicator;

  /**
   * The listen_ fields form a set: a Button, HighlightView, ImageView, LinearLayout,
   * OverlayProgressView and TextView. The play_ fields repeat this set minus a HighlightView, and
   * each of them has its own id.
   */
  @NonNull
  public final Button listenButton;

  @NonNull
  public final HighlightView listenHighlightView;

  @NonNull
  public final ImageView listenImageView;

  @NonNull
  public final LinearLayout listenLinearLayout;

  @NonNull
  public final OverlayProgressView listenOverlayProgressView;

  @NonNull
  public final TextView listenTextView;

  /**
   * Five ImageButton and HighlightView pairs, loop1 to loop5. bind checks each index button first,
   * then frame, so if both loop_3_button and loop_3_frame_view are absent, the error names
   * loop_3_button.
   */
  @NonNull
  public final ImageButton loop1Button;

  @NonNull
  public final HighlightView loop1FrameView;

  @NonNull
  public final ImageButton loop2Button;

  @NonNull
  public final HighlightView loop2FrameView;

  @NonNull
  public final ImageButton loop3Button;

  @NonNull
  public final HighlightView loop3FrameView;

  @NonNull
  public final ImageButton loop4Button;

  @NonNull
  public final HighlightView loop4FrameView;

  @NonNull
  public final ImageButton loop5Button;

  @NonNull
  public final HighlightView loop5FrameView;

  /**
   * A LinearLayout bound by its own id. Its children are not enumerated by this class; the loop
   * buttons have their own fields.
   */
  @NonNull
  public final LinearLayout loopsLinearLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LottieAnimationView metronomeLottieAnimationView;

  @NonNull
  public final FrameLayout multiplierFrameLayout;

  @NonNull
  public final TextView multiplierTextView;

  /**
   * Distinct from redirectOverlayWithHoleView: two separate OverlayWithHoleView instances with
   * separate ids, so changing one leaves the other as it is.
   */
  @NonNull
  public final OverlayWithHoleView overlayWithHoleView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final LinearLayout playLinearLayout;

  @NonNull
  public final OverlayProgressView playOverlayProgressView;

  @NonNull
  public final TextView playTextView;

  @NonNull
  public final ConstraintLayout playerConstraintLayout;

  @NonNull
  public final FrameLayout preloaderFrameLayout;

  @NonNull
  public final LottieAnimationView preloaderLottieAnimationView;

  /**
   * Action 1 of the redirect views has a background image, a ConstraintLayout, a reveal image, a
   * text view and redirectMentorHeadAction1ImageView. Action 2 has only a ConstraintLayout, a
   * reveal image and a text view.
   */
  @NonNull
  public final ImageView redirectAction1BackgroundImageView;

  @NonNull
  public final ConstraintLayout redirectAction1ConstraintLayout;

  @NonNull
  public final ImageView redirectAction1RevealImageView;

  @NonNull
  public final TextView redirectAction1TextView;

  @NonNull
  public final ConstraintLayout redirectAction2ConstraintLayout;

  @NonNull
  public final ImageView redirectAction2RevealImageView;

  @NonNull
  public final TextView redirectAction2TextView;

  @NonNull
  public final ImageView redirectGlowImageView;

  @NonNull
  public final ImageView redirectHeadImageView;

  @NonNull
  public final ImageView redirectMentorHeadAction1ImageView;

  /**
   * Declared as a FrameLayout. bind fills it from R.id.redirect_message_frame_laout, so the field
   * name and the id name change together.
   */
  @NonNull
  public final FrameLayout redirectMessageFrameLaout;

  @NonNull
  public final TextView redirectMessageTextView;

  @NonNull
  public final OverlayWithHoleView redirectOverlayWithHoleView;

  /**
   * A ConstraintLayout bound by its own id. Like every view in this class, it is required, so the
   * layout must keep this id for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout redirectToTutorialConstraintLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final ImageView tapHighlightImageView;

  /**
   * Its declared type is ConstraintLayout despite the name. findChildViewById returns an unchecked
   * generic result, so if the element with this id were another class, bind would fail at this
   * assignment with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout titleFrameLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button toggleMetronomeButton;

  /**
   * The top bar has three Buttons, but only actions 1 and 2 have a HighlightView paired with them.
   * Action 3 has no overlay field.
   */
  @NonNull
  public final Button topBarAction1Button;

  @NonNull
  public final HighlightView topBarAction1OverlayView;

  @NonNull
  public final Button topBarAction2Button;

  @NonNull
  public final HighlightView topBarAction2OverlayView;

  @NonNull
  public final Button topBarAction3Button;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  /**
   * Last id checked in bind. It is reached only after every earlier lookup has succeeded.
   */
  @NonNull
  public final ImageView youtubeImageView;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null.
   * Many parameters share a type, so a swapped argument would still compile. The order here and in
   * the call at the end of bind must therefore be changed together.
   */
  private FragmentTrackPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull View bannerDelimeterView,
      @NonNull FrameLayout bannerFrameLayout, @NonNull View centerDelimeterView,
      @NonNull OverlayProgressView centerOverlayProgressView, @NonNull ImageButton closeImageButton,
      @NonNull LottieAnimationView comboLottieAnimationView,
      @NonNull LottieAnimationView countdownLottieAnimationView,
      @NonNull ConstraintLayout countdownOverlayConstraintLayout, @NonNull View delimeterView1,
      @NonNull View delimeterView2, @NonNull FragmentContainerView drumpadFragmentContainerView,
      @NonNull ImageView emptyAdImageView, @NonNull Group lessonControlsGroup,
      @NonNull ConstraintLayout lessonDifficultyConstraintLayout,
      @NonNull LottieAnimationView lessonDifficultyLottieAnimationView,
      @NonNull TextView lessonDifficultyTextView, @NonNull View lessonProgressBackground,
      @NonNull ConstraintLayout lessonProgressConstraintLayout,
      @NonNull View lessonProgressForeground, @NonNull Guideline lessonProgressGuideline,
      @NonNull View lessonProgressIndicator, @NonNull Button listenButton,
      @NonNull HighlightView listenHighlightView, @NonNull ImageView listenImageView,
      @NonNull LinearLayout listenLinearLayout,
      @NonNull OverlayProgressView listenOverlayProgressView, @NonNull TextView listenTextView,
      @NonNull ImageButton loop1Button, @NonNull HighlightView loop1FrameView,
      @NonNull ImageButton loop2Button, @NonNull HighlightView loop2FrameView,
      @NonNull ImageButton loop3Button, @NonNull HighlightView loop3FrameView,
      @NonNull ImageButton loop4Button, @NonNull HighlightView loop4FrameView,
      @NonNull ImageButton loop5Button, @NonNull HighlightView loop5FrameView,
      @NonNull LinearLayout loopsLinearLayout, @NonNull TextView messageTextView,
      @NonNull LottieAnimationView metronomeLottieAnimationView,
      @NonNull FrameLayout multiplierFrameLayout, @NonNull TextView multiplierTextView,
      @NonNull OverlayWithHoleView overlayWithHoleView, @NonNull Button playButton,
      @NonNull ImageView playImageView, @NonNull LinearLayout playLinearLayout,
      @NonNull OverlayProgressView playOverlayProgressView, @NonNull TextView playTextView,
      @NonNull ConstraintLayout playerConstraintLayout, @NonNull FrameLayout preloaderFrameLayout,
      @NonNull LottieAnimationView preloaderLottieAnimationView,
      @NonNull ImageView redirectAction1BackgroundImageView,
      @NonNull ConstraintLayout redirectAction1ConstraintLayout,
      @NonNull ImageView redirectAction1RevealImageView,
      @NonNull TextView redirectAction1TextView,
      @NonNull ConstraintLayout redirectAction2ConstraintLayout,
      @NonNull ImageView redirectAction2RevealImageView,
      @NonNull TextView redirectAction2TextView, @NonNull ImageView redirectGlowImageView,
      @NonNull ImageView redirectHeadImageView,
      @NonNull ImageView redirectMentorHeadAction1ImageView,
      @NonNull FrameLayout redirectMessageFrameLaout, @NonNull TextView redirectMessageTextView,
      @NonNull OverlayWithHoleView redirectOverlayWithHoleView,
      @NonNull ConstraintLayout redirectToTutorialConstraintLayout,
      @NonNull TextView scoreTextView, @NonNull ImageView tapHighlightImageView,
      @NonNull ConstraintLayout titleFrameLayout, @NonNull TextView titleTextView,
      @NonNull Button toggleMetronomeButton, @NonNull Button topBarAction1Button,
      @NonNull HighlightView topBarAction1OverlayView, @NonNull Button topBarAction2Button,
      @NonNull HighlightView topBarAction2OverlayView, @NonNull Button topBarAction3Button,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull ImageView youtubeImageView) {
    // Only stores references and configures no view. The views keep whatever state inflation gave
    // them, and all behaviour is left to the code that holds this binding.
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bannerDelimeterView = bannerDelimeterView;
    this.bannerFrameLayout = bannerFrameLayout;
    this.centerDelimeterView = centerDelimeterView;
    this.centerOverlayProgressView = centerOverlayProgressView;
    this.closeImageButton = closeImageButton;
    this.comboLottieAnimationView = comboLottieAnimationView;
    this.countdownLottieAnimationView = countdownLottieAnimationView;
    this.countdownOverlayConstraintLayout = countdownOverlayConstraintLayout;
    this.delimeterView1 = delimeterView1;
    this.delimeterView2 = delimeterView2;
    this.drumpadFragmentContainerView = drumpadFragmentContainerView;
    this.emptyAdImageView = emptyAdImageView;
    this.lessonControlsGroup = lessonControlsGroup;
    this.lessonDifficultyConstraintLayout = lessonDifficultyConstraintLayout;
    this.lessonDifficultyLottieAnimationView = lessonDifficultyLottieAnimationView;
    this.lessonDifficultyTextView = lessonDifficultyTextView;
    this.lessonProgressBackground = lessonProgressBackground;
    this.lessonProgressConstraintLayout = lessonProgressConstraintLayout;
    this.lessonProgressForeground = lessonProgressForeground;
    this.lessonProgressGuideline = lessonProgressGuideline;
    this.lessonProgressIndicator = lessonProgressIndicator;
    this.listenButton = listenButton;
    this.listenHighlightView = listenHighlightView;
    this.listenImageView = listenImageView;
    this.listenLinearLayout = listenLinearLayout;
    this.listenOverlayProgressView = listenOverlayProgressView;
    this.listenTextView = listenTextView;
    this.loop1Button = loop1Button;
    this.loop1FrameView = loop1FrameView;
    this.loop2Button = loop2Button;
    this.loop2FrameView = loop2FrameView;
    this.loop3Button = loop3Button;
    this.loop3FrameView = loop3FrameView;
    this.loop4Button = loop4Button;
    this.loop4FrameView = loop4FrameView;
    this.loop5Button = loop5Button;
    this.loop5FrameView = loop5FrameView;
    this.loopsLinearLayout = loopsLinearLayout;
    this.messageTextView = messageTextView;
    this.metronomeLottieAnimationView = metronomeLottieAnimationView;
    this.multiplierFrameLayout = multiplierFrameLayout;
    this.multiplierTextView = multiplierTextView;
    this.overlayWithHoleView = overlayWithHoleView;
    this.playButton = playButton;
    this.playImageView = playImageView;
    this.playLinearLayout = playLinearLayout;
    this.playOverlayProgressView = playOverlayProgressView;
    this.playTextView = playTextView;
    this.playerConstraintLayout = playerConstraintLayout;
    this.preloaderFrameLayout = preloaderFrameLayout;
    this.preloaderLottieAnimationView = preloaderLottieAnimationView;
    this.redirectAction1BackgroundImageView = redirectAction1BackgroundImageView;
    this.redirectAction1ConstraintLayout = redirectAction1ConstraintLayout;
    this.redirectAction1RevealImageView = redirectAction1RevealImageView;
    this.redirectAction1TextView = redirectAction1TextView;
    this.redirectAction2ConstraintLayout = redirectAction2ConstraintLayout;
    this.redirectAction2RevealImageView = redirectAction2RevealImageView;
    this.redirectAction2TextView = redirectAction2TextView;
    this.redirectGlowImageView = redirectGlowImageView;
    this.redirectHeadImageView = redirectHeadImageView;
    this.redirectMentorHeadAction1ImageView = redirectMentorHeadAction1ImageView;
    this.redirectMessageFrameLaout = redirectMessageFrameLaout;
    this.redirectMessageTextView = redirectMessageTextView;
    this.redirectOverlayWithHoleView = redirectOverlayWithHoleView;
    this.redirectToTutorialConstraintLayout = redirectToTutorialConstraintLayout;
    this.scoreTextView = scoreTextView;
    this.tapHighlightImageView = tapHighlightImageView;
    this.titleFrameLayout = titleFrameLayout;
    this.titleTextView = titleTextView;
    this.toggleMetronomeButton = toggleMetronomeButton;
    this.topBarAction1Button = topBarAction1Button;
    this.topBarAction1OverlayView = topBarAction1OverlayView;
    this.topBarAction2Button = topBarAction2Button;
    this.topBarAction2OverlayView = topBarAction2OverlayView;
    this.topBarAction3Button = topBarAction3Button;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.youtubeImageView = youtubeImageView;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return. Callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, since the field is final. This is the view a
    // fragment would hand back as its content view.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The root then gets no layout params derived
   * from a parent, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTrackPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form. The null parent is allowed there because
    // attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater so the root can get layout params suited to
   * that parent type. Attaching is a separate choice made by attachToParent.
   */
  @NonNull
  public static FragmentTrackPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, whatever the caller asked for. With
    // false, LayoutInflater returns the inflated layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_track_player, parent, false);
    // The caller's request to attach is carried out here instead, after inflation. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an instance is returned only when every required view
    // exists. If one is missing, a root already added to parent stays attached while bind throws.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example a fragment's existing view. rootView
   * must be a ConstraintLayout containing every id listed below, or bind throws.
   */
  @NonNull
  public static FragmentTrackPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives a break. After a failed lookup it
    // still holds the id that failed, which the code after the block turns into a readable name.
    int id;
    // A labeled block instead of nested ifs. Every failed lookup jumps past the end of the block
    // to the error path, and the only normal exit is the constructor call at its end.
    missingId: {
      // Each step writes id before looking it up. Without that write, a failure would report the
      // previously checked id instead of the missing one.
      id = R.id.appodeal_banner_view;
      BannerView appodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (appodealBannerView == null) {
        break missingId;
      }

      // Lookups run one at a time in this fixed order, and the first null stops the search. A
      // layout missing several ids reports only the earliest in this sequence.
      id = R.id.banner_delimeter_view;
      View bannerDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDelimeterView == null) {
        break missingId;
      }

      id = R.id.banner_frame_layout;
      FrameLayout bannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.center_delimeter_view;
      View centerDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (centerDelimeterView == null) {
        break missingId;
      }

      id = R.id.center_overlay_progress_view;
      OverlayProgressView centerOverlayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (centerOverlayProgressView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.combo_lottie_animation_view;
      LottieAnimationView comboLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (comboLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.countdown_lottie_animation_view;
      LottieAnimationView countdownLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (countdownLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.countdown_overlay_constraint_layout;
      ConstraintLayout countdownOverlayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownOverlayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.delimeter_view_1;
      View delimeterView1 = ViewBindings.findChildViewById(rootView, id);
      if (delimeterView1 == null) {
        break missingId;
      }

      id = R.id.delimeter_view_2;
      View delimeterView2 = ViewBindings.findChildViewById(rootView, id);
      if (delimeterView2 == null) {
        break missingId;
      }

      id = R.id.drumpad_fragment_container_view;
      FragmentContainerView drumpadFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (drumpadFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.empty_ad_image_view;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdImageView == null) {
        break missingId;
      }

      // Group is found through the same child search as visible widgets. Its referenced views are
      // bound separately by their own ids, not through the group.
      id = R.id.lesson_controls_group;
      Group lessonControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (lessonControlsGroup == null) {
        break missingId;
      }

      id = R.id.lesson_difficulty_constraint_layout;
      ConstraintLayout lessonDifficultyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonDifficultyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lesson_difficulty_lottie_animation_view;
      LottieAnimationView lessonDifficultyLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lessonDifficultyLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lesson_difficulty_text_view;
      TextView lessonDifficultyTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonDifficultyTextView == null) {
        break missingId;
      }

      id = R.id.lesson_progress_background;
      View lessonProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressBackground == null) {
        break missingId;
      }

      id = R.id.lesson_progress_constraint_layout;
      ConstraintLayout lessonProgressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lesson_progress_foreground;
      View lessonProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressForeground == null) {
        break missingId;
      }

      // A Guideline missing from the layout fails here like any other view. Guidelines are not
      // optional in this binding.
      id = R.id.lesson_progress_guideline;
      Guideline lessonProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressGuideline == null) {
        break missingId;
      }

      id = R.id.lesson_progress_indicator;
      View lessonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressIndicator == null) {
        break missingId;
      }

      id = R.id.listen_button;
      Button listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.listen_highlight_view;
      HighlightView listenHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (listenHighlightView == null) {
        break missingId;
      }

      id = R.id.listen_image_view;
      ImageView listenImageView = ViewBindings.findChildViewById(rootView, id);
      if (listenImageView == null) {
        break missingId;
      }

      id = R.id.listen_linear_layout;
      LinearLayout listenLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenLinearLayout == null) {
        break missingId;
      }

      id = R.id.listen_overlay_progress_view;
      OverlayProgressView listenOverlayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (listenOverlayProgressView == null) {
        break missingId;
      }

      id = R.id.listen_text_view;
      TextView listenTextView = ViewBindings.findChildViewById(rootView, id);
      if (listenTextView == null) {
        break missingId;
      }

      // The loop views are checked index by index, button then frame. For example, loop_1_button,
      // loop_1_frame_view, loop_2_button and loop_2_frame_view must all pass before loop_3_button
      // is tried.
      id = R.id.loop_1_button;
      ImageButton loop1Button = ViewBindings.findChildViewById(rootView, id);
      if (loop1Button == null) {
        break missingId;
      }

      id = R.id.loop_1_frame_view;
      HighlightView loop1FrameView = ViewBindings.findChildViewById(rootView, id);
      if (loop1FrameView == null) {
        break missingId;
      }

      id = R.id.loop_2_button;
      ImageButton loop2Button = ViewBindings.findChildViewById(rootView, id);
      if (loop2Button == null) {
        break missingId;
      }

      id = R.id.loop_2_frame_view;
      HighlightView loop2FrameView = ViewBindings.findChildViewById(rootView, id);
      if (loop2FrameView == null) {
        break missingId;
      }

      id = R.id.loop_3_button;
      ImageButton loop3Button = ViewBindings.findChildViewById(rootView, id);
      if (loop3Button == null) {
        break missingId;
      }

      id = R.id.loop_3_frame_view;
      HighlightView loop3FrameView = ViewBindings.findChildViewById(rootView, id);
      if (loop3FrameView == null) {
        break missingId;
      }

      id = R.id.loop_4_button;
      ImageButton loop4Button = ViewBindings.findChildViewById(rootView, id);
      if (loop4Button == null) {
        break missingId;
      }

      id = R.id.loop_4_frame_view;
      HighlightView loop4FrameView = ViewBindings.findChildViewById(rootView, id);
      if (loop4FrameView == null) {
        break missingId;
      }

      id = R.id.loop_5_button;
      ImageButton loop5Button = ViewBindings.findChildViewById(rootView, id);
      if (loop5Button == null) {
        break missingId;
      }

      id = R.id.loop_5_frame_view;
      HighlightView loop5FrameView = ViewBindings.findChildViewById(rootView, id);
      if (loop5FrameView == null) {
        break missingId;
      }

      // The container is checked only after all ten loop views. The error therefore names an inner
      // loop view before it names loops_linear_layout.
      id = R.id.loops_linear_layout;
      LinearLayout loopsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopsLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.metronome_lottie_animation_view;
      LottieAnimationView metronomeLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (metronomeLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.multiplier_frame_layout;
      FrameLayout multiplierFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplierFrameLayout == null) {
        break missingId;
      }

      id = R.id.multiplier_text_view;
      TextView multiplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiplierTextView == null) {
        break missingId;
      }

      id = R.id.overlay_with_hole_view;
      OverlayWithHoleView overlayWithHoleView = ViewBindings.findChildViewById(rootView, id);
      if (overlayWithHoleView == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.play_linear_layout;
      LinearLayout playLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLinearLayout == null) {
        break missingId;
      }

      id = R.id.play_overlay_progress_view;
      OverlayProgressView playOverlayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (playOverlayProgressView == null) {
        break missingId;
      }

      id = R.id.play_text_view;
      TextView playTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTextView == null) {
        break missingId;
      }

      // A nested ConstraintLayout inside the root, distinct from rootView itself.
      // findChildViewById never matches rootView, so this id must sit on a descendant.
      id = R.id.player_constraint_layout;
      ConstraintLayout playerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preloader_frame_layout;
      FrameLayout preloaderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (preloaderFrameLayout == null) {
        break missingId;
      }

      id = R.id.preloader_lottie_animation_view;
      LottieAnimationView preloaderLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preloaderLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.redirect_action_1_background_image_view;
      ImageView redirectAction1BackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction1BackgroundImageView == null) {
        break missingId;
      }

      id = R.id.redirect_action_1_constraint_layout;
      ConstraintLayout redirectAction1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction1ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.redirect_action_1_reveal_image_view;
      ImageView redirectAction1RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction1RevealImageView == null) {
        break missingId;
      }

      id = R.id.redirect_action_1_text_view;
      TextView redirectAction1TextView = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction1TextView == null) {
        break missingId;
      }

      id = R.id.redirect_action_2_constraint_layout;
      ConstraintLayout redirectAction2ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.redirect_action_2_reveal_image_view;
      ImageView redirectAction2RevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction2RevealImageView == null) {
        break missingId;
      }

      id = R.id.redirect_action_2_text_view;
      TextView redirectAction2TextView = ViewBindings.findChildViewById(rootView, id);
      if (redirectAction2TextView == null) {
        break missingId;
      }

      id = R.id.redirect_glow_image_view;
      ImageView redirectGlowImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectGlowImageView == null) {
        break missingId;
      }

      id = R.id.redirect_head_image_view;
      ImageView redirectHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectHeadImageView == null) {
        break missingId;
      }

      id = R.id.redirect_mentor_head_action_1_image_view;
      ImageView redirectMentorHeadAction1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (redirectMentorHeadAction1ImageView == null) {
        break missingId;
      }

      id = R.id.redirect_message_frame_laout;
      FrameLayout redirectMessageFrameLaout = ViewBindings.findChildViewById(rootView, id);
      if (redirectMessageFrameLaout == null) {
        break missingId;
      }

      id = R.id.redirect_message_text_view;
      TextView redirectMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (redirectMessageTextView == null) {
        break missingId;
      }

      id = R.id.redirect_overlay_with_hole_view;
      OverlayWithHoleView redirectOverlayWithHoleView = ViewBindings.findChildViewById(rootView, id);
      if (redirectOverlayWithHoleView == null) {
        break missingId;
      }

      id = R.id.redirect_to_tutorial_constraint_layout;
      ConstraintLayout redirectToTutorialConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (redirectToTutorialConstraintLayout == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.tap_highlight_image_view;
      ImageView tapHighlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (tapHighlightImageView == null) {
        break missingId;
      }

      // The generic call infers ConstraintLayout from the local variable. The element with
      // title_frame_layout must be that class or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.title_frame_layout;
      ConstraintLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggle_metronome_button;
      Button toggleMetronomeButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleMetronomeButton == null) {
        break missingId;
      }

      id = R.id.top_bar_action_1_button;
      Button topBarAction1Button = ViewBindings.findChildViewById(rootView, id);
      if (topBarAction1Button == null) {
        break missingId;
      }

      id = R.id.top_bar_action_1_overlay_view;
      HighlightView topBarAction1OverlayView = ViewBindings.findChildViewById(rootView, id);
      if (topBarAction1OverlayView == null) {
        break missingId;
      }

      id = R.id.top_bar_action_2_button;
      Button topBarAction2Button = ViewBindings.findChildViewById(rootView, id);
      if (topBarAction2Button == null) {
        break missingId;
      }

      id = R.id.top_bar_action_2_overlay_view;
      HighlightView topBarAction2OverlayView = ViewBindings.findChildViewById(rootView, id);
      if (topBarAction2OverlayView == null) {
        break missingId;
      }

      id = R.id.top_bar_action_3_button;
      Button topBarAction3Button = ViewBindings.findChildViewById(rootView, id);
      if (topBarAction3Button == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      // The final lookup. Once it passes, all required views are known to be present and non-null.
      id = R.id.youtube_image_view;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups succeed. A
      // tree with every id but a different root class still fails, with a ClassCastException
      // rather than the missing-view message.
      return new FragmentTrackPlayerBinding((ConstraintLayout) rootView, appodealBannerView,
          bannerDelimeterView, bannerFrameLayout, centerDelimeterView, centerOverlayProgressView,
          closeImageButton, comboLottieAnimationView, countdownLottieAnimationView,
          countdownOverlayConstraintLayout, delimeterView1, delimeterView2,
          drumpadFragmentContainerView, emptyAdImageView, lessonControlsGroup,
          lessonDifficultyConstraintLayout, lessonDifficultyLottieAnimationView,
          lessonDifficultyTextView, lessonProgressBackground, lessonProgressConstraintLayout,
          lessonProgressForeground, lessonProgressGuideline, lessonProgressIndicator, listenButton,
          listenHighlightView, listenImageView, listenLinearLayout, listenOverlayProgressView,
          listenTextView, loop1Button, loop1FrameView, loop2Button, loop2FrameView, loop3Button,
          loop3FrameView, loop4Button, loop4FrameView, loop5Button, loop5FrameView,
          loopsLinearLayout, messageTextView, metronomeLottieAnimationView, multiplierFrameLayout,
          multiplierTextView, overlayWithHoleView, playButton, playImageView, playLinearLayout,
          playOverlayProgressView, playTextView, playerConstraintLayout, preloaderFrameLayout,
          preloaderLottieAnimationView, redirectAction1BackgroundImageView,
          redirectAction1ConstraintLayout, redirectAction1RevealImageView,
          redirectAction1TextView, redirectAction2ConstraintLayout,
          redirectAction2RevealImageView, redirectAction2TextView, redirectGlowImageView,
          redirectHeadImageView, redirectMentorHeadAction1ImageView, redirectMessageFrameLaout,
          redirectMessageTextView, redirectOverlayWithHoleView, redirectToTutorialConstraintLayout,
          scoreTextView, tapHighlightImageView, titleFrameLayout, titleTextView,
          toggleMetronomeButton, topBarAction1Button, topBarAction1OverlayView, topBarAction2Button,
          topBarAction2OverlayView, topBarAction3Button, verticalGuideline1, verticalGuideline2,
          youtubeImageView);
    }
    // Reached only by a break from the block above, with id holding the first missing id.
    // getResourceName turns it into package:type/entry form. For example, if loops 1 and 2 passed
    // but loop_3_button is absent, the name ends in id/loop_3_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no try block and bind never
    // returns a binding with a null field. The message text plus the resource name is all the
    // caller gets to find the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
