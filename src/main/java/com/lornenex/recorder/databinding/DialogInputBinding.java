/*
 * Inflates or wraps the dialog_input layout and keeps typed references to its views: two action
 * text views, the llTile container, a separator, the txtInput edit field and the txtTitle label.
 * Both inflate overloads hand the root to bind, which finds the six children in order and builds
 * the immutable holder. If a child is absent, bind throws a NullPointerException naming the first
 * one missing. getRoot returns the root RelativeLayout.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final TextView okLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText txtInput;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and reached only from bind, after every lookup has returned non-null.
   */
  private DialogInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelLayout,
      @NonNull LinearLayout llTile, @NonNull TextView okLayout, @NonNull View separator,
      @NonNull EditText txtInput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.llTile = llTile;
    this.okLayout = okLayout;
    this.separator = separator;
    this.txtInput = txtInput;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches, so the caller adds the root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. addView below is the only attaching step, and
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run cancelLayout, llTile, okLayout, separator, txtInput, txtTitle. With txtInput
    // missing, id is R.id.txtInput and txtTitle is not searched.
    missingId: {
      id = R.id.cancelLayout;
      TextView cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = rootView.findViewById(id);
      if (llTile == null) {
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

      id = R.id.txtInput;
      EditText txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogInputBinding((RelativeLayout) rootView, cancelLayout, llTile, okLayout,
          separator, txtInput, txtTitle);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
