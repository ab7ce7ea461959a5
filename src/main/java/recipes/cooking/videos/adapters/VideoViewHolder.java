/*
 * Plain holder for the five child views of a video row, filled once by VideoAdapter when the row
 * is inflated.
 */
package recipes.cooking.videos.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {

    ImageView thumbnail;
    TextView title;
    TextView channelTitle;
    TextView views;
    TextView duration;

}
