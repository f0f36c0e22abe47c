package com.dordatec.hazeltoninsider.utils;

import android.content.Context;

import com.dordatec.hazeltoninsider.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls to the app's web service, whose base URL is the service_url setting.
 */
public class Webservice {
    String mServiceUrl;

    public Webservice(Context context) {
        mServiceUrl = context.getString(R.string.service_url);
    }

    // Posts the JSON body to the method and returns the response text, or null when the request fails
    public String UserLogin(String body, String methodName) {
        try {
            // methodName is appended as it stands, so service_url has to end where a method name
            // can follow.
            HttpURLConnection connection = (HttpURLConnection) new URL(mServiceUrl + methodName).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();

            // An HTTP error status makes getInputStream throw, so error responses also come back
            // as null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so a multi-line response comes back joined on one
                // line.
                response.append(line);
            }
            reader.close();
            connection.disconnect();
            return response.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
