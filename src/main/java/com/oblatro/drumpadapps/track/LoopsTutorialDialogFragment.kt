package com.oblatro.drumpadapps.track

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable

/**
 * Bottom sheet explaining the loop buttons, shown once on the first free play; "ok" closes it.
 */
class LoopsTutorialDialogFragment : BottomSheetDialogFragment() {

    private var okButton: Button? = null

    /**
     * Holds the button subscription only while resumed.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
        val okButton = Button(context).apply { setText(R.string.ok) }
        this.okButton = okButton
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "Loops: tap a loop button to play its loop over your pads, tap it again to " +
                        "stop it at the end of the bar. Tap an empty one to record your own loop, hold a " +
                        "recorded one to delete it."
                gravity = Gravity.CENTER
            })
            addView(okButton)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
        return dialog
    }

    override fun onResume() {
        super.onResume()
        resumedCompositeDisposable.add(okButton!!.clicks().subscribe { dismiss() })
    }

    override fun onPause() {
        super.onPause()
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        okButton = null
    }

    companion object {
        fun newInstance(): LoopsTutorialDialogFragment {
            return LoopsTutorialDialogFragment()
        }
    }
}
