/*
 * Shows a searchable list of countries with their dialling codes, and an interstitial ad. onCreate
 * requests the first ad, styles the toolbar and the search field, fills a country list in code and
 * binds it to a CountryAdapter on a ListView. Each change of the search text goes to that
 * adapter's filter. The ad object lives in one field shared by the create, request and show
 * helpers. It is requested at start-up and again each time a shown ad closes, and onBackPressed
 * shows it only when ads are enabled and one has loaded.
 */
package com.dalravio.mobilenumbertracker.isd;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dalravio.mobilenumbertracker.R;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.Country;
import unnamed.CountryAdapter;
import unnamed.InterstitialAd;

/**
 * Activity that keeps its view references, list data and ad object as fields, all assigned in
 * onCreate; the package-private list fields stay null until then.
 */
public class MainActivityISD extends AppCompatActivity
{
    /**
     * Title view looked up by the toolbar_title id in onCreate.
     */
    private AppCompatTextView headerText;
    private Toolbar toolbar;

    /**
     * ListView that displays the rows supplied by countryAdapter.
     */
    ListView countryList;
    /**
     * Adapter over countries that also supplies the filter the search listener calls. It must
     * exist before any query text arrives, which holds because the query listener is attached only
     * after the adapter is built.
     */
    CountryAdapter countryAdapter = null;
    /**
     * Backing list for the adapter, filled once by loadCountries during onCreate.
     */
    ArrayList<Country> countries = null;

    SearchView searchView = null;

