/*
 * Plain holder for one feed row with a type string and optional featured, video or section fields;
 * it carries no Gson annotations, and setType does not check values against TYPES.
 */
package recipes.cooking.videos.models;

import java.util.Arrays;
import java.util.List;

public class FeedItem {

    /**
     * Arrays.asList yields a fixed-size list: add or remove throws UnsupportedOperationException,
     * but set still changes the shared contents.
     */
    public static final List<String> TYPES = Arrays.asList("video", "section_title", "section_more_btn", "branding", "featured");

    private Featured featured;
    private String sectionMoreUrl;
    private String sectionTitle;
    private String type;
    private Video video;

    public static List<String> getTypes() {
        // Returns the shared list itself, so every caller sees and can alter the same instance.
        return TYPES;
    }

    public Featured getFeatured() {
        return featured;
    }

    public String getSectionMoreUrl() {
        return sectionMoreUrl;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }

    public void setFeatured(Featured featured) {
        this.featured = featured;
    }

    public void setSectionMoreUrl(String sectionMoreUrl) {
        this.sectionMoreUrl = sectionMoreUrl;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

}
