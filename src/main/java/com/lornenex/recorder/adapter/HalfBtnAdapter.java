/*
 * Offers one button per half, from the model's current selected half up to half 5. The first
 * button continues the current half at the model's start second, and each later button starts a
 * new half. A tap writes the chosen half into the shared MatchModel and hands that same model to
 * the listener.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.databinding.AdapterHalfBtnBinding;
import com.lornenex.recorder.model.MatchModel;

public class HalfBtnAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterHalfBtnBinding>> {

    private int lastHalf ;
    private HalfBtnListener listener ;

    private MatchModel model ;

    public void setListener(HalfBtnListener listener) {
        this.listener = listener;
    }

    public HalfBtnAdapter(MatchModel model ){

        this.model = model ;
        // Captured once, so later setSelectedHalf calls on the model change neither the item count
        // nor the labels.
        lastHalf = model.getSelectedHalf();
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterHalfBtnBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterHalfBtnBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterHalfBtnBinding> holder, int position) {

        // Position 0 is always the current half. For example, with lastHalf 2, position 1 gives
        // half 3.
        int half = lastHalf+position;
        if(half == lastHalf){
            holder.binding.btnItem.setText(holder.binding.btnItem.getContext().getString(R.string.continue_half,half,model.getStartSecond()));
        }else {
            holder.binding.btnItem.setText(holder.binding.btnItem.getContext().getString(R.string.rac_half,half));
        }
        holder.binding.btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelectedHalf(half);
                listener.onSelectedItem(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the halves from lastHalf through 5. With lastHalf 2 that gives 4 buttons (halves
        // 2, 3, 4, 5), and with lastHalf 5 just one.
        return 6-lastHalf;
    }


    public interface HalfBtnListener {
        void onSelectedItem(MatchModel model);
    }
}
