/*
 * Fragment listing recorded matches for upload management, with a back button, a Wi-Fi-only switch
 * backed by the presenter's query preferences, and a warning line for connection state. The
 * presenter pushes the match list through setAdapter and connection types through showInfoConnect,
 * and tapping a list item opens match details in upload-manager mode.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.MyMatchAdapter;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentUploadedManagerBinding;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.NetworkUtil;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

import java.util.List;

import moxy.presenter.InjectPresenter;

public class UploadedManagerFragment extends
        MyMvpAppCompatFragment
        implements UploadedManagerFView {
    @InjectPresenter
    UploadedManagerFPresenter presenter;
    private MyMatchAdapter adapter;
    private FragmentUploadedManagerBinding binding;

    public static UploadedManagerFragment newInstance() {
        Bundle args = new Bundle();
        UploadedManagerFragment fragment = new UploadedManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUploadedManagerBinding.inflate(inflater, container, false);
        // Listeners are attached before prepareView sets the switch; setChecked does not fire a
        // click listener, so the initial state is not written back to preferences.
        action();
        prepareView();
        return binding.getRoot();
    }

    private void action() {
        // Back closes the whole hosting activity, not just this fragment.
        binding.btnBack.setOnClickListener(v -> getActivity().finish());
        // Each click saves the switch's new checked state; the warning line is not recomputed
        // until the next showInfoConnect call.
        binding.switchWiFi.setOnClickListener(v -> presenter.getQueryPreferences().setUSE_WIFI(binding.switchWiFi.isChecked()));
    }

    private void prepareView() {
        binding.switchWiFi.setChecked(presenter.getQueryPreferences().isUseWiFI());
    }

    @Override
    public void setAdapter(List<MatchModel> list) {
        // Each call builds a fresh adapter and layout manager and replaces the RecyclerView's, so
        // every progress event rebinds the whole list.
        adapter = new MyMatchAdapter();
        adapter.setList(list);
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setAdapter(adapter);
        adapter.setListener(model -> {
            // Tablets open match details inside the child NavHostFragment; phones navigate from
            // this fragment's own view. Both open it in the upload-manager mode.
            if (getResources().getBoolean(R.bool.isTablet)) {
                // Tablets need a NavHostFragment registered under additionalFragment in the child
                // fragment manager; the cast assumes that fragment type.
                AfterRecordingVideoFragment.newInstanceTablet((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.additionalFragment), model, AfterRecordingVideoFPresenter.SCREEN_AFTER_DOWNLOAD_MANAGER);
            } else {
                AfterRecordingVideoFragment.newInstance(getView(), model, AfterRecordingVideoFPresenter.SCREEN_AFTER_DOWNLOAD_MANAGER);
            }
        });
    }

    /**
     * Wi-Fi always hides the warning; a mobile network shows it only while Wi-Fi-only uploading is
     * enabled; no connection shows it.
     */
    @Override
    public void showInfoConnect(int connect) {
        // Any value other than TYPE_WIFI or TYPE_MOBILE falls to the last branch and shows the
        // warning.
        if (connect == NetworkUtil.TYPE_WIFI) {
            binding.txtErrorConnect.setVisibility(View.GONE);
        } else if (connect == NetworkUtil.TYPE_MOBILE) {
            if (!presenter.getQueryPreferences().isUseWiFI())
                binding.txtErrorConnect.setVisibility(View.GONE);
            else
                binding.txtErrorConnect.setVisibility(View.VISIBLE);
        } else {
            binding.txtErrorConnect.setVisibility(View.VISIBLE);
        }
    }
}
