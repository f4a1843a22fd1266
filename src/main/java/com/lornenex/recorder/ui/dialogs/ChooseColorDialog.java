/*
 * Horizontal colour picker. init takes the colour to leave out and a listener and forces full
 * width. Tapping a colour in ChooseColorAdapter reports it to the listener and closes the dialog,
 * and Cancel only closes.
 */
package com.lornenex.recorder.ui.dialogs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.adapter.ChooseColorAdapter;
import com.lornenex.recorder.databinding.DialogChooseColorBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ChooseColorDialog extends BaseDialogFragment<DialogChooseColorBinding> {

    /**
     * Stays 0 if init is not called. 0 is Color.TRANSPARENT, which is not in the list, so nothing
     * is filtered out.
     */
    private int filterColor;
    private OnOkClickListener listener;

    @Override
    DialogChooseColorBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogChooseColorBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        ChooseColorAdapter adapter = new ChooseColorAdapter(getList());
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rView.setAdapter(adapter);

        binding.cvCancel.setOnClickListener(view -> {
            dismiss();
        });

        adapter.setListener(color -> {
            listener.selectItem(color);
            dismiss();
        });
    }

    /**
     * Starts from eight fixed colours and drops any equal to filterColor. For example, filterColor
     * = Color.RED leaves seven colours starting with GREEN, while a colour outside the list leaves
     * all eight.
     */
    private List<Integer> getList() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.RED);
        list.add(Color.GREEN);
        list.add(Color.BLUE);
        list.add(Color.YELLOW);
        list.add(Color.CYAN);
        list.add(Color.MAGENTA);
        list.add(Color.BLACK);
        list.add(Color.GRAY);

        return list.stream()
                .filter(value -> value != filterColor)
                .collect(Collectors.toList());
    }

    public ChooseColorDialog init(int filterColor, OnOkClickListener listener) {
        // Width must be set here before show, because BaseDialogFragment reads it when it creates
        // the dialog.
        setWidthMatchParent(true);
        this.listener = listener;
        this.filterColor = filterColor;
        return this;
    }

    public interface OnOkClickListener {
        void selectItem(int color);
    }

}
