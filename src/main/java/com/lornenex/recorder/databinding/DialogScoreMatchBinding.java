/*
 * Binds the dialog_score_match layout to typed references for two team columns (a text, a circle
 * image in a container and a number picker each) plus the ok and cancel texts and a separator.
 * inflate builds the tree from the layout resource and hands it to bind. bind checks the eleven
 * ids in field order and builds the object only after every one is found. Callers then reach each
 * view through the public final fields instead of repeating findViewById.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;
import com.lornenex.recorder.customView.MyNumberPicker;

public final class DialogScoreMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final ImageView imgCircleTeamA;

  @NonNull
  public final ImageView imgCircleTeamB;

  @NonNull
  public final MyNumberPicker nmTeamA;

  @NonNull
  public final MyNumberPicker nmTeamB;

  @NonNull
  public final TextView okLayout;

  @NonNull
  public final RelativeLayout rlCircleTeamA;

  @NonNull
  public final RelativeLayout rlCircleTeamB;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtTeamA;

  @NonNull
  public final TextView txtTeamB;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every field.
   */
  private DialogScoreMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelLayout, @NonNull ImageView imgCircleTeamA,
      @NonNull ImageView imgCircleTeamB, @NonNull MyNumberPicker nmTeamA,
      @NonNull MyNumberPicker nmTeamB, @NonNull TextView okLayout,
      @NonNull RelativeLayout rlCircleTeamA, @NonNull RelativeLayout rlCircleTeamB,
      @NonNull View separator, @NonNull TextView txtTeamA, @NonNull TextView txtTeamB) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.imgCircleTeamA = imgCircleTeamA;
    this.imgCircleTeamB = imgCircleTeamB;
    this.nmTeamA = nmTeamA;
    this.nmTeamB = nmTeamB;
    this.okLayout = okLayout;
    this.rlCircleTeamA = rlCircleTeamA;
    this.rlCircleTeamB = rlCircleTeamB;
    this.separator = separator;
    this.txtTeamA = txtTeamA;
    this.txtTeamB = txtTeamB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes layout parameters, and
    // the explicit addView below does the attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_score_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first miss, so only one missing id is ever
    // reported. If nmTeamA is absent, the three views already found are dropped, id stays
    // R.id.nmTeamA, and nmTeamB onward are never searched.
    missingId: {
      id = R.id.cancelLayout;
      TextView cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.imgCircleTeamA;
      ImageView imgCircleTeamA = rootView.findViewById(id);
      if (imgCircleTeamA == null) {
        break missingId;
      }

      id = R.id.imgCircleTeamB;
      ImageView imgCircleTeamB = rootView.findViewById(id);
      if (imgCircleTeamB == null) {
        break missingId;
      }

      id = R.id.nmTeamA;
      // findViewById is generic, so the cast to MyNumberPicker happens at this assignment. A view
      // with this id of another class throws ClassCastException here rather than reaching the
      // missing-view message.
      MyNumberPicker nmTeamA = rootView.findViewById(id);
      if (nmTeamA == null) {
        break missingId;
      }

      id = R.id.nmTeamB;
      MyNumberPicker nmTeamB = rootView.findViewById(id);
      if (nmTeamB == null) {
        break missingId;
      }

      id = R.id.okLayout;
      TextView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.rlCircleTeamA;
      RelativeLayout rlCircleTeamA = rootView.findViewById(id);
      if (rlCircleTeamA == null) {
        break missingId;
      }

      id = R.id.rlCircleTeamB;
      RelativeLayout rlCircleTeamB = rootView.findViewById(id);
      if (rlCircleTeamB == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view class carrying this id is accepted.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtTeamA;
      TextView txtTeamA = rootView.findViewById(id);
      if (txtTeamA == null) {
        break missingId;
      }

      id = R.id.txtTeamB;
      TextView txtTeamB = rootView.findViewById(id);
      if (txtTeamB == null) {
        break missingId;
      }

      // The root must be a RelativeLayout itself, or this cast throws ClassCastException even when
      // all children were found.
      return new DialogScoreMatchBinding((RelativeLayout) rootView, cancelLayout, imgCircleTeamA,
          imgCircleTeamB, nmTeamA, nmTeamB, okLayout, rlCircleTeamA, rlCircleTeamB, separator,
          txtTeamA, txtTeamB);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
