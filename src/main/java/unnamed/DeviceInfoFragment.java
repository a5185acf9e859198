/*
 * Fills the device_data screen with the device identifiers, Build model, brand, manufacturer and
 * hardware, the release string, the build type and a release nickname. The identifiers come from
 * the shared SimInfo instance, which is built on the first call from any screen and reused after
 * that. The nickname comes from comparing Build.VERSION.SDK_INT against each known version code in
 * turn. The text is cleared first, so a level with no match shows nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

public class DeviceInfoFragment extends Fragment {
    TextView identifierView;
    TextView brandView;
    TextView modelView;
    TextView manufacturerView;
    TextView hardwareView;
    TextView versionNameView;
    TextView releaseView;
    TextView buildTypeView;
    /**
     * These three values are read from Build once, when the fragment object is created.
     */
    String buildType = Build.TYPE;
    int sdkInt = Build.VERSION.SDK_INT;
    String release = Build.VERSION.RELEASE;
    /**
     * Public no-argument constructor, which the fragment framework uses to recreate the fragment.
     */
    public DeviceInfoFragment(){}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.device_data, container, false);
        // Builds the shared SimInfo on first use, reading ids and SIM state through
        // TelephonyManager; later calls return the stored values.
        SimInfo siminfo = SimInfo.getInstance(getActivity());

        String deviceId = siminfo.getDeviceId();


        String secondDeviceId = siminfo.getSecondDeviceId();

        siminfo.isSimReady();

        siminfo.isSecondSimReady();

        siminfo.hasSecondDeviceId();




        identifierView = (TextView)rootView.findViewById(R.id.infoIDValue);
        modelView = (TextView)rootView.findViewById(R.id.infoModelValue);
        brandView = (TextView)rootView.findViewById(R.id.infoBrandValue);
        manufacturerView = (TextView)rootView.findViewById(R.id.infoManufacturerValue);
        hardwareView = (TextView)rootView.findViewById(R.id.infoHardwareValue);


        // String concatenation turns a null id into the text null, so a device without a second id
        // shows null on the second line.
        identifierView.setText(deviceId + "\n" + secondDeviceId);
        // Build.MODEL, BRAND, MANUFACTURER and HARDWARE are system strings, shown exactly as
        // returned.
        modelView.setText(Build.MODEL);
        brandView.setText(Build.BRAND);
        manufacturerView.setText(Build.MANUFACTURER);
        hardwareView.setText(Build.HARDWARE);

        versionNameView = (TextView)rootView.findViewById(R.id.infoVersionNameValue);
        releaseView = (TextView)rootView.findViewById(R.id.infoReleaseValue);
        buildTypeView = (TextView)rootView.findViewById(R.id.infoBuildTypeValue);

        // Cleared first, so any level not listed below, such as 28 and later, leaves the field
        // empty.
        versionNameView.setText("");

        // release is the user-facing version string, such as 8.1.0, and buildType is user,
        // userdebug or eng.
        releaseView.setText(release);
        buildTypeView.setText(buildType);


        // Each check is separate, and at most one can match because every version code is a
        // distinct level. Some texts keep the leading or trailing spaces they were written with.
        if(sdkInt == Build.VERSION_CODES.CUPCAKE)
        {
            versionNameView.setText("Cupcake");

        }
        if(sdkInt == Build.VERSION_CODES.DONUT)
        {
            versionNameView.setText("Donut ");

        }
        if(sdkInt == Build.VERSION_CODES.ECLAIR)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == Build.VERSION_CODES.ECLAIR_0_1)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == Build.VERSION_CODES.ECLAIR_MR1)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == Build.VERSION_CODES.FROYO)
        {
            versionNameView.setText("Froyo");

        }
        if(sdkInt == Build.VERSION_CODES.GINGERBREAD)
        {
            versionNameView.setText("Gingerbread");

        }
        if(sdkInt == Build.VERSION_CODES.GINGERBREAD_MR1)
        {
            versionNameView.setText("Gingerbread");

        }
        // Levels 11 to 13 share one label, as do 14 and 15, and 17 and 18.
        if(sdkInt == Build.VERSION_CODES.HONEYCOMB)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == Build.VERSION_CODES.HONEYCOMB_MR2)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            versionNameView.setText("Ice Cream Sandwich");

        }
        if(sdkInt == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            versionNameView.setText("Ice Cream Sandwich");

        }
        if(sdkInt == Build.VERSION_CODES.JELLY_BEAN)
        {
            versionNameView.setText("Jelly Bean");

        }
        if(sdkInt  == Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            versionNameView.setText("Jelly Bean Plus");

        }
        if(sdkInt == Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            versionNameView.setText("Jelly Bean Plus");

        }
        if(sdkInt == Build.VERSION_CODES.KITKAT)
        {
            versionNameView.setText("KitKat");

        }
        if(sdkInt == Build.VERSION_CODES.KITKAT_WATCH)
        {
            versionNameView.setText("KitKat");

        }
        if(sdkInt == Build.VERSION_CODES.LOLLIPOP)
        {
            versionNameView.setText("Lollipop");

        }
        if(sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            versionNameView.setText("Lollipop");

        }
        if(sdkInt == Build.VERSION_CODES.M)
        {
            versionNameView.setText("Marshmallow");

        }
        if(sdkInt == Build.VERSION_CODES.N)
        {
            versionNameView.setText("Nougat");

        }
        if(sdkInt == Build.VERSION_CODES.N_MR1)
        {
            versionNameView.setText("Nougat");

        }
        if(sdkInt == Build.VERSION_CODES.O)
        {
            versionNameView.setText("Oreo ");

        }
        if(sdkInt == Build.VERSION_CODES.O_MR1)
        {
            versionNameView.setText("Oreo ");

        }
        return rootView;
    }
}
