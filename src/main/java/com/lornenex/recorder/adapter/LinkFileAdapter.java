/*
 * Lists attached links and files. A link shows its full name and a file shows only its last path
 * segment. The constructor flag decides whether each row gets a remove button, and that button
 * reports the row position to the listener. The list comes from setList and is read directly by
 * binding and getItemCount.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.databinding.AdapterLinkFileBinding;
import com.lornenex.recorder.model.LinkFileItem;

import java.util.List;

public class LinkFileAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterLinkFileBinding>> {

    private List<LinkFileItem> list ;

    private ClickListener listener;

    private boolean showRemoveBtn ;

    public LinkFileAdapter( boolean showRemoveBtn){
        this.showRemoveBtn = showRemoveBtn ;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public List<LinkFileItem> getList() {
        return list;
    }

    public void setList(List<LinkFileItem> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterLinkFileBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterLinkFileBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterLinkFileBinding> holder, int position) {

        LinkFileItem item = list.get(position);

        // type 1 is a link, anything else a file path
        if(item.getType() == 1){
            holder.binding.imgLinkFile.setImageResource(R.drawable.ic_link);
            holder.binding.txtLinkFile.setText(item.getName());
        }else {
            holder.binding.imgLinkFile.setImageResource(R.drawable.ic_file);
            // For a name like "dir/sub/clip.mp4" the row shows "clip.mp4". A name without a slash
            // is shown whole.
            String name[] = item.getName().split("/");
            holder.binding.txtLinkFile.setText(name[name.length-1]);
        }

        // The adapter never changes the list itself. Removing the item and notifying the adapter
        // is left to the listener.
        if(showRemoveBtn){
            holder.binding.btnRemove.setVisibility(View.VISIBLE);
            holder.binding.btnRemove.setOnClickListener(v -> {
                // Passes the position captured at bind time.
                listener.onRemove(position);
            });
        }else {
            holder.binding.btnRemove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ClickListener {
        void onClick(LinkFileItem item);
        void onRemove(int position);
    }
}
