/*
 * Binds the view_my_number_picker layout, a LinearLayout root with three TextViews: btnMinus,
 * btnPlus and txtNumber. inflate creates the tree and calls bind. bind resolves the children in
 * that order and throws a NullPointerException naming the first missing id. The root cast requires
 * a LinearLayout.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ViewMyNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView txtNumber;

  /**
   * Private, so only bind constructs instances, after confirming that all three views exist.
   */
  private ViewMyNumberPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMinus,
      @NonNull TextView btnPlus, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it after inflation.
   */
  @NonNull
  public static ViewMyNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyNumberPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If btnPlus is missing, btnMinus is found first, id is R.id.btnPlus at the break, and
    // txtNumber is never searched.
    missingId: {
      id = R.id.btnMinus;
      TextView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      TextView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when all three
      // children exist.
      return new ViewMyNumberPickerBinding((LinearLayout) rootView, btnMinus, btnPlus, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
