/*
 * Abstract Moxy fragment base that the app's fragments extend, adding no members.
 */
package com.lornenex.recorder.base.mvp;

import moxy.MvpAppCompatFragment;

public abstract class MyMvpAppCompatFragment extends MvpAppCompatFragment {
}
