package com.talrino.masudfirst;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the "movakel" preferences, the last SMS sent, the latest dialog,
 * and the board's replies delivered as SMS_RECEIVED broadcasts carrying SMS-DELIVER PDUs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String BOARD = "+989121234567";

    @Before
    public void noSmsSentYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return app().getSharedPreferences("movakel", Context.MODE_PRIVATE);
    }

    protected void store(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    protected String stored(String key) {
        return prefs().getString(key, key);
    }

    protected String lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, made and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    protected <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (T) holder;
    }

    /** The drawable resource that an image shows. */
    protected int shown(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    protected String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Lets a screen's poll task (about once a second) see a change and refresh the screen. */
    protected void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 50 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Delivers text from sender as the phone would: an SMS_RECEIVED broadcast of a PDU a part. */
    protected void deliver(String sender, String... parts) {
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = pdu(sender, parts[i], i + 1, parts.length);
        }
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", pdus);
        intent.putExtra("format", "3gpp");
        app().sendBroadcast(intent);
        idle();
    }

    protected void deliver(String text) {
        deliver(BOARD, text);
    }

    /** An SMS-DELIVER PDU in UCS2 (70 characters, 67 in parts), part of parts, from an international number. */
    static byte[] pdu(String sender, String text, int part, int parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String digits = sender.replace("+", "");
        out.write(0x00);               // no SMSC
        out.write(parts > 1 ? 0x44 : 0x04); // SMS-DELIVER, with a user data header if in parts
        out.write(digits.length());
        out.write(0x91);               // international number
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            out.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        out.write(0x00);               // protocol id
        out.write(0x08);               // UCS2
        byte[] stamp = {0x62, 0x21, 0x71, 0x01, 0x00, 0x00, 0x00};
        out.write(stamp, 0, stamp.length);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        byte[] header = parts > 1 ? new byte[]{5, 0, 3, 1, (byte) parts, (byte) part} : new byte[0];
        out.write(header.length + body.length);
        out.write(header, 0, header.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }
}
