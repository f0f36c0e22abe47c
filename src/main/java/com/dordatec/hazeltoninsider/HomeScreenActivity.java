/*
 * Empty activity that the Home drawer link starts from login.
 */
package com.dordatec.hazeltoninsider;

import androidx.appcompat.app.AppCompatActivity;

public class HomeScreenActivity extends AppCompatActivity {
}
