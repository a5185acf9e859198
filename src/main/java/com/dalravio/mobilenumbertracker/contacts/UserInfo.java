/*
 * Fills its three views from the starting intent's "name1" and "number1" extras and from the
 * static ContactPhotoHolder.photo, which must be set before this screen starts. A missing extra
 * leaves its text empty, and a null photo leaves the image blank.
 */
package com.dalravio.mobilenumbertracker.contacts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

import unnamed.ContactPhotoHolder;

/**
 * A contact's info: name, number and photo.
 */
public class UserInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ((TextView) findViewById(R.id.user_name)).setText(getIntent().getStringExtra("name1"));
        ((TextView) findViewById(R.id.user_number)).setText(getIntent().getStringExtra("number1"));
        ((ImageView) findViewById(R.id.user_photo)).setImageBitmap(ContactPhotoHolder.photo);
    }
}
