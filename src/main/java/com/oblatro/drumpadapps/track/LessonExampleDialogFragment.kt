package com.oblatro.drumpadapps.track

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
 * Bottom sheet offering the lesson's example video: "watch" opens the video (YouTube id videoId)
 * in whatever app views it and closes the sheet; "ok" just closes it.
 */
class LessonExampleDialogFragment : BottomSheetDialogFragment() {

    private var watchButton: Button? = null
    private var closeButton: Button? = null

    /**
     * Holds the button subscriptions only while resumed.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    private val videoId: String get() = requireArguments().getString(ARG_VIDEO_ID)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
        val watchButton = Button(context).apply { setText(R.string.watch_short_video) }
        val closeButton = Button(context).apply { setText(R.string.ok) }
        this.watchButton = watchButton
        this.closeButton = closeButton
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "See how this lesson is played"
                gravity = Gravity.CENTER
            })
            addView(watchButton)
            addView(closeButton)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
        return dialog
    }

    override fun onResume() {
        super.onResume()
        resumedCompositeDisposable.addAll(
            watchButton!!.clicks().subscribe {
                openVideo()
                dismiss()
            },
            closeButton!!.clicks().subscribe { dismiss() }
        )
    }

    override fun onPause() {
        super.onPause()
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        watchButton = null
        closeButton = null
    }

    private fun openVideo() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device views the link; the sheet just closes.
        }
    }

    companion object {
        private const val ARG_VIDEO_ID = "video_id"

        fun newInstance(videoId: String): LessonExampleDialogFragment {
            return LessonExampleDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_VIDEO_ID, videoId) }
            }
        }
    }
}
