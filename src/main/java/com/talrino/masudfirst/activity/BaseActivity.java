/*
 * Shared activity behaviour for driving a remote board by SMS. Every command goes through SendSMS,
 * which turns Persian digits to ASCII, stores the text under smsMsg and sends it to the number
 * stored under simno. Device state lives in one private SharedPreferences file read through
 * GetSharedPrefrenceByKey, which returns the key itself when nothing is stored, so the dialogs
 * test "value equals key" to mean unset. The dialog builders (ShowKHorujiDialog, vorudi, cooler,
 * checkTemp, dozdgir, estelam, factoryReset) read those keys to pick labels and images, and most
 * of their buttons send one fixed command and dismiss. sendCommand adds optional reply waiting by
 * polling the SmsSugarMsg row count on the main thread, while showPD and hidePD share the dialog
 * field for a loading spinner.
 */
package com.talrino.masudfirst.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.model.SmsSugarMsg;
import com.talrino.masudfirst.model.userTel;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.concurrent.TimeoutException;

public class BaseActivity extends AppCompatActivity {
    /**
     * The loading dialog opened by showPD and closed by hidePD; the other dialog builders use
     * their own local Dialog and never touch this field.
     */
    Dialog dialog;

    /**
     * Set only in onCreate, so it is null until a subclass has called super.onCreate.
     */
    Typeface lalezarFont;
    /**
     * Cached by getSharedPreferences on first use; every read and save helper goes through that
     * cache.
     */
    private SharedPreferences prefs;

    public String token = "";
    // Raised and lowered by the screens that poll for the board's replies; read by StatusPollTask.
    public volatile boolean active;
    /**
     * One minute; with sendCommand's one-second poll this allows about sixty checks before the
     * timeout failure.
     */
    static final long REPLY_TIMEOUT_MS = 60000;

    /**
     * Only faz 0 shows the alert style; any other value, such as 1, -1 or 5, shows the confirm
     * style.
     */
    public void showToast(String message, int faz) {
        if (faz == 0) {
            Crouton.makeText(this, message, Style.ALERT).show();
        } else {
            Crouton.makeText(this, message, Style.CONFIRM).show();

        }
    }

    /**
     * Sends with no sent or delivery PendingIntent, so the confirm Crouton appears as soon as the
     * platform accepts the text, not when it arrives.
     */
    public void SendSMS(String smsMsg) {
        Log.wtf("sendSMS", smsMsg);
        // The text is round-tripped through preferences: stored with Persian digits turned to
        // ASCII under smsMsg, then read back as the body, so "ctemp*۲۵" goes out as "ctemp*25" and
        // smsMsg keeps the last text sent.
        SaveInSharedPref("smsMsg", changeNumberToEnglish(smsMsg));
        SmsManager smsManager = SmsManager.getDefault();
        Log.wtf("phone number", GetSharedPrefrenceByKey("simno"));
        // SmsManager.sendTextMessage throws IllegalArgumentException for an empty destination or
        // body; that RuntimeException propagates to the caller, and sendCommand is the caller that
        // catches it.
        smsManager.sendTextMessage(GetSharedPrefrenceByKey("simno"), null, GetSharedPrefrenceByKey("smsMsg"), null, null);

        Crouton.makeText(this, "درخواست ارسال شد", Style.CONFIRM).show();

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump makes views inflated by this activity pass through ViewPump's
        // interceptors; it has to happen here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    public void userCheck() {
        // Starts UsersActivity on top of this one without finishing it.
        startActivity(new Intent(this, UsersActivity.class));
    }


