/*
 * ViewHolder that keeps a generated view binding, whose root view becomes the holder's item view.
 */
package com.lornenex.recorder.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
