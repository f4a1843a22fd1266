/*
 * Presenter that keeps the upload list in step with the database, loading all MatchModel records
 * on creation and again on each ProgressUploadVideo event, and passing InfoConnect connection
 * types on to the view. It stays registered with the default EventBus from its constructor until
 * onDestroy, and handlers run on the main thread.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import com.lornenex.recorder.base.mvp.BasePresenterSingleRequests;
import com.lornenex.recorder.eventBusMessage.InfoConnect;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.model.MatchModel;

import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadedManagerFPresenter extends
        BasePresenterSingleRequests<UploadedManagerFView> {


    public UploadedManagerFPresenter() {
        EventBus.getDefault().register(this);
        updateAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ProgressUploadVideo data) {
        updateAdapter();
    }

    private void updateAdapter() {
        // Descending timestamp puts the newest first, e.g. timestamps 100, 300, 200 arrive as 300,
        // 200, 100; the view gets what getCopyListRealm returns for the result, not the query
        // result itself.
        getDbService().getAllSort(MatchModel.class, "timestamp", Sort.DESCENDING)
                .subscribe(items -> getViewState().setAdapter(getDbService().getCopyListRealm(items)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(InfoConnect data) {
        getViewState().showInfoConnect(data.getTypeConnect());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
