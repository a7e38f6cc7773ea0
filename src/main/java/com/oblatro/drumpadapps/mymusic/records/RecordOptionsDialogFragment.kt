/*
 * Shows one recording in a bottom sheet with its cover, name, date and playback progress, and
 * offers rename, delete, share and save or close actions, plus a native ad in saved mode when no
 * subscription is active. onCreate reads the record id and mode from the arguments and asks the
 * view model to load the record. onResume subscribes to the view model's state, data and one-shot
 * event streams and forwards button clicks back to it, and onPause clears all of them. Delete goes
 * through a nested confirm dialog whose confirm event is wired only while that child is started.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentDialogRecordOptionsBinding
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment
import com.oblatro.drumpadapps.di.RecordOptionsDialogFragmentViewModelFactory
import com.oblatro.drumpadapps.media.AudioProgressInfo
import com.oblatro.drumpadapps.track.TrackCoverOverlayAnimator
import com.oblatro.drumpadapps.view.DialogUtils
import com.oblatro.drumpadapps.view.TextViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

/**
 * Create it through newInstance so that the arguments hold the record id and mode, because
 * onCreate calls requireArguments and throws without them.
 */
class RecordOptionsDialogFragment : DaggerBottomSheetDialogFragment() {

  /**
   * This is read in onCreate, so injection has to happen before super.onCreate returns.
   */
  @set:Inject
  lateinit var viewModelFactory: RecordOptionsDialogFragmentViewModelFactory

  private var _binding: FragmentDialogRecordOptionsBinding? = null
  /**
   * This throws outside the window between onCreateView and onDestroyView, so every callback that
   * touches views must be cleared by onPause or earlier.
   */
  private val binding get() = _binding!!

  private lateinit var viewModel: RecordOptionsDialogFragmentViewModel

  /**
   * This is copied from the arguments in onCreate and read in onCreateView. A value other than
   * MODE_DRAFT or MODE_SAVED leaves both buttons at their layout defaults.
   */
  private var mode: Int = 0

  private val trackCoverOverlayAnimator = TrackCoverOverlayAnimator()

