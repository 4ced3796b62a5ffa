/*
 * Shows four input slots, each with a saved name and an on/off image, plus the saved remote and
 * antenna codes. onCreate binds the views, fills the names and images, marks the screen active,
 * and starts a StatusPollTask thread with three counters. It then attaches the rename and action
 * listeners. updatePowerImages repaints the images and needs powerImages, which onCreate builds
 * first. The active flag is cleared on back press and on destroy.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrino.masudfirst.R;

import tasks.StatusPollTask;

public class InformationsActivity extends BaseActivity {
    //region Bind
    public static final int defaultIndex = 0;
    @BindView(R.id.txtSavedAnten)
    TextView txtSavedAnten;
    @BindView(R.id.txtSavedRemote)
    TextView txtSavedRemote;
    @BindView(R.id.btnFactoryReset)
    Button btnFactoryReset;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnDeleteRemotes)
    Button btnDeleteRemotes;
    @BindView(R.id.btnAntenEstelam)
    Button btnAntenEstelam;
    @BindView(R.id.btnRemoteEstelam)
    Button btnRemoteEstelam;
    @BindView(R.id.btnInputEstelam)
    Button btnInputEstelam;
    @BindView(R.id.imgPower4)
    ImageView imgPower4;
    @BindView(R.id.imgPower3)
    ImageView imgPower3;
    @BindView(R.id.imgPower2)
    ImageView imgPower2;
    @BindView(R.id.imgPower1)
    ImageView imgPower1;
    @BindView(R.id.imgEdit4)
    ImageView imgEdit4;
    @BindView(R.id.imgEdit3)
    ImageView imgEdit3;
    @BindView(R.id.imgEdit2)
    ImageView imgEdit2;
    @BindView(R.id.imgEdit1)
    ImageView imgEdit1;
    @BindView(R.id.txtName4)
    TextView txtName4;
    @BindView(R.id.txtName3)
    TextView txtName3;
    @BindView(R.id.txtName2)
    TextView txtName2;
    @BindView(R.id.txtName1)
    TextView txtName1;
    //endregion
    public ImageView[] powerImages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informations);
        ButterKnife.bind(this);
        TextView[] nameViews = {txtName1, txtName2, txtName3, txtName4};
        ImageView[] imgEdits = {imgEdit1, imgEdit2, imgEdit3, imgEdit4};
        // Kept as a field, unlike the name and edit arrays, because updatePowerImages indexes it;
        // slot i holds imgPower(i + 1).
        powerImages = new ImageView[]{imgPower1, imgPower2, imgPower3, imgPower4};
        // Slot 0 reads "v1" (the inputs dialog's name) and defaults to "ورودی 1".
        for (int i = 0; i < 4; i++) {
            String defaultText = "ورودی " + (i + 1);
            String preference = GetSharedPrefrenceByKey("v" + (i + 1));
            // A returned value equal to its key, such as "v3" for slot 2, is treated as unset and
            // replaced by the default text.
            nameViews[i].setText(preference.equals("v" + (i + 1)) ? defaultText : preference);
        }
        active = true;
        // Must run after powerImages is assigned above, or the loop in updatePowerImages would
        // read a null array.
        updatePowerImages();

        // Each counter sits in a one-element final array, so the poll task receives the array
        // itself and shares one mutable int with this screen.
        final int[] inputCounter = {getIntSetting("inputcounter", defaultIndex)};
        final int[] remoteCounter = {getIntSetting("remotecounter", defaultIndex)};
        final int[] antenCounter = {getIntSetting("antencounter", defaultIndex)};
        // The poll runs on its own thread, so onCreate does not wait for it.
        new Thread(new StatusPollTask(this, inputCounter, remoteCounter, antenCounter, 2)).start();
        String remoteCode = GetSharedPrefrenceByKey("remote");
        // As with the names, a value equal to its key means nothing is saved and shows as an empty
        // field.
        txtSavedRemote.setText(remoteCode.equals("remote") ? "" : remoteCode);
        String antennaCode = GetSharedPrefrenceByKey("anten");
        txtSavedAnten.setText(antennaCode.equals("anten") ? "" : antennaCode);
        for (int i = 0; i < 4; i++) imgEdits[i].setOnClickListener(new RenameClickListener(this, i, nameViews, 0));
        // Each ButtonClickListener code tells it which button fired: 0 btnInputEstelam, 1
        // btnRemoteEstelam, 2 btnAntenEstelam, 3 btnDeleteRemotes, 4 btnReset, 5 btnFactoryReset.
        btnInputEstelam.setOnClickListener(new ButtonClickListener(this, 0));
        btnRemoteEstelam.setOnClickListener(new ButtonClickListener(this, 1));
        btnAntenEstelam.setOnClickListener(new ButtonClickListener(this, 2));
        btnDeleteRemotes.setOnClickListener(new ButtonClickListener(this, 3));
        btnReset.setOnClickListener(new ButtonClickListener(this, 4));
        btnFactoryReset.setOnClickListener(new ButtonClickListener(this, 5));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        active = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        active = false;
    }

    /**
     * Reads keys "ione" to "ifour" (the receiver's input states) for slots 0 to 3. Only "y"
     * shows the on image; anything else, including an unset value, shows off.
     */
    public final void updatePowerImages() {
        for (int i = 0; i < powerImages.length; i++)
            powerImages[i].setImageResource(GetSharedPrefrenceByKey(new String[]{"ione", "itwo", "ithree", "ifour"}[i]).equals("y") ? R.drawable.btnon : R.drawable.btnoff);
    }
}
