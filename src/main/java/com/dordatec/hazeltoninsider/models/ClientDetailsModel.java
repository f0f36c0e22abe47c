/*
 * Holds one client row with the same thirteen fields as the ClientDetails table, each behind a
 * plain getter and setter with no checks or conversion. Client_ID, Client_Status_ID and
 * Reward_Code are ints, so an unset one reads as 0, while every other field is a String that stays
 * null until set. LoginScreenTest stores a client with only the background image and the updated
 * time filled in, leaving every other field at those defaults.
 */
package com.dordatec.hazeltoninsider.models;

public class ClientDetailsModel {

    private int Client_ID;
    private int Client_Status_ID;
    private String Client_Name;
    private String App_Name;
    private String Logo_Image;
    /**
     * LoginScreenTest stores either the name of a bundled drawable or a file URI here and expects
     * the login screen to show each.
     */
    private String Bkg_Image;
    private String Description;
    private int Reward_Code;
    private String Map_GPS;
    private String Map_Radius;
    private String Created;
    /**
     * CommonMethod.getOutputPath parses an updated value like this into a kept image's file name,
     * so a new value here means a new file and a fresh download.
     */
    private String Updated;
    private String Message;

    public int getClient_ID() {
        return Client_ID;
    }

    public void setClient_ID(int Client_ID) {
        this.Client_ID = Client_ID;
    }

    public int getClient_Status_ID() {
        return Client_Status_ID;
    }

    public void setClient_Status_ID(int Client_Status_ID) {
        this.Client_Status_ID = Client_Status_ID;
    }

    public String getClient_Name() {
        return Client_Name;
    }

    public void setClient_Name(String Client_Name) {
        this.Client_Name = Client_Name;
    }

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String App_Name) {
        this.App_Name = App_Name;
    }

    public String getLogo_Image() {
        return Logo_Image;
    }

    public void setLogo_Image(String Logo_Image) {
        this.Logo_Image = Logo_Image;
    }

    public String getBkg_Image() {
        return Bkg_Image;
    }

    public void setBkg_Image(String Bkg_Image) {
        this.Bkg_Image = Bkg_Image;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getReward_Code() {
        return Reward_Code;
    }

    public void setReward_Code(int Reward_Code) {
        this.Reward_Code = Reward_Code;
    }

    public String getMap_GPS() {
        return Map_GPS;
    }

    public void setMap_GPS(String Map_GPS) {
        this.Map_GPS = Map_GPS;
    }

    public String getMap_Radius() {
        return Map_Radius;
    }

    public void setMap_Radius(String Map_Radius) {
        this.Map_Radius = Map_Radius;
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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
