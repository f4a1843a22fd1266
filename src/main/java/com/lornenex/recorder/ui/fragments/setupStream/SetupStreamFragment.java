/*
 * Screen for editing the stream links of one match. Navigation helpers put the match into the
 * arguments, providePresenter reads it back to build the presenter, and onCreateView wires the
 * buttons to presenter calls. The presenter answers through SetupStreamFView: setAdapter rebuilds
 * the list, showProgress toggles the overlay, snackbars report errors, and successSave closes the
 * screen.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.LinkFileAdapter;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentSetupStreamBinding;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.dialogs.AddLinkDialog;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SetupStreamFragment extends MyMvpAppCompatFragment implements SetupStreamFView {

    /**
     * Bundle key shared by getBundle and providePresenter.
     */
    public static final String EXTRA_PARAM = "extra_param";

    @InjectPresenter
    SetupStreamFPresenter presenter;

    private FragmentSetupStreamBinding binding;

    private LinkFileAdapter adapter;


    public static void newInstanceTablet(NavHostFragment hostFragment, MatchModel matchModel){
        // Goes up one level before navigating, so the stream setup destination is opened from the
        // parent rather than stacked on the current screen.
        hostFragment.getNavController().navigateUp();
        hostFragment.getNavController().navigate(R.id.setupStreamFragment, getBundle(matchModel));
    }

    public static void newInstance(FragmentActivity activity, MatchModel matchModel){
        Navigation.findNavController(activity, R.id.fragment).navigate(R.id.setupStreamFragment, getBundle(matchModel));
    }


    private static Bundle getBundle(MatchModel matchModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM, matchModel);
        return bundle;
    }

    @ProvidePresenter
    SetupStreamFPresenter providePresenter() {
        // Requires arguments holding a MatchModel under EXTRA_PARAM, as the two newInstance
        // helpers supply; without arguments getArguments returns null and this call throws.
        return new SetupStreamFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSetupStreamBinding.inflate(inflater, container, false);
        action();
        // Runs after inflation because it changes the back button's visibility through the
        // binding.
        checkIfTabletAndConfig();
        return binding.getRoot();
    }

    private void action() {
        binding.btnBack.setOnClickListener(v -> Navigation.findNavController(requireView()).popBackStack());
        binding.btnSave.setOnClickListener(v -> {
            int delay = 0;
            try {
                // Delay parsing: empty text stays 0, 15 becomes 15, and text that parseInt rejects
                // is logged and also leaves 0.
                if (!binding.txtDelayStream.getText().toString().isEmpty())
                    delay = Integer.parseInt(binding.txtDelayStream.getText().toString());

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            presenter.setLinkOfStream(delay);
        });
        // Each link confirmed in the dialog is appended through the presenter, which redraws the
        // list.
        binding.btnLink.setOnClickListener(v -> new AddLinkDialog().init(link -> presenter.addLink(link)).show(getFragmentManager(), null));
    }

    private void checkIfTabletAndConfig() {
        if (getResources().getBoolean(R.bool.isTablet)) {
            binding.btnBack.setVisibility(View.GONE);
        }
    }



    @Override
    public void setAdapter(List<LinkFileItem> list) {
        // A new adapter and layout manager are made on every call, so each presenter update
        // rebuilds the whole list.
        adapter = new LinkFileAdapter(true);
        adapter.setList(list);
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setAdapter(adapter);
        binding.rView.setNestedScrollingEnabled(true);
        adapter.setListener(new LinkFileAdapter.ClickListener() {
            @Override
            public void onClick(LinkFileItem linkFileItem) {

            }

            @Override
            public void onRemove(int position) {
                // Removal goes through the presenter so its list and the shown list stay the same.
                presenter.removeLink(position);
            }
        });
    }

    @Override
    public void showSnackBar(int id, int color) {
        Snackbar snackbar = Snackbar
                .make(binding.rView, getString(id), Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String msg, int color) {
        Snackbar snackbar = Snackbar
                .make(binding.rView, msg, Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showProgress(boolean isShow) {
        binding.fLProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successSave() {
        // A successful save leaves the screen by popping the back stack, the same as the back
        // button.
        Navigation.findNavController(requireView()).popBackStack();
    }
}
