/*
 * Receives the browse-overview response for FeedFragment and flattens it into a typed list of feed
 * rows. The rows are: an optional featured item at the top; for each section a title row, its
 * videos and a more-button row; an optional featured item at the bottom; and a final branding row.
 * The rows replace the fragment's items and are pushed into its adapter, and the loading header is
 * hidden. If the response's ad settings are enabled, they are then handed to the hosting activity.
 * A failed request shows the retry view instead.
 */
package recipes.cooking.videos.screens;

import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.SelectionListener;
import recipes.cooking.videos.adapters.FeedAdapter;
import recipes.cooking.videos.models.BrowseOverview;
import recipes.cooking.videos.models.FeedItem;
import recipes.cooking.videos.models.Section;
import recipes.cooking.videos.models.Video;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedCallback implements Callback<BrowseOverview> {
    final FeedFragment fragment;

    FeedCallback(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void success(BrowseOverview browseOverview, Response response) {
        // Cleared first so that a retry or reload does not append to earlier rows.
        fragment.items.clear();

        if (browseOverview.getFeaturedTop() != null) {
            FeedItem featuredItem = new FeedItem();
            featuredItem.setType("featured");
            featuredItem.setFeatured(browseOverview.getFeaturedTop());
            fragment.items.add(featuredItem);
        }

        for (Section section : browseOverview.getSections()) {
            FeedItem sectionTitleItem = new FeedItem();
            sectionTitleItem.setType("section_title");
            sectionTitleItem.setSectionTitle(section.getSectionTitle());
            sectionTitleItem.setSectionMoreUrl(section.getSectionMoreUrl());
            fragment.items.add(sectionTitleItem);

            for (Video video : section.getVideos()) {
                FeedItem videoListItem = new FeedItem();
                videoListItem.setType("video");
                videoListItem.setVideo(video);
                fragment.items.add(videoListItem);
            }

            // Each section closes with a more-button row that carries the same title and more-URL
            // as its heading.
            FeedItem sectionMoreBtnItem = new FeedItem();
            sectionMoreBtnItem.setType("section_more_btn");
            sectionMoreBtnItem.setSectionMoreUrl(section.getSectionMoreUrl());
            sectionMoreBtnItem.setSectionTitle(section.getSectionTitle());
            fragment.items.add(sectionMoreBtnItem);
        }

        if (browseOverview.getFeaturedBottom() != null) {
            FeedItem featuredItem = new FeedItem();
            featuredItem.setType("featured");
            featuredItem.setFeatured(browseOverview.getFeaturedBottom());
            fragment.items.add(featuredItem);
        }

        // The branding row is always last, even when there are no sections.
        FeedItem brandingItem = new FeedItem();
        brandingItem.setType("branding");
        fragment.items.add(brandingItem);

        FeedAdapter adapter = (FeedAdapter) fragment.getListAdapter();
        adapter.addAll(fragment.items);
        adapter.notifyDataSetChanged();

        fragment.showState(AppUtils.STATE_LOADED);

        try {
            // A missing ad configuration or a null flag throws on unboxing and lands in the catch
            // below, so the feed stays shown without ads being set up.
            final Boolean aiaEnabled = browseOverview.getAdConfiguration().getAiaEnabled();
            if (aiaEnabled) {
                final int aiaMinOpenedTime = browseOverview.getAdConfiguration().getAiaMinOpenedTime();
                final int aiaMaxEveryXHours = browseOverview.getAdConfiguration().getAiaMaxEveryXHours();
                final String aiaProviderStr = browseOverview.getAdConfiguration().getAiaProvider();
                // Any provider other than admob or fb, including null, falls back to admob.
                final String aiaProvider = "admob".equals(aiaProviderStr) || "fb".equals(aiaProviderStr) ? aiaProviderStr : "admob";

                ((SelectionListener) fragment.getActivity()).onSelected(aiaProvider, aiaMinOpenedTime, aiaMaxEveryXHours);
            }

        } catch (Exception e) {
            // eat silently!
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showState(AppUtils.STATE_FAILED);
    }
}
