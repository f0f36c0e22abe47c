/*
 * Shows a sign-in screen that checks an email and password on the device, posts them as JSON to a
 * login web call on a background task and, on success, stores the returned user fields in the
 * session before moving on to points history, back to the caller, or the user profile, depending
 * on the extras it was started with. onCreate builds a locked right-side navigation drawer whose
 * header labels all route through onClick, sizes the form to the screen, and picks a background
 * image from the client details kept in the local database. The login button and the keyboard's
 * done action both lead to loginValidation, which starts LoginService; its onPostExecute hands the
 * reply to getLoginDetailsParse. The progress dialog and the running task are fields shared by the
 * task and onDestroy.
 */
package com.dordatec.hazeltoninsider;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dordatec.hazeltoninsider.database.DataBaseAdapter;
import com.dordatec.hazeltoninsider.models.ClientDetailsModel;
import com.dordatec.hazeltoninsider.utils.CommonMethod;
import com.dordatec.hazeltoninsider.utils.ConnectionDetector;
import com.dordatec.hazeltoninsider.utils.Session;
import com.dordatec.hazeltoninsider.utils.Webservice;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own drawer item listener and click listener, so every header label, the form buttons
 * and the forgot-password text are told apart by view id in onClick.
 */
public class LoginActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    private LinearLayout frame;
    LinearLayout login_sections_container;
    DrawerLayout drawer;
    ImageView bg_image;
    EditText email_edit_text, password_edit_text;
    RelativeLayout loginButton, registerButton;
    private TextView forgotPassTextView;
    DataBaseAdapter mDataBaseAdapter;
    Webservice mWebservice;
    Session mSession;
    CommonMethod mCommonMethod;
    ProgressDialog mProgressDialog;
    /**
     * Holds the most recently started login task so onDestroy can cancel it; it stays null until
     * the first attempt passes validation.
     */
    AsyncTask<String, String, String> mLoginService;
    ConnectionDetector mConnectionDetector;
    ClientDetailsModel mClientDetailsModel;
    /**
     * Passed, together with the client's Updated value, to each image helper call in onCreate.
     */
    String dateFormat = "MM/dd/yyyy HH:mm:ss a";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The IsFromHome extra, false when absent, turns on the toolbar up arrow; the same flag is
        // checked again below to make that arrow act as back.
        if (getIntent().getBooleanExtra("IsFromHome", false)) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        frame = findViewById(R.id.content_frame);
        drawer = findViewById(R.id.drawer_layout);
        // Locked closed, the drawer cannot be swiped open, but it can still be opened from code,
        // which the menu action in onOptionsItemSelected does.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }

            // Runs for each step of the slide, so the content follows the drawer edge continuously
            // rather than jumping when it finishes.
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // shift the content along with the sliding drawer
                float moveFactor = (drawerView.getWidth() * slideOffset);
                // The shift is negative because the drawer comes in from the right; with a 300 px
                // drawer half open (slideOffset 0.5), moveFactor is 150 and the content moves 150
                // px left.
                frame.setTranslationX(-moveFactor);
                // Keeps the drawer drawn above the translated content, and the layout request
                // makes the new child order take effect.
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }
        };
        drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        if (getIntent().getBooleanExtra("IsFromHome", false)) {
            // Replaces the toggle's own navigation click so the up arrow behaves like the back
            // button.
            actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        NavigationView navigation = findViewById(R.id.navigation);
        navigation.setNavigationItemSelectedListener(this);
        // Header view 0 holds every navigation label; each one is wired to this activity so
        // onClick can dispatch on its id.
        View drawerViewheader = navigation.getHeaderView(0);
        // With the indicator off, the toolbar shows no drawer icon, leaving the menu action as the
        // only way to open the drawer.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        TextView lblHome = drawerViewheader.findViewById(R.id.lblListHome);
        lblHome.setOnClickListener(this);
        TextView lblListExplore = drawerViewheader.findViewById(R.id.lblListExplore);
        lblListExplore.setOnClickListener(this);
        TextView lblListMapExplore = drawerViewheader.findViewById(R.id.lblListMapExplore);
        lblListMapExplore.setOnClickListener(this);
        TextView lblListExploreList = drawerViewheader.findViewById(R.id.lblListExploreList);
        lblListExploreList.setOnClickListener(this);
        TextView lblListRewards = drawerViewheader.findViewById(R.id.lblListRewards);
        lblListRewards.setOnClickListener(this);

        TextView lblListRewardsList = drawerViewheader.findViewById(R.id.lblListRewardsList);
        lblListRewardsList.setOnClickListener(this);
        TextView lblListMapRewards = drawerViewheader.findViewById(R.id.lblListMapRewards);
        lblListMapRewards.setOnClickListener(this);

        TextView lblAcc = drawerViewheader.findViewById(R.id.lblListYourAcc);
        lblAcc.setOnClickListener(this);
        TextView lblListAbout = drawerViewheader.findViewById(R.id.lblListAbout);
        lblListAbout.setOnClickListener(this);
        TextView tipsSupportTxtView = drawerViewheader.findViewById(R.id.lblListTipsSupport);
        tipsSupportTxtView.setOnClickListener(this);
        TextView lblListPoints = drawerViewheader.findViewById(R.id.lblListPoints);
        lblListPoints.setOnClickListener(this);

        mDataBaseAdapter = new DataBaseAdapter(this);
        mWebservice = new Webservice(this);
        mSession = new Session(this);
        mCommonMethod = new CommonMethod(this);
        mProgressDialog = new ProgressDialog(this);
        mConnectionDetector = new ConnectionDetector(this);
        // May be null when no client details are stored, a case handled by the alert further down.
        mClientDetailsModel = mDataBaseAdapter.getClientDetails();

        bg_image = findViewById(R.id.bg_image);
        login_sections_container = findViewById(R.id.login_sections_container);
        Display display = getWindowManager().getDefaultDisplay();
        Point size_point = new Point();
        display.getSize(size_point);
        int width = size_point.x;
        // Half the screen width, for example 1080 px gives 540 px; tablets (the isTab resource)
        // get this width for the form, phones get the full width, and the register button always
        // gets the half width.
        int viewWidthToset = (int) (width / 2f);
        ViewGroup.LayoutParams layoutParams = login_sections_container.getLayoutParams();
        layoutParams.width = viewWidthToset;

        if (getResources().getBoolean(R.bool.isTab)) {
            layoutParams.width = viewWidthToset;
            login_sections_container.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = width;
            login_sections_container.setLayoutParams(layoutParams);
        }
        Drawable drawable;

        if (mClientDetailsModel != null) {
            // The background is chosen three ways: a name matching a bundled drawable, a stored
            // file that checkImageAvail accepts for the current Updated value, or otherwise
            // setImageToView with the same values.
            if (mCommonMethod.checkDrawableImageAvail(mClientDetailsModel.getBkg_Image())) {
                //drawable when link is drawable item
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawable = getResources().getDrawable(mCommonMethod.getDrawableID(mClientDetailsModel.getBkg_Image()), getTheme());
                } else {
                    drawable = getResources().getDrawable(mCommonMethod.getDrawableID(mClientDetailsModel.getBkg_Image()));
                }
                bg_image.setImageDrawable(drawable);
            } else {
                if (mCommonMethod.checkImageAvail(mClientDetailsModel.getBkg_Image(), mClientDetailsModel.getUpdated(), dateFormat)) {
                    // A failure while decoding the stored file is only logged, leaving the image
                    // view as the layout set it.
                    try {
                        File file_path = mCommonMethod.getOutputPath(mClientDetailsModel.getBkg_Image(), mClientDetailsModel.getUpdated(), dateFormat);
                        bg_image.setImageBitmap(mCommonMethod.decodeFile(file_path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (!mCommonMethod.checkImageAvail(mClientDetailsModel.getBkg_Image(), mClientDetailsModel.getUpdated(), dateFormat)) {
                    mCommonMethod.setImageToView(mClientDetailsModel.getBkg_Image(), mClientDetailsModel.getUpdated(), bg_image, dateFormat);

                }

            }
        } else {
            // Without client details no background is chosen and the no-internet text is shown
            // instead.
            mCommonMethod.alertDialog(getResources().getString(R.string.no_internet_abt_page_text), null);
        }
        forgotPassTextView = findViewById(R.id.forgot_password_txt);

        SpannableString mSpannableString = new SpannableString(getResources().getString(R.string.forgot_pass_text));
        // Underlines the full string with no span flags so the forgot-password text reads as a
        // link.
        mSpannableString.setSpan(new UnderlineSpan(), 0, mSpannableString.length(), 0);
        forgotPassTextView.setText(mSpannableString);
        forgotPassTextView.setOnClickListener(this);
        email_edit_text = findViewById(R.id.email_edit_text);
        password_edit_text = findViewById(R.id.password_edit_text);
        registerButton = findViewById(R.id.create_account_button);
        registerButton.setOnClickListener(this);
        ViewGroup.LayoutParams register_button_layoutParams = registerButton.getLayoutParams();
        register_button_layoutParams.width = viewWidthToset;
        registerButton.setLayoutParams(register_button_layoutParams);
        loginButton = findViewById(R.id.Login_button);
        loginButton.setOnClickListener(this);

        // The keyboard's done action on the password field runs the same validation as the login
        // button.
        password_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginValidation();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of done still runs.
                return false;
            }
        });


    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        // A request still running when the screen goes (rotated or closed) is cancelled, so it
        // never calls back into this screen, and its dialog goes with the screen.
        if (mLoginService != null) {
            // A cancelled task gets onCancelled rather than onPostExecute, so getLoginDetailsParse
            // cannot run on a destroyed screen.
            mLoginService.cancel(true);
        }
        // Dismissing here keeps the dialog from outliving its window; dismissing a dialog that is
        // not showing does nothing.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.explore, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        switch (item.getItemId()) {
            // The single menu action toggles the right-hand drawer, the only place it is opened
            // from.
            case R.id.action_menu: {
                if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                    drawer.closeDrawer(Gravity.RIGHT);
                } else {
                    drawer.openDrawer(Gravity.RIGHT);
                }
            }
            break;
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        return true;

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }


    @Override
    public void onClick(View view) {
        // Each navigation label starts its screen with IsFromHome false and NEW_TASK with
        // CLEAR_TOP, finishes this screen, and closes the drawer; the rewards entries add
        // ListRewards true, and About and Tips share one screen told apart by IsAbout.
        switch (view.getId()) {
            case R.id.lblListHome: {
                Intent intent = new Intent(LoginActivity.this, HomeScreenActivity.class);
                intent.putExtra("IsFromHome", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListExplore: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListMapExplore: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListExploreList: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreListActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListRewards: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreListActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.putExtra("ListRewards", true);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);

            }
            break;
            case R.id.lblListRewardsList: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreListActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.putExtra("ListRewards", true);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;

            case R.id.lblListMapRewards: {
                Intent intent1 = new Intent(LoginActivity.this, ExploreActivity.class);
                intent1.putExtra("IsFromHome", false);
                intent1.putExtra("ListRewards", true);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                drawer.closeDrawer(GravityCompat.END);

            }
            break;
            case R.id.lblListYourAcc: {
                // The account entry shows the profile when a user is signed in and otherwise
                // restarts this login screen.
                if (mSession.isUserLoggedIn()) {
                    Intent intent = new Intent(LoginActivity.this, UserProfileActivity.class);
                    intent.putExtra("IsFromHome", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    intent.putExtra("IsFromHome", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListAbout: {
                Intent intent = new Intent(LoginActivity.this, AboutAndTipsActivity.class);
                intent.putExtra("IsFromHome", false);
                intent.putExtra("IsAbout", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListTipsSupport: {
                Intent intent = new Intent(LoginActivity.this, AboutAndTipsActivity.class);
                intent.putExtra("IsFromHome", false);
                intent.putExtra("IsAbout", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                drawer.closeDrawer(GravityCompat.END);
            }
            break;
            case R.id.lblListPoints: {
                if (mSession.isUserLoggedIn()) {
                    Intent intent = new Intent(LoginActivity.this, PointsHistoryActivity.class);
                    intent.putExtra("IsFromHome", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    // Not signed in, the points entry reopens login with the up arrow shown and
                    // gotoPoints set, so a successful login goes straight to points history in
                    // getLoginDetailsParse.
                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    intent.putExtra("IsFromHome", true);
                    intent.putExtra("gotoPoints", true);
                    startActivity(intent);
                    finish();
                    drawer.closeDrawer(GravityCompat.END);
                }

            }
            break;

            case R.id.forgot_password_txt: {
                // Opened on top without finishing, so back returns to this form.
                startActivity(new Intent(this, ForgotPasswordActivity.class));

            }
            break;

            case R.id.create_account_button: {
                // Registration always gets the up arrow and inherits gotoPoints only when this
                // screen was started with it.
                Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
                intent.putExtra("IsFromHome", true);
                if (getIntent().getBooleanExtra("gotoPoints", false)) {
                    intent.putExtra("gotoPoints", true);
                }
                startActivity(intent);
            }
            break;
            case R.id.Login_button: {
                loginValidation();
            }
            break;
            default:
                break;
        }

    }

    /**
     * Checks run in order (empty email, email format, empty password, connectivity) and only the
     * first failure shows an alert; text made of spaces counts as empty, and a bad format also
     * refocuses the email field and opens the keyboard.
     */
    private void loginValidation() {
        if (email_edit_text.getText().toString().trim().equalsIgnoreCase("")) {
            mCommonMethod.alertDialog(getResources().getString(R.string.no_email_message), null);
        } else
        if (!mCommonMethod.checkEmail(email_edit_text.getText().toString())) {
            mCommonMethod.alertDialog(getResources().getString(R.string.valid_email_message), null);
            email_edit_text.requestFocus();
            mCommonMethod.openKeyPad(email_edit_text);
        } else if (password_edit_text.getText().toString().trim().equalsIgnoreCase("")) {
            mCommonMethod.alertDialog(getResources().getString(R.string.no_password_message), null);

        } else if (mConnectionDetector.isConnectingToInternet()) {
            // Both fields lose the keyboard before the blocking progress dialog appears.
            mCommonMethod.closeKeyPad(email_edit_text);
            mCommonMethod.closeKeyPad(password_edit_text);
            // The request body carries the key and client id fields with the trimmed email and
            // password.
            JSONObject json = new JSONObject();
            try {
                json.put("key", "YOUR_API_KEY");
                json.put("clientId", "YOUR_CLIENT_ID");
                json.put("email", email_edit_text.getText().toString().trim());
                json.put("password", password_edit_text.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body and the method name "UserLogin" become params[0] and params[1] in
            // doInBackground; the task is kept so onDestroy can cancel it.
            mLoginService = new LoginService().execute(json.toString(), "UserLogin");
        } else {
            mCommonMethod.alertDialog(getResources().getString(R.string.no_internet_abt_page_text), null);
        }
    }

    /**
     * A reply with Success true stores thirteen user fields in the session and navigates away;
     * Success false shows the server's Message. Any missing field, a wrong type or text that is
     * not JSON throws JSONException, which is only logged, so the user stays on the form with no
     * alert.
     */
    private void getLoginDetailsParse(String result) {
        try {
            JSONObject mMainJsonObject = new JSONObject(result);

            if (mMainJsonObject.getBoolean("Success")) {
                mSession.setUserInfo(
                        mMainJsonObject.getString("UserId"),
                        mMainJsonObject.getString("ClientName"),
                        mMainJsonObject.getString("User_Status"),
                        mMainJsonObject.getString("Email"),
                        mMainJsonObject.getString("First_Name"),
                        mMainJsonObject.getString("Last_Name"),
                        mMainJsonObject.getString("Phone"),
                        mMainJsonObject.getString("Country"),
                        mMainJsonObject.getString("State"),
                        mMainJsonObject.getString("City"),
                        mMainJsonObject.getString("PostalCode"),
                        mMainJsonObject.getInt("Total_Points_Earned"),
                        mMainJsonObject.getInt("Total_Points_Redeemed")
                );
                // gotoPoints wins over gotoExplore: points history is opened with CLEAR_TASK,
                // gotoExplore just returns to the screen that opened login, and with neither extra
                // the profile opens with CLEAR_TASK.
                if (getIntent().getBooleanExtra("gotoPoints", false)) {
                    Intent intent = new Intent(LoginActivity.this, PointsHistoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("IsFromHome", false);
                    startActivity(intent);
                } else if (getIntent().getBooleanExtra("gotoExplore", false)) {
                    finish();
                } else {
                    Intent gotoUserProfile = new Intent(LoginActivity.this, UserProfileActivity.class);
                    gotoUserProfile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotoUserProfile);
                }
                // Runs for every successful login, so this screen never stays behind after
                // sign-in.
                finish();
            } else if (!mMainJsonObject.getBoolean("Success")) {
                mCommonMethod.alertDialog(mMainJsonObject.getString("Message"), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ///Async Service Call
    public class LoginService extends AsyncTask<String, String, String> {

        /**
         * Runs on the main thread before the request; the dialog cannot be dismissed by the user,
         * so the form stays blocked until onPostExecute or onDestroy closes it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.setTitle(getResources().getString(R.string.app_name));
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread and returns the raw reply, which may be null.
            return mWebservice.UserLogin(params[0], params[1]);

        }

        @Override
        protected void onPostExecute(String loginResult) {
            // A null reply skips parsing with no message, but the dialog is still dismissed so the
            // form becomes usable again.
            if (loginResult != null) {
                Log.i("result", loginResult);
                getLoginDetailsParse(loginResult);

            }
            mProgressDialog.dismiss();
        }

    }
}
