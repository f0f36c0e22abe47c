/*
 * Holds one row shaped like the About table's four columns, all as Strings behind plain accessors.
 */
package com.dordatec.hazeltoninsider.models;

public class AbtModel {

    private String Title;
    private String Content;
    /**
     * Created and Updated stay as text; nothing in this class parses them into times.
     */
    private String Created;
    private String Updated;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public String getUpdated() {
        return Updated;
    }

    public void setUpdated(String Updated) {
        this.Updated = Updated;
    }
}
