/*
 * Plays the zoom-hide animation resource on a view and sets the view to GONE when it ends, so it
 * stays hidden afterwards.
 */
package com.lornenex.recorder.helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lornenex.recorder.R;

public class MyAnimation
{
    /**Hide text or view
     */
    public void toHideView(View view)
    {
        // Without a view or its context the resource cannot be loaded, so nothing happens.
        if(view == null || view.getContext() == null)
            return;

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.text_level_zoom_hide);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // GONE also removes the view from layout, not just from sight.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        view.startAnimation(animation);

    }
}