    /**
     * The one ad object for this activity. It is created in onCreate before the first request,
     * since requestAd and showAdIfLoaded both read this field rather than taking a parameter.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find nothing
        // to return.
        setContentView(R.layout.activity_main_isd);

        // The field is assigned first because requestAd calls loadAd on interstitialAd, which
        // would throw a NullPointerException if the field were still null.
        interstitialAd = createInterstitialAd();
        // Starting the load here gives the ad the whole visit to become ready before back is
        // pressed.
        requestAd();

        headerText = findViewById(R.id.toolbar_title);

        toolbar = findViewById(R.id.toolbar);
        // Only the toolbar's own title colour is set here; headerText is looked up separately just
        // above.
        toolbar.setTitleTextColor(Color.WHITE);

        // loadCountries appends to the list it is given and returns that same list, so the
        // reassignment on the next line leaves the reference unchanged.
        countries = new ArrayList<>();
        countries = loadCountries(countries);
        searchView = findViewById(R.id.searchView);
        // search_src_text, from the support library's SearchView layout, names the EditText
        // inside the SearchView. Styling that field is how the text and hint colours below are
        // applied.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        // Text and hint share one colour resource, so typed text and the empty-field hint look
        // alike apart from content.
        searchEditText.setTextColor(getResources().getColor(R.color.search_text));
        searchEditText.setHintTextColor(getResources().getColor(R.color.search_text));

        // Hint shown while the inner field is empty.
        searchEditText.setHint("SEARCH  HERE..");
        countryList = findViewById(R.id.countryList);
        // The adapter is built after the list is filled, so it starts out holding every country.
        countryAdapter = new CountryAdapter(this, countries);
        countryList.setAdapter(countryAdapter);

        // Row taps are routed through this listener; its position argument counts the adapter's
        // rows as currently shown.
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The item is read from the adapter rather than from countries, because position
                // refers to the adapter's rows, which can differ from the full list once a filter
                // has been applied.
                Country country = countryAdapter.getItem(position);
            }
        });

        // Filtering is driven by text changes, not by submission; see onQueryTextChange.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
                                          {
                                              @Override
                                              public boolean onQueryTextSubmit(String query)
                                              {
                                                  // Returning false leaves submission to SearchView's
                                                  // default handling; the list has already been
                                                  // filtered while the text was typed.
                                                  return false;
                                              }

                                              @Override
                                              public boolean onQueryTextChange(String query)
                                              {
                                                  // Each text change sends the whole current query to
                                                  // the adapter's filter. For example, typing I, N, D
                                                  // sends I, then IN, then IND as three separate
                                                  // filter calls. An empty query after clearing is
                                                  // passed the same way, and what it matches is
                                                  // decided by CountryAdapter.
                                                  countryAdapter.getFilter().filter(query);
                                                  // Tells the ListView to redraw from the adapter's
                                                  // current rows.
                                                  countryAdapter.notifyDataSetChanged();
                                                  // false lets SearchView carry out its default action
                                                  // for text changes, such as showing suggestions if
                                                  // any are configured.
                                                  return false;
                                              }
                                          }
        );
    }

    /**
     * Appends a fixed table of entries to the given list and returns that same list. Each Country
     * gets a name, a dialling code as a digit string without a plus sign, and a letter that, in
     * every entry here, is the name's first letter. Entries are grouped by that letter but not
     * always sorted within a group; ALAND ISLANDS, for one, comes last under A. Calling this twice
     * on one list would add every entry a second time.
     */
    private ArrayList<Country> loadCountries(ArrayList<Country> countries)
    {
        countries.add(new Country("AFGHANISTAN", "93", "A"));
        countries.add(new Country("ALBANIA", "355", "A"));
        countries.add(new Country("ALGERIA", "213", "A"));
        countries.add(new Country("AMERICAN SAMOA", "1684", "A"));
        countries.add(new Country("ANDORRA", "376", "A"));
        countries.add(new Country("ANGOLA", "244", "A"));
        countries.add(new Country("ANGUILLA", "1264", "A"));
        countries.add(new Country("ANTARCTICA", "0", "A"));
        countries.add(new Country("ANTIGUA AND BARBUDA", "1268", "A"));
        countries.add(new Country("ARGENTINA", "54", "A"));
        countries.add(new Country("ARMENIA", "374", "A"));
        countries.add(new Country("ARUBA", "297", "A"));
        countries.add(new Country("AUSTRALIA", "61", "A"));
        countries.add(new Country("AUSTRIA", "43", "A"));
        countries.add(new Country("AZERBAIJAN", "994", "A"));
        countries.add(new Country("ASIA PACIFIC REGION", "0", "A"));
        countries.add(new Country("ALAND ISLANDS", "358", "A"));

        countries.add(new Country("BAHAMAS", "1242", "B"));
        countries.add(new Country("BAHRAIN", "973", "B"));
        countries.add(new Country("BANGLADESH", "880", "B"));
        countries.add(new Country("BARBADOS", "1246", "B"));
        countries.add(new Country("BELARUS", "375", "B"));
        countries.add(new Country("BELGIUM", "32", "B"));
        countries.add(new Country("BELIZE", "501", "B"));
        countries.add(new Country("BENIN", "229", "B"));
        countries.add(new Country("BERMUDA", "1441", "B"));
        countries.add(new Country("BHUTAN", "975", "B"));
        countries.add(new Country("BOLIVIA", "591", "B"));
        countries.add(new Country("BOSNIA AND HERZEGOVINA", "387", "B"));
        countries.add(new Country("BOTSWANA", "267", "B"));
        countries.add(new Country("BOUVET ISLAND", "0", "B"));
        countries.add(new Country("BRAZIL", "55", "B"));
        countries.add(new Country("BRITISH INDIAN OCEAN TERRITORY", "246", "B"));
        countries.add(new Country("BRUNEI DARUSSALAM", "673", "B"));
        countries.add(new Country("BULGARIA", "359", "B"));
        countries.add(new Country("BURKINA FASO", "226", "B"));
        countries.add(new Country("BURUNDI", "257", "B"));
        countries.add(new Country("BONAIRE, SINT EUSTATIUS AND SABA", "599", "B"));

        countries.add(new Country("CAMBODIA", "855", "C"));
        countries.add(new Country("CAMEROON", "237", "C"));
        // Code length varies from one to four characters: CANADA has 1, while CAYMAN ISLANDS two
        // lines below has 1345, so nothing may assume a fixed width.
        countries.add(new Country("CANADA", "1", "C"));
        countries.add(new Country("CAPE VERDE", "238", "C"));
        countries.add(new Country("CAYMAN ISLANDS", "1345", "C"));
        countries.add(new Country("CENTRAL AFRICAN REPUBLIC", "236", "C"));
        countries.add(new Country("CHAD", "235", "C"));
        countries.add(new Country("CHILE", "56", "C"));
        countries.add(new Country("CHINA", "86", "C"));
        countries.add(new Country("CHRISTMAS ISLAND", "61", "C"));
        countries.add(new Country("COCOS (KEELING) ISLANDS", "672", "C"));
        countries.add(new Country("COLOMBIA", "57", "C"));
        countries.add(new Country("COMOROS", "269", "C"));
        countries.add(new Country("CONGO", "242", "C"));
        countries.add(new Country("CONGO, THE DEMOCRATIC REPUBLIC OF THE", "243", "C"));
        countries.add(new Country("COOK ISLANDS", "682", "C"));
        countries.add(new Country("COSTA RICA", "506", "C"));
        countries.add(new Country("COTE D'IVOIRE", "225", "C"));
        countries.add(new Country("CROATIA", "385", "C"));
        countries.add(new Country("CUBA", "53", "C"));
        countries.add(new Country("CYPRUS", "357", "C"));
        countries.add(new Country("CZECH REPUBLIC", "420", "C"));
        countries.add(new Country("CURACAO", "599", "C"));

        countries.add(new Country("DENMARK", "45", "D"));
        countries.add(new Country("DJIBOUTI", "253", "D"));
        countries.add(new Country("DOMINICA", "1767", "D"));
        countries.add(new Country("DOMINICAN REPUBLIC", "1809", "D"));

        countries.add(new Country("ECUADOR", "593", "E"));
        countries.add(new Country("EGYPT", "20", "E"));
        countries.add(new Country("EL SALVADOR", "503", "E"));
        countries.add(new Country("EQUATORIAL GUINEA", "240", "E"));
        countries.add(new Country("ERITREA", "291", "E"));
        countries.add(new Country("ESTONIA", "372", "E"));
        countries.add(new Country("ETHIOPIA", "251", "E"));

        countries.add(new Country("FALKLAND ISLANDS (MALVINAS)", "500", "F"));
        countries.add(new Country("FAROE ISLANDS", "298", "F"));
        countries.add(new Country("FIJI", "679", "F"));
        countries.add(new Country("FINLAND", "358", "F"));
        countries.add(new Country("FRANCE", "33", "F"));
        countries.add(new Country("FRENCH GUIANA", "594", "F"));
        countries.add(new Country("FRENCH POLYNESIA", "689", "F"));
        countries.add(new Country("FRENCH SOUTHERN TERRITORIES", "0", "F"));

        countries.add(new Country("GABON", "241", "G"));
        countries.add(new Country("GAMBIA", "220", "G"));
        countries.add(new Country("GEORGIA", "995", "G"));
        countries.add(new Country("GERMANY", "49", "G"));
        countries.add(new Country("GHANA", "233", "G"));
        countries.add(new Country("GIBRALTAR", "350", "G"));
        countries.add(new Country("GREECE", "30", "G"));
        countries.add(new Country("GREENLAND", "299", "G"));
        countries.add(new Country("GRENADA", "1473", "G"));
        countries.add(new Country("GUADELOUPE", "590", "G"));
        countries.add(new Country("GUAM", "1671", "G"));
        countries.add(new Country("GUATEMALA", "502", "G"));
        countries.add(new Country("GUINEA", "224", "G"));
        countries.add(new Country("GUINEA-BISSAU", "245", "G"));
        countries.add(new Country("GUYANA", "592", "G"));
        // Codes are not unique: 44 appears here for GUERNSEY and again for ISLE OF MAN, JERSEY and
        // UNITED KINGDOM, so a code alone cannot identify one country.
        countries.add(new Country("GUERNSEY", "44", "G"));

        countries.add(new Country("HAITI", "509", "H"));
        countries.add(new Country("HEARD ISLAND AND MCDONALD ISLANDS", "0", "H"));
        countries.add(new Country("HOLY SEE (VATICAN CITY STATE)", "39", "H"));
        countries.add(new Country("HONDURAS", "504", "H"));
        countries.add(new Country("HONG KONG", "852", "H"));
        countries.add(new Country("HUNGARY", "36", "H"));

        countries.add(new Country("ICELAND", "354", "I"));
        countries.add(new Country("INDIA", "91", "I"));
        countries.add(new Country("INDONESIA", "62", "I"));
        countries.add(new Country("IRAN, ISLAMIC REPUBLIC OF", "98", "I"));
        countries.add(new Country("IRAQ", "964", "I"));
        countries.add(new Country("IRELAND", "353", "I"));
        countries.add(new Country("ISRAEL", "972", "I"));
        countries.add(new Country("ITALY", "39", "I"));
        countries.add(new Country("ISLE OF MAN", "44", "I"));

        countries.add(new Country("JAMAICA", "1876", "J"));
        countries.add(new Country("JAPAN", "81", "J"));
        countries.add(new Country("JORDAN", "962", "J"));
        countries.add(new Country("JERSEY", "44", "J"));

        // KAZAKHSTAN shares code 7 with RUSSIAN FEDERATION further down.
        countries.add(new Country("KAZAKHSTAN", "7", "K"));
        countries.add(new Country("KENYA", "254", "K"));
        countries.add(new Country("KIRIBATI", "686", "K"));
        countries.add(new Country("KOREA, DEMOCRATIC PEOPLE'S REPUBLIC OF", "850", "K"));
        countries.add(new Country("KOREA, REPUBLIC OF", "82", "K"));
        countries.add(new Country("KUWAIT", "965", "K"));
        countries.add(new Country("KYRGYZSTAN", "996", "K"));
        countries.add(new Country("KOSOVO", "381", "K"));

        countries.add(new Country("LAO PEOPLE'S DEMOCRATIC REPUBLIC", "856", "L"));
        countries.add(new Country("LATVIA", "371", "L"));
        countries.add(new Country("LEBANON", "961", "L"));
        countries.add(new Country("LESOTHO", "266", "L"));
        countries.add(new Country("LIBERIA", "231", "L"));
        countries.add(new Country("LIBYAN ARAB JAMAHIRIYA", "218", "L"));
        countries.add(new Country("LIECHTENSTEIN", "423", "L"));
        countries.add(new Country("LITHUANIA", "370", "L"));
        countries.add(new Country("LUXEMBOURG", "352", "L"));

        countries.add(new Country("MACAO", "853", "M"));
        countries.add(new Country("MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF", "389", "M"));
        countries.add(new Country("MADAGASCAR", "261", "M"));
        countries.add(new Country("MALAWI", "265", "M"));
        countries.add(new Country("MALAYSIA", "60", "M"));
        countries.add(new Country("MALDIVES", "960", "M"));
        countries.add(new Country("MALI", "223", "M"));
        countries.add(new Country("MALTA", "356", "M"));
        countries.add(new Country("MARSHALL ISLANDS", "692", "M"));
        countries.add(new Country("MARTINIQUE", "596", "M"));
        countries.add(new Country("MAURITANIA", "222", "M"));
        countries.add(new Country("MAURITIUS", "230", "M"));
        countries.add(new Country("MAYOTTE", "269", "M"));
        countries.add(new Country("MEXICO", "52", "M"));
        countries.add(new Country("MICRONESIA, FEDERATED STATES OF", "691", "M"));
        countries.add(new Country("MOLDOVA, REPUBLIC OF", "373", "M"));
        countries.add(new Country("MONACO", "377", "M"));
        countries.add(new Country("MONGOLIA", "976", "M"));
        countries.add(new Country("MONTSERRAT", "1664", "M"));
        countries.add(new Country("MOROCCO", "212", "M"));
        countries.add(new Country("MOZAMBIQUE", "258", "M"));
        countries.add(new Country("MYANMAR", "95", "M"));
        countries.add(new Country("MONTENEGRO", "382", "M"));

        countries.add(new Country("NAMIBIA", "264", "N"));
        countries.add(new Country("NAURU", "674", "N"));
        countries.add(new Country("NEPAL", "977", "N"));
        countries.add(new Country("NETHERLANDS", "31", "N"));
        countries.add(new Country("NETHERLANDS ANTILLES", "599", "N"));
        countries.add(new Country("NEW CALEDONIA", "687", "N"));
        countries.add(new Country("NEW ZEALAND", "64", "N"));
        countries.add(new Country("NICARAGUA", "505", "N"));
        countries.add(new Country("NIGER", "227", "N"));
        countries.add(new Country("NIGERIA", "234", "N"));
        countries.add(new Country("NIUE", "683", "N"));
        countries.add(new Country("NORFOLK ISLAND", "672", "N"));
        countries.add(new Country("NORTHERN MARIANA ISLANDS", "1670", "N"));
        countries.add(new Country("NORWAY", "47", "N"));

        countries.add(new Country("OMAN", "968", "O"));
        countries.add(new Country("PAKISTAN", "92", "P"));
        countries.add(new Country("PALAU", "680", "P"));
        countries.add(new Country("PALESTINIAN TERRITORY, OCCUPIED", "970", "P"));
        countries.add(new Country("PANAMA", "507", "P"));
        countries.add(new Country("PAPUA NEW GUINEA", "675", "P"));
        countries.add(new Country("PARAGUAY", "595", "P"));
        countries.add(new Country("PERU", "51", "P"));
        countries.add(new Country("PHILIPPINES", "63", "P"));
        countries.add(new Country("PITCAIRN", "0", "P"));
        countries.add(new Country("POLAND", "48", "P"));
        countries.add(new Country("PORTUGAL", "351", "P"));
        countries.add(new Country("PUERTO RICO", "1787", "P"));

        countries.add(new Country("QATAR", "974", "Q"));

        countries.add(new Country("REUNION", "262", "R"));
        countries.add(new Country("ROMANIA", "40", "R"));
        countries.add(new Country("RUSSIAN FEDERATION", "7", "R"));
        countries.add(new Country("RWANDA", "250", "R"));

        countries.add(new Country("SAINT HELENA", "290", "S"));
        countries.add(new Country("SAINT KITTS AND NEVIS", "1869", "S"));
        countries.add(new Country("SAINT LUCIA", "1758", "S"));
        countries.add(new Country("SAINT PIERRE AND MIQUELON", "508", "S"));
        countries.add(new Country("SAINT VINCENT AND THE GRENADINES", "1784", "S"));
        countries.add(new Country("SAMOA", "685", "S"));
        countries.add(new Country("SAN MARINO", "378", "S"));
        countries.add(new Country("SAO TOME AND PRINCIPE", "239", "S"));
        countries.add(new Country("SAUDI ARABIA", "966", "S"));
        countries.add(new Country("SENEGAL", "221", "S"));
        // 381 is used by three entries in this table: SERBIA AND MONTENEGRO, KOSOVO and SERBIA.
        countries.add(new Country("SERBIA AND MONTENEGRO", "381", "S"));
        countries.add(new Country("SEYCHELLES", "248", "S"));
        countries.add(new Country("SIERRA LEONE", "232", "S"));
        countries.add(new Country("SINGAPORE", "65", "S"));
        countries.add(new Country("SLOVAKIA", "421", "S"));
        countries.add(new Country("SLOVENIA", "386", "S"));
        countries.add(new Country("SOLOMON ISLANDS", "677", "S"));
        countries.add(new Country("SOMALIA", "252", "S"));
        countries.add(new Country("SOUTH AFRICA", "27", "S"));
        countries.add(new Country("SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS", "0", "S"));
        countries.add(new Country("SPAIN", "34", "S"));
        countries.add(new Country("SRI LANKA", "94", "S"));
        countries.add(new Country("SUDAN", "249", "S"));
        countries.add(new Country("SURINAME", "597", "S"));
        countries.add(new Country("SVALBARD AND JAN MAYEN", "47", "S"));
        countries.add(new Country("SWAZILAND", "268", "S"));
        countries.add(new Country("SWEDEN", "46", "S"));
        countries.add(new Country("SWITZERLAND", "41", "S"));
        countries.add(new Country("SYRIAN ARAB REPUBLIC", "963", "S"));
        countries.add(new Country("SERBIA", "381", "S"));
        countries.add(new Country("SAINT BARTHELEMY", "590", "S"));
        countries.add(new Country("SAINT MARTIN", "590", "S"));
        countries.add(new Country("SINT MAARTEN", "1", "S"));
        countries.add(new Country("SOUTH SUDAN", "211", "S"));

        countries.add(new Country("TAIWAN, PROVINCE OF CHINA", "886", "T"));
        countries.add(new Country("TAJIKISTAN", "992", "T"));
        countries.add(new Country("TANZANIA, UNITED REPUBLIC OF", "255", "T"));
        countries.add(new Country("THAILAND", "66", "T"));
        countries.add(new Country("TIMOR-LESTE", "670", "T"));
        countries.add(new Country("TOGO", "228", "T"));
        countries.add(new Country("TOKELAU", "690", "T"));
        countries.add(new Country("TONGA", "676", "T"));
        countries.add(new Country("TRINIDAD AND TOBAGO", "1868", "T"));
        countries.add(new Country("TUNISIA", "216", "T"));
        countries.add(new Country("TURKEY", "90", "T"));
        countries.add(new Country("TURKMENISTAN", "993", "T"));
        countries.add(new Country("TURKS AND CAICOS ISLANDS", "1649", "T"));
        countries.add(new Country("TUVALU", "688", "T"));

        countries.add(new Country("UGANDA", "256", "U"));
        countries.add(new Country("UKRAINE", "380", "U"));
        countries.add(new Country("UNITED ARAB EMIRATES", "971", "U"));
        countries.add(new Country("UNITED KINGDOM", "44", "U"));
        // UNITED STATES shares code 1 with CANADA, SINT MAARTEN and UNITED STATES MINOR OUTLYING
        // ISLANDS.
        countries.add(new Country("UNITED STATES", "1", "U"));
        countries.add(new Country("UNITED STATES MINOR OUTLYING ISLANDS", "1", "U"));
        countries.add(new Country("URUGUAY", "598", "U"));
        countries.add(new Country("UZBEKISTAN", "998", "U"));

        countries.add(new Country("VANUATU", "678", "V"));
        countries.add(new Country("VENEZUELA", "58", "V"));
        countries.add(new Country("VIET NAM", "84", "V"));
        countries.add(new Country("VIRGIN ISLANDS, BRITISH", "1284", "V"));
        countries.add(new Country("VIRGIN ISLANDS, U.S.", "1340", "V"));

        countries.add(new Country("WALLIS AND FUTUNA", "681", "W"));
        countries.add(new Country("WESTERN SAHARA", "212", "W"));

        countries.add(new Country("YEMEN", "967", "Y"));
        countries.add(new Country("ZAMBIA", "260", "Z"));
        countries.add(new Country("ZIMBABWE", "263", "Z"));

        // The same list object passed in is returned, now holding every entry above in insertion
        // order.
        return countries;
    }

