/*
 * Binds the dialog_time_match layout to typed references for three number pickers, the ok and
 * cancel texts and a separator. inflate creates the tree from the layout resource and passes it to
 * bind. bind verifies the six ids in field order and constructs the object only after all are
 * found. A missing view ends the call with a NullPointerException naming that id, so callers never
 * receive a partly filled binding.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;
import com.lornenex.recorder.customView.MyNumberPicker;

public final class DialogTimeMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final MyNumberPicker nmDurationTime;

  @NonNull
  public final MyNumberPicker nmMinutes;

  @NonNull
  public final MyNumberPicker nmSeconds;

  @NonNull
  public final TextView okLayout;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, so every reference stored here has already been checked as non-null.
   */
  private DialogTimeMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelLayout,
      @NonNull MyNumberPicker nmDurationTime, @NonNull MyNumberPicker nmMinutes,
      @NonNull MyNumberPicker nmSeconds, @NonNull TextView okLayout, @NonNull View separator) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.nmDurationTime = nmDurationTime;
    this.nmMinutes = nmMinutes;
    this.nmSeconds = nmSeconds;
    this.okLayout = okLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching; parent only contributes layout
    // parameters. When attachToParent is true, the addView below does the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failed lookup breaks out with id still set to it, so later views go unchecked. If
    // nmMinutes is missing, id is R.id.nmMinutes and nmSeconds, okLayout and separator are never
    // looked up.
    missingId: {
      id = R.id.cancelLayout;
      TextView cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.nmDurationTime;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // MyNumberPicker throws ClassCastException instead of the missing-view message.
      MyNumberPicker nmDurationTime = rootView.findViewById(id);
      if (nmDurationTime == null) {
        break missingId;
      }

      id = R.id.nmMinutes;
      MyNumberPicker nmMinutes = rootView.findViewById(id);
      if (nmMinutes == null) {
        break missingId;
      }

      id = R.id.nmSeconds;
      MyNumberPicker nmSeconds = rootView.findViewById(id);
      if (nmSeconds == null) {
        break missingId;
      }

      id = R.id.okLayout;
      TextView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, or it throws ClassCastException.
      return new DialogTimeMatchBinding((RelativeLayout) rootView, cancelLayout, nmDurationTime,
          nmMinutes, nmSeconds, okLayout, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
