/*
 * Click handler for the ingredients button on the video detail screen. A tap posts a non-sticky
 * NoneState on the default event bus.
 */
package recipes.cooking.videos.screens;

import android.view.View;

import de.greenrobot.event.EventBus;
import recipes.cooking.videos.events.NoneState;

class IngredientsClickListener implements View.OnClickListener {
    final VideoDetailFragment fragment;

    IngredientsClickListener(VideoDetailFragment fragmentArg) {
        this.fragment = fragmentArg;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new NoneState());
    }
}
