/*
 * Shows a bottom-sheet confirmation for clearing a loop and reports the user's choice through
 * onClearLoop and onCancel, which the host subscribes to. Button clicks are subscribed in onResume
 * and cleared in onPause, so the buttons emit only while the dialog is resumed. Each button emits
 * its event and then dismisses the dialog, which follows the activity's fullscreen mode.
 */
package com.oblatro.drumpadapps.track

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.databinding.FragmentDialogDeleteLoopConfirmationBinding
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class DeleteLoopConfirmationDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): DeleteLoopConfirmationDialogFragment {
            return DeleteLoopConfirmationDialogFragment()
        }
    }

    private var _binding: FragmentDialogDeleteLoopConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val resumedCompositeDisposable = CompositeDisposable()

    private val onClearLoopEmitter = RxEventEmitter<Unit>()
    private val onCancelEmitter = RxEventEmitter<Unit>()

    val onClearLoop: Observable<Unit>
        get() = onClearLoopEmitter.observe()

    val onCancel: Observable<Unit>
        get() = onCancelEmitter.observe()

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentDialogDeleteLoopConfirmationBinding.inflate(inflater,
            container,
            false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            DialogUtils.setupDialogToInheritFullscreenMode(this, requireActivity())
        }
    }

    /**
     * Turns off fitsSystemWindows on the content's grandparent and great-grandparent so they add
     * no system-window padding; the casts assume at least three ancestors exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().parent.parent as View).fitsSystemWindows = false
        (requireView().parent.parent.parent as View).fitsSystemWindows = false
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN

        resumedCompositeDisposable.addAll(binding.clearButton
            .clicks()
            .subscribe {
                // The event goes out before dismiss(), so subscribers hear the choice before the
                // dialog starts closing.
                onClearLoopEmitter.onNext(Unit)

                dismiss()
            },
            binding.cancelButton
                .clicks()
                .subscribe {
                    onCancelEmitter.onNext(Unit)

                    dismiss()
                })
    }

    override fun onPause() {
        super.onPause()

        // clear() keeps the container reusable for the next onResume, whereas dispose() would
        // dispose any later additions at once.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

}
