/*
 * Empty activity that the account link opens once a session exists.
 */
package com.dordatec.hazeltoninsider;

import androidx.appcompat.app.AppCompatActivity;

public class UserProfileActivity extends AppCompatActivity {
}
