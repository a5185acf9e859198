/*
 * Fills the sim_data screen straight from TelephonyManager: SIM operator name, serial number,
 * country code, subscriber id and roaming flag, then network type, data state, operator name,
 * country code and operator code. It also calls SimInfo.getInstance, so the shared SIM snapshot
 * exists for other screens. Values are shown as returned, and a null from a getter shows as an
 * empty field.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

public class SimInfoFragment extends Fragment {
    TextView simCountryView;
    TextView simSerialView;
    TextView simOperatorView;
    TextView subscriberIdView;
    TextView roamingView;
    TextView networkOperatorView;
    TextView networkTypeView;
    TextView dataStateView;


    TextView networkCountryView;
    TextView networkOperatorNameView;


    public SimInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sim_data, container, false);
        TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Builds the shared SimInfo if no instance exists yet; otherwise the call only returns the
        // stored one.
        SimInfo.getInstance(getActivity());
        boolean isRoaming = tMgr.isNetworkRoaming();
        String roaming;
        // The roaming flag is shown as YES or NO.
        if (isRoaming) {
            roaming = "YES";
        } else {
            roaming = "NO";
        }

        simOperatorView = (TextView)rootView.findViewById(R.id.simInfoSimOperatorValue);
        simSerialView = (TextView)rootView.findViewById(R.id.simInfoSerialNumberValue);
        simCountryView = (TextView)rootView.findViewById(R.id.simInfoSimCountryCodeValue);
        subscriberIdView = (TextView)rootView.findViewById(R.id.simInfoSubscriberIdValue);
        roamingView = (TextView)rootView.findViewById(R.id.simInfoNetworkRoamingValue);

        simOperatorView.setText(tMgr.getSimOperatorName());
        // Serial number and subscriber id are guarded by the phone-state permission, which the
        // system enforces on these calls.
        simSerialView.setText(tMgr.getSimSerialNumber());
        // Country codes are ISO 3166 two-letter codes in lower case, for example us.
        simCountryView.setText(tMgr.getSimCountryIso());
        subscriberIdView.setText(tMgr.getSubscriberId());
        roamingView.setText(roaming);



        /* NETWORK SPECIFIC SETTINGS */

        networkTypeView = (TextView)rootView.findViewById(R.id.simInfoNetworkTypeValue);
        dataStateView = (TextView)rootView.findViewById(R.id.simInfoDataStateValue);
        networkCountryView = (TextView)rootView.findViewById(R.id.simInfoNetworkCountryCodeValue);
        networkOperatorView = (TextView)rootView.findViewById(R.id.simInfoNetworkOperatorValue);
        networkOperatorNameView = (TextView)rootView.findViewById(R.id.networkOperatorNameValue);
        // TelephonyManager's own codes, for example 13 for LTE and 2 for connected.
        networkTypeView.setText(String.valueOf(tMgr.getNetworkType()));
        dataStateView.setText(String.valueOf(tMgr.getDataState()));
        networkOperatorNameView.setText(tMgr.getNetworkOperatorName());
        networkCountryView.setText(tMgr.getNetworkCountryIso());
        // getNetworkOperator returns the MCC followed by the MNC as digits; for example, 310260 is
        // MCC 310 with MNC 260.
        networkOperatorView.setText(tMgr.getNetworkOperator());

        return rootView;
    }
}
