/*
 * Shows a list of option strings with one of them preselected and reports the tapped position
 * through the activity's fragment result API. newInstanceTablet passes the strings and the
 * selected index as arguments, providePresenter rebuilds them into an OptionsFPresenter, and the
 * presenter's view state calls setupAdapter. The click listener publishes the result under a key
 * made of KEY plus the list's hash code, so a listener has to register for that same key to
 * receive it.
 */
package com.lornenex.recorder.ui.fragments.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.OptionAdapter;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentOptionsBinding;

import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class OptionsFragment extends MyMvpAppCompatFragment implements OptionsFView {

    /**
     * Prefix of the result key. List.hashCode is computed from the elements in order, so any
     * caller holding an equal list of the same strings derives the same key.
     */
    public static final String KEY = "options_key";
    public static final String EXTRA_PARAM_1 = "extra_param_1";
    public static final String EXTRA_PARAM_2 = "extra_param_2";

    @InjectPresenter
    OptionsFPresenter presenter;

    private FragmentOptionsBinding binding;

    public static void newInstanceTablet(NavHostFragment navHostFragment,
                                         String[] list,
                                         int selectedItem) {
        // Navigating up first means the options screen opens in place of the current destination
        // rather than on top of it.
        navHostFragment.getNavController().navigateUp();
        navHostFragment.getNavController().navigate(R.id.optionsFragment, getBundle(list, selectedItem));
    }

    private static Bundle getBundle(String[] list, int selectedItem) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(EXTRA_PARAM_1, list);
        bundle.putInt(EXTRA_PARAM_2, selectedItem);
        return bundle;
    }

    @ProvidePresenter
    OptionsFPresenter providePresenter() {
        // The arguments must hold the EXTRA_PARAM_1 array: a null array makes Arrays.asList throw.
        // A missing EXTRA_PARAM_2 reads as 0, selecting the first item.
        List<String> list = Arrays.asList(getArguments().getStringArray(EXTRA_PARAM_1));
        return new OptionsFPresenter(list, getArguments().getInt(EXTRA_PARAM_2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored because setupAdapter later reaches the RecyclerView through it.
        binding = FragmentOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupAdapter(List<String> list) {
        OptionAdapter adapter = new OptionAdapter();
        adapter.setList(list);
        // The highlighted row comes from the presenter, which got it from the EXTRA_PARAM_2
        // argument.
        adapter.setSelectedItem(presenter.getSelectedItem());
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setAdapter(adapter);
        adapter.setListener(new OptionAdapter.ClickListener() {
            @Override
            public void onSelectedItem(String item, int position) {

                // Tapping the third row, for example, sends a bundle with "position" = 2 under the
                // key "options_key" followed by the list's hash code.
                Bundle result = new Bundle();
                result.putInt("position", position);
                requireActivity().getSupportFragmentManager()
                        .setFragmentResult(KEY + presenter.getModelList().hashCode(), result);
            }
        });
    }

}
