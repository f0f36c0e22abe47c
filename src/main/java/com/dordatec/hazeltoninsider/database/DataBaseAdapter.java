/*
 * Keeps a local SQLite copy of client details, categories, locations, parent and child links
 * between locations, location-to-category links and title and content text tables, and maps their
 * rows to and from model objects. The insert methods take models and append one row per model. The
 * query methods run SQL, keep only rows with Location_Status_ID 1 in the location lists, and copy
 * each column by name into a LocationsModel. The date helpers return Updated stamps either as
 * stored or rewritten into year-first order. Each query, insert, update and delete method points
 * the shared sqliteDB field at a connection through read() or open() and ends with close(), so no
 * connection stays open between calls. The schema comes from TableCreation column lists, built in
 * onCreate and brought forward step by step in onUpgrade.
 */
package com.dordatec.hazeltoninsider.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.dordatec.hazeltoninsider.models.AbtModel;
import com.dordatec.hazeltoninsider.models.AllCategoriesModel;
import com.dordatec.hazeltoninsider.models.ClientDetailsModel;
import com.dordatec.hazeltoninsider.models.LocationCategoryModel;
import com.dordatec.hazeltoninsider.models.LocationsModel;
import com.dordatec.hazeltoninsider.models.Parent_Child_Relationships_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is used to perform all LocalStorage operations for Db
 */
public class DataBaseAdapter extends SQLiteOpenHelper {


    /**
     * File name handed to SQLiteOpenHelper; changing it makes the helper create a new, empty
     * database under the new name instead of opening the existing file.
     */
    public static final String DATABASE_NAME = "HazeltonInsiderDB.db";

    /**
     * Shared by every data method: each one sets it through open() or read() at its start and
     * releases it through close() at its end, so its value only matters inside a single call.
     */
    SQLiteDatabase sqliteDB;

    /**
     * SQLiteOpenHelper compares this with the version stored in the file: a missing file runs
     * onCreate, and a lower stored version runs onUpgrade with that old value. Raising it needs a
     * matching new case in onUpgrade.
     */
    public static final int DATABASE_VERSION = 3;

    /**
     * Constructor
     * @param context
     */
    public DataBaseAdapter(Context context) {
        // No database is opened here; the file is created or upgraded the first time open() or
        // read() asks the helper for a connection.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This builds the full current schema, including AllLocationCategories and the Info_And_Tips
     * column. A fresh install therefore never runs onUpgrade, and each onUpgrade step has to
     * produce the same schema that onCreate produces.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Create Client Details Table
        createTable(database, "ClientDetails", TableCreation.getColumnsStringFromArray(TableCreation.ClientDetails.columns));

        //  Create All Categories Table
        createTable(database, "AllCategories", TableCreation.getColumnsStringFromArray(TableCreation.AllCategories.columns));

        //  Create All Location Table
        createTable(database, "Locations", TableCreation.getColumnsStringFromArray(TableCreation.Locations.columns));

        //  Create All Parent Child Relationship Table
        createTable(database, "Parent_Child_Relationships", TableCreation.getColumnsStringFromArray(TableCreation.Parent_Child_Relationships.columns));

        // Create About Table
        createTable(database, "About", TableCreation.getColumnsStringFromArray(TableCreation.About.columns));

        // Create Tips Table
        createTable(database, "TipsAndSupport", TableCreation.getColumnsStringFromArray(TableCreation.TipsAndSupport.columns));
        // Create Location Categories Relational Table
        createTable(database, "AllLocationCategories", TableCreation.getColumnsStringFromArray(TableCreation.AllLocationCategories.columns));
    }

