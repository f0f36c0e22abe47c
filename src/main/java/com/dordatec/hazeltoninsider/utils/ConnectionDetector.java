/*
 * Answers whether the device has a connected active network. It asks ConnectivityManager through
 * the stored context on each call and caches nothing between calls.
 */
package com.dordatec.hazeltoninsider.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
    Context mContext;

    public ConnectionDetector(Context context) {
        mContext = context;
    }

    // Whether the active network is connected
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network the manager returns null, which reads as offline here rather than
        // throwing.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
