/*
 * Yes/no prompt with a string-resource message. OK calls the listener and then closes, and Cancel
 * only closes.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogInfoRecVideoBinding;

public class InfoRecVideo extends BaseDialogFragment<DialogInfoRecVideoBinding> {

    /**
     * String resource id; init must set it before show, since createView passes it to
     * setText(int).
     */
    private int title;
    private OnOkClickListener listener;

    @Override
    DialogInfoRecVideoBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogInfoRecVideoBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        binding.txtComment.setText(title);
        binding.okLayout.setOnClickListener(view -> {
            // The listener runs before dismiss, so it is called while the dialog is still
            // attached.
            listener.onOkClick();
            dismiss();
        });
        binding.cancelLayout.setOnClickListener(view -> dismiss());
    }

    public InfoRecVideo init(int title, OnOkClickListener listener) {
        this.title = title;
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

}
