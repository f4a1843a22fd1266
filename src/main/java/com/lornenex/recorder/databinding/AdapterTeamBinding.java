/*
 * Inflates or wraps the adapter_team layout and keeps typed references to its root and the
 * teamName label. Both inflate overloads pass the new root to bind, which checks that teamName
 * exists and builds the holder. rlTeam is the root cast, so it and getRoot are the same object.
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

public final class AdapterTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final TextView teamName;

  private AdapterTeamBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTeam,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.rlTeam = rlTeam;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and is done by addView below. The root handed
    // to bind is therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.adapter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout rlTeam = (RelativeLayout) rootView;

      id = R.id.teamName;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      return new AdapterTeamBinding((RelativeLayout) rootView, rlTeam, teamName);
    }
    // At this point id can only hold R.id.teamName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
