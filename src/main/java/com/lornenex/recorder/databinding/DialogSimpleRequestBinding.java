/*
 * Binds the dialog_simple_request layout to typed references for two clickable containers, a
 * linear layout and a comment text. inflate builds the tree from the layout resource and always
 * finishes in bind. bind looks up the four ids in field order and builds the object only when all
 * are present, throwing otherwise. The returned instance holds those references for as long as the
 * caller keeps it.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class DialogSimpleRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final TextView txtComment;

  private DialogSimpleRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnContinue,
      @NonNull LinearLayout llTile, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.llTile = llTile;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_simple_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup that just ran, so a break reports exactly that view. For example,
    // a layout lacking llTile yields R.id.llTile's name, and txtComment is never searched.
    missingId: {
      id = R.id.btnCancel;
      RelativeLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      RelativeLayout btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = rootView.findViewById(id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      // btnCancel and btnContinue are RelativeLayouts, not Buttons. The root must also be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new DialogSimpleRequestBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          llTile, txtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
