/*
 * Shows a modal alert as soon as the object is constructed. It is not cancelable, so only OK
 * closes it, and OK opens the login screen.
 */
package com.lornenex.recorder.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.ui.activity.login.LoginActivity;

public class AuthLostDialog {

    public AuthLostDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(R.string.auth);
        builder.setMessage(R.string.auth_hint);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The intent is built with the application context but started from the context
                // passed in.
                context.startActivity(LoginActivity.newIntent(App.getApp()));
            }
        }).show();
    }

}
