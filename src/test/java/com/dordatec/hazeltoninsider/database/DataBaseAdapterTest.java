/*
 * Checks DataBaseAdapter against a real SQLite file in the Robolectric environment: the schema it
 * creates or upgrades to, and its insert, read, update and delete calls on each table. schema
 * reads the table list and column definitions from SQLite itself, so a new database and a
 * hand-built older one can be compared as plain maps. The location tests share the five rows and
 * one relation from insertLocations, so the expected id lists follow from those rows' types,
 * statuses and parent link. Dates go in as MM/dd/yyyy text, and some read methods return them as
 * yyyy-MM-dd.
 */
package com.dordatec.hazeltoninsider.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dordatec.hazeltoninsider.models.AbtModel;
import com.dordatec.hazeltoninsider.models.AllCategoriesModel;
import com.dordatec.hazeltoninsider.models.ClientDetailsModel;
import com.dordatec.hazeltoninsider.models.LocationCategoryModel;
import com.dordatec.hazeltoninsider.models.LocationsModel;
import com.dordatec.hazeltoninsider.models.Parent_Child_Relationships_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class DataBaseAdapterTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test gets its own instance of these fields, since JUnit creates a new test object per
     * test method.
     */
    DataBaseAdapter adapter = new DataBaseAdapter(context);

    // Each table with its columns' names and types
    static Map<String, List<String>> schema(SQLiteDatabase database) {
        Map<String, List<String>> tables = new TreeMap<>();
        // android_metadata and sqlite_sequence are made by Android and SQLite rather than by
        // onCreate, so they are left out of the comparison.
        Cursor names = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        while (names.moveToNext()) {
            List<String> columns = new ArrayList<>();
            Cursor info = database.rawQuery("PRAGMA table_info(" + names.getString(0) + ")", null);
            while (info.moveToNext()) {
                columns.add(info.getString(1) + " " + info.getString(2));
            }
            info.close();
            // A TreeMap keeps the table names sorted, which is why the expected key list is
            // alphabetical.
            tables.put(names.getString(0), columns);
        }
        names.close();
        return tables;
    }

    // A database as the given version left it, made by hand as onUpgrade describes it: version 3's
    // tables without what the later versions added
    Map<String, List<String>> upgradeFrom(int version) {
        File file = context.getDatabasePath(DataBaseAdapter.DATABASE_NAME);
        // openOrCreateDatabase needs the databases directory to exist before it can create the
        // file.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Starts from the full current schema and then removes what the later versions added.
        adapter.onCreate(old);
        old.execSQL("DROP TABLE Locations");
        List<String> locations = new ArrayList<>(Arrays.asList(TableCreation.Locations.columns));
        // remove matches the exact column definition string; if TableCreation spelled it
        // differently, nothing would be removed and the old table would keep the column.
        locations.remove("Info_And_Tips TEXT");
        adapter.createTable(old, "Locations", TableCreation.getColumnsStringFromArray(locations.toArray(new String[0])));
        // Version 1 also lacks AllLocationCategories, while version 2 already has it.
        if (version == 1) {
            adapter.dropTable(old, "AllLocationCategories");
        }
        // The stored version number is what makes the helper below call onUpgrade instead of
        // onCreate.
        old.setVersion(version);
        // Closing releases the file so that a new helper opens it and runs the upgrade.
        old.close();
        SQLiteDatabase upgraded = new DataBaseAdapter(context).getWritableDatabase();
        assertEquals(3, upgraded.getVersion());
        return schema(upgraded);
    }

    @Test
    public void newAndOlderDatabasesReachTheSchemaOfVersion3() {
        // On a fresh file, getWritableDatabase runs onCreate, so this map is the schema a new
        // install gets.
        Map<String, List<String>> current = schema(adapter.getWritableDatabase());
        assertEquals(Arrays.asList("About", "AllCategories", "AllLocationCategories", "ClientDetails", "Locations",
                "Parent_Child_Relationships", "TipsAndSupport"), new ArrayList<>(current.keySet()));
        adapter.close();
        // Removes the file so that upgradeFrom builds each older database from nothing.
        context.deleteDatabase(DataBaseAdapter.DATABASE_NAME);

        for (int version = 1; version <= 2; version++) {
            // List equality compares every table's column names, types and their order, not only
            // the table names.
            assertEquals(current, upgradeFrom(version));
            context.deleteDatabase(DataBaseAdapter.DATABASE_NAME);
        }
    }

    /**
     * The id 7 and reward code 42 are fixed, so only status, background and date vary between
     * calls.
     */
    static ClientDetailsModel client(int status, String background, String updated) {
        ClientDetailsModel model = new ClientDetailsModel();
        model.setClient_ID(7);
        model.setClient_Status_ID(status);
        model.setClient_Name("Client");
        model.setBkg_Image(background);
        model.setReward_Code(42);
        model.setUpdated(updated);
        return model;
    }

    @Test
    public void clientDetailsAreInsertedReadAndUpdatedByIdAndStatus() {
        // On an empty table the reads give null and an empty string rather than failing.
        assertNull(adapter.getClientDetails());
        assertEquals("", adapter.getDate());
        adapter.insertClientDetails(client(1, "first", "01/02/2021 10:00:00 AM"));

        ClientDetailsModel stored = adapter.getClientDetails();
        assertEquals(7, stored.getClient_ID());
        assertEquals("first", stored.getBkg_Image());
        assertEquals(42, stored.getReward_Code());
        // This client date comes back exactly as stored, AM suffix included, unlike the
        // reformatted About and location dates.
        assertEquals("01/02/2021 10:00:00 AM", adapter.getDate());

        // The stored row has status 1, so an update carrying status 2 matches no row and changes
        // nothing.
        adapter.updateClientDetails(client(2, "other status", "x"));
        assertEquals("first", adapter.getClientDetails().getBkg_Image());
        adapter.updateClientDetails(client(1, "second", "02/02/2021 10:00:00 AM"));
        assertEquals("second", adapter.getClientDetails().getBkg_Image());
        assertEquals("02/02/2021 10:00:00 AM", adapter.getDate());
    }

    @Test
    public void aboutAndTipsAreKeptApartWithTheirUpdatedDate() {
        assertNull(adapter.getAbtDetails("About"));
        assertEquals("", adapter.getAbtUpdatedDate("About"));
        AbtModel about = new AbtModel();
        about.setTitle("About us");
        about.setContent("Who we are");
        about.setUpdated("03/15/2021 10:20:30.123456");
        adapter.insertAbtDetails(about, "About");

        assertEquals("About us", adapter.getAbtDetails("About").getTitle());
        assertEquals("Who we are", adapter.getAbtDetails("About").getContent());
        // MM/dd/yyyy is read back as yyyy-MM-dd: 03/15/2021 becomes 2021-03-15, and the
        // microseconds are kept.
        assertEquals("2021-03-15 10:20:30.123456", adapter.getAbtUpdatedDate("About"));
        // The table name argument keeps About and TipsAndSupport apart, so writing one leaves the
        // other empty.
        assertNull(adapter.getAbtDetails("TipsAndSupport"));
        assertEquals("", adapter.getAbtUpdatedDate("TipsAndSupport"));
    }

    static LocationsModel location(int id, int type, int status, boolean parent, String updated) {
        LocationsModel model = new LocationsModel();
        model.setLocation_ID(id);
        model.setLocation_Type(type);
        model.setLocation_Status_ID(status);
        model.setParent_Location(parent);
        model.setLocation_Name("Location " + id);
        // Name and tips are built from the id, so location 3 reads back as "Location 3" and "Tips
        // 3".
        model.setInfo_And_Tips("Tips " + id);
        model.setUpdated(updated);
        return model;
    }

    static List<Integer> ids(List<LocationsModel> locations) {
        List<Integer> ids = new ArrayList<>();
        for (LocationsModel location : locations) {
            ids.add(location.getLocation_ID());
        }
        return ids;
    }

    // 1 is the parent of 2; 3 stands alone; 4 is a reward only; 5 is inactive
    void insertLocations() {
        adapter.insertLocationDetails(Arrays.asList(
                location(1, 1, 1, true, "01/01/2021 08:00:00.000000"),
                location(2, 3, 1, false, "01/02/2021 08:00:00.000000"),
                location(3, 4, 1, false, "12/01/2021 08:00:00.000000"),
                location(4, 2, 1, false, "01/03/2021 08:00:00.000000"),
                location(5, 1, 2, false, "01/04/2021 08:00:00.000000")));
        Parent_Child_Relationships_Model relation = new Parent_Child_Relationships_Model();
        relation.setParent_Child_Relationship_ID("1");
        relation.setParent_Location_ID("1");
        relation.setChild_Location_ID("2");
        adapter.insertAllLocationRelation(Arrays.asList(relation));
    }

    @Test
    public void locationListsFollowTypeStatusAndRelations() {
        insertLocations();
        // Expected ids are in ascending order; location 5, the only row with status 2, appears in
        // none of the four lists.
        assertEquals(Arrays.asList(2, 3), ids(adapter.getAllExploreLocationsList()));
        // Child 2 is left out here while its parent 1 and the unlinked 3 are listed.
        assertEquals(Arrays.asList(1, 3), ids(adapter.getExploreLocationsList()));
        assertEquals(Arrays.asList(2), ids(adapter.getLocationsListByParent(1)));
        assertEquals(Arrays.asList(2, 4), ids(adapter.getListRewardsLocationsList()));
    }

    @Test
    public void locationDetailsParentAndDates() {
        insertLocations();
        LocationsModel detail = adapter.getLocationsDetail(3);
        assertEquals("Location 3", detail.getLocation_Name());
        assertEquals("Tips 3", detail.getInfo_And_Tips());
        assertEquals(4, detail.getLocation_Type());
        assertFalse(detail.isParent_Location());
        // An id with no row gives null rather than an empty model.
        assertNull(adapter.getLocationsDetail(9));

        LocationsModel parent = adapter.getParentLocationsDetailForChild(2);
        assertEquals(1, parent.getLocation_ID());
        assertTrue(parent.isParent_Location());
        // Location 3 has no relation row, so it has no parent.
        assertNull(adapter.getParentLocationsDetailForChild(3));

        // 12/01/2021 is the latest of the five dates, and its id comes back as a String.
        assertEquals("3", adapter.getLocationIdByMaxDate());
        assertEquals("2021-12-01 08:00:00.000000", adapter.getMaxDate("3"));
        assertEquals("", adapter.getMaxDate("9"));

        // A later year wins over a later month, and microseconds stay as they are
        adapter.insertLocationDetails(Arrays.asList(location(6, 1, 1, false, "02/01/2022 08:00:00.123456")));
        // As raw MM/dd/yyyy text, "12/01/2021" would still sort after "02/01/2022", so this shows
        // dates are compared as dates.
        assertEquals("6", adapter.getLocationIdByMaxDate());
        assertEquals("2022-02-01 08:00:00.123456", adapter.getMaxDate("6"));
    }

    @Test
    public void categoryNamesByIdAndByLocation() {
        AllCategoriesModel food = new AllCategoriesModel();
        food.setCategory_ID("1");
        food.setCategory_Name("Food");
        AllCategoriesModel parks = new AllCategoriesModel();
        parks.setCategory_ID("2");
        parks.setCategory_Name("Parks");
        adapter.insertAllCategories(Arrays.asList(food, parks));
        List<LocationCategoryModel> links = new ArrayList<>();
        for (String category : new String[]{"1", "2"}) {
            LocationCategoryModel link = new LocationCategoryModel();
            link.setLocation_ID("3");
            link.setCategory_ID(category);
            links.add(link);
        }
        adapter.insertLocationCategories(links);

        assertEquals("Parks", adapter.getCategory_Name(2));
        // An unknown category id gives an empty string rather than null.
        assertEquals("", adapter.getCategory_Name(9));
        // Names come in the order Food, Parks, which matches both the insert order and the
        // category ids.
        assertEquals(Arrays.asList("Food", "Parks"), adapter.getCategoryNamesForLocation(3));
        // A location with no category links gives an empty list, not null.
        assertTrue(adapter.getCategoryNamesForLocation(4).isEmpty());
    }

    @Test
    public void recordsAreDeletedByTableAndByIds() {
        insertLocations();
        // The array form deletes only the Locations rows with these ids; location 3 survives.
        adapter.deleteRecords(new String[]{"1", "2"});
        assertNull(adapter.getLocationsDetail(1));
        assertNull(adapter.getLocationsDetail(2));
        assertEquals(3, adapter.getLocationsDetail(3).getLocation_ID());

        // The String form takes a table name and empties that whole table.
        adapter.deleteRecords("Locations");
        assertNull(adapter.getLocationsDetail(3));
    }
}
