/*
 * Holds the option strings and the preselected index for the options screen, and hands the list to
 * the view state once, at construction.
 */
package com.lornenex.recorder.ui.fragments.options;

import java.util.List;

import moxy.MvpPresenter;

public class OptionsFPresenter extends MvpPresenter<OptionsFView> {

    private List<String> list;
    private int selectedItem;


    public OptionsFPresenter(List<String> list, int selectedItem) {
        this.selectedItem = selectedItem;
        this.list = list;
        // The view state records this setupAdapter call, so a view that attaches later still
        // receives the list.
        getViewState().setupAdapter(list);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public List<String> getModelList() {
        return list;
    }
}
