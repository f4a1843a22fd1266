/*
 * Gives typed access to the ten child views of the fragment_uploaded_manager layout, including a
 * RecyclerView and a Switch. The inflate overloads build the tree and hand it to bind. bind looks
 * up each child by id, stops at the first absent one and throws a NullPointerException naming it,
 * so a constructed instance has every field set. The root is kept as a plain View, so bind
 * performs no cast on it and accepts any root type.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class FragmentUploadedManagerBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot exposes no container methods, and callers that need them must cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ProgressBar fLProgressBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlWiFi;

  @NonNull
  public final Switch switchWiFi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtErrorConnect;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private FragmentUploadedManagerBinding(@NonNull View rootView, @NonNull ImageView backTagsImg,
      @NonNull RelativeLayout btnBack, @NonNull ProgressBar fLProgressBar,
      @NonNull RelativeLayout header, @NonNull RecyclerView rView,
      @NonNull RelativeLayout rlProgressBar, @NonNull RelativeLayout rlWiFi,
      @NonNull Switch switchWiFi, @NonNull TextView title, @NonNull TextView txtErrorConnect) {
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.btnBack = btnBack;
    this.fLProgressBar = fLProgressBar;
    this.header = header;
    this.rView = rView;
    this.rlProgressBar = rlProgressBar;
    this.rlWiFi = rlWiFi;
    this.switchWiFi = switchWiFi;
    this.title = title;
    this.txtErrorConnect = txtErrorConnect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentUploadedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_uploaded_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten ids are searched anywhere in the given subtree. A view with a matching id but another
   * type throws ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentUploadedManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id tracks the current lookup. If switchWiFi is missing, the seven lookups before it succeed,
    // id is R.id.switchWiFi at the break, and that resource name goes into the message.
    missingId: {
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

      id = R.id.fLProgressBar;
      ProgressBar fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlWiFi;
      RelativeLayout rlWiFi = rootView.findViewById(id);
      if (rlWiFi == null) {
        break missingId;
      }

      id = R.id.switchWiFi;
      Switch switchWiFi = rootView.findViewById(id);
      if (switchWiFi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtErrorConnect;
      TextView txtErrorConnect = rootView.findViewById(id);
      if (txtErrorConnect == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed field, so no ClassCastException can
      // arise from the root here.
      return new FragmentUploadedManagerBinding(rootView, backTagsImg, btnBack, fLProgressBar,
          header, rView, rlProgressBar, rlWiFi, switchWiFi, title, txtErrorConnect);
    }
    // Only reachable by a break out of the block above. id names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
