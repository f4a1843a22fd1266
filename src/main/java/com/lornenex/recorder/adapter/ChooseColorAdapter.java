/*
 * Shows a fixed list of color ints as tinted circles, and tapping a circle passes that color int
 * to the listener.
 */
package com.lornenex.recorder.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.databinding.AdapterChooseColorBinding;

import java.util.List;

public class ChooseColorAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterChooseColorBinding>> {

    private List<Integer> list ;
    private ClickListener listener;

    public ChooseColorAdapter(List<Integer> list ){
        this.list = list ;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterChooseColorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterChooseColorBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterChooseColorBinding> holder, int position) {
        // SRC_IN keeps the circle image's alpha shape and replaces its pixels with the item color,
        // so any shape drawable works as a mask.
        holder.binding.imgCircle.setColorFilter(list.get(position), PorterDuff.Mode.SRC_IN);
        holder.binding.rlCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the color at click time using the position captured at bind time. The
                // listener gets the raw color int, not the index.
                listener.onSelectedItem(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ClickListener {
        void onSelectedItem(int color);
    }
}
