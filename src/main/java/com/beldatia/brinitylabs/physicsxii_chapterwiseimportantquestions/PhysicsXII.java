/*
 * Main screen: a drawer-based activity that swaps chapter fragments into one content area, shows
 * an interstitial ad on each chapter or website choice, and stops navigation when there is no
 * network. onCreate wires the toolbar, drawer toggle, hamburger icon and navigation listener, and
 * starts the first interstitial load; the ad listener reloads the interstitial after each close.
 * onNavigationItemSelected checks connectivity through isConnected and shows the dialog from
 * buildDialog when offline. Otherwise it maps the item id to a fragment or to the website
 * activity.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PhysicsXII extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Shared by every navigation branch. After each close, the listener set in onCreate requests a
     * fresh ad so the next show has one to display.
     */
    public InterstitialAd mInterstitialAd;
    private ProgressDialog progressBar;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physics_xii);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Initialises the ads SDK before the interstitial below is created and loaded.
        MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ImageView hamburgericon=findViewById(R.id.hamburgericon);
        setSupportActionBar(toolbar);

        // Create the InterstitialAd and set it up.
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("ADMOB_AD_UNIT_ID_PLACEHOLDER");
        // First load of the interstitial; every later load comes from onAdClosed.
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                PhysicsXII.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Ties the drawer to the toolbar's navigation button, and syncState makes the icon match
        // whether the drawer is open, including after a restore.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A second way to open the drawer besides the toolbar toggle. It opens from the start
        // edge, which is the left in left-to-right layouts.
        hamburgericon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DrawerLayout drawer=findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });


    }

    /**
     * Back first closes an open drawer. Only when the drawer is closed does the default handling
     * run, and that finishes the activity, because fragment swaps here are never added to the back
     * stack.
     */
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.physics_xii, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Contact Us replaces whatever is in the content area. Every id, Contact Us included,
        // falls through to super, whose result is returned.
        if (id == R.id.ContactUs) {
            ContactUsWebView contactUsWebView = new ContactUsWebView();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.replace(R.id.SreenArea, contactUsWebView);
            trans.commit();
        }
        return super.onOptionsItemSelected(item);
    }
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null when offline, when the website item is chosen, or when the id matches no
        // case; in those cases no transaction runs. Example: phych9 shows the interstitial, builds
        // PhyChapter9, and the block below replaces the content area with it.
        Fragment fragment = null;
        //Displaying fragment view for selected nav item
        if (!isConnected(PhysicsXII.this)) {buildDialog(PhysicsXII.this).show();}
        else {
            int id = item.getItemId();

            // The website item starts a separate activity instead of a fragment, so the content
            // area keeps its current chapter.
            if (id == R.id.edusuccessWebsite) {
                mInterstitialAd.show();
                Intent intent = new Intent(PhysicsXII.this, EduSuccessWebView.class);
                startActivity(intent);
            } else {
                switch (id) {
                    case R.id.phych1:
                        mInterstitialAd.show();
                        fragment = new PhyChapter1();
                        break;
                    case R.id.phych2:
                        mInterstitialAd.show();
                        fragment = new PhyChapter2();
                        break;
                    case R.id.phych3:
                        mInterstitialAd.show();
                        fragment = new PhyChapter3();
                        break;
                    case R.id.phych4:
                        mInterstitialAd.show();
                        fragment = new PhyChapter4();
                        break;
                    case R.id.phych5:
                        mInterstitialAd.show();
                        fragment = new PhyChapter5();
                        break;
                    case R.id.phych6:
                        mInterstitialAd.show();
                        fragment = new PhyChapter6();
                        break;
                    case R.id.phych7:
                        mInterstitialAd.show();
                        fragment = new PhyChapter7();
                        break;
                    case R.id.phych8:
                        mInterstitialAd.show();
                        fragment = new PhyChapter8();
                        break;
                    case R.id.phych9:
                        mInterstitialAd.show();
                        fragment = new PhyChapter9();
                        break;
                    case R.id.phych10:
                        mInterstitialAd.show();
                        fragment = new PhyChapter10();
                        break;
                    case R.id.phych11:
                        mInterstitialAd.show();
                        fragment = new PhyChapter11();
                        break;
                    case R.id.phych12:
                        mInterstitialAd.show();
                        fragment = new PhyChapter12();
                        break;
                    case R.id.phych13:
                        mInterstitialAd.show();
                        fragment = new PhyChapter13();
                        break;
                    case R.id.phych14:
                        mInterstitialAd.show();
                        fragment = new PhyChapter14();
                        break;
                    case R.id.phych15:
                        mInterstitialAd.show();
                        fragment = new PhyChapter15();
                        break;
                }
            }
        }
        if(fragment != null) {
            FragmentManager frag = getSupportFragmentManager();
            FragmentTransaction ft = frag.beginTransaction();
            // replace without addToBackStack, so the previous chapter fragment is removed rather
            // than kept for back navigation.
            ft.replace(R.id.SreenArea, fragment);
            ft.commit();
        }
        // The drawer closes in every case, offline included, and returning true marks the tapped
        // item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * True only when an active network exists and is connected or connecting, and the mobile or
     * Wi-Fi network is itself connected or connecting. Example: an active network of another type,
     * with neither mobile nor Wi-Fi up, returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
                    return true;
                }
                if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the builder without showing it; the caller calls show(). OK is the only button, and
     * it finishes this activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("StudyPortal Says..");
        builder.setMessage("No Internet Connection. You need to have Mobile Data or WiFi to access this. Enable Internet and then continue. Press OK to Exit");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }



}
