/*
 * Shows the device call log, newest first, in a ListView backed by CallLogAdapter2. A tap opens
 * ShowCallLogsDetail for the number, and a long press opens a dialog that can call or text that
 * number. Every handler looks up the number by list position in the static list
 * CallLogAdapter2.numbers. The call-log cursor is queried in onCreateView and closed in
 * onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.contacts.ShowCallLogsDetail;

public class CallLogFragment extends Fragment {

    /**
     * Used as the query's sort order, which puts the latest calls first.
     */
    final String sortOrder = "DATE DESC";
    //View variables declaration
    LayoutInflater inflater;
    ViewGroup container;
    View rootView;
    LinearLayout layout;
    ListView listView;
    CallLogAdapter2 callLogAdapter;
    private TextView dialogLabel;

    public CallLogFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.container = container;
        this.inflater = inflater;
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_call_logs, container, false);
        layout = (LinearLayout)rootView.findViewById(R.id.logslayout);
        listView = (ListView)rootView.findViewById(R.id.listView);
        // A null projection and null selection return every column of every call. The adapter
        // keeps this cursor, and onDestroyView closes it.
        callLogAdapter = new CallLogAdapter2(getActivity(), getActivity().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, sortOrder));
        listView.setAdapter(callLogAdapter);
        registerForContextMenu(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Reads the entry at the same index in CallLogAdapter2.numbers, so that list must
                // follow the adapter's row order.
                String contactNo = CallLogAdapter2.numbers.get(i);


                Intent intent = new Intent(getActivity(), ShowCallLogsDetail.class);
                intent.putExtra("CONTACTNUMBER", contactNo);
                // No name is looked up here; a single space is passed as the contact name.
                intent.putExtra("CONTACTNAME", " ");
                getActivity().startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View currentView, final int position, long l) {
                // A new dialog is built on each long press, with its own listeners bound to that
                // press's position.
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.listview_level_3);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                // Makes the status bar translucent while the dialog is shown.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                LinearLayout callLayout = (LinearLayout)dialog.findViewById(R.id.make_call_layout);
                LinearLayout smsLayout = (LinearLayout)dialog.findViewById(R.id.send_sms_leyout);
                TextView callLabel = (TextView)dialog.findViewById(R.id.makecall_label);
                TextView smsLabel = (TextView)dialog.findViewById(R.id.send_sms_label);
                dialogLabel = (TextView)dialog.findViewById(R.id.dialogLabel);


                callLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // ACTION_CALL dials at once, which needs the CALL_PHONE permission; a
                            // missing permission throws, and the generic catch logs it.
                            Intent calIntent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", CallLogAdapter2.numbers.get(position), null));
                            getActivity().startActivity(calIntent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The dialog is dismissed whether or not the call started.
                        dialog.dismiss();
                    }
                });

                smsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone = CallLogAdapter2.numbers.get(position);
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // Uri.encode keeps characters such as '+' or '#' in the number intact
                        // inside the smsto URI.
                        intent.setData(Uri.parse("smsto:" + Uri.encode(phone)));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();

                // Returning true consumes the long press, so the list does not fall back to the
                // registered context menu.
                return true;
            }
        });

        return rootView;



    }

    /**
     * Closes the call-log cursor; onCreateView queries again when the view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callLogAdapter.cursor.close();
    }
}
