/*
 * Base for dialogs whose content comes from a view binding. onCreateDialog makes an untitled
 * dialog in the MyDialog style, sized by widthMatchParent. onCreateView then calls the subclass's
 * bind followed by createView, so createView can always use binding. Subclasses set their data in
 * an init method before show.
 */
package com.lornenex.recorder.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    /**
     * It is read only in onCreateDialog, so it must be set before the dialog is shown to have any
     * effect.
     */
    private boolean widthMatchParent;

    /**
     * Null until onCreateView runs bind; subclasses use it only from createView onward.
     */
    T binding;

    /**
     * Методы которые нужно переопределить
     */
    abstract T bind(LayoutInflater inflater, ViewGroup container);
    abstract void createView();

    public void setWidthMatchParent(boolean widthMatchParent) {
        this.widthMatchParent = widthMatchParent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        final RelativeLayout mRelativeLayout = new RelativeLayout(getActivity());
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(mRelativeLayout);
        // Full screen width when widthMatchParent is set, otherwise wrap content; the height
        // always wraps.
        dialog.getWindow().setLayout(widthMatchParent ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = bind(inflater, container);
        createView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        // For a retained fragment, clearing the dismiss message keeps the dialog from posting its
        // dismiss notification while the view is being torn down.
        if ((dialog != null) && getRetainInstance())
            dialog.setDismissMessage(null);

        super.onDestroyView();
    }

}
