/*
 * Holds one location row with the thirty fields of the Locations table, in the same order, each
 * behind a plain accessor pair that neither checks nor converts values. Seven fields are ints that
 * default to 0 until set, one is a boolean that defaults to false, and the other twenty-two are
 * Strings that stay null. An unfilled model therefore cannot be told apart from one whose values
 * really are 0 or false.
 */
package com.dordatec.hazeltoninsider.models;

public class LocationsModel {

    /**
     * Location_ID is an int here but a String in LocationCategoryModel and
     * Parent_Child_Relationships_Model, so matching against those rows needs a conversion such as
     * Integer.parseInt, which throws on non-numeric text.
     */
    private int Location_ID;
    private int Client_ID;
    private String Location_Name;
    private int Location_Status_ID;
    /**
     * Kept as one String; this class does not split it into separate coordinates.
     */
    private String Map_GPS;
    private String Description;
    /**
     * Kept as text, like the Point_Collection_Radius TEXT column; nothing here parses it into a
     * number.
     */
    private String Point_Collection_Radius;
    private String Photo;
    private String Address1;
    private String Address2;
    private String City;
    private String State;
    private String Country;
    private String Zip;
    private String Phone;
    private String Email;
    private String URL;
    private String Facebook_URL;
    private String Pinterest_URL;
    private String Twitter_URL;
    private String InstaGram_URL;
    /**
     * A boolean here, while the Parent_Location column is INTEGER; turning the stored integer into
     * true or false, and back, is left to whatever code reads or writes rows.
     */
    private boolean Parent_Location;
    private int Category_ID;
    /**
     * Points earned and Reward_Points_Required are independent ints with no range checks; a
     * negative value, or an earned value above the required one, is stored as given.
     */
    private int Reward_Points_Earned;
    private int Location_Type;
    private String Reward_Description;
    private String Created;
    private int Reward_Points_Required;
    private String Updated;
    /**
     * Free text like Description, with no length limit in this class.
     */
    private String Info_And_Tips;

    public int getLocation_ID() {
        return Location_ID;
    }

    public void setLocation_ID(int Location_ID) {
        this.Location_ID = Location_ID;
    }

    public int getClient_ID() {
        return Client_ID;
    }

    public void setClient_ID(int Client_ID) {
        this.Client_ID = Client_ID;
    }

    public String getLocation_Name() {
        return Location_Name;
    }

    public void setLocation_Name(String Location_Name) {
        this.Location_Name = Location_Name;
    }

    public int getLocation_Status_ID() {
        return Location_Status_ID;
    }

    public void setLocation_Status_ID(int Location_Status_ID) {
        this.Location_Status_ID = Location_Status_ID;
    }

    public String getMap_GPS() {
        return Map_GPS;
    }

    public void setMap_GPS(String Map_GPS) {
        this.Map_GPS = Map_GPS;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getPoint_Collection_Radius() {
        return Point_Collection_Radius;
    }

    public void setPoint_Collection_Radius(String Point_Collection_Radius) {
        this.Point_Collection_Radius = Point_Collection_Radius;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String Address1) {
        this.Address1 = Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String Address2) {
        this.Address2 = Address2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String Zip) {
        this.Zip = Zip;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getFacebook_URL() {
        return Facebook_URL;
    }

    public void setFacebook_URL(String Facebook_URL) {
        this.Facebook_URL = Facebook_URL;
    }

    public String getPinterest_URL() {
        return Pinterest_URL;
    }

    public void setPinterest_URL(String Pinterest_URL) {
        this.Pinterest_URL = Pinterest_URL;
    }

    public String getTwitter_URL() {
        return Twitter_URL;
    }

    public void setTwitter_URL(String Twitter_URL) {
        this.Twitter_URL = Twitter_URL;
    }

    public String getInstaGram_URL() {
        return InstaGram_URL;
    }

    public void setInstaGram_URL(String InstaGram_URL) {
        this.InstaGram_URL = InstaGram_URL;
    }

    /**
     * Named is… rather than get… because the field is boolean, so a search for getParent_Location,
     * or bean tooling expecting a get-prefix, finds nothing.
     */
    public boolean isParent_Location() {
        return Parent_Location;
    }

    public void setParent_Location(boolean Parent_Location) {
        this.Parent_Location = Parent_Location;
    }

    /**
     * An int here, but a String in AllCategoriesModel and LocationCategoryModel.
     */
    public int getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(int Category_ID) {
        this.Category_ID = Category_ID;
    }

    public int getReward_Points_Earned() {
        return Reward_Points_Earned;
    }

    public void setReward_Points_Earned(int Reward_Points_Earned) {
        this.Reward_Points_Earned = Reward_Points_Earned;
    }

    public int getLocation_Type() {
        return Location_Type;
    }

    public void setLocation_Type(int Location_Type) {
        this.Location_Type = Location_Type;
    }

    public String getReward_Description() {
        return Reward_Description;
    }

    public void setReward_Description(String Reward_Description) {
        this.Reward_Description = Reward_Description;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public int getReward_Points_Required() {
        return Reward_Points_Required;
    }

    public void setReward_Points_Required(int Reward_Points_Required) {
        this.Reward_Points_Required = Reward_Points_Required;
    }

    public String getUpdated() {
        return Updated;
    }

    public void setUpdated(String Updated) {
        this.Updated = Updated;
    }

    public String getInfo_And_Tips() {
        return Info_And_Tips;
    }

    public void setInfo_And_Tips(String Info_And_Tips) {
        this.Info_And_Tips = Info_And_Tips;
    }
}
