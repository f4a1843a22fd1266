/*
 * Standalone DialogFragment that does not extend BaseDialogFragment. It builds its own untitled
 * MyDialog window at full screen width, inflates dialog_nice, and fills a vertical RecyclerView
 * through OptionAdapter with the strings given to init. onCreateView wires Cancel to close, then
 * calls setupAdapter, which needs rView already found. init must run before show, because both the
 * list and the listener are read when the view is created.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.OptionAdapter;

import java.util.List;

/**
 * Full-width option list; picking an item reports it and its position, then closes the dialog.
 */
public class NiceDialog extends DialogFragment {

    /**
     * Called on selection without a null check, so it must be set through init.
     */
    private OnOkClickListener listener;

    /**
     * Found in onCreateView before setupAdapter runs, because setupAdapter uses it immediately.
     */
    private RecyclerView rView;

    // list
    private List<String> list;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        final RelativeLayout mRelativeLayout = new RelativeLayout(getActivity());
        // Unlike BaseDialogFragment, the root and the window are always full width; there is no
        // wrap-content option.
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(mRelativeLayout);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nice, container, false);
        view.findViewById(R.id.cvCancel).setOnClickListener(v -> dismiss());
        rView = view.findViewById(R.id.rView);
        setupAdapter();
        return view;
    }

    /**
     * Hands the stored list to a new OptionAdapter in a vertical LinearLayoutManager. This runs on
     * each onCreateView, so a recreated view gets a fresh adapter over the same list.
     */
    private void setupAdapter() {
        OptionAdapter adapter = new OptionAdapter();
        adapter.setList(list);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        rView.setAdapter(adapter);

        adapter.setListener(new OptionAdapter.ClickListener() {
            @Override
            public void onSelectedItem(String item, int position) {
                // Item and position come from OptionAdapter; the listener is called first, then the
                // dialog closes.
                listener.onSelectItem(item, position);
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        // For a retained fragment, the dismiss message is cleared so the dialog does not post a
        // dismiss notification while its view is destroyed.
        if ((dialog != null) && getRetainInstance())
            dialog.setDismissMessage(null);

        super.onDestroyView();
    }

    /**
     * Stores the list and listener for use when the view is created, and returns this so show can
     * be chained.
     */
    public NiceDialog init(List<String> list, OnOkClickListener listener) {
        this.listener = listener;
        this.list = list;
        return this;
    }

    public interface OnOkClickListener {
        void onSelectItem(String item, int position);
    }

}
