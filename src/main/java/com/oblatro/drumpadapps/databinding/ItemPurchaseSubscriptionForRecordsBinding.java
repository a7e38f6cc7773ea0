/*
 * Gives typed access to eight child views of the item_purchase_subscription_for_records layout and
 * to its ConstraintLayout root. inflate builds the tree from that layout and passes the root to
 * bind. bind resolves each id in declaration order and either constructs the binding with all
 * eight views or throws a NullPointerException naming the first id it could not find. Instances
 * come only from bind and hold final references, so a binding always describes one inflated tree.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblatro.drumpadapps.R;

public final class ItemPurchaseSubscriptionForRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView faderImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView purchaseBackgroundImageView;

  /**
   * A nested ConstraintLayout found by its own id; it has the same type as rootView but is a
   * different view.
   */
  @NonNull
  public final ConstraintLayout purchaseConstraintLayout;

  @NonNull
  public final ImageView purchaseRevealImageView;

  @NonNull
  public final TextView purchaseTextView;

  private ItemPurchaseSubscriptionForRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull ImageView faderImageView,
      @NonNull TextView messageTextView, @NonNull TextView priceTextView,
      @NonNull ImageView purchaseBackgroundImageView,
      @NonNull ConstraintLayout purchaseConstraintLayout,
      @NonNull ImageView purchaseRevealImageView, @NonNull TextView purchaseTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.faderImageView = faderImageView;
    this.messageTextView = messageTextView;
    this.priceTextView = priceTextView;
    this.purchaseBackgroundImageView = purchaseBackgroundImageView;
    this.purchaseConstraintLayout = purchaseConstraintLayout;
    this.purchaseRevealImageView = purchaseRevealImageView;
    this.purchaseTextView = purchaseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSubscriptionForRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSubscriptionForRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent, which
    // bind needs. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_purchase_subscription_for_records, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSubscriptionForRecordsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out to the throw after this block. The last id
    // assigned is then the missing one, because ids are assigned and checked in order.
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.fader_image_view;
      ImageView faderImageView = ViewBindings.findChildViewById(rootView, id);
      if (faderImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchase_background_image_view;
      ImageView purchaseBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.purchase_constraint_layout;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of another
      // type under this id throws ClassCastException rather than reaching the missing-id path.
      ConstraintLayout purchaseConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.purchase_reveal_image_view;
      ImageView purchaseRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRevealImageView == null) {
        break missingId;
      }

      id = R.id.purchase_text_view;
      TextView purchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPurchaseSubscriptionForRecordsBinding((ConstraintLayout) rootView, bgImageView,
          faderImageView, messageTextView, priceTextView, purchaseBackgroundImageView,
          purchaseConstraintLayout, purchaseRevealImageView, purchaseTextView);
    }
    // Converts the failing int id into its "package:id/name" string so the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
