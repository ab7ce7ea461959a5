/*
 * Feeds a ListView with mixed feed rows. getItemViewType maps each item's type string to its index
 * in FeedItem.TYPES, and getView dispatches on that index to a bind method. That method inflates
 * or reuses a row and keeps cached child lookups in a SparseViewHolder stored as the row's tag.
 * Most bound child views get this adapter as click listener and the FeedItem as tag, so onClick
 * can read the item back and open the video details screen or a section's video list. Featured
 * rows instead get a dedicated listener chosen from the featured item's fields.
 */
package recipes.cooking.videos.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.R;
import recipes.cooking.videos.VideoDetailsActivity;
import recipes.cooking.videos.VideosActivity;
import recipes.cooking.videos.models.Featured;
import recipes.cooking.videos.models.FeedItem;
import recipes.cooking.videos.models.Video;

public class FeedAdapter extends ArrayAdapter<FeedItem> implements View.OnClickListener {

    /**
     * Kept as a field because the click listeners in this package read it directly.
     */
    Context context;
    private final LayoutInflater inflater;

    public FeedAdapter(Context context, List<FeedItem> objects) {
        // The incoming list is copied into a new ArrayList, so later changes to the caller's list
        // are not seen by the adapter.
        super(context, 0, new ArrayList<>(objects));
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Method used to bind powered by youtube row.
     *
     * @param convertView view to modify
     * @param item        item containing data
     * @return modified convertView
     */
    private View bindPoweredBy(View convertView, FeedItem item) {
        BaseViewHolder holder;
        // ListView recycles only rows of the same view type, so a non-null convertView here came
        // from this layout and already carries its holder tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_powered_by_yt, null, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        // A new listener is attached on every bind, and a tap anywhere on the row opens YouTube.
        convertView.setOnClickListener(new PoweredByClickListener(this));

        return convertView;
    }

    /**
     * Method used to bind section title.
     *
     * @param convertView view to modify
     * @param item        item containing data
     * @return modified convertView
     */
    private View bindSectionTitle(View convertView, FeedItem item) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_section_title_item, null, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        // On a recycled row this lookup comes from the holder's cache instead of a view-tree
        // search.
        TextView sectionTitle = (TextView) holder.findViewById(R.id.sectionTitle);
        sectionTitle.setText(item.getSectionTitle());
        sectionTitle.setOnClickListener(this);
        // The item is stored as the tag so the shared onClick can tell which section was tapped.
        sectionTitle.setTag(item);
        return convertView;
    }

