/*
 * Binds each Video to a list row with thumbnail, title, channel, view count and duration. A new
 * row looks up its five children once and keeps them in a VideoViewHolder tag, and recycled rows
 * reuse that holder. Picasso loads the medium thumbnail, fitted to the image view.
 */
package recipes.cooking.videos.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import recipes.cooking.videos.R;
import recipes.cooking.videos.models.Video;

public class VideoAdapter extends ArrayAdapter<Video> {

    Context context;

    public VideoAdapter(Context context, List<Video> objects) {
        super(context, R.layout.listview_video_item, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder viewHolder;
        // A null convertView means a fresh row, so its children are found once here; later binds
        // of a recycled row read them from the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_video_item, parent, false);
            viewHolder = new VideoViewHolder();
            viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.videoThumbnail);
            viewHolder.title = (TextView) convertView.findViewById(R.id.videoTitle);
            viewHolder.channelTitle = (TextView) convertView.findViewById(R.id.videoChannelTitle);
            viewHolder.views = (TextView) convertView.findViewById(R.id.videoViews);
            viewHolder.duration = (TextView) convertView.findViewById(R.id.videoDuration);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VideoViewHolder) convertView.getTag();
        }
        Video video = getItem(position);

        viewHolder.title.setText(video.getTitle());
        viewHolder.channelTitle.setText(video.getChannelTitle());

        Resources resources = context.getResources();
        // The count picks the plural form and is inserted into the text: 1 gives the singular
        // string and 3 the plural one.
        if (video.getViews() != null) {
            viewHolder.views.setText(resources.getQuantityString(R.plurals.video_views, video.getViews().intValue(), video.getViews()));
        } else {
            // Cleared explicitly so a recycled row does not keep the previous video's count.
            viewHolder.views.setText("");
        }

        viewHolder.duration.setText(video.getDuration());
        // into() on a recycled thumbnail replaces its pending request, so an older image does not
        // land on this row.
        Picasso.with(context)
                .load(video.getThumbnailMedium())
                .placeholder(R.drawable.loading_background)
                .error(R.drawable.loading_error_background)
                .fit()
                .into(viewHolder.thumbnail);

        return convertView;
    }

}
