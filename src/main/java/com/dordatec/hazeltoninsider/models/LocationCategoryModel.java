/*
 * Holds one location-to-category link, both IDs as Strings, with plain accessors.
 */
package com.dordatec.hazeltoninsider.models;

public class LocationCategoryModel {

    private String Location_ID;
    private String Category_ID;

    public String getLocation_ID() {
        return Location_ID;
    }

    public void setLocation_ID(String Location_ID) {
        this.Location_ID = Location_ID;
    }

    public String getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(String Category_ID) {
        this.Category_ID = Category_ID;
    }
}