    /**
     * Steps run from the stored version upward. A version 1 database gets the relation table and
     * then, by falling through into case 2, the new Locations column; a version 2 database gets
     * only the column. Any other old version changes nothing, and newVersion is not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        switch (oldVersion){
            case 1:
                // Create Location Categories Relational Table
                createTable(sqLiteDatabase, "AllLocationCategories", TableCreation.getColumnsStringFromArray(TableCreation.AllLocationCategories.columns));
            // There is no break above, so a version 1 database runs this step too. ALTER TABLE ADD
            // COLUMN fails when the column already exists, so this step must only meet databases
            // that lack Info_And_Tips.
            case 2:
                // Add Info_And_Tips Column
                sqLiteDatabase.execSQL("ALTER TABLE Locations ADD COLUMN Info_And_Tips TEXT");
        }
    }

    public void createTable(SQLiteDatabase database, String tableName, String columns) {
        // The name and column list are pasted into the SQL text as they are, so they must already
        // be valid SQL. IF NOT EXISTS turns a repeat call into a no-op and leaves an existing
        // table's columns unchanged.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + columns + ");");
    }

    public void dropTable(SQLiteDatabase database, String tableName) {
        // IF EXISTS lets this run for a table that was never created without raising an error.
        database.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
    }

    // Open Writable Db
    public void open() {
        // Replaces the shared handle with a writable connection; the insert, update and delete
        // methods call this first.
        sqliteDB = this.getWritableDatabase();
    }

    // Open Readable Db
    public void read() {
        // Replaces the shared handle for queries. getReadableDatabase normally returns the same
        // writable connection and falls back to read-only only when the file can't be opened for
        // writing.
        sqliteDB = this.getReadableDatabase();
    }

    // Close Db
    public void Close() {
        // Closes only the connection, not the helper, and needs open() or read() to have set
        // sqliteDB first; the methods below finish with close() instead.
        sqliteDB.close();
    }

    // Get Last Update Date of Client Detail
    public String getDate() {
        String date = "";
        read();
        // There is no ORDER BY, so the row read is simply the last one in the order the query
        // returns them.
        Cursor cursor = sqliteDB.query("ClientDetails", null, null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToLast()) {

            // The stamp is returned exactly as stored, without the year-first rewrite that
            // getAbtUpdatedDate and getMaxDate apply; with no rows the method returns "".
            date = cursor.getString(cursor.getColumnIndex("Updated"));
        }

        cursor.close();
        close();
        return date;


    }

    // Get Location Id by Checking Maximum Updated Date
    public String getLocationIdByMaxDate() {
        String id = "";
        read();

        // Because MAX is an aggregate, this yields exactly one row even when Locations is empty.
        // In that case Location_ID is null, so the method returns null, not "". Updated is stored
        // as "MM/dd/yyyy HH:mm:ss.SSSSSS", so it is compared with the year moved to the front.
        Cursor cursor = sqliteDB.rawQuery("SELECT Location_ID, MAX (substr(Updated, 7, 4) || substr(Updated, 1, 5) || substr(Updated, 11)) INIT_DATE FROM Locations", null);

        // Worked example for the MAX key: "03/15/2021 10:20:30.123456" gives substr 7,4 = "2021",
        // substr 1,5 = "03/15" and substr 11 = " 10:20:30.123456", so the compared text is
        // "202103/15 10:20:30.123456", which orders by year, then month and day, then time.
        if (cursor != null) {
            cursor.moveToFirst();
            // For a non-empty table SQLite fills a bare column next to MAX from the row that holds
            // the maximum, so this is the ID of the location with the latest Updated stamp; with a
            // tie, one of the tied rows supplies it.
            id = cursor.getString(cursor.getColumnIndex("Location_ID"));
        }

        cursor.close();
        close();
        return id;
    }

    // Insert Abt into About Table
    public void insertAbtDetails(AbtModel model, String tableName) {

        // Each call adds a row and never replaces one. getAbtDetails and getAbtUpdatedDate read
        // whichever row the query returns first, so unless the table is emptied first with
        // deleteRecords(tableName), an older row may still be the one read.
        open();
        ContentValues contentValues = new ContentValues();

        contentValues.put("Title", model.getTitle());
        contentValues.put("Content", model.getContent());
        contentValues.put("Created", model.getCreated());
        contentValues.put("Updated", model.getUpdated());

        // SQLiteDatabase.insert reports a failed write by returning -1 rather than throwing, and
        // the result is not checked here, so the method returns normally either way.
        sqliteDB.insert(tableName, null, contentValues);
        close();

    }

    // Retriving Abt from About Table
    public AbtModel getAbtDetails(String tableName) {

        // Stays null when the table has no rows, so callers receive null in that case.
        AbtModel abtModel = null;
        read();
        Cursor cursor = sqliteDB.query(tableName, null, null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

            abtModel=new AbtModel();
            // Only Title and Content are copied into the model; the row's Updated stamp is read
            // separately through getAbtUpdatedDate.
            abtModel.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
            abtModel.setContent(cursor.getString(cursor.getColumnIndex("Content")));
        }

        cursor.close();
        close();

        return abtModel;
    }

    // Retrieving Abt Information Last Updated Date
    public String getAbtUpdatedDate(String tableName){
        // convertDate stays "" unless a row exists and its stamp parses.
        String convertDate="";
        String inputDate = "";
        read();
        // The table name is concatenated into the SQL, so it has to name an existing table; a
        // missing table makes rawQuery throw SQLiteException.
        Cursor cursor = sqliteDB.rawQuery("SELECT * FROM " + tableName, null);

        // Only the first row is read. With no rows inputDate stays "" and the method returns ""
        // without parsing.
        if (cursor != null && cursor.moveToFirst()) {

            inputDate = cursor.getString(cursor.getColumnIndex("Updated"));


        }

        if (!inputDate.equalsIgnoreCase("")) {
            // This rewrites the stored US-style stamp into ISO order. For example, "03/15/2021
            // 10:20:30.123456" becomes "2021-03-15 10:20:30.123456". SimpleDateFormat has no
            // microseconds, so the digits after the point are carried over as they are. A value
            // that does not parse is logged, and "" is returned.
            String outputPattern = "yyyy-MM-dd HH:mm:ss.";
            String inputPattern = "MM/dd/yyyy HH:mm:ss.";
            SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);
            SimpleDateFormat format = new SimpleDateFormat(outputPattern);

            try {
                // parse stops after the literal point in the pattern and ignores the digits that
                // follow, and the substring appends them back. A stamp with no point fails the
                // parse, since the pattern expects one, so the method prints the stack trace and
                // returns "".
                convertDate = format.format(sdf.parse(inputDate)) + inputDate.substring(inputDate.indexOf('.') + 1);
                System.out.println("convertDate-------->" + convertDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        cursor.close();

        close();
        return convertDate;

    }

    // Retrieving the updated date of the location according ID
    public String getMaxDate(String id) {
        String date = "";
        String convertDate="";
        read();
        // No maximum is computed here: the Updated value comes from the last row this query
        // returns for the ID, in whatever order SQLite yields them. The ID is bound as a string
        // argument rather than written into the SQL.
        Cursor cursor = sqliteDB.query("Locations", null, "Location_ID=?", new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToLast()) {

            date = cursor.getString(cursor.getColumnIndex("Updated"));


        }

        // Skipped when no row matched. The rewrite matches getAbtUpdatedDate: for example
        // "11/02/2019 07:04:05.9" parses as month 11, day 02, year 2019 and comes out as
        // "2019-11-02 07:04:05.9".
        if(!date.equalsIgnoreCase("")){
            Log.i("MaxDate",date);
            String outputPattern = "yyyy-MM-dd HH:mm:ss.";
            String inputPattern = "MM/dd/yyyy HH:mm:ss.";
            SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);
            SimpleDateFormat format = new SimpleDateFormat(outputPattern);

            try {
                convertDate = format.format(sdf.parse(date)) + date.substring(date.indexOf('.') + 1);
                System.out.println("convertDate-------->" + convertDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        cursor.close();

        close();

        return convertDate;

    }

    // Retrieving the active explore locations that are not parents of other locations
    public List<LocationsModel> getAllExploreLocationsList(){



        List<LocationsModel> locationsModelList = new ArrayList<>();
        LocationsModel locationsModel = null;
        read();
        Cursor cursor=null;
        try {
            // Keeps Location_Type 1, 3 and 4 and drops any location listed as a parent, so
            // children and unlinked locations stay while parents are left out. If any
            // Parent_Location_ID is NULL, NOT IN is never true and no rows come back. DISTINCT *
            // removes only rows equal in every column, such as one location inserted twice with
            // identical values.
            cursor=sqliteDB.rawQuery("SELECT DISTINCT * FROM Locations WHERE Location_Type"
                    +" IN (1,3,4) AND Location_ID NOT IN"
                    +" (SELECT Parent_Location_ID FROM Parent_Child_Relationships) ",null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    // The status test runs in Java rather than in SQL: rows whose
                    // Location_Status_ID is not 1 are still walked by the loop but never become
                    // models.
                    if (cursor.getInt(cursor.getColumnIndex("Location_Status_ID"))==1) {

                        locationsModel = new LocationsModel();

                        locationsModel.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                        locationsModel.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                        locationsModel.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                        locationsModel.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                        locationsModel.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                        locationsModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                        locationsModel.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                        locationsModel.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                        locationsModel.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                        locationsModel.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                        locationsModel.setCity(cursor.getString(cursor.getColumnIndex("City")));
                        locationsModel.setState(cursor.getString(cursor.getColumnIndex("State")));
                        locationsModel.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                        locationsModel.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                        locationsModel.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                        locationsModel.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                        locationsModel.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                        locationsModel.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                        locationsModel.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                        locationsModel.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                        locationsModel.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                        // insertLocationDetails stores the boolean as 1 or 0, so 1 maps back to
                        // true, and anything else, including NULL which getInt reads as 0, maps to
                        // false.
                        if (cursor.getInt(cursor.getColumnIndex("Parent_Location"))==1){

                            locationsModel.setParent_Location(true);

                        }else {

                            locationsModel.setParent_Location(false);
                        }

                        locationsModel.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                        locationsModel.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                        locationsModel.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                        locationsModel.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                        locationsModel.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                        locationsModel.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                        locationsModel.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                        // Info_And_Tips exists only in the version 3 schema, built by onCreate or
                        // by the case 2 upgrade step.
                        locationsModel.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));

                        locationsModelList.add(locationsModel);
                    }


                } while (cursor.moveToNext());



            }        }catch (Exception e){

            // Any failure while reading ends the loop; rows already added are still returned, and
            // the finally block closes the cursor on both paths.
            e.printStackTrace();
        }
        finally {
            if(cursor != null)
             cursor.close();
        }
        // Runs after the try and finally blocks, so the connection is closed whether or not
        // reading failed.
        close();
        return locationsModelList;

    }

    // Retrieving the active explore locations that are not children of other locations
    public List<LocationsModel> getExploreLocationsList() {
        List<LocationsModel> locationsModelList = new ArrayList<>();
        LocationsModel locationsModel = null;
        read();
        Cursor cursor = null;
        try {
            // Differs from getAllExploreLocationsList only in the subquery: this drops locations
            // that are children, keeping top-level and parent locations. The same NULL rule holds:
            // one NULL Child_Location_ID makes NOT IN never true and empties the result.
            cursor=sqliteDB.rawQuery("SELECT DISTINCT * FROM Locations WHERE Location_Type"
                    +" IN (1,3,4) AND Location_ID NOT IN"
                    +" (SELECT Child_Location_ID FROM Parent_Child_Relationships) ",null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    // Same status rule as above: inactive rows are skipped, not returned.
                    if (cursor.getInt(cursor.getColumnIndex("Location_Status_ID"))==1) {

                        locationsModel = new LocationsModel();

                        locationsModel.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                        locationsModel.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                        locationsModel.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                        locationsModel.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                        locationsModel.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                        locationsModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                        locationsModel.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                        locationsModel.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                        locationsModel.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                        locationsModel.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                        locationsModel.setCity(cursor.getString(cursor.getColumnIndex("City")));
                        locationsModel.setState(cursor.getString(cursor.getColumnIndex("State")));
                        locationsModel.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                        locationsModel.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                        locationsModel.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                        locationsModel.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                        locationsModel.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                        locationsModel.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                        locationsModel.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                        locationsModel.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                        locationsModel.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                        if (cursor.getInt(cursor.getColumnIndex("Parent_Location"))==1){

                            locationsModel.setParent_Location(true);

                        }else {

                            locationsModel.setParent_Location(false);
                        }

                        locationsModel.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                        locationsModel.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                        locationsModel.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                        locationsModel.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                        locationsModel.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                        locationsModel.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                        locationsModel.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                        locationsModel.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));

                        locationsModelList.add(locationsModel);
                    }


                } while (cursor.moveToNext());

                  }
        } catch (Exception e) {

            // As in the method above, a failure returns the models built so far rather than an
            // empty list.
            e.printStackTrace();
        } finally {
            if(cursor != null)
              cursor.close();
        }
        close();
        return locationsModelList;
    }

    // Retrieving all the locations from the Locations Table against parent ID
    public List<LocationsModel> getLocationsListByParent(Integer parentId) {
        List<LocationsModel> locationsModelList = new ArrayList<>();
        LocationsModel locationsModel = null;
        read();
        Cursor cursor = null;

        try {
            // A JOIN with its match in WHERE acts as an inner join, so only children linked to
            // parentId come back, one row per link; a child linked twice to the same parent
            // appears twice. parentId is written into the SQL text, and a null parentId becomes "=
            // null", which is never true, so the list is empty.
            cursor = sqliteDB.rawQuery("SELECT * FROM Locations join Parent_Child_Relationships"
                              + " WHERE Parent_Child_Relationships.Child_Location_ID = Locations.Location_ID AND"
                              + " Parent_Child_Relationships.Parent_Location_ID= "+parentId,null);


            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    // Linked children are also filtered by status, so an inactive child is left
                    // out even when the link exists.
                    if (cursor.getInt(cursor.getColumnIndex("Location_Status_ID"))==1) {

                        locationsModel = new LocationsModel();

                        // SELECT * also returns the relationship columns, but only Locations
                        // column names are looked up, so those extra columns are never read.
                        locationsModel.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                        locationsModel.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                        locationsModel.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                        locationsModel.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                        locationsModel.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                        locationsModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                        locationsModel.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                        locationsModel.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                        locationsModel.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                        locationsModel.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                        locationsModel.setCity(cursor.getString(cursor.getColumnIndex("City")));
                        locationsModel.setState(cursor.getString(cursor.getColumnIndex("State")));
                        locationsModel.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                        locationsModel.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                        locationsModel.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                        locationsModel.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                        locationsModel.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                        locationsModel.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                        locationsModel.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                        locationsModel.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                        locationsModel.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                        if (cursor.getInt(cursor.getColumnIndex("Parent_Location"))==1){

                            locationsModel.setParent_Location(true);

                        }else {

                            locationsModel.setParent_Location(false);
                        }

                        locationsModel.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                        locationsModel.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                        locationsModel.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                        locationsModel.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                        locationsModel.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                        locationsModel.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                        locationsModel.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                        locationsModel.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));

                        locationsModelList.add(locationsModel);
                    }

                } while (cursor.moveToNext());

            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        close();
        return locationsModelList;
    }

    // Retrieving all the locations from the Locations Table for Rewards Screen
    public List<LocationsModel> getListRewardsLocationsList() {
        List<LocationsModel> locationsModelList = new ArrayList<>();
        LocationsModel locationsModel = null;

        read();
        Cursor cursor = null;
        try {

            // Takes Location_Type 2 and 3, so a type 3 location appears both here and in the
            // explore lists. There is no DISTINCT and no parent or child filter, so every active
            // row of those types is returned.
            cursor = sqliteDB.rawQuery("SELECT * FROM Locations WHERE Location_Type IN (2,3) " ,null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    // Only Location_Status_ID 1 rows are kept, matching the explore lists.
                    if (cursor.getInt(cursor.getColumnIndex("Location_Status_ID"))==1) {


                        locationsModel = new LocationsModel();

                        locationsModel.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                        locationsModel.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                        locationsModel.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                        locationsModel.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                        locationsModel.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                        locationsModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                        locationsModel.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                        locationsModel.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                        locationsModel.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                        locationsModel.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                        locationsModel.setCity(cursor.getString(cursor.getColumnIndex("City")));
                        locationsModel.setState(cursor.getString(cursor.getColumnIndex("State")));
                        locationsModel.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                        locationsModel.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                        locationsModel.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                        locationsModel.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                        locationsModel.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                        locationsModel.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                        locationsModel.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                        locationsModel.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                        locationsModel.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                        if (cursor.getInt(cursor.getColumnIndex("Parent_Location")) == 1) {

                            locationsModel.setParent_Location(true);

                        } else {

                            locationsModel.setParent_Location(false);
                        }

                        locationsModel.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                        locationsModel.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                        locationsModel.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                        locationsModel.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                        locationsModel.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                        locationsModel.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                        locationsModel.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                        locationsModel.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));

                        locationsModelList.add(locationsModel);
                    }

                } while (cursor.moveToNext());

            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (cursor != null)
             cursor.close();
        }
        close();
        return locationsModelList;
    }

    // Retrieving the name of category against ID
    public String getCategory_Name(Integer category_id) {

        String categoryName = "";
        read();

        // The ID is bound as text through String.valueOf. Only the first matching row is used, and
        // "" is returned when no category has that ID.
        Cursor cursor=sqliteDB.query("AllCategories",null,"Category_ID=?", new String[]{String.valueOf(category_id)},null,null,null);

        if(cursor!=null && cursor.moveToFirst()){

         categoryName=cursor.getString(cursor.getColumnIndex("Category_Name"));

        }

        cursor.close();
        close();
        return categoryName;
    }

    // Retrieving categories names against location id from the relational table
    public ArrayList<String> getCategoryNamesForLocation(Integer locationId){
        ArrayList<String> catNamesList = new ArrayList<>();
        read();
        // The location filter sits in the ON clause, which for an inner join gives the same rows
        // as a WHERE filter. A category linked twice to the location appears twice, and a link
        // whose Category_ID has no AllCategories row is dropped by the join.
        Cursor cursor = sqliteDB.rawQuery("SELECT c.Category_Name, lc.Category_ID, lc.Location_ID FROM AllCategories c INNER JOIN AllLocationCategories lc ON c.Category_ID = lc.Category_ID AND lc.Location_ID = ?",new String[]{String.valueOf(locationId)});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                // Index 0 is Category_Name, the first selected column; the two ID columns are
                // selected but not read.
                catNamesList.add(cursor.getString(0));
            }
            while (cursor.moveToNext());


          }

            cursor.close();

        close();
        return catNamesList;
    }

    // Inserting the data into the Client Table
    public void insertClientDetails(ClientDetailsModel clientDetailsModel) {

        // Adds a row on every call. getClientDetails reads the first row and getDate the last, so
        // after a second insert they may describe different rows; updateClientDetails changes
        // existing rows instead of adding one.
        open();
        ContentValues contentValues = new ContentValues();

        contentValues.put("Client_ID", clientDetailsModel.getClient_ID());
        contentValues.put("Client_Status_ID", clientDetailsModel.getClient_Status_ID());
        contentValues.put("Client_Name", clientDetailsModel.getClient_Name());
        contentValues.put("App_Name", clientDetailsModel.getApp_Name());
        contentValues.put("Logo_Image", clientDetailsModel.getLogo_Image());
        contentValues.put("Bkg_Image", clientDetailsModel.getBkg_Image());
        contentValues.put("Description", clientDetailsModel.getDescription());
        contentValues.put("Reward_Code", clientDetailsModel.getReward_Code());
        contentValues.put("Map_GPS", clientDetailsModel.getMap_GPS());
        contentValues.put("Map_Radius", clientDetailsModel.getMap_Radius());
        contentValues.put("Created", clientDetailsModel.getCreated());
        contentValues.put("Updated", clientDetailsModel.getUpdated());
        contentValues.put("Message", clientDetailsModel.getMessage());

        sqliteDB.insert("ClientDetails", null, contentValues);
        close();
    }

    // Inserting the data into the Locations Table
    public void insertLocationDetails(List<LocationsModel> locationsModelList) {

        // One connection serves the whole list. Each insert stands alone, with no enclosing
        // transaction, so a failure part way leaves the earlier rows written. An empty list opens
        // and closes the database without writing.
        open();

        for (int i = 0; i < locationsModelList.size(); i++) {

            LocationsModel model = locationsModelList.get(i);

            ContentValues contentValues = new ContentValues();

            contentValues.put("Location_ID", model.getLocation_ID());
            contentValues.put("Client_ID", model.getClient_ID());
            contentValues.put("Location_Name", model.getLocation_Name());
            contentValues.put("Location_Status_ID", model.getLocation_Status_ID());
            contentValues.put("Map_GPS", model.getMap_GPS());
            contentValues.put("Description", model.getDescription());
            contentValues.put("Point_Collection_Radius", model.getPoint_Collection_Radius());
            contentValues.put("Photo", model.getPhoto());
            contentValues.put("Address1", model.getAddress1());
            contentValues.put("Address2", model.getAddress2());
            contentValues.put("City", model.getCity());
            contentValues.put("State", model.getState());
            contentValues.put("Country", model.getCountry());
            contentValues.put("Zip", model.getZip());
            contentValues.put("Phone", model.getPhone());
            contentValues.put("Email", model.getEmail());
            contentValues.put("URL", model.getURL());
            contentValues.put("Facebook_URL", model.getFacebook_URL());
            contentValues.put("Pinterest_URL", model.getPinterest_URL());
            contentValues.put("Twitter_URL", model.getTwitter_URL());
            contentValues.put("InstaGram_URL", model.getInstaGram_URL());
            // A Boolean in ContentValues is stored as 1 or 0, which the read methods turn back
            // into a boolean with their == 1 test.
            contentValues.put("Parent_Location", model.isParent_Location());
            contentValues.put("Category_ID", model.getCategory_ID());
            contentValues.put("Reward_Points_Earned", model.getReward_Points_Earned());
            contentValues.put("Location_Type", model.getLocation_Type());
            contentValues.put("Reward_Description", model.getReward_Description());
            contentValues.put("Created", model.getCreated());
            contentValues.put("Reward_Points_Required", model.getReward_Points_Required());
            contentValues.put("Updated", model.getUpdated());
            contentValues.put("Info_And_Tips", model.getInfo_And_Tips());


            // Nothing here replaces an existing row with the same Location_ID; each model is
            // appended, and removing older copies is left to the delete methods.
            sqliteDB.insert("Locations", null, contentValues);

        }

        close();
    }

    // Inserting the data into All Categories Table
    public void insertAllCategories(List<AllCategoriesModel> allCatList) {

        // Same append pattern as insertLocationDetails: one insert per model, with no check for an
        // existing Category_ID.
        open();

        for (int i = 0; i < allCatList.size(); i++) {

            AllCategoriesModel allCategoriesModel = allCatList.get(i);

            ContentValues contentValues = new ContentValues();

            contentValues.put("Category_ID", allCategoriesModel.getCategory_ID());
            contentValues.put("Category_Name", allCategoriesModel.getCategory_Name());
            contentValues.put("Client_ID", allCategoriesModel.getClient_ID());

            sqliteDB.insert("AllCategories", null, contentValues);
        }
        close();
    }


    // Inserting the data into Relational Location-Categories Table
    public void insertLocationCategories(List<LocationCategoryModel> locationCategoryModelList) {

        // Each model becomes one link row, which getCategoryNamesForLocation reads back through
        // its join with AllCategories.
        open();

        for (int i = 0; i < locationCategoryModelList.size(); i++) {

            LocationCategoryModel locCatModel = locationCategoryModelList.get(i);

            ContentValues contentValues = new ContentValues();

            contentValues.put("Location_ID", locCatModel.getLocation_ID());
            contentValues.put("Category_ID", locCatModel.getCategory_ID());

            sqliteDB.insert("AllLocationCategories", null, contentValues);
        }
        close();
    }

    // Inserting the data into the All Parent Child Relations Table
    public void insertAllLocationRelation(List<Parent_Child_Relationships_Model> list) {

        // These links drive the parent and child filters in the two explore queries and both join
        // lookups by parent and by child. The relationship ID is stored as given by the model.
        open();

        for (int i = 0; i < list.size(); i++) {

            Parent_Child_Relationships_Model model = list.get(i);

            ContentValues contentValues = new ContentValues();

            contentValues.put("Parent_Child_Relationship_ID", model.getParent_Child_Relationship_ID());
            contentValues.put("Parent_Location_ID", model.getParent_Location_ID());
            contentValues.put("Child_Location_ID", model.getChild_Location_ID());

            sqliteDB.insert("Parent_Child_Relationships", null, contentValues);

        }

        close();
    }

    // Updating data in the Client Details Table
    public void updateClientDetails(ClientDetailsModel clientDetailsModel) {


        // Client_ID and Client_Status_ID stay out of the values because they form the match in the
        // where clause below and are never changed here.
        open();
        ContentValues contentValues = new ContentValues();


        contentValues.put("Client_Name", clientDetailsModel.getClient_Name());
        contentValues.put("App_Name", clientDetailsModel.getApp_Name());
        contentValues.put("Logo_Image", clientDetailsModel.getLogo_Image());
        contentValues.put("Bkg_Image", clientDetailsModel.getBkg_Image());
        contentValues.put("Description", clientDetailsModel.getDescription());
        contentValues.put("Reward_Code", clientDetailsModel.getReward_Code());
        contentValues.put("Map_GPS", clientDetailsModel.getMap_GPS());
        contentValues.put("Map_Radius", clientDetailsModel.getMap_Radius());
        contentValues.put("Created", clientDetailsModel.getCreated());
        contentValues.put("Updated", clientDetailsModel.getUpdated());
        contentValues.put("Message", clientDetailsModel.getMessage());


        // Rows must match both Client_ID and Client_Status_ID. Since the status is not among the
        // values, a model whose status differs from the stored one matches no row and nothing
        // changes; the count of updated rows that update returns is not used.
        sqliteDB.update("ClientDetails", contentValues, "Client_ID=?" + " AND " +
                        "Client_Status_ID" + "=?",
                new String[]{String.valueOf(clientDetailsModel.getClient_ID()), String.valueOf(clientDetailsModel.getClient_Status_ID())});
        close();

    }

    // Retrivng Client Details in the form of Model Class
    public ClientDetailsModel getClientDetails() {

        ClientDetailsModel clientDetailsModel = null;
        read();
        Cursor cursor = sqliteDB.query("ClientDetails", null, null, null, null, null, null);

        // Only the first client row is returned. If there are none, the method returns null.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            clientDetailsModel = new ClientDetailsModel();

            clientDetailsModel.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
            clientDetailsModel.setClient_Status_ID(cursor.getInt(cursor.getColumnIndex("Client_Status_ID")));
            clientDetailsModel.setClient_Name(cursor.getString(cursor.getColumnIndex("Client_Name")));
            clientDetailsModel.setApp_Name(cursor.getString(cursor.getColumnIndex("App_Name")));
            clientDetailsModel.setLogo_Image(cursor.getString(cursor.getColumnIndex("Logo_Image")));
            clientDetailsModel.setBkg_Image(cursor.getString(cursor.getColumnIndex("Bkg_Image")));
            clientDetailsModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
            // Reward_Code is read as an int, so a NULL value comes back as 0.
            clientDetailsModel.setReward_Code(cursor.getInt(cursor.getColumnIndex("Reward_Code")));
            clientDetailsModel.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
            clientDetailsModel.setMap_Radius(cursor.getString(cursor.getColumnIndex("Map_Radius")));
            clientDetailsModel.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
            clientDetailsModel.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
            clientDetailsModel.setMessage(cursor.getString(cursor.getColumnIndex("Message")));


        }

        cursor.close();
        close();
        return clientDetailsModel;

    }

    // Retrieving a single location from the Locations Table by its ID
    public LocationsModel getLocationsDetail(Integer id) {

        read();
        LocationsModel model = null;
        Cursor cursor = null;
        try {

            // Unlike the list methods, this applies no status or type filter, so an inactive
            // location is still returned. The ID is written into the SQL; a null id becomes "=
            // null", which matches nothing, so the method returns null. When several rows share
            // the ID, the first one returned is used.
            cursor = sqliteDB.rawQuery("SELECT * FROM Locations WHERE Location_ID = " +id,null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                model = new LocationsModel();

                model.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                model.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                model.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                model.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                model.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                model.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                model.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                model.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                model.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                model.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                model.setCity(cursor.getString(cursor.getColumnIndex("City")));
                model.setState(cursor.getString(cursor.getColumnIndex("State")));
                model.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                model.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                model.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                model.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                model.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                model.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                model.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                model.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                model.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                if (cursor.getInt(cursor.getColumnIndex("Parent_Location"))==1){

                    model.setParent_Location(true);

                }else {

                    model.setParent_Location(false);
                }

                model.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                model.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                model.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                model.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                model.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                model.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                model.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                model.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));



            }
        } catch (Exception e) {

            // The model is created before the columns are copied, so a failure part way returns a
            // partly filled model rather than null.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        close();
        return model;
    }


    // Retrieving the parent details for child
    public LocationsModel getParentLocationsDetailForChild(Integer id) {

        read();
        LocationsModel model = null;
        Cursor cursor = null;
        try {

            // Joins from the child's link back to its parent's Locations row. If the child is
            // linked to several parents, only the first row returned is used; a child with no
            // link, or a null id, gives null.
            cursor = sqliteDB.rawQuery("SELECT * FROM Locations JOIN Parent_Child_Relationships"
                    + " WHERE Parent_Child_Relationships.Parent_Location_ID = Locations.Location_ID AND"
                    + " Parent_Child_Relationships.Child_Location_ID= "+id,null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                model = new LocationsModel();

                model.setLocation_ID(cursor.getInt(cursor.getColumnIndex("Location_ID")));
                model.setClient_ID(cursor.getInt(cursor.getColumnIndex("Client_ID")));
                model.setLocation_Name(cursor.getString(cursor.getColumnIndex("Location_Name")));
                model.setLocation_Status_ID(cursor.getInt(cursor.getColumnIndex("Location_Status_ID")));
                model.setMap_GPS(cursor.getString(cursor.getColumnIndex("Map_GPS")));
                model.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                model.setPoint_Collection_Radius(cursor.getString(cursor.getColumnIndex("Point_Collection_Radius")));
                model.setPhoto(cursor.getString(cursor.getColumnIndex("Photo")));
                model.setAddress1(cursor.getString(cursor.getColumnIndex("Address1")));
                model.setAddress2(cursor.getString(cursor.getColumnIndex("Address2")));
                model.setCity(cursor.getString(cursor.getColumnIndex("City")));
                model.setState(cursor.getString(cursor.getColumnIndex("State")));
                model.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
                model.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                model.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
                model.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                model.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                model.setFacebook_URL(cursor.getString(cursor.getColumnIndex("Facebook_URL")));
                model.setPinterest_URL(cursor.getString(cursor.getColumnIndex("Pinterest_URL")));
                model.setTwitter_URL(cursor.getString(cursor.getColumnIndex("Twitter_URL")));
                model.setInstaGram_URL(cursor.getString(cursor.getColumnIndex("InstaGram_URL")));
                if (cursor.getInt(cursor.getColumnIndex("Parent_Location"))==1){

                    model.setParent_Location(true);

                }else {

                    model.setParent_Location(false);
                }

                model.setCategory_ID(cursor.getInt(cursor.getColumnIndex("Category_ID")));
                model.setReward_Points_Earned(cursor.getInt(cursor.getColumnIndex("Reward_Points_Earned")));
                model.setLocation_Type(cursor.getInt(cursor.getColumnIndex("Location_Type")));
                model.setReward_Description(cursor.getString(cursor.getColumnIndex("Reward_Description")));
                model.setCreated(cursor.getString(cursor.getColumnIndex("Created")));
                model.setReward_Points_Required(cursor.getInt(cursor.getColumnIndex("Reward_Points_Required")));
                model.setUpdated(cursor.getString(cursor.getColumnIndex("Updated")));
                model.setInfo_And_Tips(cursor.getString(cursor.getColumnIndex("Info_And_Tips")));

            }
        } catch (Exception e) {

            // As in getLocationsDetail, a failure after the model was created returns it partly
            // filled.
            e.printStackTrace();
        } finally {
            if (cursor != null)
             cursor.close();
        }
        close();
        return model;
    }

    // To delete all records of the given table
    public void deleteRecords(String tableName) {
        open();
        // A null where clause deletes every row in the table. The table name goes straight into
        // the statement, so it must name an existing table.
        sqliteDB.delete(tableName, null, null);
        close();
    }

    // To delete the locations with the given IDs
    public void deleteRecords(String[] args) {
        open();
        // Joined only for the log line; the IDs reach SQL as bound arguments below, not as text in
        // the statement.
        String inStatement = TextUtils.join(", ", args);
        Log.i("args",inStatement);

        // One bound placeholder per ID
        String[] placeholders = new String[args.length];
        Arrays.fill(placeholders, "?");
        // For args {"4", "9"} the statement is "DELETE FROM Locations WHERE Location_ID IN (?,
        // ?);" with 4 and 9 bound in order; the placeholder count always equals args.length, as
        // execSQL needs. Only Locations rows are removed, so links in Parent_Child_Relationships
        // and AllLocationCategories for these IDs remain.
        sqliteDB.execSQL(String.format("DELETE FROM Locations WHERE Location_ID IN (%s);", TextUtils.join(", ", placeholders)), args);
        close();
    }

    // Closing the instance of DB object
    @Override
    public synchronized void close() {

        // Every data method ends here. The null check covers a call made before any open() or
        // read(). super.close() also closes the connection the helper holds, so the next open() or
        // read() gets a new one.
        if (sqliteDB != null) {
            sqliteDB.close();
            super.close();
        }

    }
}
