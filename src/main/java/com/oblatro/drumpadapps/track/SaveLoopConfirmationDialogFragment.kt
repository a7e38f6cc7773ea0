/*
 * Shows a bottom-sheet dialog that asks the user to confirm saving a loop, and reports the choice
 * through the onSaveLoop and onCancel observables. Each button's click sends one event on its
 * emitter and then dismisses the sheet. Click subscriptions are created in onResume and cleared in
 * onPause, so clicks are handled only while the sheet is resumed. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.oblatro.drumpadapps.track

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.databinding.FragmentDialogSaveLoopConfirmationBinding
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SaveLoopConfirmationDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentDialogSaveLoopConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Holds only the click subscriptions made in onResume, and is emptied in onPause.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    private val onSaveLoopEmitter = RxEventEmitter<Unit>()
    private val onCancelEmitter = RxEventEmitter<Unit>()
    
    val onSaveLoop: Observable<Unit> get() = onSaveLoopEmitter.observe()
    val onCancel: Observable<Unit> get() = onCancelEmitter.observe()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogSaveLoopConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
        return dialog
    }

    /**
     * Turns off fitsSystemWindows on the view's grandparent and great-grandparent containers, so
     * they do not add system-bar insets around the sheet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().parent.parent as View).fitsSystemWindows = false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
    }
    
    override fun onResume() {
        super.onResume()
        // Immersive flags are set again on every resume, so the sheet stays fullscreen after it
        // returns from the background.
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // New subscriptions are made on each resume; the clear in onPause stops repeated resumes
        // from stacking duplicate click handlers.
        resumedCompositeDisposable.addAll(
            binding.saveButton.clicks().subscribe { 
                onSaveLoopEmitter.onNext(Unit)
                dismiss() 
            },
            binding.cancelButton.clicks().subscribe { 
                onCancelEmitter.onNext(Unit)
                dismiss() 
            }
        )
    }
    
    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but, unlike dispose(), keeps the container
        // usable for the next onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    companion object {
        fun newInstance(): SaveLoopConfirmationDialogFragment {
            return SaveLoopConfirmationDialogFragment()
        }
    }
}
