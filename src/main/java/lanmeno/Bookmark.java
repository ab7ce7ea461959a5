/*
 * Plain holder for one BOOKMARK row: eleven nullable fields, a full constructor used by
 * BookmarkDao.readEntity, and setters used by its in-place read. The fields carry no checks, so
 * any of them can be null, and id stays null on a new object until an insert writes the row id
 * back.
 */
package lanmeno;

import java.util.Date;

/**
 * Entity mapped to table "BOOKMARK".
 */
public class Bookmark {

    /**
     * Null before insert. BookmarkDao.updateKeyAfterInsert sets it to the SQLite row id, and reads
     * take it from the _id column.
     */
    private Long id;
    private String title;
    private String videoId;
    private String channelTitle;
    private String channelId;
    /**
     * The three thumbnail fields are independent strings, each in its own TEXT column. None falls
     * back to another when it is null.
     */
    private String thumbnailMedium;
    private String thumbnailHigh;
    private String thumbnailDefault;
    /**
     * Kept as text exactly as set; nothing here parses or checks its format.
     */
    private String duration;
    /**
     * The DAO stores this as epoch milliseconds from getTime() and rebuilds it with new
     * Date(long).
     */
    private Date created;
    private Integer views;

    public Bookmark() {
    }

    /**
     * Argument order matches column order 0 to 10, which BookmarkDao.readEntity relies on when it
     * passes cursor values by position.
     */
    public Bookmark(Long id, String title, String videoId, String channelTitle, String channelId, String thumbnailMedium, String thumbnailHigh, String thumbnailDefault, String duration, Date created, Integer views) {
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.channelTitle = channelTitle;
        this.channelId = channelId;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailHigh = thumbnailHigh;
        this.thumbnailDefault = thumbnailDefault;
        this.duration = duration;
        this.created = created;
        this.views = views;
    }

    public Long getId() {
        return id;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setThumbnailHigh(String thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public void setThumbnailDefault(String thumbnailDefault) {
        this.thumbnailDefault = thumbnailDefault;
    }

    public String getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getThumbnailDefault() {
        return thumbnailDefault;
    }

    public String getDuration() {
        return duration;
    }

    public Date getCreated() {
        return created;
    }

    public Integer getViews() {
        return views;
    }

}
