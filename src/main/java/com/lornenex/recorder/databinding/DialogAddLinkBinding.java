/*
 * Inflates or wraps the dialog_add_link layout and exposes its two text buttons, the llTile
 * container and the txtLink edit field as typed fields. Both inflate overloads end in bind, which
 * finds the four children by id and builds the holder. If a child is absent, bind throws and names
 * the first one missing. getRoot returns the RelativeLayout that bind received.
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

public final class DialogAddLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final EditText txtLink;

  private DialogAddLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout llTile, @NonNull EditText txtLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llTile = llTile;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes LayoutParams, and addView
    // attaches afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_add_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLinkBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run btnCancel, btnOk, llTile, txtLink. If btnOk is missing, the exception names
    // R.id.btnOk and llTile and txtLink are not searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = rootView.findViewById(id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.txtLink;
      EditText txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-RelativeLayout root passes the
      // checks and then fails with ClassCastException.
      return new DialogAddLinkBinding((RelativeLayout) rootView, btnCancel, btnOk, llTile, txtLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
