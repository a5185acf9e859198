package com.dalravio.mobilenumbertracker;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder: every point answers one address of one line, "Near LAT,LNG", but the point
 * 0,0, out at sea, which has none.
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude == 0 && longitude == 0) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Near " + latitude + "," + longitude);
        return Collections.singletonList(address);
    }
}
