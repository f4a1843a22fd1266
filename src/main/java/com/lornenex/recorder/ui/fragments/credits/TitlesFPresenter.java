/*
 * Holds the MatchModel being edited on the titles screen and applies each user choice to it. The
 * constructor fills the lookup lists and templates from an activity component, then queues
 * setupSpinners and setData on the view state. Each setter changes the shared model. Setters for
 * choices shown as labels also push setData, so the view re-reads the whole model. The component
 * obtained in the constructor is released in onDestroy under this class as the key.
 */
package com.lornenex.recorder.ui.fragments.credits;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.credit.Template;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TitlesFPresenter extends BasePresenterMultiRequests<TitlesFView> {

    private MatchModel matchModel;
    private int modelScreen;
    @Inject
    @Named("YesNoList")
    List<String> listYesNo;
    @Inject
    @Named("CountTypeList")
    List<String> listCountType;
    @Inject
    List<Template> templates;

    public TitlesFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
        // Injection must come before the two view commands, because the fragment's setupSpinners
        // and setData read templates, listCountType and listYesNo straight from this presenter.
        App.getApp().getComponentsHolder().getActivityComponent(this.getClass(), matchModel).inject(this);
        getViewState().setupSpinners(matchModel);
        getViewState().setData(matchModel);
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public void setColorTeam1(int color){
        matchModel.setColorFirstTeam(color);
        getViewState().setData(matchModel);
    }

    public void setColorTeam2(int color){
        matchModel.setColorSecondTeam(color);
        getViewState().setData(matchModel);
    }

    public void setShortNameTeam1(String name){
        // The text setters push no setData, so the field the user is typing in is not rewritten
        // while it is being edited.
        matchModel.setShortNameFirstTeam(name);
    }

    public void setShortNameTeam2(String name){
        matchModel.setShortNameSecondTeam(name);
    }

    public void setHalfShortName(String name){
        matchModel.setHalfShortName(name);
    }

    public void setTemplateId(int idTemplate){
        matchModel.setTemplate(idTemplate);
        getViewState().setData(matchModel);
    }

    public void setCountType(int countType){
        matchModel.setCountType(countType);
        getViewState().setData(matchModel);
    }

    public void setTypeShowPeriod(int idType){
        matchModel.setTypeShowPeriod(idType);
        getViewState().setData(matchModel);
    }

    public void setShowExtraTime(boolean b){
        matchModel.setShowExtraTime(b);
        getViewState().setData(matchModel);
    }

    public void setSummarizeTime(boolean b){
        matchModel.setSummarizeTime(b);
        getViewState().setData(matchModel);
    }

    public void setPeriodDuration(String txt){
        matchModel.setPeriodDuration(txt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getApp().getComponentsHolder().releaseActivityComponent(this.getClass());
    }
}
