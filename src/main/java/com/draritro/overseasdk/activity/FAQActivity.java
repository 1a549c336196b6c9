/*
 * Game support screen that shows a support email and a Facebook link read from manifest meta-data,
 * and a support text chosen by a language spinner. Taps on the email icon or text open a mail app,
 * and taps on the Facebook ones open the link in WebViewPageActivity; an empty value makes these
 * taps do nothing. The spinner position is saved to preferences on every selection and restored in
 * initViews, and the options menu starts a network diagnosis. initViews must run before
 * bindListeners, which uses the views it finds.
 */
package com.draritro.overseasdk.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.MetaDataUtils;
import com.draritro.overseasdk.utils.PreferenceUtils;

public class FAQActivity extends KKKBaseActivity implements View.OnClickListener {

    /**
     * Fixed tag, unlike other activities that use the class name.
     */
    private String logTag = "3KSDK";
    private String supportEmail;
    private String facebookUrl;

    private Toolbar toolbar;
    private ImageView facebookIcon;
    private ImageView emailIcon;
    private Spinner languageSpinner;
    private TextView emailText;
    private TextView facebookText;
    private TextView supportContent;

    @Override
    public void onClick(View v) {
        int id = v.getId();
         if (id == R.id.iv_email || id == R.id.tv_contact_email) {
            Logger.debug(logTag, "send email");

            // No email is configured, so the tap is ignored before any intent is built.
            if(TextUtils.isEmpty(supportEmail)) return;

            // ACTION_SENDTO with a mailto: uri lets only email apps handle it; without one the tap
            // does nothing.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + supportEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.error(logTag, "no email app: " + e.getMessage());
            }

        } else if (id == R.id.iv_facebook || id == R.id.tv_contact_facebook) {
            // Same guard as the email branch: an empty meta-data value makes the tap a no-op.
            if(TextUtils.isEmpty(facebookUrl)) return;

            Intent intent = new Intent(this, WebViewPageActivity.class);
            intent.putExtra("url", facebookUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kkk_activity_faq);
        initViews();

        bindListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_net_diagnose, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.kkk_action_net_diagnose) {
            CommonOverSdkManger.getInstance().diagnoseNetwork(this);
        }
        // Returns true for every item, so any selection counts as handled here, not only the
        // diagnose entry.
        return true;
    }

    private void initViews() {

        toolbar = findViewById(R.id.includedToolbar);
        setupActionBar(toolbar);
        TextView titleText = toolbar.findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.kkk_game_support));

        supportContent = findViewById(R.id.tv_support_content);

        languageSpinner = findViewById(R.id.sp_language);

        // The saved position comes back as an Object and is parsed through toString, so an Integer
        // or numeric String both work; it must still be within the spinner's item range.
        Object positionObj = PreferenceUtils.getStoredValue(this, "faq_language_position");
        if (positionObj != null) {
            int position = Integer.parseInt(positionObj.toString());
            Logger.debug(logTag,"last language position: " + position);
            languageSpinner.setSelection(position);
        }

        emailText = findViewById(R.id.tv_contact_email);
        facebookText = findViewById(R.id.tv_contact_facebook);
        AppUtils.underlineTextViews(emailText, facebookText);

        // Read once per creation; changing the meta-data needs a new activity instance.
        supportEmail = MetaDataUtils.getMetaStringOrEmpty(this, "faq_email");
        facebookUrl = MetaDataUtils.getMetaStringOrEmpty(this, "faq_facebook");
        emailText.setText(supportEmail);
        facebookText.setText(facebookUrl);

        facebookIcon = findViewById(R.id.iv_facebook);
        emailIcon = findViewById(R.id.iv_email);
    }

    private void bindListeners() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        facebookIcon.setOnClickListener(this);
        emailIcon.setOnClickListener(this);
        emailText.setOnClickListener(this);
        facebookText.setOnClickListener(this);

        // The spinner position indexes this array directly, so it needs at least as many entries
        // as the spinner has items.
        final String[] languages = getResources().getStringArray(R.array.faq_language_content);

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger.debug(logTag, "onItemSelected position:" + position + "\tid:" + id);
                supportContent.setText(languages[position]);
                // Saved on every selection, including the one made by restoring the stored
                // position.
                PreferenceUtils.putValue(FAQActivity.this, "faq_language_position", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger.debug(logTag, "onNothingSelected");
            }
        });
    }
}