    /**
     * Builds the four-output dialog. The local dialog shadows the field, so hidePD cannot close
     * it; the listeners below capture this local.
     */
    public void ShowKHorujiDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_khoruji);
        Button edit = (Button) dialog.findViewById(R.id.edit);


        Button estelam = (Button) dialog.findViewById(R.id.estelam);
        Button btn1 = (Button) dialog.findViewById(R.id.btn1);
        ImageView img1 = (ImageView) dialog.findViewById(R.id.img1);
        Button btn2 = (Button) dialog.findViewById(R.id.btn2);
        ImageView img2 = (ImageView) dialog.findViewById(R.id.img2);
        Button btn3 = (Button) dialog.findViewById(R.id.btn3);
        ImageView img3 = (ImageView) dialog.findViewById(R.id.img3);
        Button btn4 = (Button) dialog.findViewById(R.id.btn4);
        ImageView img4 = (ImageView) dialog.findViewById(R.id.img4);

        TextView t1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView t2 = (TextView) dialog.findViewById(R.id.txt2);
        TextView t3 = (TextView) dialog.findViewById(R.id.txt3);
        TextView t4 = (TextView) dialog.findViewById(R.id.txt4);

        // GetSharedPrefrenceByKey returns the key when nothing is saved, so getting "tie1" back
        // means no custom name and the layout's label stays; any other value, even an empty
        // string, replaces it.
        if (!GetSharedPrefrenceByKey("tie1").equals("tie1")) {
            t1.setText(GetSharedPrefrenceByKey("tie1"));
        }
        if (!GetSharedPrefrenceByKey("tie2").equals("tie2")) {
            t2.setText(GetSharedPrefrenceByKey("tie2"));
        }
        if (!GetSharedPrefrenceByKey("tie3").equals("tie3")) {
            t3.setText(GetSharedPrefrenceByKey("tie3"));
        }
        if (!GetSharedPrefrenceByKey("tie4").equals("tie4")) {
            t4.setText(GetSharedPrefrenceByKey("tie4"));
        }


        // Only the exact value "y" counts as on; an unset key (read back as "oone") or any other
        // text shows the off label and image.
        if (GetSharedPrefrenceByKey("oone").equals("y")) {
            btn1.setText("خاموش کردن");
            img1.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn1.setText(" روشن کردن");
            img1.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));
        }
        if (GetSharedPrefrenceByKey("otwo").equals("y")) {
            btn2.setText("خاموش کردن");
            img2.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn2.setText(" روشن کردن");
            img2.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));
        }
        if (GetSharedPrefrenceByKey("othree").equals("y")) {
            btn3.setText("خاموش کردن");
            img3.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn3.setText(" روشن کردن");
            img3.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));
        }
        if (GetSharedPrefrenceByKey("ofour").equals("y")) {
            btn4.setText("خاموش کردن");
            img4.setImageDrawable(getResources().getDrawable(R.drawable.btnon));
        } else {
            btn4.setText(" روشن کردن");
            img4.setImageDrawable(getResources().getDrawable(R.drawable.btnoff));
        }

        // Each button sends the opposite of the stored state: with oone "y" it sends out1off,
        // otherwise out1on. The click only reads oone; nothing here saves the new state.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("oone").equals("y")) {
                    SendSMS("out1off");
                } else {
                    SendSMS("out1on");
                }
                dialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("otwo").equals("y")) {
                    SendSMS("out2off");
                } else {
                    SendSMS("out2on");
                }
                dialog.dismiss();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("othree").equals("y")) {
                    SendSMS("out3off");
                } else {
                    SendSMS("out3on");
                }
                dialog.dismiss();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetSharedPrefrenceByKey("ofour").equals("y")) {
                    SendSMS("out4off");
                } else {
                    SendSMS("out4on");
                }
                dialog.dismiss();
            }
        });
        // Opens ChangeKhorujiNames and dismisses; the labels are rebuilt from tie1..tie4 the next
        // time this dialog opens.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, ChangeKhorujiNames.class));
                dialog.dismiss();
            }
        });

        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends output and closes at once; the dialog does not wait for or show a reply.
                SendSMS("output");
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before using lalezarFont, since it is only set here.
        lalezarFont = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/lalezar.ttf");

    }

    /**
     * Each call overwrites the field, and hidePD closes only the most recent one, so pair each
     * showPD with a hidePD before showing another.
     */
    public void showPD() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back or an outside tap can close the spinner, so hidePD may later run on an already
        // dismissed dialog; dismissing it again has no effect.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.sdm_loading);

        // Spins around the image centre (0.5 of its own width and height), one full turn every 700
        // ms, at constant speed and without end until the dialog goes away.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(700);

        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        img.startAnimation(rotate);

        dialog.show();
    }

    /**
     * Balance dialog: its button sends one of two fixed codes, chosen by devicespinner.
     */
    public void estelam() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.estelam_layout);

        TextView txt = (TextView) dialog.findViewById(R.id.txt);

        Button estelambtn = (Button) dialog.findViewById(R.id.estelambtn);
        estelambtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored string "0" picks the first code; any other value, including an
                // unset key read back as "devicespinner", picks the second.
                if (GetSharedPrefrenceByKey("devicespinner").equals("0")) {
                    SendSMS("usd*140*11#");
                } else {
                    SendSMS("usd*555*1*2#");
                }
                dialog.dismiss();
            }
        });

        Button offbtn = (Button) dialog.findViewById(R.id.off);
        offbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Unset balance reads back as "balance" and shows the prompt; a stored value is shown as
        // it is, followed by the rial suffix.
        if (GetSharedPrefrenceByKey("balance").equals("balance")) {
            txt.setText("برای استعلام کردن کلیک کنید.");

        } else {
            txt.setText(GetSharedPrefrenceByKey("balance") + " ریال");
        }

        dialog.show();
        Log.wtf("clicked", "estelam");

    }

    /**
     * Asks first; yes deletes the stored users and sends the board's factory reset.
     */
    public void factoryReset() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.facory_reset_layout);
        Button yes = (Button) dialog.findViewById(R.id.on);
        Button no = (Button) dialog.findViewById(R.id.off);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users are deleted before the SMS is attempted, so if SendSMS throws, the local
                // users are already gone and the dialog stays open.
                userTel.deleteAll(userTel.class);
                SendSMS("erase");
                dialog.dismiss();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The text of a settings command in the board's form: {@code <command>*<n>*<v1>*...*<vk>#}.
     */
    public String createCommand(char command, int n, int... values) {
        // Example: createCommand('t', 3, 20, 45) gives "t*3*20*45#"; with no values it is "t*3#".
        // Values print as decimal ints, negatives with a leading minus.
        StringBuilder text = new StringBuilder().append(command).append('*').append(n);
        for (int value : values) {
            text.append('*').append(value);
        }
        return text.append('#').toString();
    }

    /**
     * Sends command by SMS. Without waitForReply, success follows the send; with it, success
     * comes with the board's next message (the receiver keeps each one as an SmsSugarMsg), or a
     * failure after REPLY_TIMEOUT_MS with none. Waiting and callbacks run on the UI thread.
     */
    public void sendCommand(final String command, boolean waitForReply, final SendCommandCallback callback) {
        // Progress is reported first, so callers see "sending ..." even when the send fails at
        // once.
        callback.onProgress("sending " + command);
        // The row count is taken before sending, so any SmsSugarMsg row added afterwards marks the
        // reply; a row stored in between for another reason would count as well.
        final long keptBefore = SmsSugarMsg.count(SmsSugarMsg.class);
        // Only RuntimeException is caught, such as SmsManager's IllegalArgumentException for an
        // empty number or body; onFailed then runs and no polling starts.
        try {
            SendSMS(command);
        } catch (RuntimeException e) {
            callback.onFailed(e);
            return;
        }
        if (!waitForReply) {
            callback.onSuccess(command);
            return;
        }
        callback.onProgress("waiting for the reply to " + command);
        // Polling on the main looper keeps every callback on the UI thread, but it also means
        // SmsSugarMsg.count runs a database query there once a second.
        final Handler handler = new Handler(Looper.getMainLooper());
        // uptimeMillis does not advance while the device is in deep sleep, so the 60-second limit
        // is measured in awake time.
        final long deadline = SystemClock.uptimeMillis() + REPLY_TIMEOUT_MS;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: 5 rows before sending; once the receiver stores one, the count is 6 > 5
                // and onSuccess gets the text of the last row. Until then, each check before the
                // deadline re-posts itself 1000 ms later.
                if (SmsSugarMsg.count(SmsSugarMsg.class) > keptBefore) {
                    callback.onSuccess(SmsSugarMsg.last(SmsSugarMsg.class).getMsg());
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    // Fires at the first check at or after the deadline, so the failure comes
                    // between 60 and about 61 seconds after the send.
                    callback.onFailed(new TimeoutException("no reply to " + command));
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    public void showMessageDialog(String title, String message, MessageDialog.MessageType type, MessageDialog.CallbackHandler handler) {
        // Builds and shows the dialog at once; the handler is handed straight to MessageDialog.
        new MessageDialog(this, title, message, type, handler).show();
    }

    public void hidePD() {
        // Null only before the first showPD; after that, the most recent spinner is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void exit() {
        // Ends this activity only; activities below it on the back stack remain.
        finish();
    }

    public String GetSharedPrefrenceByKey(String key) {
        // A missing key returns the key itself, not null or "": GetSharedPrefrenceByKey("pomp") is
        // "pomp" until something saves pomp. Every equals(key) check in this class relies on that.
        // getString throws ClassCastException if the key holds a non-string value.
        return getSharedPreferences().getString(key, key);
    }

    public boolean GetSharedPrefrenceByKeyBOolean(String key) {
        // A missing key reads as false.
        return getSharedPreferences().getBoolean(key, false);
    }

    public void SaveInSharedPref(String key, String result) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, result);
        // commit writes synchronously on the calling thread and its boolean result is ignored;
        // SendSMS reads the value straight back after this call.
        editor.commit();
    }

    public void SaveInSharedPrefBoolean(String key, boolean result) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, result);
        editor.commit();
    }

    public int getIntSetting(String key, int defaultValue) {
        // Throws ClassCastException if the key was saved as a string, which is how
        // SaveInSharedPref stores values.
        return getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * Package-private no-argument overload, separate from Context.getSharedPreferences(String,
     * int). It opens the private "movakel" file through the application context once and reuses
     * it, so every activity in the app reads the same values.
     */
    SharedPreferences getSharedPreferences() {
        if (prefs == null) {
            prefs = getApplicationContext().getSharedPreferences("movakel", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Cooler dialog: a temperature field plus three stages (tond, pomp, kond), each shown as on or
     * off from stored strings, and buttons that send fixed commands.
     */
    public void cooler() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.cooler_layout);


        ImageView imgtond = (ImageView) dialog.findViewById(R.id.imgtond);
        ImageView imgpomp = (ImageView) dialog.findViewById(R.id.imgpomp);
        ImageView imgkond = (ImageView) dialog.findViewById(R.id.imgkond);
        Button btntond = (Button) dialog.findViewById(R.id.btntond);
        Button btnpomp = (Button) dialog.findViewById(R.id.btnpomp);
        Button btnkond = (Button) dialog.findViewById(R.id.btnkond);


        final EditText editText = (EditText) dialog.findViewById(R.id.edittext);
        Button btn = (Button) dialog.findViewById(R.id.btn);
        TextView coolerinfo = (TextView) dialog.findViewById(R.id.coolerinfo);
        TextView auto = (TextView) dialog.findViewById(R.id.auto);
        TextView cooleron = (TextView) dialog.findViewById(R.id.cooleron);


        // The hint shows the stored tempflag and the text shows the stored tempcooler; unset keys
        // leave the layout defaults.
        if (!GetSharedPrefrenceByKey("tempflag").equals("tempflag")) {
            editText.setHint(GetSharedPrefrenceByKey("tempflag"));
        }
        if (!GetSharedPrefrenceByKey("tempcooler").equals("tempcooler")) {
            editText.setText(GetSharedPrefrenceByKey("tempcooler"));
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text is appended unchecked, and SendSMS then turns Persian digits to
                // ASCII: typing ۲۸ sends "ctemp*28", and an empty field sends "ctemp*".
                SendSMS("ctemp*"+editText.getText().toString());
                dialog.dismiss();
            }
        });

        // First pass: unset or "n" shows the green manual prompt; anything else shows the red auto
        // text.
        if (GetSharedPrefrenceByKey("coolerauto").equals("coolerauto") || GetSharedPrefrenceByKey("coolerauto").equals("n")) {
            auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");
            auto.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            coolerinfo.setText("کولر در وضعیت دستی می باشد.");

        } else {
            auto.setText("برای وصل کولر در وضعیت دستی کولر را خاموش کنید.");
            auto.setBackgroundColor(getResources().getColor(R.color.md_red_400));
            coolerinfo.setText("کولر در وضعیت اتوماتیک می باشد.");
        }
        // myflag then overrides the texts. "y" forces the manual texts but keeps the colour chosen
        // above; "n" with coolerauto "y" forces the manual texts and green. Any other myflag value
        // leaves the first pass unchanged.
        if (GetSharedPrefrenceByKey("myflag").equals("y")) {
            auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");
            coolerinfo.setText("کولر در وضعیت دستی می باشد.");

        } else if (GetSharedPrefrenceByKey("myflag").equals("n") && GetSharedPrefrenceByKey("coolerauto").equals("y")) {
            auto.setText("برای وصل کولر در وضعیت اتوماتیک کلیک کنید.");
            auto.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            coolerinfo.setText("کولر در وضعیت دستی می باشد.");

        }

        auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends coolerauto only when coolerauto is unset or "n"; for any other stored
                // value the click sends nothing.
                if (GetSharedPrefrenceByKey("coolerauto").equals("coolerauto")) {
                    SendSMS("coolerauto");
                    dialog.dismiss();
                } else if (GetSharedPrefrenceByKey("coolerauto").equals("n")) {
                    SendSMS("coolerauto");
                    dialog.dismiss();
                }

            }
        });

        cooleron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides sending cooleroff, all three stage keys are saved as "n" locally, so the
                // next cooler dialog shows every stage off without waiting for the board.
                SendSMS("cooleroff");
                SaveInSharedPref("tond", "n");
                SaveInSharedPref("pomp", "n");
                SaveInSharedPref("kond", "n");
                dialog.dismiss();

            }
        });

        // Unset or "n" means off (green button, off image); any other value, such as "y", shows
        // the red button with the on image. The same rule applies to tond and kond.
        if (GetSharedPrefrenceByKey("pomp").equals("pomp") || GetSharedPrefrenceByKey("pomp").equals("n")) {
            btnpomp.setText("وصل");
            btnpomp.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgpomp.setImageResource(R.drawable.btnoff);
        } else {
            imgpomp.setImageResource(R.drawable.btnon);
            btnpomp.setText("قطع");
            btnpomp.setBackgroundColor(getResources().getColor(R.color.md_red_400));
        }
        if (GetSharedPrefrenceByKey("tond").equals("tond") || GetSharedPrefrenceByKey("tond").equals("n")) {
            btntond.setText("وصل");
            btntond.setBackgroundColor(getResources().getColor(R.color.md_green_400));
            imgtond.setImageResource(R.drawable.btnoff);
        } else {
            imgtond.setImageResource(R.drawable.btnon);
            btntond.setText("قطع");
            btntond.setBackgroundColor(getResources().getColor(R.color.md_red_400));
        }
        if (GetSharedPrefrenceByKey("kond").equals("kond") || GetSharedPrefrenceByKey("kond").equals("n")) {
            imgkond.setImageResource(R.drawable.btnoff);
            btnkond.setText("وصل");
            btnkond.setBackgroundColor(getResources().getColor(R.color.md_green_400));
        } else {
            imgkond.setImageResource(R.drawable.btnon);
            btnkond.setText("قطع");
            btnkond.setBackgroundColor(getResources().getColor(R.color.md_red_400));
        }

        Button estelam = (Button) dialog.findViewById(R.id.estelam);

        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("cooler");
                dialog.dismiss();

            }
        });

        btnpomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads pomp at click time instead of using the state drawn above; the two only
                // differ if something saves pomp while the dialog is open.
                if (GetSharedPrefrenceByKey("pomp").equals("pomp") || GetSharedPrefrenceByKey("pomp").equals("n")) {
                    SendSMS("pumpon");
                    dialog.dismiss();
                } else {
                    SendSMS("pumpoff");
                    dialog.dismiss();
                }

            }
        });

        btnkond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When kond is off this sends coolerslow; when kond is on it sends cooleroff and
                // clears all three stage keys, the same as the cooleron text.
                if (GetSharedPrefrenceByKey("kond").equals("kond") || GetSharedPrefrenceByKey("kond").equals("n")) {
                    SendSMS("coolerslow");
                    dialog.dismiss();
                } else {
                    SendSMS("cooleroff");
                    SaveInSharedPref("tond", "n");
                    SaveInSharedPref("pomp", "n");
                    SaveInSharedPref("kond", "n");
                    dialog.dismiss();
                }

            }
        });
        btntond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When tond is off this sends coolerfast; when tond is on it steps down with
                // coolerslow and clears only tond, leaving pomp and kond as stored.
                if (GetSharedPrefrenceByKey("tond").equals("tond") || GetSharedPrefrenceByKey("tond").equals("n")) {
                    SendSMS("coolerfast");
                    dialog.dismiss();
                } else {
                    SendSMS("coolerslow");
                    SaveInSharedPref("tond", "n");
                    dialog.dismiss();
                }

            }
        });


        dialog.show();
    }

    /**
     * Inputs dialog: shows four input names and on/off images from stored keys. It has no
     * per-input buttons, only a query button and a rename button.
     */
    public void vorudi() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.estelam_input_layout);

        ImageView img1 = (ImageView) dialog.findViewById(R.id.img100);
        ImageView img2 = (ImageView) dialog.findViewById(R.id.img200);
        ImageView img3 = (ImageView) dialog.findViewById(R.id.img300);
        ImageView img4 = (ImageView) dialog.findViewById(R.id.img400);

        Button estelam = (Button) dialog.findViewById(R.id.estelam);
        Button edit = (Button) dialog.findViewById(R.id.edit);
        TextView t1 = (TextView) dialog.findViewById(R.id.txt100);
        TextView t2 = (TextView) dialog.findViewById(R.id.txt200);
        TextView t3 = (TextView) dialog.findViewById(R.id.txt300);
        TextView t4 = (TextView) dialog.findViewById(R.id.txt400);
        TextView dastgah = (TextView) dialog.findViewById(R.id.dastgah);
        // Only "y" shows the on text; unset or any other value shows the off text.
        if (GetSharedPrefrenceByKey("dastgah").equals("y")) {
            dastgah.setText("دستگاه روشن است");
        } else {
            dastgah.setText("دستگاه خاموش است.");
        }
        // v1..v4 hold custom names; an unset key reads back as its own name and keeps the layout
        // label.
        if (!GetSharedPrefrenceByKey("v1").equals("v1")) {
            t1.setText(GetSharedPrefrenceByKey("v1"));
        }
        if (!GetSharedPrefrenceByKey("v2").equals("v2")) {
            t2.setText(GetSharedPrefrenceByKey("v2"));
        }
        if (!GetSharedPrefrenceByKey("v3").equals("v3")) {
            t3.setText(GetSharedPrefrenceByKey("v3"));
        }
        if (!GetSharedPrefrenceByKey("v4").equals("v4")) {
            t4.setText(GetSharedPrefrenceByKey("v4"));
        }


        estelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("input");
                dialog.dismiss();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, ChangeVorudiName.class));
                dialog.dismiss();
            }
        });

        // Unset or "n" shows the off image and any other value shows the on image, unlike the
        // outputs dialog, which treats only "y" as on.
        if (GetSharedPrefrenceByKey("ione").equals("ione") || GetSharedPrefrenceByKey("ione").equals("n")) {
            img1.setImageResource(R.drawable.btnoff);

        } else {
            img1.setImageResource(R.drawable.btnon);
        }
        if (GetSharedPrefrenceByKey("itwo").equals("itwo") || GetSharedPrefrenceByKey("itwo").equals("n")) {
            img2.setImageResource(R.drawable.btnoff);

        } else {
            img2.setImageResource(R.drawable.btnon);
        }
        if (GetSharedPrefrenceByKey("ithree").equals("ithree") || GetSharedPrefrenceByKey("ithree").equals("n")) {
            img3.setImageResource(R.drawable.btnoff);

        } else {
            img3.setImageResource(R.drawable.btnon);
        }
        if (GetSharedPrefrenceByKey("ifour").equals("ifour") || GetSharedPrefrenceByKey("ifour").equals("n")) {
            img4.setImageResource(R.drawable.btnoff);

        } else {
            img4.setImageResource(R.drawable.btnon);
        }

        dialog.show();
    }

    public void checkTemp() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.temp_layout);


        TextView txt = (TextView) dialog.findViewById(R.id.txt);


        TextView setpoint = (TextView) dialog.findViewById(R.id.click);

        // Opens SetPointActivity but leaves this dialog open behind it.
        setpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, SetPointActivity.class));
            }
        });


        Button estelambtn = (Button) dialog.findViewById(R.id.estelambtn);
        estelambtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("tempavg");
                dialog.dismiss();
            }
        });

        // Unset temp reads back as "temp" and shows the prompt; otherwise the stored text is shown
        // unchanged.
        if (GetSharedPrefrenceByKey("temp").equals("temp")) {
            txt.setText("برای استعلام وضعیت دمای دستگاه روی دکمه استعلام کلیک کنید");

        } else {
            txt.setText(GetSharedPrefrenceByKey("temp"));
        }
