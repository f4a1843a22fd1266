/*
 * Lists saved matches. Each row shows the reformatted match date, both team names joined by a
 * hyphen, and the upload progress, which is either a percent or a done icon. Tapping a row passes
 * its MatchModel to the listener. Data comes from setList and is read directly during binding.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.databinding.AdapterMyMatchBinding;
import com.lornenex.recorder.model.MatchModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyMatchAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterMyMatchBinding>> {

    private List<MatchModel> list ;

    private ClickListener listener;

    /**
     * Reads a year-month-day string with a literal 'T' before the time. outputDate shows day, full
     * month name, year and hour:minute.
     */
    private SimpleDateFormat inpDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private SimpleDateFormat outputDate = new SimpleDateFormat("dd MMMM yyyy, HH:mm");


    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public List<MatchModel> getList() {
        return list;
    }

    public void setList(List<MatchModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterMyMatchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterMyMatchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterMyMatchBinding> holder, int position) {
        MatchModel item = list.get(position);

        try {
            // When parsing fails, the exception is printed and txtDate keeps its previous text.
            Date matchDate = inpDate.parse(item.getMatchDate());
            holder.binding.txtDate.setText(outputDate.format(matchDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Team names "A" and "B" display as "A-B", with no spaces.
        holder.binding.txtMatch.setText(String.format("%s-%s",item.getNameFirstTeam(),item.getNameSecondTeam()));
        holder.binding.txtProgress.setText(item.getProgressUploadFiles()+"%");
        // Any value of 100 or more counts as finished: the done icon replaces the percent text.
        if(item.getProgressUploadFiles() >= 100){
            holder.binding.imgIsDone.setVisibility(View.VISIBLE);
            holder.binding.txtProgress.setVisibility(View.GONE);
        }else {
            holder.binding.imgIsDone.setVisibility(View.GONE);
            holder.binding.txtProgress.setVisibility(View.VISIBLE);
        }

        holder.binding.rlMatch.setOnClickListener(v -> {
            listener.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ClickListener {
        void onClick(MatchModel item);
    }
}
