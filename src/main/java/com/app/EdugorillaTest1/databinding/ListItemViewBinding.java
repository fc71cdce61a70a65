/*
 * Gives callers typed references to a card-shaped list row's arrow image, radio button and label,
 * so they need no lookups of their own. Both inflate overloads end in bind, which finds each child
 * by id and either returns a binding or throws if a child is absent. getRoot returns the card for
 * a parent or adapter to attach.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

/**
 * View binding class for list_item_view.xml.
 */
public final class ListItemViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final RadioButton selectExam;

  @NonNull
  public final TextView textListItem;

  /**
   * bind passes the same root object as both rootView and cardView, so these two fields point at
   * one card.
   */
  public ListItemViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageNext, @NonNull RadioButton selectExam,
      @NonNull TextView textListItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageNext = imageNext;
    this.selectExam = selectExam;
    this.textListItem = textListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply the root's layout params but does not attach it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the card, so it needs no lookup. A root that is not a CardView fails
      // this cast with ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.image_next;
      ImageView imageNext = (ImageView) rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.select_exam;
      RadioButton selectExam = (RadioButton) rootView.findViewById(id);
      if (selectExam == null) {
        break missingId;
      }

      id = R.id.text_list_item;
      TextView textListItem = (TextView) rootView.findViewById(id);
      if (textListItem == null) {
        break missingId;
      }

      return new ListItemViewBinding((CardView) rootView, cardView, imageNext, selectExam,
          textListItem);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    // For example, if image_next exists but select_exam does not, the message names select_exam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
