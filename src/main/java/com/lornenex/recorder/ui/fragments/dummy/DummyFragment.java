/*
 * Fragment that only inflates its view binding and returns the root view, with no logic of its
 * own.
 */
package com.lornenex.recorder.ui.fragments.dummy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lornenex.recorder.databinding.FragmentDummyBinding;

public class DummyFragment extends Fragment {

    private FragmentDummyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentDummyBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }
}
