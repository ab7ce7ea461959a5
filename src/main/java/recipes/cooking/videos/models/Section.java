/*
 * Gson-mapped group of videos with a title and a more-link URL, both read from snake_case keys.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Section {

    @Expose
    @SerializedName("section_more_url")
    private String sectionMoreUrl;
    @Expose
    @SerializedName("section_title")
    private String sectionTitle;
    /**
     * Starts empty, so a JSON object lacking the key yields an empty list; setVideos may still put
     * null here.
     */
    @Expose
    private List<Video> videos = new ArrayList<Video>();

    public String getSectionMoreUrl() {
        return sectionMoreUrl;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setSectionMoreUrl(String sectionMoreUrl) {
        this.sectionMoreUrl = sectionMoreUrl;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

}
