/*
 * Supplies the view state for BasePresenterMultiRequests, a new base MvpView$$State on each call.
 */
package com.lornenex.recorder.base.mvp;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasePresenterMultiRequests$$ViewStateProvider
		extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new MvpView$$State();
	}
}
