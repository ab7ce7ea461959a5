package lanmeno;

import b.a.a.g;

import java.util.Date;

/** Column properties of entity Bookmark. */
public class BookmarkDao$Properties {
    public final static g id = new g(0, Long.class, "id", true, "_id");
    public final static g title = new g(1, String.class, "title", false, "TITLE");
    public final static g videoId = new g(2, String.class, "videoId", false, "VIDEO_ID");
    public final static g channelTitle = new g(3, String.class, "channelTitle", false, "CHANNEL_TITLE");
    public final static g channelId = new g(4, String.class, "channelId", false, "CHANNEL_ID");
    public final static g thumbnailMedium = new g(5, String.class, "thumbnailMedium", false, "THUMBNAIL_MEDIUM");
    public final static g thumbnailHigh = new g(6, String.class, "thumbnailHigh", false, "THUMBNAIL_HIGH");
    public final static g thumbnailDefault = new g(7, String.class, "thumbnailDefault", false, "THUMBNAIL_DEFAULT");
    public final static g duration = new g(8, String.class, "duration", false, "DURATION");
    public final static g created = new g(9, Date.class, "created", false, "CREATED");
    public final static g views = new g(10, Integer.class, "views", false, "VIEWS");
}
