/*
 * Hosts three pages (contacts, dial pad and call log) in a ViewPager tied to a TabLayout, under a
 * toolbar whose up button and home menu item close the activity. setupViewPager fills the pager's
 * adapter before setupWithViewPager builds the tabs from its page titles. The page listener swaps
 * each tab's icon between the selected and unselected sets and hides the soft keyboard while
 * paging. The options menu offers sharing, mailing support and opening the app's store page;
 * sharing and the store page first check hasInternetConnection and show a toast when offline.
 */
package com.dalravio.mobilenumbertracker.contacts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallLogFragment;
import unnamed.ContactsFragment;
import unnamed.DialPadFragment;

public class MainContactsDialerLogs extends AppCompatActivity {
    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Indexed by page position (0 contacts, 1 dial pad, 2 call log), matching the order in
     * setupViewPager. Both arrays must keep the same length and order.
     */
    final int[] selectedIcons = new int[]{R.drawable.ic_tabmenucontacts, R.drawable.dial, R.drawable.ic_tabmenucalllog};
    final int[] unselectedIcons = new int[]{R.drawable.ic_tabmenucontacts1, R.drawable.dial1, R.drawable.ic_tabmenucalllog1};

    private Context context;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_dialer_calllog_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must run before the getSupportActionBar calls below, which act on the toolbar set here.
        setSupportActionBar(this.toolbar);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainContactsDialerLogs.this.finish();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.container);
        if (this.viewPager != null) {
            setupViewPager(this.viewPager);
        }


        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a swipe, so the keyboard is hidden as soon as paging
                // starts rather than only when it settles.
                MainContactsDialerLogs.this.hideKeyboard();
            }

            // The page at position gets its selected icon and the other two get unselected ones.
            // Icons are assigned only here, on page selection.
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        MainContactsDialerLogs.this.hideKeyboard();
                        MainContactsDialerLogs.this.viewPager.setCurrentItem(0);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(0).setIcon(MainContactsDialerLogs.this.selectedIcons[0]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(1).setIcon(MainContactsDialerLogs.this.unselectedIcons[1]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(2).setIcon(MainContactsDialerLogs.this.unselectedIcons[2]);
                        return;
                    case 1:
                        MainContactsDialerLogs.this.hideKeyboard();
                        MainContactsDialerLogs.this.viewPager.setCurrentItem(1);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(0).setIcon(MainContactsDialerLogs.this.unselectedIcons[0]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(1).setIcon(MainContactsDialerLogs.this.selectedIcons[1]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(2).setIcon(MainContactsDialerLogs.this.unselectedIcons[2]);
                        return;
                    case 2:
                        MainContactsDialerLogs.this.hideKeyboard();
                        MainContactsDialerLogs.this.viewPager.setCurrentItem(2);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(0).setIcon(MainContactsDialerLogs.this.unselectedIcons[0]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(1).setIcon(MainContactsDialerLogs.this.unselectedIcons[1]);
                        MainContactsDialerLogs.this.tabLayout.getTabAt(2).setIcon(MainContactsDialerLogs.this.selectedIcons[2]);
                        return;
                    default:
                        // Sets a toolbar title only for a position outside 0 to 2.
                        MainContactsDialerLogs.this.toolbar.setTitle("Contact");
                        return;
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout = (TabLayout) findViewById(R.id.item_layout);
        // Tabs are created from the adapter's page titles, so this must follow setupViewPager.
        this.tabLayout.setupWithViewPager(this.viewPager);


        initExtras();
    }

    private void initExtras() {

    }

    /**
     * The order of the addFragment calls fixes the page positions, so it must match selectedIcons
     * and unselectedIcons.
     */
    private void setupViewPager(ViewPager viewPager) {
        MainContactsPagerAdapter adapter = new MainContactsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ContactsFragment(), "Contacts");
        adapter.addFragment(new DialPadFragment(), "Dialer");
        adapter.addFragment(new CallLogFragment(), "Call Logs");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles as parallel lists, filled only through addFragment, so position i
     * gives both the page and its tab title.
     */
    class MainContactsPagerAdapter extends FragmentPagerAdapter {
        private final List<String> titles = new ArrayList<>();
        private final List<Fragment> fragments = new ArrayList<>();

        public MainContactsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }

        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token; with no focused view it does
     * nothing.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(
                    currentFocusedView.getWindowToken(),
                    0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.maindialer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        // Handled items return true to mark the event consumed; unknown ids go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            // Consumed without any action.
            case R.id.action_settings:
                result = true;
                break;
            case R.id.nav_share:
                // Sends plain-text share text with the app's store address built from the package
                // name, and lets the user pick the target app; when offline only the toast below
                // is shown.
                if (hasInternetConnection()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Phone Number Tracker application. Check it out:" + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                    result = true;
                    break;
                }
                Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                result = true;
                break;
            case R.id.nav_send:
                // Opens a chooser for an e-mail to the support address with an empty subject and
                // body. An ActivityNotFoundException is caught and ignored, so the item still
                // counts as handled.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, "");
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                }

                result = true;

                break;
            case R.id.nav_manage:
                if (hasInternetConnection()) {

                    // Opens the app's store page, found by package name, in a new task.
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    rate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rate);

                    result = true;
                    break;
                }
                Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Starts from true and turns false when there is no active network or it is neither connected
     * nor connecting, so a link that is still connecting counts as available.
     */
    public boolean hasInternetConnection() {
        boolean networkAvailable = true;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            networkAvailable = false;
        }
        return networkAvailable;
    }
}
