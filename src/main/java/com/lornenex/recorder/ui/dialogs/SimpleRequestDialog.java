/*
 * Yes/no prompt with a message string; Cancel only closes, and Continue closes and then calls the
 * listener.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogSimpleRequestBinding;

public class SimpleRequestDialog extends BaseDialogFragment<DialogSimpleRequestBinding> {

    private OnOkClickListener listener;
    private String text;

    @Override
    DialogSimpleRequestBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogSimpleRequestBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.txtComment.setText(text);
        binding.btnCancel.setOnClickListener(view -> dismiss());
        binding.btnContinue.setOnClickListener(view -> {
            // Here the dialog is dismissed before the listener runs. The listener can then show
            // another dialog or navigate without this one still on screen.
            dismiss();
            listener.onContinue();
        });
    }

    /**
     * Must be called before show, because the Continue handler calls the listener without a null
     * check.
     */
    public SimpleRequestDialog init(String text, OnOkClickListener listener) {
        this.text = text;
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onContinue();
    }

}
