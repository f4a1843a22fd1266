/*
 * Shows found matches as a selectable list. Each row shows the match date reformatted for display,
 * the two team names in Russian or English depending on the app's service language, and the
 * tournament name. Tapping a row flips the selected flag stored on that FoundMatch itself, reports
 * the new selected count to the listener and rebinds the row. getSelectedList reads the selection
 * back from the same list objects. setList has to be called before the adapter is bound, because
 * getItemCount and binding read the list directly.
 */
package com.lornenex.recorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.databinding.AdapterAddMatchBinding;
import com.lornenex.recorder.model.match.FoundMatch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddMatchAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterAddMatchBinding>>{

    private List<FoundMatch> list ;
    private AddMatchAdapterListener listener;
    private boolean hideAllunselected = false;
    /**
     * Parses a year-month-day string with a literal 'T' before hour:minute:second. outputDate
     * turns it into day, full month name, year and hour:minute. Both formats use the default
     * locale.
     */
    private SimpleDateFormat inpDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private SimpleDateFormat outputDate = new SimpleDateFormat("dd MMMM yyyy, HH:mm");


    /**
     * Nothing is notified here, so rows that are already bound keep their visibility until the
     * adapter is refreshed.
     */
    public void setHideAllunselected(boolean hideAllunselected) {
        this.hideAllunselected = hideAllunselected;
    }

    public void setListener(AddMatchAdapterListener listener) {
        this.listener = listener;
    }

    public List<FoundMatch> getList() {
        return list;

    }

    /**
     * Stores the caller's list reference. Row taps change the selected flags of these same items,
     * so the caller sees the changes.
     */
    public void setList(List<FoundMatch> list) {
        this.list = list;
    }

    /**
     * Scans the whole list on every call and returns a new list in the original order. It is empty
     * when nothing is selected.
     */
    public List<FoundMatch> getSelectedList () {
        List<FoundMatch> selectedList = new ArrayList<>();
        for(FoundMatch item : list){
            if(item.isSelected()){
                selectedList.add(item);
            }
        }
        return selectedList;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterAddMatchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterAddMatchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder( BaseViewHolder<AdapterAddMatchBinding> holder, int position) {

        FoundMatch item = list.get(position);

        try {
            // When the string does not match inpDate, the exception is only printed and txtDate2
            // keeps whatever text it already had.
            Date matchDate = inpDate.parse(item.getMatchDate());
            holder.binding.txtDate2.setText(outputDate.format(matchDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.binding.txtDate2.setVisibility(View.VISIBLE);

        // Only the exact value "ru" picks the Russian names. Any other language shows the English
        // names.
        if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")){
            holder.binding.txtMatch.setText(item.getTeam1Name() + " " + "—" + " "+item.getTeam2Name());
        }else {
            holder.binding.txtMatch.setText(item.getTeam1NameEng() + " " + "—" + " "+item.getTeam2NameEng());
        }
        holder.binding.txtLiga.setText( item.getTourName()  );

        // Both branches set visibility explicitly because view holders are reused across rows.
        if (item.isSelected()){
            holder.binding.imgSelected.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imgSelected.setVisibility(View.GONE);
        }

        holder.binding.rlMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles first, then recounts by scanning the full list, then rebinds this row.
                // That updates the check mark and, when hideAllunselected is set, hides a row that
                // was just deselected.
                item.setSelected(!item.isSelected());
                listener.onChangSelectedItem(getSelectedList().size());
                notifyItemChanged(position);
            }
        });

        // With hideAllunselected set, only the selected rows stay shown.
        if(hideAllunselected && !item.isSelected()){
            holder.binding.rlMatch.setVisibility(View.GONE);
        }else {
            holder.binding.rlMatch.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface AddMatchAdapterListener{
        void onChangSelectedItem(int size);
    }

}
