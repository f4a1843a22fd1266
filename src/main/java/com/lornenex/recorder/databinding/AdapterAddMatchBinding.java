/*
 * Binds one row of the adapter_add_match layout: two images, a LinearLayout and five text views,
 * plus the root itself exposed as rlMatch. inflate creates a row and forwards it to bind. bind
 * looks up the child IDs in order and throws on the first one absent, so a constructed binding has
 * every field set. With the inflate overload taking a parent, rows can be created with layout
 * params from their container without being added to it.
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

public final class AdapterAddMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout llMatch;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtLiga;

  @NonNull
  public final TextView txtMatch;

  @NonNull
  public final TextView txtTypeSport;

  private AdapterAddMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoint,
      @NonNull ImageView imgSelected, @NonNull LinearLayout llMatch,
      @NonNull RelativeLayout rlMatch, @NonNull TextView txtDate, @NonNull TextView txtDate2,
      @NonNull TextView txtLiga, @NonNull TextView txtMatch, @NonNull TextView txtTypeSport) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.imgSelected = imgSelected;
    this.llMatch = llMatch;
    this.rlMatch = rlMatch;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtLiga = txtLiga;
    this.txtMatch = txtMatch;
    this.txtTypeSport = txtTypeSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row's root and uses the parent only for layout params,
    // the usual way rows are created for a container that adds them itself.
    View root = inflater.inflate(R.layout.adapter_add_match, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPoint;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = rootView.findViewById(id);
      if (llMatch == null) {
        break missingId;
      }

      // The root is cast here without a lookup and without updating id. Nothing can break between
      // this cast and the next assignment, so id never names a stale view in the error message.
      RelativeLayout rlMatch = (RelativeLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      TextView txtDate2 = rootView.findViewById(id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtLiga;
      TextView txtLiga = rootView.findViewById(id);
      if (txtLiga == null) {
        break missingId;
      }

      id = R.id.txtMatch;
      TextView txtMatch = rootView.findViewById(id);
      if (txtMatch == null) {
        break missingId;
      }

      id = R.id.txtTypeSport;
      TextView txtTypeSport = rootView.findViewById(id);
      if (txtTypeSport == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as rlMatch, and both refer to the same view.
      return new AdapterAddMatchBinding((RelativeLayout) rootView, imgPoint, imgSelected, llMatch,
          rlMatch, txtDate, txtDate2, txtLiga, txtMatch, txtTypeSport);
    }
    // The reported name follows lookup order: imgPoint, imgSelected, llMatch, then the five text
    // views. For example, with only txtLiga and txtMatch missing, the message names txtLiga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
