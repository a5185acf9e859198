/*
 * Shows the same three pages (contacts, dial pad and call log) in a ViewPager whose tabs come from
 * the adapter titles, with a banner ad below and an interstitial shown on back press. onCreate
 * loads both ads, builds the pager and links the tabs to it, and the page listener hides the soft
 * keyboard while paging. The interstitial is reloaded each time it closes, so a later back press
 * can show a new one.
 */
package com.dalravio.mobilenumbertracker.contacts;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.dalravio.mobilenumbertracker.R;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.CallLogFragment;
import unnamed.ContactsFragment;
import unnamed.DialPadFragment;
import unnamed.InterstitialAd;
import unnamed.TabItem;
import unnamed.ViewFinder;

public class Main_Dialer_Activity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    AppCompatTextView titleText;
    Context context;
    private InterstitialAd interstitialAd;
    private ArrayList<Object> items = new ArrayList<>();
    final int[] selectedIcons = new int[]{R.drawable.ic_tabmenucontacts, R.drawable.dial, R.drawable.ic_tabmenucalllog};
    private String[] tabTitles = {"CONTACT", "DIALER", "CALLLOG"};
    final int[] unselectedIcons = new int[]{R.drawable.ic_tabmenucontacts1, R.drawable.dial1, R.drawable.ic_tabmenucalllog1};
    private AdView bannerAd = null;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maindialer_activity);

        // Assigned before loadAd, which loads into this field.
        interstitialAd = createInterstitialAd();
        loadAd();

        // The banner is created in code, added to the adView container and asked to load right
        // away. Its ad unit id comes from the same lookup as the interstitial's, with a different
        // key.
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_banner")));
        LinearLayout adLayout = (LinearLayout) this.findViewById(R.id.adView);
        adLayout.addView(bannerAd);
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();
        bannerAd.loadAd(adRequest);


        context = this;

        titleText = (AppCompatTextView) findViewById(R.id.title_text);
        View view = getWindow().getDecorView();


        // Builds one TabItem per title, pairing tabTitles[i] with the icons at the same index, so
        // the three arrays must stay the same length.
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.items.add(new TabItem(this.tabTitles[i], this.selectedIcons[i], this.unselectedIcons[i]));
        }
        viewPager = ViewFinder.findView(view, R.id.container);
        // The adapter must be set before setupWithViewPager, which creates the tabs from its page
        // titles.
        setupViewPager(viewPager);
        this.tabLayout = ViewFinder.findView(view, R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);




        // Every page-change path ends in hideKeyboard. onPageScrolled fires many times per swipe,
        // so the keyboard closes as soon as paging starts.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Main_Dialer_Activity.this.hideKeyboard();
            }

            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        Main_Dialer_Activity.this.hideKeyboard();
                        break;
                    case 1:
                        Main_Dialer_Activity.this.hideKeyboard();
                        break;
                    case 2:
                        Main_Dialer_Activity.this.hideKeyboard();
                        break;
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Uses the focused view's window token; with nothing focused nothing is hidden.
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
    /**
     * Page positions follow the order of these calls.
     */
    private void setupViewPager(ViewPager viewPager) {
        MainDialerPagerAdapter adapter = new MainDialerPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ContactsFragment(), "CONTACT");
        adapter.addFragment(new DialPadFragment(), "DIALER");
        adapter.addFragment(new CallLogFragment(), "CALLLOG");
        viewPager.setAdapter(adapter);
    }
    //MainDialer Adapter
    class MainDialerPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists, filled only by addFragment, so index i gives a
         * page and its tab title.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MainDialerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    /** Called when leaving the activity */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the back press starts finishing; the ad shows only when ads are enabled and
        // one has finished loading.
        showInterstitialAd();
    }

    // Create the interstitial ad and set its ad unit id.
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Load the next ad when the current one closes
                loadAd();
            }
        });
        return interstitialAd;
    }

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        interstitialAd.loadAd(builder.build()); // load an ad
    }

    /**
     * Without a loaded ad nothing is shown and nothing is deferred.
     */
    private void showInterstitialAd() {
        if (AdConfig.adsEnabled) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