    @Override
    public void onBackPressed()
    {
        // The activity's default back handling runs before the ad check, so the ad is shown after
        // that handling rather than instead of it.
        super.onBackPressed();
        showAdIfLoaded();
    }

    /**
     * Builds the ad object bound to this activity, sets its unit id and listener, and returns it
     * without loading. The caller stores the result in the field and only then calls requestAd.
     */
    private InterstitialAd createInterstitialAd()
    {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The unit id is obtained by passing this context and a value read by key from
        // SecureEnvironment to AdConfig.getAdUnitId.
        interstitialAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener()
        {
            // Runs after a shown ad is dismissed. Requesting again here is what keeps an ad
            // available for the next back press, since showAdIfLoaded never requests one itself.
            @Override
            public void onAdClosed()
            {
                // Load another interstitial ad.
                requestAd();
            }

            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdOpened()
            {
            }
        });

        return interstitialAd;
    }

    /**
     * Sets up and requests an interstitial ad.
     */
    private void requestAd()
    {
        // A plain request built with no extra options; each call starts a new load on the same
        // shared ad object.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reads the field, so this only works once createInterstitialAd's result has been stored
        // in it.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the interstitial ad if ads are enabled and it is loaded.
     */
    private void showAdIfLoaded()
    {
        // adsEnabled is a static flag checked at each back press; when it is false nothing is
        // shown, even if an ad has already loaded.
        if (AdConfig.adsEnabled)
        {
            // The null check covers a call made before onCreate has assigned the field. isLoaded
            // is false while a request is still pending or has not succeeded; in that case no ad
            // is shown and no new request is made here.
            if (interstitialAd != null && interstitialAd.isLoaded())
            {
                interstitialAd.show();
            }
        }
    }
}
