/*
 * Holds typed references to the views of the activity_login layout: email and password fields with
 * their containers, two buttons, a progress bar and its containers, logo views, a spacer and a
 * background view. inflate builds the tree and forwards it to bind. bind fetches each required
 * view by ID, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor, so an instance exists only when every field is set. The root is reachable both
 * through getRoot and through the content field.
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
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final RelativeLayout fLProgressBar;

  @NonNull
  public final RelativeLayout fLProgressUpdate;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ProgressBar prBar;

  /**
   * Fetched by R.id.rootLayout, whereas content is simply the cast root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView spacer;

  @NonNull
  public final TextView txtLogoName;

  /**
   * Declared as plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vWhiteBackground;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull EditText emailEditText, @NonNull LinearLayout emailLayout,
      @NonNull Button enterButton, @NonNull RelativeLayout fLProgressBar,
      @NonNull RelativeLayout fLProgressUpdate, @NonNull Button forgotPasswordButton,
      @NonNull ImageView logoImageView, @NonNull EditText passwordEditText,
      @NonNull LinearLayout passwordLayout, @NonNull ProgressBar prBar,
      @NonNull RelativeLayout rootLayout, @NonNull TextView spacer, @NonNull TextView txtLogoName,
      @NonNull View vWhiteBackground) {
    this.rootView = rootView;
    this.content = content;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.enterButton = enterButton;
    this.fLProgressBar = fLProgressBar;
    this.fLProgressUpdate = fLProgressUpdate;
    this.forgotPasswordButton = forgotPasswordButton;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.prBar = prBar;
    this.rootLayout = rootLayout;
    this.spacer = spacer;
    this.txtLogoName = txtLogoName;
    this.vWhiteBackground = vWhiteBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is supplied; the
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent. The one-argument overload passes null together with
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException instead of the missing-ID message.
    RelativeLayout content = (RelativeLayout) rootView;
    // Reassigned before every lookup, so when a break leaves the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path. Reaching the return means all
    // fourteen lookups succeeded.
    missingId: {
      id = R.id.emailEditText;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enterButton;
      Button enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.fLProgressBar;
      RelativeLayout fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.fLProgressUpdate;
      RelativeLayout fLProgressUpdate = rootView.findViewById(id);
      if (fLProgressUpdate == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.prBar;
      ProgressBar prBar = rootView.findViewById(id);
      if (prBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.txtLogoName;
      TextView txtLogoName = rootView.findViewById(id);
      if (txtLogoName == null) {
        break missingId;
      }

      id = R.id.vWhiteBackground;
      View vWhiteBackground = rootView.findViewById(id);
      if (vWhiteBackground == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, and the earlier cast result is passed
      // separately as content.
      return new ActivityLoginBinding((RelativeLayout) rootView, content, emailEditText, emailLayout,
          enterButton, fLProgressBar, fLProgressUpdate, forgotPasswordButton, logoImageView,
          passwordEditText, passwordLayout, prBar, rootLayout, spacer, txtLogoName,
          vWhiteBackground);
    }
    // getResourceName turns the int ID into its package:type/entry name. Lookups run in the order
    // above, so if emailEditText and prBar are both absent, only emailEditText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
