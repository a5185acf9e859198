package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

/**
 * Shows device identifiers, build properties and an Android version name.
 */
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
     * Build values are read when the fragment instance is created.
     */
    String buildType = Build.TYPE;
    int sdkInt = Build.VERSION.SDK_INT;
    String release = Build.VERSION.RELEASE;
    public DeviceInfoFragment(){}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.device_data, container, false);
        TelephonyManager tMgr =(TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // SimInfo is filled on its first use in the process, so these values reflect that moment.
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


        // Both slot IDs are shown on separate lines. A missing ID prints as the text "null".
        identifierView.setText(deviceId + "\n" + secondDeviceId);
        modelView.setText(Build.MODEL);
        brandView.setText(Build.BRAND);
        manufacturerView.setText(Build.MANUFACTURER);
        hardwareView.setText(Build.HARDWARE);

        versionNameView = (TextView)rootView.findViewById(R.id.infoVersionNameValue);
        releaseView = (TextView)rootView.findViewById(R.id.infoReleaseValue);
        buildTypeView = (TextView)rootView.findViewById(R.id.infoBuildTypeValue);

        // Cleared first so that SDK levels with no matching check below, such as 28 and above,
        // show an empty name.
        versionNameView.setText("");

        releaseView.setText(release);
        buildTypeView.setText(buildType);


        // Each level is tested on its own, and at most one test matches. Labels are shown exactly
        // as written, including padding spaces.
        if(sdkInt == 3)
        {
            versionNameView.setText("Cupcake");

        }
        if(sdkInt == 4)
        {
            versionNameView.setText("Donut ");

        }
        if(sdkInt == 5)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == 6)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == 7)
        {
            versionNameView.setText(" Eclair ");

        }
        if(sdkInt == 8)
        {
            versionNameView.setText("Froyo");

        }
        if(sdkInt == 9)
        {
            versionNameView.setText("Gingerbread");

        }
        if(sdkInt == 10)
        {
            versionNameView.setText("Gingerbread");

        }
        // Levels 11 to 13 share one label, as do 14 and 15, and 17 and 18.
        if(sdkInt == 11)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == 12)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == 13)
        {
            versionNameView.setText("Honeycomb");

        }
        if(sdkInt == 14)
        {
            versionNameView.setText("Ice Cream Sandwich");

        }
        if(sdkInt == 15)
        {
            versionNameView.setText("Ice Cream Sandwich");

        }
        if(sdkInt == 16)
        {
            versionNameView.setText("Jelly Bean");

        }
        if(sdkInt  == 17)
        {
            versionNameView.setText("Jelly Bean Plus");

        }
        if(sdkInt == 18)
        {
            versionNameView.setText("Jelly Bean Plus");

        }
        if(sdkInt == 19)
        {
            versionNameView.setText("KitKat");

        }
        if(sdkInt == 20)
        {
            versionNameView.setText("KitKat");

        }
        if(sdkInt == 21)
        {
            versionNameView.setText("Lollipop");

        }
        if(sdkInt == 22)
        {
            versionNameView.setText("Lollipop");

        }
        if(sdkInt == 23)
        {
            versionNameView.setText("Marshmallow");

        }
        if(sdkInt == 24)
        {
            versionNameView.setText("Nougat");

        }
        if(sdkInt == 25)
        {
            versionNameView.setText("Nougat");

        }
        if(sdkInt == 26)
        {
            versionNameView.setText("Oreo ");

        }
        if(sdkInt == 27)
        {
            versionNameView.setText("Oreo ");

        }
        return rootView;
    }
}
