/*
 * Stores the user's profile in the private "UserSession" preferences and reports login by whether
 * a UserId key exists. setUserInfo writes all thirteen values in one edit, so they land together.
 * isUserLoggedIn looks only at the key, so an empty userId still counts as logged in, while a null
 * one is stored as a removal and does not.
 */
package com.dordatec.hazeltoninsider.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept in SharedPreferences under the names the web service gives.
 */
public class Session {
    SharedPreferences mSharedPreferences;

    public Session(Context context) {
        mSharedPreferences = context.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    public void setUserInfo(String userId, String clientName, String userStatus, String email, String firstName,
                            String lastName, String phone, String country, String state, String city,
                            String postalCode, int totalPointsEarned, int totalPointsRedeemed) {
        // apply updates the in-memory values at once and writes to disk later, so isUserLoggedIn
        // sees the user immediately, as LoginScreenTest relies on within one test.
        mSharedPreferences.edit()
                .putString("UserId", userId)
                .putString("ClientName", clientName)
                .putString("User_Status", userStatus)
                .putString("Email", email)
                .putString("First_Name", firstName)
                .putString("Last_Name", lastName)
                .putString("Phone", phone)
                .putString("Country", country)
                .putString("State", state)
                .putString("City", city)
                .putString("PostalCode", postalCode)
                .putInt("Total_Points_Earned", totalPointsEarned)
                .putInt("Total_Points_Redeemed", totalPointsRedeemed)
                .apply();
    }

    public boolean isUserLoggedIn() {
        // Nothing in this class removes the key, so once set, the user stays logged in across
        // instances.
        return mSharedPreferences.contains("UserId");
    }
}
