/*
 * Renders one row per uploading video file. Each row shows a period title chosen from the sport id
 * and the file's half, the clip duration, a progress bar with percent, uploaded and total size in
 * megabytes, and an estimated time left. The estimate uses a speed pushed in through setSpeedKb.
 * When a file has error code 1, tapping its status icon shows the error message in a toast.
 */
package com.lornenex.recorder.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.databinding.AdapterUploadVideoMatchBinding;
import com.lornenex.recorder.helper.NumberHelper;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadVideoMatchAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterUploadVideoMatchBinding>>{

    private List<FileVideoUpload> list ;

    private int sportId ;
    /**
     * Read only during binding. A value of zero or below (the default is 0) blanks the time-left
     * text. The setter does not notify, so new speeds show only after the rows are rebound.
     */
    private float speedKb;

    public UploadVideoMatchAdapter(List<FileVideoUpload> list, int sportId){
        this.list = list ;
        this.sportId = sportId ;
    }

    public void setSpeedKb(Float  speedKb) {
        this.speedKb = speedKb;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterUploadVideoMatchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(AdapterUploadVideoMatchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterUploadVideoMatchBinding> holder, int position) {

        FileVideoUpload item = list.get(position);
        // The half is stored as a string and parsed as an int. A non-numeric value throws
        // NumberFormatException.
        String titlePeriod =  App.getApp().getString(CommonClass.getTitleSelectorHalf(sportId,Integer.parseInt(item.getHalf())))+":";
        holder.binding.txtPeriod.setText(titlePeriod);
        // The difference is treated as seconds. For example, 3725 gives 1 hour, 62 minus 60 = 2
        // minutes and 3725 minus 3720 = 5 seconds, shown as "01:02:05".
        int time = item.getToTS() - item.getFromTS();
        holder.binding.txtTimeFile.setText(String.format("%02d:%02d:%02d",TimeUnit.SECONDS.toHours(time),(TimeUnit.SECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(time))),(time - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(time)))));

        if(item.isDone()){
            holder.binding.imgIsDone.setVisibility(View.VISIBLE);
            holder.binding.imgIsDone.setImageResource(R.drawable.full_check);
            holder.binding.progress.setProgress(100);
            holder.binding.txtPercent.setText("100%");
        }else {
            holder.binding.imgIsDone.setVisibility(View.VISIBLE);
            holder.binding.imgIsDone.setImageResource(R.drawable.empty);
            // The 100L forces long arithmetic before the division, and the division truncates. For
            // example, 250 of 1000 bytes gives 25.
            int percent = (int) ((item.getUploadedSize()*100L)/item.getFullSize());
            holder.binding.progress.setProgress(percent);
            holder.binding.txtPercent.setText(holder.binding.progress.getProgress()+"%");

        }

        // Uses decimal megabytes. For example, 2,500,000 bytes becomes 2.5, rounded to one decimal
        // place by NumberHelper.round.
        holder.binding.txtSize.setText(holder.binding.txtSize.getContext().getString(R.string.upload_size,NumberHelper.round(item.getUploadedSize()/(1000*1000f),1)+"",NumberHelper.round(item.getFullSize()/(1000*1000f),1)+""));

        // The estimate appears only while a file is partly uploaded. At zero bytes, or once the
        // upload is complete, the text is blank.
        if ((item.getUploadedSize() > 0) && (item.getUploadedSize() <item.getFullSize())) {
            if(speedKb<=0){
                holder.binding.txtLessTime.setText("");
            }else {
                // Remaining bytes divided by 1000 and by speedKb; 5,000,000 bytes left at 1000
                // gives 5 seconds. LocalTime wraps past 24 hours.
                int lessTime = (int) ((item.getFullSize() - item.getUploadedSize())/1000f/speedKb);
                holder.binding.txtLessTime.setText(holder.binding.txtLessTime.getContext().getString(R.string.upload_time, LocalTime.MIN.plusSeconds(lessTime).toString()));
            }
        }else {
            holder.binding.txtLessTime.setText("");

        }

        // The else branch clears the click listener, so a reused icon does not keep the error
        // toast from an earlier row.
        if ( item.getError() == 1  ){
            holder.binding.imgIsDone.setOnClickListener(v -> {
                Toast toast = Toast.makeText(App.getApp().getBaseContext(), item.getErrorMessage(), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        }else {
            holder.binding.imgIsDone.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
