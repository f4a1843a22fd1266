/*
 * Dialog for entering a link: OK passes the typed text to the listener set in init and closes, and
 * Cancel just closes.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogAddLinkBinding;

public class AddLinkDialog extends BaseDialogFragment<DialogAddLinkBinding> {

    private OnOkClickListener listener;

    @Override
    DialogAddLinkBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogAddLinkBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.btnOk.setOnClickListener(v -> {
            // Empty input is ignored and the dialog stays open. Whitespace-only text is not empty
            // and is passed on.
            if (!binding.txtLink.getText().toString().isEmpty()) {
                listener.onOk(binding.txtLink.getText().toString());
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Must be called before the dialog is shown, because the OK handler calls the listener without
     * a null check.
     */
    public AddLinkDialog init(OnOkClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onOk(String link);
    }

}
