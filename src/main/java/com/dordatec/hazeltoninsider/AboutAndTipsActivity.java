/*
 * Empty activity that the About and Tips drawer links both start.
 */
package com.dordatec.hazeltoninsider;

import androidx.appcompat.app.AppCompatActivity;

public class AboutAndTipsActivity extends AppCompatActivity {
}
