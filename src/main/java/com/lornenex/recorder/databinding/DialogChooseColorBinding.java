/*
 * Inflates or wraps the dialog_choose_color layout and holds its cvCancel card and rView list as
 * typed fields. The inflate overloads pass the root to bind, which finds both children by id and
 * builds the holder. getRoot returns the root RelativeLayout. The binding only finds rView and
 * sets no adapter or layout manager on it.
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

public final class DialogChooseColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final RecyclerView rView;

  private DialogChooseColorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCancel,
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
  public static DialogChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment, if any, happens through addView next.
    View root = inflater.inflate(R.layout.dialog_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseColorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // cvCancel is checked first, so if both views are missing the message names R.id.cvCancel.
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

      // The root cast comes after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new DialogChooseColorBinding((RelativeLayout) rootView, cvCancel, rView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
