/*
 * Inflates or wraps the adapter_my_match layout and holds typed references to its views, so
 * callers avoid repeated lookups. Both inflate overloads funnel into bind, which resolves each
 * child by id and builds the immutable holder. getRoot then returns the top RelativeLayout, for
 * use as a list row or a content view. rlMatch is not looked up but is the root itself, so it and
 * getRoot return the same object.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterMyMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIsDone;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMatch;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * null once an instance exists.
   */
  private AdapterMyMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIsDone,
      @NonNull LinearLayout llMatch, @NonNull RelativeLayout rlMatch, @NonNull TextView txtDate,
      @NonNull TextView txtMatch, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.imgIsDone = imgIsDone;
    this.llMatch = llMatch;
    this.rlMatch = rlMatch;
    this.txtDate = txtDate;
    this.txtMatch = txtMatch;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always false here and is done by hand below, so the same root object reaches bind either
    // way.
    View root = inflater.inflate(R.layout.adapter_my_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyMatchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in order and the first missing one is reported. If imgIsDone is found but
    // llMatch is not, id still holds R.id.llMatch and the exception names that id.
    missingId: {
      id = R.id.imgIsDone;
      ImageView imgIsDone = rootView.findViewById(id);
      if (imgIsDone == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = rootView.findViewById(id);
      if (llMatch == null) {
        break missingId;
      }

      // rlMatch is the root, cast directly. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout rlMatch = (RelativeLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMatch;
      TextView txtMatch = rootView.findViewById(id);
      if (txtMatch == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      return new AdapterMyMatchBinding((RelativeLayout) rootView, imgIsDone, llMatch, rlMatch,
          txtDate, txtMatch, txtProgress);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
