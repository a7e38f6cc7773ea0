/*
 * Shows a bottom-sheet dialog that opens fully expanded, keeps the screen in sticky immersive
 * fullscreen, and closes itself when its try button is pressed. A button click calls the view
 * model's tryToPlay, and the view model's onTryToPlay stream dismisses the dialog; onTryToPlay is
 * also exposed to callers. Both subscriptions exist only between onResume and onPause. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.oblatro.drumpadapps.tutorial

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentDialogDrumpadPlayTutorialBinding
import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DrumpadPlayTutorialDialogFragment : DaggerBottomSheetDialogFragment() {
  private var _binding: FragmentDialogDrumpadPlayTutorialBinding? = null
  private lateinit var viewModel: DrumpadPlayTutorialDialogFragmentViewModel

  private val resumedCompositeDisposable = CompositeDisposable()

  /**
   * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
   * there.
   */
  private val binding get() = _binding!!

  /**
   * Reads viewModel, so using it before onCreate has run throws for an uninitialised lateinit
   * property.
   */
  val onTryToPlay: Observable<Unit> get() = viewModel.onTryToPlay

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model and its emitter outlive configuration
    // changes while the fragment does.
    viewModel = ViewModelProvider(this).get(DrumpadPlayTutorialDialogFragmentViewModel::class.java)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Passes both the dialog and the host activity to DialogUtils before the dialog is returned.
    DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
    return dialog
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (requireView().parent.parent as View).apply {
      fitsSystemWindows = false
    }
    (requireView().parent.parent.parent as View).apply {
      fitsSystemWindows = false
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentDialogDrumpadPlayTutorialBinding.inflate(inflater, container, false)
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Removed on its first call, so the sheet is forced open once after the first layout, not
        // on every later relayout.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the sheet container is not found, the sheet state is left unchanged.
        if (bottomSheet != null) {
          val behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }
    })

    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // Sticky immersive fullscreen with hidden navigation
    dialog?.window?.decorView?.apply {
      systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    // Subscriptions are added on every resume and cleared in onPause, so clicks and dismissal are
    // handled only while the dialog is resumed.
    resumedCompositeDisposable.addAll(
      viewModel.onTryToPlay
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // A try-button click reaches this only through the view model, so each click ends in a
          // dismissal.
          dismiss()
        },
      binding.tryButton.clicks().subscribe {
        viewModel.tryToPlay()
      }
    )
  }

  override fun onPause() {
    super.onPause()
    // clear disposes the current subscriptions but keeps the container usable for the next
    // onResume, unlike dispose.
    resumedCompositeDisposable.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment does not hold the destroyed view hierarchy.
    _binding = null
  }

  companion object {
    fun newInstance() =
      DrumpadPlayTutorialDialogFragment()
  }
}
