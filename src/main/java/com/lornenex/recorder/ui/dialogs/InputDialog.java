/*
 * Single-field text prompt. It shows a resource title and prefilled text, hands the edited text to
 * the listener on OK, and closes on Cancel.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogInputBinding;

public class InputDialog extends BaseDialogFragment<DialogInputBinding> {

    private OnOkClickListener listener;
    private String text;
    private int title;

    @Override
    DialogInputBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogInputBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.txtTitle.setText(title);
        // The initial text from init is shown so the user edits an existing value rather than
        // starting from blank.
        binding.txtInput.setText(text);
        binding.cancelLayout.setOnClickListener(v -> dismiss());
        binding.okLayout.setOnClickListener(v -> {
            // OK does nothing while the field is empty, so the listener never receives an empty
            // string; the dialog stays open.
            if (!binding.txtInput.getText().toString().isEmpty()) {
                listener.onOkClick(binding.txtInput.getText().toString());
                dismiss();
            }
        });
    }

    public InputDialog init(int title, String text, OnOkClickListener listener) {
        this.title = title;
        this.text = text;
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick(String text);
    }

}
