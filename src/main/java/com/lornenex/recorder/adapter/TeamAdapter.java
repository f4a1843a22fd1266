/*
 * Lists search results by name. Tapping a row passes that SearchModel to the listener. The list
 * comes from setList and is read directly during binding.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.databinding.AdapterTeamBinding;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterTeamBinding>>{

    private List<SearchModel> list ;

    private TeamListener listener ;

    public void setListener(TeamListener listener) {
        this.listener = listener;
    }

    public List<SearchModel> getList() {
        return list;
    }

    public void setList(List<SearchModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterTeamBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterTeamBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterTeamBinding> holder, int position) {
       SearchModel item = list.get(position);


        holder.binding.teamName.setText(item.getName());
        holder.binding.rlTeam.setOnClickListener(v -> {
            // Hands over the item object itself rather than its position.
            listener.onSelectedItem(item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface TeamListener {
        void onSelectedItem(SearchModel item);
    }

}
