/*
 * Gson-mapped full record of one video: counts, description, thumbnails, links, an ingredient list
 * with its serving count, and an error code. All fields are nullable references bound to the JSON
 * key named by the field or its annotation; the class only stores values and never inspects
 * errorCode or any other field.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoDetails {

    @Expose
    @SerializedName("channel_title")
    private String channelTitle;
    @Expose
    private String description;
    /**
     * Boxed counts: an absent key leaves null rather than zero.
     */
    @Expose
    @SerializedName("dislike_count")
    private Integer dislikeCount;
    /**
     * Raw text, not parsed.
     */
    @Expose
    private String duration;
    /**
     * Only stored; nothing in this class reacts to its value or presence.
     */
    @Expose
    @SerializedName("error_code")
    private Integer errorCode;
    /**
     * Starts as an empty list, so a missing key gives an empty list; an explicit JSON null or
     * setIngredients(null) replaces it with null.
     */
    @Expose
    private List<String> ingredients = new ArrayList<String>();
    /**
     * Kept as a string, so it is never parsed as a number here.
     */
    @Expose
    @SerializedName("ingredients_num_persons")
    private String ingredientsNumPersons;
    @Expose
    @SerializedName("like_count")
    private Integer likeCount;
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
    @Expose
    private Integer views;

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDislikeCount() {
        return dislikeCount;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the stored list itself, so changes made by callers affect this object.
     */
    public List<String> getIngredients() {
        return ingredients;
    }

    public String getIngredientsNumPersons() {
        return ingredientsNumPersons;
    }

    public Integer getLikeCount() {
        return likeCount;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDislikeCount(Integer dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    public void setIngredients(List<String> ingredients) {
        this.ingredients = ingredients;
    }

    public void setIngredientsNumPersons(String ingredientsNumPersons) {
        this.ingredientsNumPersons = ingredientsNumPersons;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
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

    /**
     * A null argument clears the count.
     */
    public void setViews(Integer views) {
        this.views = views;
    }
}
