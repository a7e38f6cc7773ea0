/*
 * Makes a dialog keep the host activity's fullscreen system UI. Before the dialog is shown, its
 * window is made non-focusable and copies the activity's decor view visibility flags. A show
 * listener then restores focusability and pushes the changed attributes to the window manager. The
 * listener only takes effect if this runs before show().
 */
package com.oblatro.drumpadapps.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.WindowManager

object DialogUtils {
    fun setupDialogToInheritFullscreenMode(dialog: Dialog, activity: Activity) {
        // Non-focusable until shown, so the activity's system UI visibility carries over to the dialog
        dialog.window?.let { window ->
            @Suppress("DEPRECATION")
            with(window) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
            }
        }
        dialog.setOnShowListener {
            dialog.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
                    // updateViewLayout needs a view the window manager already holds, so the
                    // update is skipped while the decor view is detached.
                    if (window.decorView.isAttachedToWindow) {
                        updateViewLayout(window.decorView, window.attributes)
                    }
                }
            }
        }
    }
}
