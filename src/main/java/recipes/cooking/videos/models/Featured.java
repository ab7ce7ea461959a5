/*
 * Gson-mapped record for one highlighted video entry: channel, duration, thumbnails in three
 * sizes, title, ids, links, view count and a few text extras, each bound to the snake_case key in
 * its annotation. All fields are nullable references, so any key absent from the JSON leaves null,
 * and nothing validates or converts values; getters and setters read and write the fields
 * directly.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featured {

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: strings stay strings, numbers
     * become Double under its default handling, objects become maps, and null stays null; callers
     * must check the runtime type before using it.
     */
    @Expose
    @SerializedName("channel_id")
    private Object channelId;
    @Expose
    @SerializedName("channel_title")
    private String channelTitle;
    @Expose
    private String duration;
    @Expose
    @SerializedName("email_feedback_subject")
    private String emailFeedbackSubject;
    @Expose
    @SerializedName("package_name")
    private String packageName;
    @Expose
    @SerializedName("section_title")
    private String sectionTitle;
    @Expose
    @SerializedName("thumbnail_default")
    private String thumbnailDefault;
    @Expose
    @SerializedName("thumbnail_high")
    private String thumbnailHigh;
    @Expose
    @SerializedName("thumbnail_medium")
    private String thumbnailMedium;
    @Expose
    private String title;
    @Expose
    @SerializedName("video_id")
    private String videoId;
    @Expose
    @SerializedName("video_link")
    private String videoLink;
    /**
     * Boxed Integer: an absent key gives null, and a fractional or oversized JSON number makes
     * Gson fail the whole parse.
     */
    @Expose
    private Integer views;
    @Expose
    @SerializedName("website_link")
    private String websiteLink;

    public Object getChannelId() {
        return channelId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmailFeedbackSubject() {
        return emailFeedbackSubject;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSectionTitle() {
        return sectionTitle;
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

    public String getWebsiteLink() {
        return websiteLink;
    }

    /**
     * Takes any object, so nothing limits it to the types the JSON can produce.
     */
    public void setChannelId(Object channelId) {
        this.channelId = channelId;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmailFeedbackSubject(String emailFeedbackSubject) {
        this.emailFeedbackSubject = emailFeedbackSubject;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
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

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

}
