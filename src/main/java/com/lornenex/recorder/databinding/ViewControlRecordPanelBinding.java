/*
 * Binds the view_control_record_panel layout, a LinearLayout root holding four Buttons. inflate
 * builds the tree and calls bind. bind finds the buttons in the order btnRec, btnRecPause,
 * btnStop, btnStopMatch, stops at the first missing one and throws a NullPointerException with its
 * resource name. The root must be a LinearLayout for the final cast to succeed.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ViewControlRecordPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRec;

  @NonNull
  public final Button btnRecPause;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnStopMatch;

  /**
   * Private, so only bind creates instances, and it does so after all four buttons have been
   * found.
   */
  private ViewControlRecordPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnRec,
      @NonNull Button btnRecPause, @NonNull Button btnStop, @NonNull Button btnStopMatch) {
    this.rootView = rootView;
    this.btnRec = btnRec;
    this.btnRecPause = btnRecPause;
    this.btnStop = btnStop;
    this.btnStopMatch = btnStopMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlRecordPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false. The inflater uses it just for layout
   * params, and the addView below does the attaching.
   */
  @NonNull
  public static ViewControlRecordPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_control_record_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlRecordPanelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If btnStop is missing, btnRec and btnRecPause are found first, id holds R.id.btnStop at the
    // break, and the message names that id. btnStopMatch is then never searched.
    missingId: {
      id = R.id.btnRec;
      Button btnRec = rootView.findViewById(id);
      if (btnRec == null) {
        break missingId;
      }

      id = R.id.btnRecPause;
      Button btnRecPause = rootView.findViewById(id);
      if (btnRecPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnStopMatch;
      Button btnStopMatch = rootView.findViewById(id);
      if (btnStopMatch == null) {
        break missingId;
      }

      // ClassCastException results here if the supplied root is not a LinearLayout, even though
      // all the buttons were found.
      return new ViewControlRecordPanelBinding((LinearLayout) rootView, btnRec, btnRecPause,
          btnStop, btnStopMatch);
    }
    // Only reached by a break. getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