    /**
     * Method used to bind section more button
     *
     * @param convertView view to modify
     * @param item        item containing data
     * @return modified convertView
     */
    private View bindSectionMore(View convertView, FeedItem item) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_section_more_btn, null, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        LinearLayout layout = (LinearLayout) holder.findViewById(R.id.sectionMore);
        ImageView button = (ImageView) holder.findViewById(R.id.sectionMoreBtn);
        // Both the row layout and the button send clicks to onClick, where either id opens the
        // section's list.
        layout.setOnClickListener(this);
        button.setOnClickListener(this);
        layout.setTag(item);
        button.setTag(item);
        return convertView;
    }

    /**
     * Method used to bind video.
     *
     * @param convertView view to modify
     * @param item        item containing data
     * @return modified convertView
     */
    private View bindVideo(View convertView, FeedItem item) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_video_item, null, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        ImageView thumbnail = (ImageView) holder.findViewById(R.id.videoThumbnail);
        TextView title = (TextView) holder.findViewById(R.id.videoTitle);
        TextView channel = (TextView) holder.findViewById(R.id.videoChannelTitle);
        TextView views = (TextView) holder.findViewById(R.id.videoViews);
        TextView duration = (TextView) holder.findViewById(R.id.videoDuration);
        RelativeLayout layout = (RelativeLayout) holder.findViewById(R.id.video);

        Video video = item.getVideo();

        title.setText(video.getTitle());
        channel.setText(video.getChannelTitle());

        Resources resources = context.getResources();
        // The view count picks the plural form and is also the format argument: 1 selects the
        // singular string and 25 the plural one, each with the number inserted.
        views.setText(resources.getQuantityString(R.plurals.video_views, video.getViews().intValue(), video.getViews()));
        duration.setText(video.getDuration());

        // into() on a recycled ImageView replaces its earlier request, and fit() sizes the image
        // to the view's bounds.
        Picasso.with(context)
                .load(video.getThumbnailMedium())
                .placeholder(R.drawable.loading_background)
                .error(R.drawable.loading_error_background)
                .fit()
                .into(thumbnail);

        // Every part of the row sends clicks to onClick, and each is tagged with the same item, so
        // any tap resolves to the same video.
        thumbnail.setOnClickListener(this);
        title.setOnClickListener(this);
        channel.setOnClickListener(this);
        views.setOnClickListener(this);
        duration.setOnClickListener(this);
        layout.setOnClickListener(this);

        thumbnail.setTag(item);
        title.setTag(item);
        channel.setTag(item);
        views.setTag(item);
        duration.setTag(item);
        layout.setTag(item);

        return convertView;
    }

    /**
     * Method used to bind featured video.
     *
     * @param convertView view to modify
     * @param item        item containing data
     * @return modified convertView
     */
    private View bindFeatured(View convertView, FeedItem item) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_featured_video_item, null, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        TextView sectionTitle = (TextView) holder.findViewById(R.id.featuredSectionTitle);
        ImageView thumbnail = (ImageView) holder.findViewById(R.id.featuredThumbnail);
        TextView title = (TextView) holder.findViewById(R.id.featuredVideoTitle);
        TextView duration = (TextView) holder.findViewById(R.id.videoDuration);

        Featured featured = item.getFeatured();

        // A recycled row may have had its header set to GONE, so VISIBLE is set again whenever a
        // title is present.
        if (featured.getSectionTitle() != null) {
            sectionTitle.setText(featured.getSectionTitle());
            sectionTitle.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.GONE);
        }

        title.setText(featured.getTitle());
        duration.setText(featured.getDuration());

        // Built fresh on each bind because it reads the width of this particular thumbnail view.
        Transformation transformation = new DesiredWidthTransformation(this, thumbnail);

        // There is no fit() here because the transformation does the sizing; the placeholder and
        // error drawables fill the view while loading or on failure.
        Picasso.with(context.getApplicationContext())
                .load(featured.getThumbnailHigh())
                .transform(transformation)
                .placeholder(R.drawable.loading_background)
                .error(R.drawable.loading_error_background)
                .into(thumbnail);

        final View.OnClickListener listener;
        // The first non-empty field wins: website link, then package name, then feedback subject,
        // and with none set the tap opens the video. An item with both a link and a package name
        // opens the link.
        if (!TextUtils.isEmpty(featured.getWebsiteLink())) {
            listener = new FeaturedWebsiteClickListener(this, featured);
        } else if (!TextUtils.isEmpty(featured.getPackageName())) {
            listener = new FeaturedAppClickListener(this, featured);
        } else if (!TextUtils.isEmpty(featured.getEmailFeedbackSubject())) {
            listener = new FeaturedEmailClickListener(this, featured);
        } else {
            listener = new FeaturedVideoClickListener(this, featured);
        }

        thumbnail.setOnClickListener(listener);
        title.setOnClickListener(listener);
        duration.setOnClickListener(listener);

        // The tags are set for consistency with other rows, although these clicks go to the
        // featured listener, which carries its own Featured.
        thumbnail.setTag(item);
        title.setTag(item);
        duration.setTag(item);

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        FeedItem item = getItem(position);
        String type = item.getType();
        // Returns the type's position in FeedItem.TYPES, or -1 when the string is not in the list.
        return FeedItem.TYPES.indexOf(type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedItem item = getItem(position);
        // Cases 0 to 4 must follow the order of FeedItem.TYPES; any other value, such as -1,
        // leaves convertView as it was passed in.
        switch (getItemViewType(position)) {
            case 0:
                convertView = bindVideo(convertView, item);
                break;
            case 1:
                convertView = bindSectionTitle(convertView, item);
                break;
            case 2:
                convertView = bindSectionMore(convertView, item);
                break;
            case 3:
                convertView = bindPoweredBy(convertView, item);
                break;
            case 4:
                convertView = bindFeatured(convertView, item);
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the range of indices getItemViewType returns, so ListView keeps one recycle pool
        // per row layout.
        return FeedItem.TYPES.size();
    }

    @Override
    public void onClick(View view) {
        // Views without a FeedItem tag are ignored.
        if (view.getTag() instanceof FeedItem) {
            FeedItem item = (FeedItem) view.getTag();
            switch (view.getId()) {
                case R.id.featuredThumbnail:
                case R.id.videoThumbnail:
                case R.id.videoDuration:
                case R.id.videoTitle:
                case R.id.videoChannelTitle:
                case R.id.videoViews:
                case R.id.featuredVideoTitle:
                case R.id.video:
                    // Featured items carry no Video, so a minimal one is built from the featured
                    // id and title; only the id is passed on.
                    Video video = item.getVideo();
                    if (video == null) {
                        video = new Video();
                        video.setVideoId(item.getFeatured().getVideoId());
                        video.setTitle(item.getFeatured().getTitle());
                    }
                    VideoDetailsActivity.start(context, video.getVideoId());
                    try {
                        // Tracking runs after the screen has been started, and any failure in it
                        // is only printed.
                        MainApplication.getInstance().trackEvent(getContext(), "OpenVideoDetailsFrom", "browse", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.sectionTitle:
                case R.id.sectionMoreBtn:
                case R.id.sectionMore:
                    // The section's more-URL and title open the list screen; title, button and row
                    // all read the same item fields.
                    VideosActivity.start(context, item.getSectionMoreUrl(), item.getSectionTitle());
                    break;
            }
        }
    }

}