  /**
   * This maps elapsed playback time linearly onto 0 to 100 progress. Its duration is reset to the
   * track length on each progress update.
   */
  private val progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
    interpolator = LinearInterpolator()
  }
  /**
   * This click handler for the play button is rebuilt on every progress update, so the play or
   * stop decision it captured matches the latest state.
   */
  private var playDisposable: Disposable? = null

  /**
   * This lives from onCreate to onDestroy and holds the child-fragment start and stop listeners.
   */
  private val fragmentLifecycleCompositeDisposable = CompositeDisposable()

  /**
   * This holds the confirm-delete subscription only while the confirm dialog is started.
   */
  private val confirmDeleteDialogFragmentCompositeDisposable = CompositeDisposable()

  /**
   * This holds the view model streams and click streams, and is cleared in onPause.
   */
  private val resumedCompositeDisposable = CompositeDisposable()

  /**
   * The first state is applied without animation, so the sheet does not animate from layout
   * defaults when it opens.
   */
  private var firstTransition = true

  val draftMode get() = arguments?.getInt(TAG_MODE) == MODE_DRAFT
  /**
   * This tracks the applied state so that showRecordInfo does not overwrite the text the user is
   * typing during a rename.
   */
  private var uiState = RecordOptionsUiState.BASE

  /**
   * This is kept so that hideNativeAd can destroy the ad it bound.
   */
  private var nativeAd: NativeAd? = null

  /**
   * This is kept so that hideNativeAd can remove the view it added to lessonConstraintLayout.
   */
  private var providerView: View? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProvider(this, viewModelFactory)[RecordOptionsDialogFragmentViewModel::class.java]

    val recordId = requireArguments().getLong(TAG_RECORD_ID)
    mode = requireArguments().getInt(TAG_MODE)
    viewModel.loadRecord(recordId, mode)

    // Each time a ConfirmDeleteDialogFragment child starts, its onConfirmDelete is subscribed so
    // that confirming calls viewModel.confirmDelete. The subscription is dropped when the child
    // stops, so a recreated confirm dialog gets re-wired and a stopped one stops triggering
    // deletion.
    fragmentLifecycleCompositeDisposable.addAll(
        RxFragmentLifecycleCallbacks.getOnFragmentStarted(childFragmentManager, true, ConfirmDeleteDialogFragment::class.java)
            .subscribe { confirmDeleteFragment ->
              confirmDeleteDialogFragmentCompositeDisposable.addAll(
                  confirmDeleteFragment.onConfirmDelete
                      .subscribe { viewModel.confirmDelete() }
              )
            },
        RxFragmentLifecycleCallbacks.getOnFragmentStopped(childFragmentManager, true, ConfirmDeleteDialogFragment::class.java)
            .subscribe { confirmDeleteDialogFragmentCompositeDisposable.clear() }
    )
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
    return dialog
  }

  /**
   * The views two and three levels above the content belong to the bottom sheet dialog. Turning
   * off fitsSystemWindows there keeps them from padding the sheet by the system bar insets.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    (requireView().parent.parent as View).fitsSystemWindows = false
    (requireView().parent.parent.parent as View).fitsSystemWindows = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentDialogRecordOptionsBinding.inflate(inflater, container, false)

    // Draft records show Save, and saved records show Close instead.
    when (mode) {
      MODE_DRAFT -> {
        binding.saveButton.visibility = View.VISIBLE
        binding.closeButton.visibility = View.GONE
      }

      MODE_SAVED -> {
        binding.saveButton.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
      }
    }

    // Colors the "#DRUMPAD" part of the suggestion text.
    TextViewUtils.setColor(
        binding.shareSuggestionTextView,
        getString(R.string.share_track_with_friends_using_hashtag_drumpad),
        "#DRUMPAD",
        Color.parseColor("#0099FF")
    )

    // These views clip their drawing to their outline, so content follows the shape of their
    // backgrounds.
    binding.rootConstraintLayout.clipToOutline = true
    binding.coverImageView.clipToOutline = true
    binding.overlayImageView.clipToOutline = true

    // Runs once after the first layout, because the listener removes itself, and forces the
    // material bottom sheet container to fully expanded rather than peeking.
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
              bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
          }
        }
    )

    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // Immersive fullscreen flags are set on the dialog window each time it resumes.
    dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN

    // Every subscription here runs only while resumed. distinctUntilChanged skips repeated UI
    // states so a transition is not replayed. The ad is shown only in saved mode without an active
    // subscription, and the record-info and subscription streams are subscribed on the io
    // scheduler.
    resumedCompositeDisposable.addAll(
        viewModel.getUiState()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { transitToUiState(it) },

        viewModel.getEditNameError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showEditNameError(it) },

        viewModel.getRecordInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showRecordInfo(it) },

        viewModel.getAudioProgressInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showAudioProgressInfo(it) },

        viewModel.getOnDismiss()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismiss() },

        viewModel.getOnShareRecord()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shareRecord(it) },

        viewModel.getOnResetEditName()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.nameEditText.setText(it) },

        viewModel.getOnDeleteConfirmation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              // The tag is fixed, and the started-callback registered in onCreate wires this
              // dialog's confirm event.
              ConfirmDeleteDialogFragment().show(
                  childFragmentManager,
                  "dialog_confirm_delete"
              )
            },

        viewModel.getSubscriptionActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { active -> adjustAdBanner(active.not() && mode == MODE_SAVED) },

        binding.renameButton.clicks().subscribe { viewModel.rename() },

        binding.cancelEditNameButton.clicks().subscribe { viewModel.cancelRename() },

        binding.doneEditNameButton.clicks()
            .subscribe { viewModel.updateName(binding.nameEditText.text.toString()) },

        binding.deleteButton.clicks().subscribe { viewModel.delete() },

        binding.shareButton.clicks().subscribe { viewModel.share() },

        binding.saveButton.clicks().subscribe { viewModel.save() },

        binding.closeButton.clicks().subscribe { viewModel.close() }
    )
  }

  /**
   * Subscriptions are cleared before animations are stopped, so no late progress update restarts
   * them. Binding is still valid here, and hideNativeAd relies on that.
   */
  override fun onPause() {
    super.onPause()
    resumedCompositeDisposable.clear()

    playDisposable?.dispose()
    playDisposable = null
    trackCoverOverlayAnimator.stop(binding.overlayImageView)
    progressAnimator.cancel()
    progressAnimator.removeAllUpdateListeners()

    hideNativeAd()
  }

  /**
   * The view model is told to stop when the sheet is no longer visible; this is the same call the
   * play button uses while playing.
   */
  override fun onStop() {
    super.onStop()
    viewModel.stop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Only the fragment-lifetime listeners are cleared here; resumed ones were already cleared in
   * onPause.
   */
  override fun onDestroy() {
    super.onDestroy()
    fragmentLifecycleCompositeDisposable.clear()
  }

  /**
   * A delayed transition animates every state after the first. BASE and RENAME swap which panel
   * and play controls are visible, and any other state only hides the progress bar.
   */
  private fun transitToUiState(uiState: RecordOptionsUiState) {
    if (firstTransition) {
      firstTransition = false
    } else {
      TransitionManager.beginDelayedTransition(binding.rootConstraintLayout)
    }

    // The progress bar is hidden on every state change and reappears with the next progress
    // update.
    binding.circularProgressBar.visibility = View.INVISIBLE

    when (uiState) {
      RecordOptionsUiState.BASE -> {
        binding.playBackgroundImageView.visibility = View.VISIBLE
        binding.playImageView.visibility = View.VISIBLE
        binding.baseStateConstraintLayout.visibility = View.VISIBLE
        binding.editNameStateConstraintLayout.visibility = View.INVISIBLE

        // Fullscreen flags are reapplied on returning to BASE, after the keyboard used for
        // renaming.
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
      }

      RecordOptionsUiState.RENAME -> {
        binding.playBackgroundImageView.visibility = View.GONE
        binding.playImageView.visibility = View.GONE
        binding.baseStateConstraintLayout.visibility = View.INVISIBLE
        binding.editNameStateConstraintLayout.visibility = View.VISIBLE

        // Shows the keyboard for the name field and puts the cursor at the end of the current
        // text.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.nameEditText, 0)

        with(binding.nameEditText) {
          setSelection(text!!.length)
        }

        // After 300 ms, mHideHandler reapplies the immersive flags to the activity window once the
        // keyboard is up.
        mHideHandler.sendEmptyMessageDelayed(0, 300)
      }

      else -> Unit
    }

    // This is stored only after the views are updated.
    this.uiState = uiState
  }

  /**
   * Any message reapplies fullscreen flags to the activity's window, not the dialog's. It does
   * nothing if the fragment is detached.
   */
  private val mHideHandler: Handler = object : Handler() {
    override fun handleMessage(msg: Message) {
      activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_FULLSCREEN
    }
  }

  /**
   * An absent Optional clears and disables the error. A present one shows a fixed message and
   * removes the error icon.
   */
  private fun showEditNameError(errorOptional: Optional<EditRecordNameErrorType>) {
    val error = errorOptional.orNull()
    binding.nameTextInputLayout.isErrorEnabled = error != null
    if (error != null) {
      binding.nameTextInputLayout.error =
        when (error) {
          EditRecordNameErrorType.EMPTY -> "Please enter track name"
          EditRecordNameErrorType.DUPLICATE -> "Entered track name is not unique"
        }
      binding.nameTextInputLayout.errorIconDrawable = null
    }
  }

  /**
   * The disk cache is off so that a rewritten cover at the same path is reloaded. For id 42 the
   * path is filesDir/records/42/cover.jpg.
   */
  private fun showRecordInfo(recordInfo: RecordInfo) {
    Glide
        .with(requireContext())
        .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .load("${requireContext().filesDir.absolutePath}/records/${recordInfo.id}/cover.jpg")
        .into(binding.coverImageView)
    binding.nameTextView.text = recordInfo.name

    // Outside BASE the field is left alone, so a rename in progress keeps the user's text.
    if (uiState == RecordOptionsUiState.BASE) {
      binding.nameEditText.setText(recordInfo.name)
    }

    // The date prints as month-day-year with a 24-hour time.
    val dateTimeFormatter = DateTimeFormat.forPattern("MM-dd-yyyy HH:mm")
    binding.recordedAtDateTimeTextView.text =
        dateTimeFormatter.print(recordInfo.createdAtDateTime)
  }

  /**
   * An absent value means nothing is playing. A null duration shows an indeterminate spinner.
   * Otherwise the animator is seeked to the position plus the time since the snapshot was taken:
   * with duration 10000, position 2000 and a timestamp 500 ms old, currentPlayTime is 2500 and
   * progress starts at 25. A non-null duration requires currentPosition to be present.
   */
  private fun showAudioProgressInfo(audioProgressInfoOptional: Optional<AudioProgressInfo>) {
    // The previous play-button handler is dropped before a new one is made.
    playDisposable?.dispose()
    val audioProgressInfo = audioProgressInfoOptional.orNull()

    // Cancelling and removing listeners first keeps update listeners from stacking across updates.
    progressAnimator.cancel()
    progressAnimator.removeAllUpdateListeners()
    val playing = if (audioProgressInfo != null) {
      binding.circularProgressBar.visibility = View.VISIBLE

      val duration = audioProgressInfo.duration
      if (duration == null) {
        binding.circularProgressBar.indeterminateMode = true
      } else {
        binding.circularProgressBar.indeterminateMode = false

        val passedTime = System.currentTimeMillis() - audioProgressInfo.timestamp
        progressAnimator.duration = duration
        progressAnimator.currentPlayTime = audioProgressInfo.currentPosition!! + passedTime
        progressAnimator.addUpdateListener { animation ->
          binding.circularProgressBar.progress = animation.animatedValue as Float
        }

        progressAnimator.start()
      }
      true
    } else {
      binding.circularProgressBar.visibility = View.INVISIBLE
      false
    }

    // The cover and overlay are slightly enlarged while playing.
    binding.coverImageView.scaleX = if (playing) 1.05f else 1f
    binding.coverImageView.scaleY = if (playing) 1.05f else 1f

    binding.overlayImageView.scaleX = if (playing) 1.05f else 1f
    binding.overlayImageView.scaleY = if (playing) 1.05f else 1f

    if (playing) {
      binding.playImageView.setImageResource(R.drawable.ic_stop)
    } else {
      binding.playImageView.setImageResource(R.drawable.ic_play)
    }

    if (playing) {
      trackCoverOverlayAnimator.start(binding.overlayImageView)
    } else {
      trackCoverOverlayAnimator.stop(binding.overlayImageView)
    }

    // `playing` is captured, so a tap stops playback if it was playing when this update arrived
    // and starts it otherwise.
    playDisposable = binding.playBackgroundImageView.clicks().subscribe {
      if (playing) {
        viewModel.stop()
      } else {
        viewModel.play()
      }
    }
  }

  /**
   * Opens a chooser to share the audio stream. The read-permission flag lets the chosen app open
   * the record Uri.
   */
  private fun shareRecord(recordUri: Uri) {
    val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
        .setType("audio/mp4a-latm")
        .setStream(recordUri)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(shareIntent)
  }

  /**
   * Shows and binds the ad, or hides it and releases any bound ad.
   */
  private fun adjustAdBanner(showNativeAd: Boolean) {
    if (showNativeAd) {
      binding.nativeAdView.visibility = View.VISIBLE
      bindNativeAd()
    } else {
      binding.nativeAdView.visibility = View.GONE
      hideNativeAd()
    }
  }

  /**
   * The sheet is expanded again because the ad view adds content. At most one ad is requested, and
   * if none is available a placeholder image replaces the ad group.
   */
  private fun bindNativeAd() {
    val bottomSheetDialog = dialog as BottomSheetDialog
    val bottomSheetInternal =
      bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    nativeAd = Appodeal.getNativeAds(1).firstOrNull()
    if (nativeAd == null) {
      binding.emptyAdImageView.visibility = View.VISIBLE
      binding.adGroup.visibility = View.GONE
      return
    }

    binding.emptyAdImageView.visibility = View.GONE
    binding.adGroup.visibility = View.VISIBLE

    binding.titleTextView.text = nativeAd!!.title
    binding.nativeAdView.setTitleView(binding.titleTextView)

    binding.descriptionTextView.text = nativeAd!!.description
    binding.nativeAdView.setDescriptionView(binding.descriptionTextView)

    binding.ctaButton.text = nativeAd!!.callToAction
    binding.nativeAdView.setCallToActionView(binding.ctaButton)

    binding.nativeAdView.setNativeIconView(binding.nativeIconView)

    val context = requireContext()

    // Provider view (hosted as child of lesson container)
    val providerView = nativeAd!!.getProviderView(context)?.also { providerView ->
      (providerView.parent as? ViewGroup)?.removeView(providerView)

      // The provider view is first detached from any previous parent. It needs a fresh id so
      // ConstraintSet can pin it 8 dp from the top and start of lessonConstraintLayout, which is
      // 16 px at density 2.0.
      providerView.id = View.generateViewId()
      providerView.layoutParams = ConstraintLayout.LayoutParams(
          ConstraintSet.WRAP_CONTENT,
          ConstraintSet.WRAP_CONTENT
      )
      binding.lessonConstraintLayout.addView(providerView)

      ConstraintSet().apply {
        clone(binding.lessonConstraintLayout)
        connect(
            providerView.id,
            ConstraintSet.TOP,
            binding.lessonConstraintLayout.id,
            ConstraintSet.TOP,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.resources.displayMetrics
            ).toInt()
        )
        connect(
            providerView.id,
            ConstraintSet.START,
            binding.lessonConstraintLayout.id,
            ConstraintSet.START,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.resources.displayMetrics
            ).toInt()
        )
        applyTo(binding.lessonConstraintLayout)
      }
      // The added view is remembered for removal in hideNativeAd.
      this.providerView = providerView
    }
    // This receives null when the ad has no provider view.
    binding.nativeAdView.setProviderView(providerView)

    // Registering native ad view and views inside
    binding.nativeAdView.registerView(nativeAd!!)
  }

  /**
   * This runs on every pause and whenever the ad is hidden. The fields are nulled, so a second
   * call only unregisters again.
   */
  private fun hideNativeAd() {
    binding.nativeAdView.unregisterViewForInteraction()

    providerView?.let { view ->
      binding.lessonConstraintLayout.removeView(view)
    }
    providerView = null

    nativeAd?.destroy()
    nativeAd = null
  }

  /**
   * The confirm dialog emits Unit when Delete is pressed, and Cancel just dismisses it. The parent
   * subscribes through the child-fragment callbacks set up in onCreate.
   */
  class ConfirmDeleteDialogFragment : DialogFragment() {

    private val onConfirmDeleteEmitter = RxEventEmitter<Unit>()
    val onConfirmDelete: Observable<Unit>
      get() = onConfirmDeleteEmitter.observe()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog = AlertDialog.Builder(requireContext())
          .setTitle("Delete Record?")
          .setPositiveButton("Delete") { _, _ -> onConfirmDeleteEmitter.onNext(Unit) }
          .setNegativeButton("Cancel", null)
          .create()
      DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
      return dialog
    }
  }

  /**
   * The mode constants are compared against the stored mode.
   */
  companion object {

    const val MODE_DRAFT = 0
    const val MODE_SAVED = 1

    private const val TAG_RECORD_ID = "record_id"
    private const val TAG_MODE = "mode"

    /**
     * Stores the record id and mode as arguments, which survive fragment recreation.
     */
    fun newInstance(recordId: Long, mode: Int) = RecordOptionsDialogFragment().apply {
      arguments = Bundle().apply {
        putLong(TAG_RECORD_ID, recordId)
        putInt(TAG_MODE, mode)
      }
    }
  }
}
