/*
 * Binds the dialog_nice layout to typed view references. Either inflate builds the view tree from
 * the layout resource and passes it to bind, or a caller hands an existing tree straight to bind.
 * bind looks up the card and the list by id under the root and builds the object only when both
 * are found. Each field then holds that view for as long as the binding lives, and a missing view
 * ends in an exception instead.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class DialogNiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final RecyclerView rView;

  private DialogNiceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCancel,
      @NonNull RecyclerView rView) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.rView = rView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens separately below, and passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_nice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block ends either in the return or in a break with id left on the failed lookup.
    // For example, if rView is absent, id is R.id.rView and the message below names that resource.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = rootView.findViewById(id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogNiceBinding((RelativeLayout) rootView, cvCancel, rView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
