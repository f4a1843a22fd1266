/*
 * Lists what the stream setup screen must do for its presenter. The interface-level AddToEndSingle
 * default covers setAdapter and showProgress; snackbars and successSave run once.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import com.lornenex.recorder.model.LinkFileItem;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SetupStreamFView extends MvpView {

    void setAdapter(List<LinkFileItem> list);
    @OneExecution
    void showSnackBar(int id , int color);
    @OneExecution
    void showSnackBar(String msg , int color);
    void showProgress(boolean isShow);
    @OneExecution
    void successSave();
}
