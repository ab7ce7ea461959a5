/*
 * Gson-mapped summary of one video: channel, duration, three thumbnail URLs, title, id, link and
 * view count, each bound to a snake_case key where annotated. Every field is a nullable reference
 * filled directly by Gson or the setters, with no validation or conversion.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    @Expose
    @SerializedName("channel_title")
    private String channelTitle;
    /**
     * The annotation repeats the field name, yet it still pins the key if Gson is configured with
     * a renaming policy.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("thumbnail_default")
    private String thumbnailDefault;
    @Expose
    @SerializedName("thumbnail_high")
    private String thumbnailHigh;
    @Expose
    @SerializedName("thumbnail_medium")
    private String thumbnailMedium;
    /**
     * Unannotated, so the key is the field name under default naming.
     */
    @Expose
    private String title;
    @Expose
    @SerializedName("video_id")
    private String videoId;
    @Expose
    @SerializedName("video_link")
    private String videoLink;
    /**
     * Boxed Integer: an absent key gives null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Expose
    private Integer views;

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getDuration() {
        return duration;
    }

    public String getThumbnailDefault() {
        return thumbnailDefault;
    }

    public String getThumbnailHigh() {
        return thumbnailHigh;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public Integer getViews() {
        return views;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    /**
     * Stores the text as given; no duration format is checked.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setThumbnailDefault(String thumbnailDefault) {
        this.thumbnailDefault = thumbnailDefault;
    }

    public void setThumbnailHigh(String thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

}
