/*
 * Links the inflated drum pad play tutorial layout to typed fields for its root and its try
 * button. Both inflate overloads inflate without attaching, add the view to the parent only when
 * asked, and then hand it to bind. bind throws with the button's resource name if the layout lacks
 * it.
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
 * View binding for the drum pad play tutorial dialog layout; its one button is a required view.
 */
public final class FragmentDialogDrumpadPlayTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tryButton;

  private FragmentDialogDrumpadPlayTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tryButton) {
    this.rootView = rootView;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDrumpadPlayTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDrumpadPlayTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_dialog_drumpad_play_tutorial, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDrumpadPlayTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.try_button;
      Button tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDialogDrumpadPlayTutorialBinding((ConstraintLayout) rootView, tryButton);
    }
    // Reached only when the try button lookup failed, so the message names try_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
