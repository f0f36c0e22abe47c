/*
 * Holds one category row with plain accessors. Its two IDs are Strings, while the AllCategories
 * table declares those columns INTEGER.
 */
package com.dordatec.hazeltoninsider.models;

public class AllCategoriesModel {

    private String Category_ID;
    private String Category_Name;
    private String Client_ID;

    public String getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(String Category_ID) {
        this.Category_ID = Category_ID;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String Category_Name) {
        this.Category_Name = Category_Name;
    }

    public String getClient_ID() {
        return Client_ID;
    }

    public void setClient_ID(String Client_ID) {
        this.Client_ID = Client_ID;
    }
}
