/*
 * Shows four output slots with stored names and on/off images, and lets each slot be switched on
 * or off, renamed or queried. onCreate binds the views, fills the names from keys "tie1" to
 * "tie4", marks the screen active and draws the images. It then starts a StatusPollTask thread
 * with the output counter and attaches the rename, power and query listeners. updatePowerImages
 * depends on powerImages being set first. The active flag is cleared on back press and on destroy.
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

public class OutputsActivity2 extends BaseActivity {
    //region Bind
    public static final int defaultIndex = 0;
    @BindView(R.id.btnOutputEstelam)
    Button btnOutputEstelam;
    @BindView(R.id.btnPowerOff4)
    Button btnPowerOff4;
    @BindView(R.id.btnPowerOff3)
    Button btnPowerOff3;
    @BindView(R.id.btnPowerOff2)
    Button btnPowerOff2;
    @BindView(R.id.btnPowerOff1)
    Button btnPowerOff1;
    @BindView(R.id.btnPowerOn4)
    Button btnPowerOn4;
    @BindView(R.id.btnPowerOn3)
    Button btnPowerOn3;
    @BindView(R.id.btnPowerOn2)
    Button btnPowerOn2;
    @BindView(R.id.btnPowerOn1)
    Button btnPowerOn1;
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
    /**
     * Same order as powerImages, so index i in all three arrays refers to the same output.
     */
    public Button[] powerOnButtons;
    public Button[] powerOffButtons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outputs2);
        ButterKnife.bind(this);
        TextView[] nameViews = {txtName1, txtName2, txtName3, txtName4};
        ImageView[] imgEdits = {imgEdit1, imgEdit2, imgEdit3, imgEdit4};
        powerImages = new ImageView[]{imgPower1, imgPower2, imgPower3, imgPower4};
        powerOnButtons = new Button[]{btnPowerOn1, btnPowerOn2, btnPowerOn3, btnPowerOn4};
        powerOffButtons = new Button[]{btnPowerOff1, btnPowerOff2, btnPowerOff3, btnPowerOff4};
        for (int i = 0; i < 4; i++) {
            // Slot 0 reads "tie1" (the outputs dialog's name) and defaults to "خروجی 1"; a stored
            // value equal to its key counts as unset.
            String defaultText = "خروجی " + (i + 1);
            String preference = GetSharedPrefrenceByKey("tie" + (i + 1));
            // For example, for i = 3 the key is "tie4" and the default is "خروجی 4".
            nameViews[i].setText(preference.equals("tie" + (i + 1)) ? defaultText : preference);
        }
        active = true;
        updatePowerImages();
        // A one-element array, so the poll task gets a shared mutable counter rather than a copy
        // of the int.
        final int[] outputCounter = {getIntSetting("outputcounter", defaultIndex)};
        // Runs on its own thread so onCreate does not wait on polling.
        new Thread(new StatusPollTask(this, 8, outputCounter)).start();
        // The final 1 marks these as output renames, while the inputs screen passes 0.
        for (int i = 0; i < 4; i++) imgEdits[i].setOnClickListener(new RenameClickListener(this, i, nameViews, 1));
        // The loop bound is powerOnButtons.length but powerOffButtons is indexed with the same i,
        // so both arrays must stay the same length; mode 0 is on and mode 1 is off for output i.
        for (int i = 0; i < powerOnButtons.length; i++) {
            powerOnButtons[i].setOnClickListener(new PowerClickListener(this, i, 0));
            powerOffButtons[i].setOnClickListener(new PowerClickListener(this, i, 1));
        }
        // Code 3 for the output query button.
        btnOutputEstelam.setOnClickListener(new SignalClickListener(this, 3));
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
     * Reads keys "oone" to "ofour" (the receiver's output states) for slots 0 to 3; only "y"
     * shows the on image.
     */
    public final void updatePowerImages() {
        for (int i = 0; i < powerImages.length; i++)
            powerImages[i].setImageResource(GetSharedPrefrenceByKey(new String[]{"oone", "otwo", "othree", "ofour"}[i]).equals("y") ? R.drawable.btnon : R.drawable.btnoff);
    }
}