Log.wtf("soli",GetSharedPrefrenceByKey("tempall"));


        dialog.show();
    }

    /**
     * dozdgir dialog: on and off send inon and inoff, the query button sends output, and the text
     * reflects the stored dozdgir key.
     */
    public void dozdgir() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dozdgor_layout);


        TextView txt = (TextView) dialog.findViewById(R.id.txt);

        Button estelambtn = (Button) dialog.findViewById(R.id.estelambtn);
        estelambtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("output");
                dialog.dismiss();
            }
        });
        Button on = (Button) dialog.findViewById(R.id.on);
        on.setBackgroundColor(getResources().getColor(R.color.md_green_400));
        Button off = (Button) dialog.findViewById(R.id.off);
        off.setBackgroundColor(getResources().getColor(R.color.md_red_500));

        on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("inon");
                dialog.dismiss();
            }
        });
        off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSMS("inoff");

                dialog.dismiss();
            }
        });


        // Three cases: "n", "y", and anything else, including unset, which shows the
        // not-yet-queried text.
        if (GetSharedPrefrenceByKey("dozdgir").equals("n")) {
            txt.setText(" دزدگیر در حال حاضر غیر فعال است.");
        } else if (GetSharedPrefrenceByKey("dozdgir").equals("y")) {
            txt.setText(" دزدگیر در حال حاضر  فعال است.");
        } else {
            txt.setText("هنوز استعلامی انجام نشده است.");
        }


        dialog.show();
    }
// Replaces Persian digits with ASCII digits.
public String changeNumberToEnglish(String farsi){
    // Each call replaces every occurrence of one Persian digit, so "۱۲۰" becomes "120". Other
    // characters, including ASCII digits and the * and # of commands, pass through unchanged. A
    // null argument throws NullPointerException here.
    farsi = farsi.replace("۱","1");
    farsi = farsi.replace("۲","2");
    farsi = farsi.replace("۳","3");
    farsi = farsi.replace("۴","4");
    farsi = farsi.replace("۵","5");
    farsi = farsi.replace("۶","6");
    farsi = farsi.replace("۷","7");
    farsi = farsi.replace("۸","8");
    farsi = farsi.replace("۹","9");
    farsi = farsi.replace("۰","0");
    return farsi;

}
}
