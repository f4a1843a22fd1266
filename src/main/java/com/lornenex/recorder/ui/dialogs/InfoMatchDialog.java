/*
 * Shows a given message string; tapping the layout closes the dialog. init sets the text before
 * show.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogInfoMatchBinding;

public class InfoMatchDialog extends BaseDialogFragment<DialogInfoMatchBinding> {

    private String text;

    @Override
    DialogInfoMatchBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogInfoMatchBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.txtComment.setText(text);
        binding.taggingLayout.setOnClickListener(view -> dismiss());
    }

    public InfoMatchDialog init(String text) {
        this.text = text;
        return this;
    }

}
