/*
 * Links the inflated delete-loop confirmation layout to typed fields for its root and two buttons.
 * Both inflate overloads inflate without attaching, attach by hand when asked, and then pass the
 * view to bind. bind looks up each button by id and throws with the resource name of the first one
 * it cannot find.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

/**
 * View binding for the delete-loop confirmation dialog layout; both buttons are required views.
 */
public final class FragmentDialogDeleteLoopConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  private FragmentDialogDeleteLoopConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button clearButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteLoopConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteLoopConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root; attaching afterwards keeps it.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_loop_confirmation, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteLoopConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDialogDeleteLoopConfirmationBinding((ConstraintLayout) rootView, cancelButton, clearButton);
    }
    // Turns the numeric id into its package:type/name form, so a failed clear button lookup names
    // clear_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
