/*
 * Holds one row linking a parent location to a child location, plus the link's own ID. All three
 * IDs are Strings, while the matching table columns are INTEGER and LocationsModel's Location_ID
 * is an int, so relating a link to a location means converting one side.
 */
package com.dordatec.hazeltoninsider.models;

public class Parent_Child_Relationships_Model {

    private String Parent_Child_Relationship_ID;
    private String Parent_Location_ID;
    private String Child_Location_ID;

    public String getParent_Child_Relationship_ID() {
        return Parent_Child_Relationship_ID;
    }

    public void setParent_Child_Relationship_ID(String Parent_Child_Relationship_ID) {
        this.Parent_Child_Relationship_ID = Parent_Child_Relationship_ID;
    }

    public String getParent_Location_ID() {
        return Parent_Location_ID;
    }

    public void setParent_Location_ID(String Parent_Location_ID) {
        this.Parent_Location_ID = Parent_Location_ID;
    }

    public String getChild_Location_ID() {
        return Child_Location_ID;
    }

    public void setChild_Location_ID(String Child_Location_ID) {
        this.Child_Location_ID = Child_Location_ID;
    }
}
