/*
 * Shows an error message given as a string resource id; tapping the layout closes the dialog.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogErrorBinding;

public class ErrorDialog extends BaseDialogFragment<DialogErrorBinding> {

    /**
     * This is a string resource id passed to setText(int), so init must supply a valid id before
     * the dialog is shown.
     */
    private int text;

    @Override
    DialogErrorBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogErrorBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.txtComment.setText(text);
        binding.taggingLayout.setOnClickListener(view -> dismiss());
    }

    public ErrorDialog init(int text) {
        this.text = text;
        return this;
    }

}
