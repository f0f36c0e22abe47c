/*
 * Holds the column definitions, as SQL name-and-type strings, for seven tables, and joins any such
 * array into one comma-separated list. Each nested class exposes a single static columns array.
 * TipsAndSupport assigns the About array itself rather than a copy, so both tables get the same
 * four columns, and changing an element of either array changes both.
 */
package com.dordatec.hazeltoninsider.database;

import android.text.TextUtils;

/**
 * The columns of each table that DataBaseAdapter creates. Inserts never replace rows, so no table
 * has a key or a unique constraint.
 */
public class TableCreation {

    // Joins the column definitions into the list that goes between the brackets of CREATE TABLE
    public static String getColumnsStringFromArray(String[] columns) {
        // For example {"Title TEXT", "Content TEXT"} becomes "Title TEXT, Content TEXT"; an empty
        // array gives an empty string.
        return TextUtils.join(", ", columns);
    }

    public static class ClientDetails {
        /**
         * Thirteen columns in the same order as the fields of ClientDetailsModel; Created and
         * Updated are TEXT, so times are stored as strings.
         */
        public static final String[] columns = {"Client_ID INTEGER", "Client_Status_ID INTEGER", "Client_Name TEXT",
                "App_Name TEXT", "Logo_Image TEXT", "Bkg_Image TEXT", "Description TEXT", "Reward_Code INTEGER",
                "Map_GPS TEXT", "Map_Radius TEXT", "Created TEXT", "Updated TEXT", "Message TEXT"};
    }

    public static class AllCategories {
        public static final String[] columns = {"Category_ID INTEGER", "Category_Name TEXT", "Client_ID INTEGER"};
    }

    public static class Locations {
        /**
         * Thirty columns in LocationsModel's field order; Parent_Location is declared INTEGER here
         * although the model keeps it as a boolean.
         */
        public static final String[] columns = {"Location_ID INTEGER", "Client_ID INTEGER", "Location_Name TEXT",
                "Location_Status_ID INTEGER", "Map_GPS TEXT", "Description TEXT", "Point_Collection_Radius TEXT",
                "Photo TEXT", "Address1 TEXT", "Address2 TEXT", "City TEXT", "State TEXT", "Country TEXT", "Zip TEXT",
                "Phone TEXT", "Email TEXT", "URL TEXT", "Facebook_URL TEXT", "Pinterest_URL TEXT", "Twitter_URL TEXT",
                "InstaGram_URL TEXT", "Parent_Location INTEGER", "Category_ID INTEGER", "Reward_Points_Earned INTEGER",
                "Location_Type INTEGER", "Reward_Description TEXT", "Created TEXT", "Reward_Points_Required INTEGER",
                "Updated TEXT", "Info_And_Tips TEXT"};
    }

    public static class Parent_Child_Relationships {
        public static final String[] columns = {"Parent_Child_Relationship_ID INTEGER", "Parent_Location_ID INTEGER",
                "Child_Location_ID INTEGER"};
    }

    public static class About {
        public static final String[] columns = {"Title TEXT", "Content TEXT", "Created TEXT", "Updated TEXT"};
    }

    public static class TipsAndSupport {
        /**
         * The same array object as About.columns, not a copy.
         */
        public static final String[] columns = About.columns;
    }

    public static class AllLocationCategories {
        public static final String[] columns = {"Location_ID INTEGER", "Category_ID INTEGER"};
    }
}
