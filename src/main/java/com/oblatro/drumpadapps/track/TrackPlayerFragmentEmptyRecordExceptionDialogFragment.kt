/*
 * Builds an alert saying a record cannot be empty. It has an OK button with no listener, so the
 * button only closes the dialog.
 */
package com.oblatro.drumpadapps.track

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.oblatro.drumpadapps.view.DialogUtils

class TrackPlayerFragmentEmptyRecordExceptionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage("Record cannot be empty")
            .setPositiveButton("OK", null)
            .setCancelable(false)
            .create()
        // Applies the activity's fullscreen mode to the dialog before it is returned and shown.
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
        return dialog
    }
}
