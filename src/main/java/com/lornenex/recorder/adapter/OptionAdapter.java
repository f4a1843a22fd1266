/*
 * Shows a single-choice list of strings. selectedItem -1 means nothing is highlighted. Otherwise
 * the selected row's text is black and all other rows are gray. A tap records the selection,
 * rebinds every row, then reports the string and its position to the listener.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.databinding.AdapterOptionBinding;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterOptionBinding>> {

    private List<String> list ;
    /**
     * -1 means no selection. While it stays -1, binding never touches text colors.
     */
    private int selectedItem = -1 ;

    /**
     * notifyDataSetChanged rebinds every row, so the old and the new selection both change color
     * in one pass.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;

        notifyDataSetChanged();
    }



    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }


    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterOptionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterOptionBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterOptionBinding> holder, int position) {

        String item = list.get(position);
        holder.binding.txtName.setText(item);
        holder.binding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the highlight before the listener runs, so the list already shows the
                // new choice when the callback fires.
                setSelectedItem(position);
                listener.onSelectedItem(item,position);
            }
        });

        if(selectedItem != -1){
            if(selectedItem == position){
                holder.binding.txtName.setTextColor(holder.binding.txtName.getContext().getColor(R.color.black_color));

            }else {
                holder.binding.txtName.setTextColor(holder.binding.txtName.getContext().getColor(R.color.gray_color));
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ClickListener {

        void onSelectedItem(String item,int position);

    }
}
