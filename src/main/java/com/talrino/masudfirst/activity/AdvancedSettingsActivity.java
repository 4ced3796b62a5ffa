/*
 * Lets the user set up a board's relay modes, input modes, relay times, connection and
 * disconnection times and alarm options, and sends them to the board as commands. When the screen
 * opens, each control is filled from saved int settings. Each button or image gets a
 * SettingsClickListener whose code picks one action. Each settings action first reads, checks and
 * saves every control through getUserSettings, then sends one command whose callbacks close the
 * wait dialog and report the result. The alarm write also parses the kept reply before it reports
 * success.
 */
package com.talrino.masudfirst.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;
import com.talrino.masudfirst.model.SmsSugarMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvancedSettingsActivity extends BaseActivity {

    @BindView(R.id.spnRele1)
    MaterialSpinner spnRele1;
    @BindView(R.id.spnRele2)
    MaterialSpinner spnRele2;
    @BindView(R.id.spnRele3)
    MaterialSpinner spnRele3;
    @BindView(R.id.spnRele4)
    MaterialSpinner spnRele4;
    @BindView(R.id.imgEstelam1)
    ImageView imgEstelam1;
    @BindView(R.id.imgEstelam2)
    ImageView imgEstelam2;
    @BindView(R.id.imgEstelam3)
    ImageView imgEstelam3;
    @BindView(R.id.imgEstelam4)
    ImageView imgEstelam4;
    @BindView(R.id.imgEstelam5)
    ImageView imgEstelam5;

    @BindView(R.id.spnInter1)
    MaterialSpinner spnInter1;
    @BindView(R.id.spnInter2)
    MaterialSpinner spnInter2;
    @BindView(R.id.spnInter3)
    MaterialSpinner spnInter3;
    @BindView(R.id.spnInter4)
    MaterialSpinner spnInter4;

    @BindView(R.id.edtRele1ConnectionTime)
    TextInputEditText edtRele1ConnectionTime;
    @BindView(R.id.edtRele2ConnectionTime)
    TextInputEditText edtRele2ConnectionTime;
    @BindView(R.id.edtRele3ConnectionTime)
    TextInputEditText edtRele3ConnectionTime;
    @BindView(R.id.edtRele4ConnectionTime)
    TextInputEditText edtRele4ConnectionTime;
    @BindView(R.id.edtRele1DisConnectionTime)
    TextInputEditText edtRele1DisConnectionTime;
    @BindView(R.id.edtRele2DisConnectionTime)
    TextInputEditText edtRele2DisConnectionTime;
    @BindView(R.id.edtRele3DisConnectionTime)
    TextInputEditText edtRele3DisConnectionTime;
    @BindView(R.id.edtRele4DisConnectionTime)
    TextInputEditText edtRele4DisConnectionTime;

    @BindView(R.id.spnCalculatedTime)
    MaterialSpinner spnCalculatedTime;

    @BindView(R.id.spnRele1ForAlarm)
    MaterialSpinner spnRele1ForAlarm;
    @BindView(R.id.spnRele4ForTemperature)
    MaterialSpinner spnRele4ForTemperature;
    @BindView(R.id.edtAlarmReleTime)
    TextInputEditText edtAlarmReleTime;
    @BindView(R.id.spnAlarmState)
    MaterialSpinner spnAlarmState;
    @BindView(R.id.spnAlarmOnElectricityCut)
    MaterialSpinner spnAlarmOnElectricityCut;
    @BindView(R.id.spnPerformanceOfRemote)
    MaterialSpinner spnPerformanceOfRemote;
    @BindView(R.id.spnRemoteSms)
    MaterialSpinner spnRemoteSms;
    @BindView(R.id.spnReleAfterElectricityCut)
    MaterialSpinner spnReleAfterElectricityCut;
    @BindView(R.id.spnAlertNumber)
    MaterialSpinner spnAlertNumber;

    @BindView(R.id.edtReleTime1)
    TextInputEditText edtReleTime1;
    @BindView(R.id.edtReleTime2)
    TextInputEditText edtReleTime2;
    @BindView(R.id.edtReleTime3)
    TextInputEditText edtReleTime3;
    @BindView(R.id.edtReleTime4)
    TextInputEditText edtReleTime4;

    @BindView(R.id.btnSetRele)
    Button btnSetRele;
    @BindView(R.id.btnSetInter)
    Button btnSetInter;
    @BindView(R.id.btnSetConnectionTime)
    Button btnSetConnectionTime;
    @BindView(R.id.btnSetReleTime)
    Button btnSetReleTime;
    @BindView(R.id.btnSetAllAlarms)
    Button btnSetAllAlarms;

    /**
     * Filled in onCreate after binding, in a fixed order the loops depend on: index i stands for
     * relay or input i + 1, and i + 1 is also the number appended to each settings key.
     */
    public MaterialSpinner[] releSpinners;
    public MaterialSpinner[] interSpinners;
    /**
     * Holds eight fields interleaved per relay (connection, disconnection, connection, ...), so
     * even indexes are connection times and odd indexes are disconnection times; getUserSettings
     * reads indexes 0 to 3 as the relay 1 and relay 2 values.
     */
    public TextInputEditText[] connectionTimeFields;
    public TextInputEditText[] releTimeFields;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advenced_settings);
        // Must come after setContentView and before any view field is used, since it fills every
        // @BindView field from the inflated layout; without it the arrays below would hold nulls.
        ButterKnife.bind(this);

        releSpinners = new MaterialSpinner[]{spnRele1, spnRele2, spnRele3, spnRele4};
        interSpinners = new MaterialSpinner[]{spnInter1, spnInter2, spnInter3, spnInter4};

        for (int i = 0; i < releSpinners.length; i++) {
            // Each spinner saves and sends the index of the chosen item, not its label, so
            // reordering or inserting labels here changes what an already stored index and the
            // command built from it mean.
            releSpinners[i].setItems(new String[]{" پیامک و ریموت", " پیامک زمان دار", " لحظه ای", " کنترل با ورودی",
                    " تایمر تکرار شونده", " آژیر", " کنترل با دما", " رطوبت"});
            // The key is "spnrele" plus the 1-based relay number, e.g. spnrele3 for i = 2, which
            // is the same key getUserSettings writes; a key never saved restores index 0.
            releSpinners[i].setSelectedIndex(getIntSetting("spnrele" + (i + 1), 0));

        }

        for (int i = 0; i < interSpinners.length; i++) {
            interSpinners[i].setItems(new String[]{" غیر فعال", " تیغه باز (NO)", " تیغه بسته (NC)", " اعلان قطعی برق"});
            interSpinners[i].setSelectedIndex(getIntSetting("spninter" + (i + 1), 0));
        }

        spnCalculatedTime.setItems(new String[]{" دقیقه", " ثانیه"});
        spnCalculatedTime.setSelectedIndex(getIntSetting("spncalculatedtime", 0));

        spnRele1ForAlarm.setItems(new String[]{" خیر", " بله"});
        Log.i("MMM" , "MMM = " + getIntSetting("spnrele1foralarm",0));
        spnRele1ForAlarm.setSelectedIndex(getIntSetting("spnrele1foralarm",0));
        spnRele4ForTemperature.setItems(new String[]{" خیر", " بله"});
        spnRele4ForTemperature.setSelectedIndex(getIntSetting("spnrele4fortemperature",0));
        spnAlarmState.setItems(new String[]{" پیامک", " زنگ", " پیام و زنگ"});
        spnAlarmState.setSelectedIndex(getIntSetting("spnalarmstate",0));
        spnAlarmOnElectricityCut.setItems(new String[]{" بزند", " نزند"});
        spnAlarmOnElectricityCut.setSelectedIndex(getIntSetting("spnalarmonelectricitycut",0));
        spnPerformanceOfRemote.setItems(new String[]{" قطع و وصل رله ها", " قطع و وصل دزدگیر",
                " قطع و وصل دزدگیر و رله های ۲ و ۳"});
        spnPerformanceOfRemote.setSelectedIndex(getIntSetting("spnperformanceofremote",0));
        spnRemoteSms.setItems(new String[]{" خیر", " بله"});
        spnRemoteSms.setSelectedIndex(getIntSetting("spnremotesms",0));
        spnReleAfterElectricityCut.setItems(new String[]{" بله", " خیر"});
        spnReleAfterElectricityCut.setSelectedIndex(getIntSetting("spnreleafterelectricitycut",0));
        spnAlertNumber.setItems(new String[]{"۱ ", "۲ ", "۳ ", "۴ "});
        spnAlertNumber.setSelectedIndex(getIntSetting("spnalertnumber",0));

        releTimeFields = new TextInputEditText[]{
                edtReleTime1, edtReleTime2, edtReleTime3, edtReleTime4
        };

        connectionTimeFields = new TextInputEditText[]{
                edtRele1ConnectionTime, edtRele1DisConnectionTime, edtRele2ConnectionTime, edtRele2DisConnectionTime,
                edtRele3ConnectionTime, edtRele3DisConnectionTime, edtRele4ConnectionTime, edtRele4DisConnectionTime
        };

        for (int i = 0; i < releTimeFields.length; i++) {
            // Shows the saved relay time for relay i + 1, or 60 until a value has been saved.
            releTimeFields[i].setText(getIntSetting("edtreletime" + (i + 1), 60) + "");
        }

        // Connection times default to 5, disconnection times to 10
        for (int i = 0; i < connectionTimeFields.length; i++) {
            // Example: i = 3 gives key edtcondiscontime4, which in the array order is
            // edtRele2DisConnectionTime, and its default is 10 because 3 is odd.
            connectionTimeFields[i].setText(getIntSetting("edtcondiscontime" + (i + 1), i % 2 == 0 ? 5 : 10) + "");

        }

        edtAlarmReleTime.setText(getIntSetting("edtalarmreletime", 60)+"");

        // The codes do not follow button order (5 is the relay-time button, 4 is the fifth image),
        // and onClick switches on these exact numbers, so both places must change together.
        btnSetRele.setOnClickListener(new SettingsClickListener(0));
        btnSetInter.setOnClickListener(new SettingsClickListener(1));
        btnSetReleTime.setOnClickListener(new SettingsClickListener(5));
        btnSetConnectionTime.setOnClickListener(new SettingsClickListener(2));
        btnSetAllAlarms.setOnClickListener(new SettingsClickListener(3));

        // Images 1 to 4 use codes 6 to 9, and each one turns on one relay.
        imgEstelam1.setOnClickListener(new SettingsClickListener(6));
        imgEstelam2.setOnClickListener(new SettingsClickListener(7));
        imgEstelam3.setOnClickListener(new SettingsClickListener(8));
        imgEstelam4.setOnClickListener(new SettingsClickListener(9));
        imgEstelam5.setOnClickListener(new SettingsClickListener(4));

    }

    // Runs the board action that belongs to the clicked button or image
    private class SettingsClickListener implements View.OnClickListener {

        /**
         * Set once at construction, it picks the action that onClick runs.
         */
        int btnNumber;

        SettingsClickListener(int btnNumber) {

            this.btnNumber = btnNumber;

        }

        @Override
        public void onClick(View v) {
            // The wait dialog opens before dispatch and closes from the send callbacks, or when a
            // number field is refused. A code with no case here would leave it open.
            showPD();
            switch (btnNumber) {
                case 0:
                    // The five settings actions read, check and save the controls through
                    // getUserSettings before sending; the relay-on and alarm-off actions send at
                    // once without reading any control.
                    checkRelesFormat();
                    break;
                case 1:
                    checkInterFormat();
                    break;
                case 5:
                    checkReleTimeFormat();
                    break;
                case 2:
                    checkConnectionTimeFormat();
                    break;
                case 3:
                    checkAllAlarms();
                    break;
                case 6:
                    sendReleOn(BoardCommands.RELE1ON);
                    break;
                case 7:
                    sendReleOn(BoardCommands.RELE2ON);
                    break;
                case 8:
                    sendReleOn(BoardCommands.RELE3ON);
                    break;
                case 9:
                    sendReleOn(BoardCommands.RELE4ON);
                    break;
                case 4:
                    sendAlamrOff();
                    break;
            }

        }
    }

    /**
     * Sends the alarm-off command with only the 0 that every createCommand call here takes. Like
     * the relay-on sends it passes false as the second sendCommand argument, while the settings
     * writes pass true.
     */
    void sendAlamrOff() {

        sendCommand(createCommand(BoardCommands.ALARMOFF, 0), false,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {
                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // Both outcomes close the wait dialog that onClick opened. A failure also
                        // shows an error dialog whose OK button does nothing further.
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {

                            }
                        });
                    }

                    @Override
                    public void onSuccess(String message) {
                        // Success shows no dialog; it only closes the wait dialog.
                        hidePD();
                    }
                });

    }

    /**
     * command is one of the BoardCommands relay-on values chosen in onClick; apart from that
     * value, this behaves like sendAlamrOff.
     */
    void sendReleOn(char command) {

        sendCommand(createCommand(command, 0), false,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {
                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {

                            }
                        });
                    }

                    @Override
                    public void onSuccess(String message) {
                        hidePD();
                    }
                });

    }

    /**
     * Sends the four alarm options in the order alarm state, alarm on electricity cut, remote SMS,
     * relay 1 for alarm, the same order changeRecievedToNormalFormat reads them back.
     */
    void checkAllAlarms() {

        UserSettings userSettings = getUserSettings();
        // Null means a number field failed the check and has already been marked with an error, so
        // only the wait dialog needs closing; the other settings actions handle null the same way.
        if (userSettings == null) {
            hidePD();
            return;
        }

        sendCommand(createCommand(BoardCommands.ALARMSETTINGS, 0, userSettings.alarmState, userSettings.alarmOnElectricityCut, userSettings.remoteSms, userSettings.rele1ForAlarm), true,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {

                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);

                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            public void onOkClicked() {
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String message) {

                        // Unlike the other writes, success here is reported only once the kept
                        // reply parses. The wait dialog stays open until then, and a parse failure
                        // shows its own error instead.
                        changeRecievedToNormalFormat(new GetChangedListFromRecieveCallback() {
                            @Override
                            public void onProgress(String message) {

                                Log.i(LogTags.GET_CHANGED_LIST, message);

                            }

                            @Override
                            public void onFailed(Exception e) {
                                hidePD();
                                e.printStackTrace();
                                showMessageDialog("خطا", "خطا در دریافت اطلاعات", MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                                    public void onOkClicked() {
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(ArrayList<UserSettings> data) {
                                hidePD();
                                showMessageDialog("بازنویسی شد", "موفقیت آمیز", MessageDialog.MessageType.SUCCESS, new MessageDialog.CallbackHandler() {
                                    @Override
                                    public void onOkClicked() {
                                    }
                                });

                            }
                        });
                    }
                });

    }

    void checkConnectionTimeFormat() {

        UserSettings userSettings = getUserSettings();
        if (userSettings == null) {
            hidePD();
            return;
        }

        // The command carries the relay 1 and relay 2 connection and disconnection times,
        // connectionTimeFields indexes 0 to 3. The relay 3 and relay 4 values are only saved
        // locally by getUserSettings.
        sendCommand(createCommand(BoardCommands.CONDISCON, 0, userSettings.rele1ConnectionTime,
                userSettings.rele1DisconnectionTime, userSettings.rele2ConnectionTime,
                userSettings.rele2DisconnectionTime), true,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {

                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);

                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            public void onOkClicked() {
                            }
                        });                    }

                    @Override
                    public void onSuccess(String message) {
                        hidePD();
                        showMessageDialog("بازنویسی با موفقیت انجام شد", "بعد از بازنویسی برد را از برق بکشید و سپس رله ها را تست کنید", MessageDialog.MessageType.SUCCESS, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {
                            }
                        });                    }
                });

    }

    void checkReleTimeFormat() {

        UserSettings userSettings = getUserSettings();
        if (userSettings == null) {
            hidePD();
            return;
        }

        // Sends the four relay times in relay order; each one has passed the 1-to-9-digit check in
        // getUserSettings.
        sendCommand(createCommand(BoardCommands.RELETIME, 0, userSettings.rele1Time, userSettings.rele2Time,
                userSettings.rele3Time, userSettings.rele4Time), true,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {

                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);

                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            public void onOkClicked() {
                            }
                        });                    }

                    @Override
                    public void onSuccess(String message) {
                        hidePD();
                        showMessageDialog("بازنویسی با موفقیت انجام شد", "بعد از بازنویسی برد را از برق بکشید و سپس رله ها را تست کنید", MessageDialog.MessageType.SUCCESS, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {
                            }
                        });                    }
                });


    }

    void checkInterFormat() {

        UserSettings userSettings = getUserSettings();
        if (userSettings == null) {
            hidePD();
            return;
        }

        // Sends each input's chosen index, 0 to 3 from its four labels, for inputs 1 to 4 in
        // order.
        sendCommand(createCommand(BoardCommands.INTERRUPT, 0, userSettings.spnInter1,
                userSettings.spnInter2, userSettings.spnInter3, userSettings.spnInter4), true,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {

                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);

                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            public void onOkClicked() {
                            }
                        });                    }

                    @Override
                    public void onSuccess(String message) {
                        hidePD();
                        showMessageDialog("بازنویسی با موفقیت انجام شد", "بعد از بازنویسی برد را از برق بکشید و سپس رله ها را تست کنید", MessageDialog.MessageType.SUCCESS, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {
                            }
                        });                    }
                });

    }

    void checkRelesFormat() {

        UserSettings userSettings = getUserSettings();
        if (userSettings == null) {
            hidePD();
            return;
        }

        // Sends each relay's mode index, 0 to 7 from the eight labels set in onCreate, for relays
        // 1 to 4 in order.
        sendCommand(createCommand(BoardCommands.RELES, 0, userSettings.rele1, userSettings.rele2,
                userSettings.rele3, userSettings.rele4), true,
                new SendCommandCallback() {
                    @Override
                    public void onProgress(String message) {

                        Log.i(LogTags.SEND_COMMAND_PROGRESS, message);

                    }

                    @Override
                    public void onFailed(Exception e) {
                        hidePD();
                        showMessageDialog("خطا", getString(R.string.err_cant_send_command), MessageDialog.MessageType.ERROR, new MessageDialog.CallbackHandler() {
                            public void onOkClicked() {
                            }
                        });                    }

                    @Override
                    public void onSuccess(String message) {
                        hidePD();
                        showMessageDialog("بازنویسی با موفقیت انجام شد", "بعد از بازنویسی برد را از برق بکشید و سپس رله ها را تست کنید", MessageDialog.MessageType.SUCCESS, new MessageDialog.CallbackHandler() {
                            @Override
                            public void onOkClicked() {

                            }
                        });
                    }
                });

    }

    /**
     * Reads every control into a UserSettings and saves each value under the key that onCreate
     * restores it from, so the screen reopens with what was last written. Gives null, saving
     * nothing, when a number field holds no number.
     */
    UserSettings getUserSettings() {
        // All thirteen number fields are checked before anything is saved: the four relay times,
        // then the eight connection times, then the alarm relay time. The first bad field in that
        // order gets the error and ends the scan.
        List<TextInputEditText> numberFields = new ArrayList<>(Arrays.asList(releTimeFields));
        numberFields.addAll(Arrays.asList(connectionTimeFields));
        numberFields.add(edtAlarmReleTime);
        for (TextInputEditText field : numberFields) {
            // The text goes through changeNumberToEnglish before matching. Allowing at most nine
            // digits keeps every value below 1,000,000,000, under the int maximum of
            // 2,147,483,647, so the later Integer.parseInt cannot overflow; empty text fails the
            // check.
            if (!changeNumberToEnglish(field.getText().toString().trim()).matches("[0-9]{1,9}")) {
                field.setError("عدد وارد کنید");
                return null;
            }
        }
        // All edits are gathered on one editor and written together by commit at the end, which
        // stores them before returning.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        int[] reles = new int[4];
        int[] inters = new int[4];
        int[] releTimes = new int[4];
        int[] connectionTimes = new int[connectionTimeFields.length];
        // One pass covers the three four-element groups because each holds one entry per relay or
        // input, and i + 1 builds the same keys onCreate reads.
        for (int i = 0; i < 4; i++) {
            reles[i] = releSpinners[i].getSelectedIndex();
            editor.putInt("spnrele" + (i + 1), reles[i]);
            inters[i] = interSpinners[i].getSelectedIndex();
            editor.putInt("spninter" + (i + 1), inters[i]);
            releTimes[i] = fieldValue(releTimeFields[i]);
            editor.putInt("edtreletime" + (i + 1), releTimes[i]);
        }
        // Key numbers follow connectionTimeFields order, so edtcondiscontime1 is the relay 1
        // connection time and edtcondiscontime8 the relay 4 disconnection time.
        for (int i = 0; i < connectionTimeFields.length; i++) {
            connectionTimes[i] = fieldValue(connectionTimeFields[i]);
            editor.putInt("edtcondiscontime" + (i + 1), connectionTimes[i]);
        }
        // These five spinner indexes and the alarm relay time are only saved; none of them is
        // copied into the returned UserSettings.
        editor.putInt("spncalculatedtime", spnCalculatedTime.getSelectedIndex());
        editor.putInt("spnrele4fortemperature", spnRele4ForTemperature.getSelectedIndex());
        editor.putInt("spnperformanceofremote", spnPerformanceOfRemote.getSelectedIndex());
        editor.putInt("spnreleafterelectricitycut", spnReleAfterElectricityCut.getSelectedIndex());
        editor.putInt("spnalertnumber", spnAlertNumber.getSelectedIndex());
        editor.putInt("edtalarmreletime", fieldValue(edtAlarmReleTime));

        UserSettings settings = new UserSettings();
        settings.rele1 = reles[0];
        settings.rele2 = reles[1];
        settings.rele3 = reles[2];
        settings.rele4 = reles[3];
        settings.spnInter1 = inters[0];
        settings.spnInter2 = inters[1];
        settings.spnInter3 = inters[2];
        settings.spnInter4 = inters[3];
        settings.rele1Time = releTimes[0];
        settings.rele2Time = releTimes[1];
        settings.rele3Time = releTimes[2];
        settings.rele4Time = releTimes[3];
        settings.rele1ConnectionTime = connectionTimes[0];
        settings.rele1DisconnectionTime = connectionTimes[1];
        settings.rele2ConnectionTime = connectionTimes[2];
        settings.rele2DisconnectionTime = connectionTimes[3];
        // The alarm values are read into settings first and saved from there, so the stored value
        // and the value sent are the same read.
        settings.alarmState = spnAlarmState.getSelectedIndex();
        settings.alarmOnElectricityCut = spnAlarmOnElectricityCut.getSelectedIndex();
        settings.remoteSms = spnRemoteSms.getSelectedIndex();
        settings.rele1ForAlarm = spnRele1ForAlarm.getSelectedIndex();
        editor.putInt("spnalarmstate", settings.alarmState);
        editor.putInt("spnalarmonelectricitycut", settings.alarmOnElectricityCut);
        editor.putInt("spnremotesms", settings.remoteSms);
        editor.putInt("spnrele1foralarm", settings.rele1ForAlarm);
        editor.commit();
        return settings;
    }

    /**
     * Depends on the check loop in getUserSettings having run: on text that fails that check,
     * parseInt throws NumberFormatException.
     */
    private int fieldValue(TextInputEditText field) {
        return Integer.parseInt(changeNumberToEnglish(field.getText().toString().trim()));
    }

    /**
     * Turns the board's reply to the alarm write (the last message the receiver kept) back into
     * the plain form: its digits made plain, its last four numbers are the alarm values in the
     * command's order (alarm state, alarm on electricity cut, remote SMS, relay 1 for alarm).
     */
    void changeRecievedToNormalFormat(GetChangedListFromRecieveCallback callback) {
        // Gives the most recently stored record of that class, or null when none is stored.
        SmsSugarMsg reply = SmsSugarMsg.last(SmsSugarMsg.class);
        if (reply == null) {
            callback.onFailed(new IllegalStateException("no reply kept"));
            return;
        }
        callback.onProgress(reply.getMsg());
        ArrayList<Integer> numbers = new ArrayList<>();
        // Every run of digits in the converted text becomes one number, whatever characters
        // separate the runs.
        Matcher matcher = Pattern.compile("[0-9]+").matcher(changeNumberToEnglish(reply.getMsg()));
        while (matcher.find()) {
            numbers.add(Integer.parseInt(matcher.group()));
        }
        if (numbers.size() < 4) {
            callback.onFailed(new IllegalArgumentException("no alarm values in: " + reply.getMsg()));
            return;
        }
        // Only the last four numbers count. Example: digit runs 5, 2, 0, 1, 1 give alarm state 2,
        // alarm on electricity cut 0, remote SMS 1 and relay 1 for alarm 1; the leading 5 is
        // ignored.
        List<Integer> values = numbers.subList(numbers.size() - 4, numbers.size());
        UserSettings settings = new UserSettings();
        settings.alarmState = values.get(0);
        settings.alarmOnElectricityCut = values.get(1);
        settings.remoteSms = values.get(2);
        settings.rele1ForAlarm = values.get(3);
        ArrayList<UserSettings> data = new ArrayList<>();
        // The list passed on always holds exactly this one entry.
        data.add(settings);
        callback.onSuccess(data);
    }
}
