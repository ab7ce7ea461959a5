/*
 * Gson-mapped page layout: an ad settings block, two featured entries under snake_case keys, and a
 * list of sections, exposed through plain getters and setters.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrowseOverview {

    @Expose
    private AdConfiguration adConfiguration;
    @Expose
    @SerializedName("featured_bottom")
    private Featured featuredBottom;
    @Expose
    @SerializedName("featured_top")
    private Featured featuredTop;
    /**
     * Starts as an empty list, so a response missing the key still yields an empty list; an
     * explicit null or setSections(null) replaces it.
     */
    @Expose
    private List<Section> sections = new ArrayList<Section>();

    public AdConfiguration getAdConfiguration() {
        return adConfiguration;
    }

    public Featured getFeaturedBottom() {
        return featuredBottom;
    }

    public Featured getFeaturedTop() {
        return featuredTop;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setAdConfiguration(AdConfiguration adConfiguration) {
        this.adConfiguration = adConfiguration;
    }

    public void setFeaturedBottom(Featured featuredBottom) {
        this.featuredBottom = featuredBottom;
    }

    public void setFeaturedTop(Featured featuredTop) {
        this.featuredTop = featuredTop;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

}
