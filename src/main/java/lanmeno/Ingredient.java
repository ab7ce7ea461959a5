/*
 * Plain holder for one INGREDIENT row, with five nullable fields that IngredientDao fills through
 * the full constructor or the setters. id stays null until an insert writes the row id back.
 */
package lanmeno;

import java.util.Date;

/**
 * Entity mapped to table "INGREDIENT".
 */
public class Ingredient {

    private Long id;
    private String title;
    private Date created;
    /**
     * Three states: null is kept as SQL NULL, and true and false are stored as 1 and 0. On
     * reading, any nonzero value means true.
     */
    private Boolean checked;
    private String videoId;

    public Ingredient() {
    }

    public Ingredient(Long id, String title, Date created, Boolean checked, String videoId) {
        this.id = id;
        this.title = title;
        this.created = created;
        this.checked = checked;
        this.videoId = videoId;
    }

    public Long getId() {
        return id;
    }

    public void setChecked(Boolean isChecked) {
        this.checked = isChecked;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Date getCreated() {
        return created;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getVideoId() {
        return videoId;
    }

}
