/*
 * Binds the view_info_match_rec layout, exposing fourteen children of a RelativeLayout root: five
 * CardViews, six TextViews, one ImageView and two views typed only as View. inflate creates the
 * tree and passes it to bind. bind resolves each id in field order, and any absence ends in a
 * NullPointerException naming that id, so every field of a built instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ViewInfoMatchRecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, so without a cast only CardView and View methods are available on it.
   */
  @NonNull
  public final CardView btnStartPauseCredits;

  /**
   * Declared as plain View, so any widget type with this id is accepted, and callers get only View
   * methods.
   */
  @NonNull
  public final View colorFirstTeam;

  @NonNull
  public final View colorSecondTeam;

  @NonNull
  public final CardView cvAddedTime;

  @NonNull
  public final CardView cvPeriod;

  @NonNull
  public final CardView cvTeamsScores;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final TextView firstTeam;

  @NonNull
  public final ImageView imgStartPauseCredits;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView secondTeam;

  @NonNull
  public final TextView txtAddedCreditsTimer;

  @NonNull
  public final TextView txtCreditsTimer;

  @NonNull
  public final TextView txtPeriod;

  /**
   * Private, so instances come only from bind once all fourteen lookups have succeeded.
   */
  private ViewInfoMatchRecBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnStartPauseCredits, @NonNull View colorFirstTeam,
      @NonNull View colorSecondTeam, @NonNull CardView cvAddedTime, @NonNull CardView cvPeriod,
      @NonNull CardView cvTeamsScores, @NonNull CardView cvTime, @NonNull TextView firstTeam,
      @NonNull ImageView imgStartPauseCredits, @NonNull TextView score,
      @NonNull TextView secondTeam, @NonNull TextView txtAddedCreditsTimer,
      @NonNull TextView txtCreditsTimer, @NonNull TextView txtPeriod) {
    this.rootView = rootView;
    this.btnStartPauseCredits = btnStartPauseCredits;
    this.colorFirstTeam = colorFirstTeam;
    this.colorSecondTeam = colorSecondTeam;
    this.cvAddedTime = cvAddedTime;
    this.cvPeriod = cvPeriod;
    this.cvTeamsScores = cvTeamsScores;
    this.cvTime = cvTime;
    this.firstTeam = firstTeam;
    this.imgStartPauseCredits = imgStartPauseCredits;
    this.score = score;
    this.secondTeam = secondTeam;
    this.txtAddedCreditsTimer = txtAddedCreditsTimer;
    this.txtCreditsTimer = txtCreditsTimer;
    this.txtPeriod = txtPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoMatchRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called.
   */
  @NonNull
  public static ViewInfoMatchRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching layout params. Attaching is done
    // separately so that the inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.view_info_match_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoMatchRecBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id always holds the lookup in progress. If cvTime is absent, the six earlier lookups pass,
    // id equals R.id.cvTime at the break, and the later seven are skipped.
    missingId: {
      id = R.id.btnStartPauseCredits;
      CardView btnStartPauseCredits = rootView.findViewById(id);
      if (btnStartPauseCredits == null) {
        break missingId;
      }

      id = R.id.colorFirstTeam;
      // The target type is View, so this lookup can fail only on absence, never on a type
      // mismatch. Typed lookups such as CardView throw ClassCastException if the id belongs to
      // another widget.
      View colorFirstTeam = rootView.findViewById(id);
      if (colorFirstTeam == null) {
        break missingId;
      }

      id = R.id.colorSecondTeam;
      View colorSecondTeam = rootView.findViewById(id);
      if (colorSecondTeam == null) {
        break missingId;
      }

      id = R.id.cvAddedTime;
      CardView cvAddedTime = rootView.findViewById(id);
      if (cvAddedTime == null) {
        break missingId;
      }

      id = R.id.cvPeriod;
      CardView cvPeriod = rootView.findViewById(id);
      if (cvPeriod == null) {
        break missingId;
      }

      id = R.id.cvTeamsScores;
      CardView cvTeamsScores = rootView.findViewById(id);
      if (cvTeamsScores == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.firstTeam;
      TextView firstTeam = rootView.findViewById(id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.imgStartPauseCredits;
      ImageView imgStartPauseCredits = rootView.findViewById(id);
      if (imgStartPauseCredits == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.secondTeam;
      TextView secondTeam = rootView.findViewById(id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.txtAddedCreditsTimer;
      TextView txtAddedCreditsTimer = rootView.findViewById(id);
      if (txtAddedCreditsTimer == null) {
        break missingId;
      }

      id = R.id.txtCreditsTimer;
      TextView txtCreditsTimer = rootView.findViewById(id);
      if (txtCreditsTimer == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = rootView.findViewById(id);
      if (txtPeriod == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown after all lookups have succeeded.
      return new ViewInfoMatchRecBinding((RelativeLayout) rootView, btnStartPauseCredits,
          colorFirstTeam, colorSecondTeam, cvAddedTime, cvPeriod, cvTeamsScores, cvTime, firstTeam,
          imgStartPauseCredits, score, secondTeam, txtAddedCreditsTimer, txtCreditsTimer,
          txtPeriod);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
