/*
 * Binds the views of the fragment_search_team layout to typed final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand it to bind. bind looks up each id
 * under the root in field order. It then either builds the binding through the private constructor
 * or throws a NullPointerException naming the first id it did not find. The root itself must be a
 * RelativeLayout, and getRoot returns it with that type.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

/**
 * Each field is final and non-null once built. The object only holds references, so it reflects
 * whatever state the bound views are in when a field is read.
 */
public final class FragmentSearchTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView btnCleanSearchTeam;

  @NonNull
  public final Button btnCreateTeam;

  @NonNull
  public final ProgressBar fLProgressBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final LinearLayout rlCreateTeam;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlSearchField;

  @NonNull
  public final EditText searchTeam;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSearchTeam;

  /**
   * Stores each argument as given, without checks, relying on bind to pass only found views.
   * Arguments are positional and several share a type, such as the RelativeLayouts and
   * ProgressBars. A swap in bind's call would still compile and would wire the wrong view to a
   * field.
   */
  private FragmentSearchTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTagsImg, @NonNull RelativeLayout btnBack,
      @NonNull ImageView btnCleanSearchTeam, @NonNull Button btnCreateTeam,
      @NonNull ProgressBar fLProgressBar, @NonNull RelativeLayout header,
      @NonNull ProgressBar progress, @NonNull RecyclerView rView, @NonNull LinearLayout rlCreateTeam,
      @NonNull RelativeLayout rlProgressBar, @NonNull RelativeLayout rlSearchField,
      @NonNull EditText searchTeam, @NonNull TextView title, @NonNull TextView titleSearchTeam) {
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.btnBack = btnBack;
    this.btnCleanSearchTeam = btnCleanSearchTeam;
    this.btnCreateTeam = btnCreateTeam;
    this.fLProgressBar = fLProgressBar;
    this.header = header;
    this.progress = progress;
    this.rView = rView;
    this.rlCreateTeam = rlCreateTeam;
    this.rlProgressBar = rlProgressBar;
    this.rlSearchField = rlSearchField;
    this.searchTeam = searchTeam;
    this.title = title;
    this.titleSearchTeam = titleSearchTeam;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent. The
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_search_team, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeamBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Field order decides which id gets reported. If both header and title are missing, the
      // break at header ends the block, and title is never looked up.
      id = R.id.backTagsImg;
      ImageView backTagsImg = rootView.findViewById(id);
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCleanSearchTeam;
      ImageView btnCleanSearchTeam = rootView.findViewById(id);
      if (btnCleanSearchTeam == null) {
        break missingId;
      }

      id = R.id.btnCreateTeam;
      Button btnCreateTeam = rootView.findViewById(id);
      if (btnCreateTeam == null) {
        break missingId;
      }

      id = R.id.fLProgressBar;
      // The id fLProgressBar is looked up here as a ProgressBar. If the layout declares a
      // different class under that id, this assignment throws.
      ProgressBar fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlCreateTeam;
      LinearLayout rlCreateTeam = rootView.findViewById(id);
      if (rlCreateTeam == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlSearchField;
      RelativeLayout rlSearchField = rootView.findViewById(id);
      if (rlSearchField == null) {
        break missingId;
      }

      id = R.id.searchTeam;
      EditText searchTeam = rootView.findViewById(id);
      if (searchTeam == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past it means every required id resolved, so control
      // moves on to construction.
      id = R.id.titleSearchTeam;
      TextView titleSearchTeam = rootView.findViewById(id);
      if (titleSearchTeam == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout
      // fails with a ClassCastException, but only when no child is missing.
      return new FragmentSearchTeamBinding((RelativeLayout) rootView, backTagsImg, btnBack,
          btnCleanSearchTeam, btnCreateTeam, fLProgressBar, header, progress, rView, rlCreateTeam,
          rlProgressBar, rlSearchField, searchTeam, title, titleSearchTeam);
    }
    // id still holds the resource whose lookup returned null. For a missing searchTeam, the
    // message ends in id/searchTeam, because getResourceName returns the full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
