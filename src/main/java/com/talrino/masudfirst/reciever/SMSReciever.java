/*
 * Handles incoming SMS broadcasts: onReceive rebuilds the text from the PDUs whose sender equals
 * the number stored under "simno", and ProcessMsg saves it as an SmsSugarMsg record, then matches
 * it against a long if-else chain of prefixes and substrings. Each branch records device state in
 * the private "movakel" preferences file as "y"/"n" flags, digit strings or raw text, and some
 * show a toast or raise an integer counter that polling code compares. Multi-line reports are
 * parsed by line position in the check helpers. The first matching branch wins, and branches that
 * return skip the output-counter and cooler-mode checks after the chain.
 */
package com.talrino.masudfirst.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.Toast;

import com.talrino.masudfirst.model.SmsSugarMsg;

public class SMSReciever extends BroadcastReceiver {

    private static final String TAG = "SMSBroadcastReceiver";
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Filled lazily by getSharedPreferences and then reused by every save and counter helper for
     * the life of this receiver instance; onReceive reads the same "movakel" file through its own
     * local handle.
     */
    private SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.wtf("sms", "recieved");
        // The literal "simno" is the default, so until a number is stored the sender comparison
        // below is made against that text and real messages are not processed.
        SharedPreferences myprefs = context.getSharedPreferences("movakel", Context.MODE_PRIVATE);
        String sim = myprefs.getString("simno", "simno");
        Log.wtf("sms", sim);
        Bundle data = intent.getExtras();
        String format= data.getString("format");
        Object[] pdus = (Object[]) data.get("pdus");
        if (pdus != null) {
            // createFromPdu with a format argument exists from API 23 (M) on; older releases use
            // the one-argument form, and format is ignored there.
            boolean isVersionM = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
            // A long message comes as several PDUs; their bodies are joined and processed once.
            String body = null;
            SmsMessage[] msgs = new SmsMessage[pdus.length];
            for (int i = 0; i < msgs.length; i++) {
                if (isVersionM) {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                } else {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                }
                Log.wtf("sms", msgs[i].getOriginatingAddress());
                // Only messages from the configured device number are handled
                if (msgs[i].getOriginatingAddress().equals(sim)) {
                    Log.wtf("sms", msgs[i].getMessageBody());
                    // The comparison above is an exact string match, so the stored number must be
                    // written the same way the network reports the sender. Bodies are appended in
                    // PDU order, and starting from null rather than "" lets the check below tell
                    // "no matching part" from an empty text.
                    body = (body == null ? "" : body) + msgs[i].getMessageBody();
                }

            }
            if (body != null) {
                ProcessMsg(body, context);
            }

        }
    }

    /**
     * Caches the handle in the prefs field on first use, so all later writes in this class go
     * through the same object.
     */
    private SharedPreferences getSharedPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("movakel", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * commit writes synchronously, so code reading the file right after this returns sees the new
     * value; each call writes one string key.
     */
    public void SaveInSharedPref(String key, String result, Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(key, result);
        editor.commit();
    }

    /**
     * Raises the counter that a polling screen (StatusPollTask) compares with its own copy.
     */
    private void raiseCounter(String key, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // A missing key counts as 0, so the first raise stores 1 and each later one adds one.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).commit();
    }

    /**
     * Returns the key itself when nothing is stored, e.g. GetSharedPref("balance", c) gives
     * "balance" before any balance report arrives.
     */
    public String GetSharedPref(String key, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getString(key, key);
    }

    /**
     * Every matched message is first stored in the log table with the current time in milliseconds
     * as text, and as the last raw text under SMSmsg, before it is routed by the first branch of
     * the chain whose test it passes; branch order matters because several prefixes overlap.
     */
    private void ProcessMsg(String msg, Context context) {

        SmsSugarMsg theloggmsg = new SmsSugarMsg(msg, System.currentTimeMillis() + "");
        theloggmsg.save();

        SaveInSharedPref("SMSmsg", msg, context);
        Log.wtf("sms", msg);

        // Keeps text up to the first period, then only digits: "Your balance is 12,345 Rials.
        // Thanks" becomes "Your balance is 12,345 Rials" and then "12345", which is saved under
        // balance and shown in a toast.
        if (msg.startsWith("Your balance")) {
            Log.wtf("balance", "we are in the if statement");
            int pointplace = msg.indexOf(".");
            String smsbody = pointplace >= 0 ? msg.substring(0, pointplace) : msg;
            Log.wtf("balance", "subtracted text after .");
            // Only ASCII 0-9 survive this pattern, so Persian digits are stripped along with the
            // separators.
            smsbody = smsbody.replaceAll("[^0-9]", "");
            Log.wtf("balance", smsbody);
            SaveInSharedPref("balance", smsbody, context);
            showDialogMsg(context, "موجودی شما برابر است با" + smsbody + " ریال");
        } else if (msg.startsWith("غلظت")) {
            // Gas reports are stored whole, with no parsing, toast or counter.
            SaveInSharedPref("gas", msg, context);
        } else if (msg.startsWith("ریموت")) {
            // Remote codes and the antenna report are kept whole for the informations screen.
            SaveInSharedPref("remote", msg, context);
            raiseCounter("remotecounter", context);
        } else if (msg.startsWith("آنتن")) {
            SaveInSharedPref("anten", msg, context);
            raiseCounter("antencounter", context);
        }
        else if(msg.startsWith("اعتبار")){
            // Same digit extraction as the English balance reply, but cut at the first "ریال"
            // instead of the first period; if that word is absent the whole text is scanned, so
            // digits anywhere in it are kept.
            int rialindex = msg.indexOf("ریال");
            String smsbody = rialindex >= 0 ? msg.substring(0, rialindex) : msg;
            Log.wtf("balance", "subtracted text after .");
            smsbody = smsbody.replaceAll("[^0-9]", "");
            Log.wtf("balance", smsbody);
            SaveInSharedPref("balance", smsbody, context);
            showDialogMsg(context, "موجودی شما برابر است با" + smsbody + " ریال");
        }
        else if(msg.startsWith("هشدار") && !msg.startsWith("هشدار فعال") && !msg.startsWith("هشدار غیر فعال")){
            SaveInSharedPref("input",msg,context);
            showDialogMsg(context, msg);
        }
        else if (msg.startsWith("دمای کولر")) {
            Log.wtf("soli", "khoruji");
            // Character.isDigit accepts Unicode digits of any script, so unlike the balance regex
            // this keeps Persian digits; every digit in the text is concatenated, e.g. numbers 2
            // and 5 in one message give "25".
            StringBuilder tmp = new StringBuilder();
            for (char ch : msg.toCharArray()) {
                if (Character.isDigit(ch)) {
                    tmp.append(ch);
                }
            }
            SaveInSharedPref("tempflag", tmp.toString(), context);
            showDialogMsg(context, msg);
            // Returning here skips the output-counter and cooler-mode checks after the chain, as
            // every branch ending in return does.
            return;

        } else if (msg.contains("دما۵")) {


            // This appends rather than replaces, and it is checked before the plain "دما" prefix,
            // so these messages accumulate, starting from nothing.
            String cc = getSharedPreferences(context).getString("tempall", "");
            String k = cc + msg;
            Log.wtf("soli", cc);
            Log.wtf("soli", k);

            SaveInSharedPref("tempall", k, context);
            showDialogMsg(context, msg);
            return;

        } else if (msg.startsWith("زون۱") || msg.startsWith("زون1")) {
            // Both the Persian and ASCII digit spellings of the zone are accepted; a zone reply
            // containing neither "وارد" nor "خارج" stores nothing and falls through to the
            // cooler-mode checks after the chain.
            if (msg.contains("وارد")) {
                SaveInSharedPref("btn11", "y", context);
                return;
            } else if (msg.contains("خارج")) {
                SaveInSharedPref("btn11", "n", context);
                return;
            }
        } else if (msg.startsWith("زون۲") || msg.startsWith("زون2")) {
            if (msg.contains("وارد")) {
                SaveInSharedPref("btn21", "y", context);
                return;
            } else if (msg.contains("خارج")) {
                SaveInSharedPref("btn21", "n", context);
                return;
            }
        } else if (msg.startsWith("زون۳") || msg.startsWith("زون3")) {
            if (msg.contains("وارد")) {
                SaveInSharedPref("btn31", "y", context);
                return;
            } else if (msg.contains("خارج")) {
                SaveInSharedPref("btn31", "n", context);
                return;
            }
        } else if (msg.startsWith("دما") && (!msg.contains("دمای"))) {
            // Replaces tempall outright, unlike the "دما۵" branch above, which appends to it; the
            // !contains("دمای") test keeps cooler-temperature replies out of this branch.
            SaveInSharedPref("tempall",msg, context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("ورودیها")) {
            Log.wtf("soli", "in vorudi");
            // Input states are parsed from the second line first; dastgah then reflects whether
            // "روشن" appears anywhere in the text, and inputcounter is raised so a poller can
            // detect the update.
            checktestvorudi(msg, context);
            if (msg.contains("روشن")) {
                SaveInSharedPref("dastgah", "y", context);
            } else {
                SaveInSharedPref("dastgah", "n", context);
            }
            raiseCounter("inputcounter", context);
        } else if (msg.startsWith("خروجی ۱ وصل")) {
                // The space after the digit keeps this prefix from matching the "خروجی ۱۰", "۱۱"
                // and "۱۲" replies, which have their own branches; on and off replies do not
                // return, so they reach the outputcounter raise after the chain.
                SaveInSharedPref("oone", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۲ وصل")) {
                SaveInSharedPref("otwo", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۳ وصل")) {
                SaveInSharedPref("othree", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۴ وصل")) {
                SaveInSharedPref("ofour", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۵ وصل")) {
                SaveInSharedPref("ofive", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۶ وصل")) {
                SaveInSharedPref("osix", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۷ وصل")) {
                SaveInSharedPref("oseven", "y", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۸ وصل")) {
                SaveInSharedPref("oeight", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۹ وصل")) {
                SaveInSharedPref("onine", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۰ وصل")) {
                SaveInSharedPref("oten", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۱ وصل")) {
                SaveInSharedPref("oeleven", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۲ وصل")) {
                SaveInSharedPref("otwelve", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱ قطع")) {
                SaveInSharedPref("oone", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۲ قطع")) {
                SaveInSharedPref("otwo", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۳ قطع")) {
                SaveInSharedPref("othree", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۴ قطع")) {
                SaveInSharedPref("ofour", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۵ قطع")) {
                SaveInSharedPref("ofive", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۶ قطع")) {
                SaveInSharedPref("osix", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۷ قطع")) {
                SaveInSharedPref("oseven", "n", context);
            showDialogMsg(context, msg);

        } else if (msg.startsWith("خروجی ۸ قطع")) {
                SaveInSharedPref("oeight", "n", context);
            showDialogMsg(context, msg);
        } else if(msg.startsWith("پمپ روشن")){
            // Pump replies sit among the output-off branches but share no prefix with them, so
            // their position in the chain does not change which branch a message takes.
            SaveInSharedPref("pomp", "y", context);
        }else if(msg.startsWith("پمپ خاموش")){
                SaveInSharedPref("pomp", "n", context);

        }else if (msg.startsWith("خروجی ۹ قطع")) {
                SaveInSharedPref("onine", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۰ قطع")) {
                SaveInSharedPref("oten", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۱ قطع")) {
                SaveInSharedPref("oeleven", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("خروجی ۱۲ قطع")) {
                SaveInSharedPref("otwelve", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("هشدار فعال")) {
                SaveInSharedPref("dozdgir", "y", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("هشدار غیر فعال")) {
                SaveInSharedPref("dozdgir", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("کاربر ذخیره شدد")) {
                SaveInSharedPref("dozdgir", "n", context);
            showDialogMsg(context, msg);
        } else if (msg.startsWith("دزدگیر غیرفعال")) {
                SaveInSharedPref("dozdgir", "n", context);
            showDialogMsg(context, msg);

            // Only a multi-line report carries the output digits that checkOutputs parses.
            if (msg.split("\\n").length > 1) {
                checkOutputs(msg, context);
            }
            Log.wtf("soli", "ggheire faal");
        } else if (msg.startsWith("دزدگیر فعال")) {
                SaveInSharedPref("dozdgir", "y", context);
            showDialogMsg(context, msg);
            if (msg.split("\\n").length > 1) {
                checkOutputs(msg, context);
            }
            Log.wtf("soli", " faal");

        } else if (msg.startsWith("وضعیت دزدگیر فعال")) {
                SaveInSharedPref("dozdgir", "y", context);
            showDialogMsg(context, msg);
            if (msg.split("\\n").length > 1) {
                // Multi-line status reports go to checkZones, which can overwrite the dozdgir
                // value just set from its first line.
                checkZones(msg, context);
            }
            Log.wtf("soli", " faal");

        } else if (msg.startsWith("وضعیت دزدگیر فعال")) {
                SaveInSharedPref("dozdgir", "y", context);
            showDialogMsg(context, msg);
            if (msg.split("\\n").length > 1) {
                checkZones(msg, context);
            }
            Log.wtf("soli", " faal");

        } else if (msg.startsWith("وضعیت دزدگیر غیرفعال")) {
                // Same zone parsing as the enabled status; checkZones recomputes dozdgir from the
                // first line, so the value written here only stands when the report has fewer than
                // four lines.
                SaveInSharedPref("dozdgir", "n", context);
            showDialogMsg(context, msg);
            if (msg.split("\\n").length > 1) {
                checkZones(msg, context);
            }
            Log.wtf("soli", " faal");

        }
        else if (msg.startsWith("میانگین")) {
            // Everything after the first line is kept as the temperature text
            String temps[]=msg.split("\\n");
            // Lines are concatenated with no separator, e.g. a header plus lines "25" and "27"
            // stores "2527"; a single-line message stores an empty string.
            String joined="";
            for(int i=1;i<temps.length;i++){
                joined+=temps[i];
            }
                SaveInSharedPref("temp", joined, context);
            raiseCounter("tempcounter", context);

        }
        else if (msg.contains("موتور کند")) {
            // These contains tests run before the cooler on/off tests, so a message naming both a
            // speed and an on/off state only sets kond or tond; this class only ever writes "y" to
            // those two keys.
            SaveInSharedPref("kond", "y", context);
            return;
        } else if (msg.contains("موتور تند")) {
            SaveInSharedPref("tond", "y", context);
            return;
        }
        else if (msg.contains("کولر کند")) {
            SaveInSharedPref("kond", "y", context);
            return;
        } else if (msg.contains("کولر تند")) {
            SaveInSharedPref("tond", "y", context);
            return;

        }
        else if (msg.contains("کولر خاموش")) {
            // Turning the cooler off also records manual mode and sets myflag to "y"; turning it
            // on sets myflag to "n" but leaves coolerauto as it was.
            SaveInSharedPref("cooler", "n", context);
            SaveInSharedPref("myflag", "y", context);
            SaveInSharedPref("coolerauto", "n", context);
            return;
        } else if (msg.contains("کولر روشن")) {
            SaveInSharedPref("cooler", "y", context);
            SaveInSharedPref("myflag", "n", context);
            return;
        }
        else if (msg.startsWith("کولر")) {

            // A single-line message with this prefix does not return and reaches the mode checks
            // below instead.
            if (msg.split("\\n").length > 1) {
                checktestCooler(msg, context);
                return;
            }
        }

        // Output on/off replies reach this point; the outputs screen polls this counter.
        if (msg.startsWith("خروجی")) {
            raiseCounter("outputcounter", context);
        }

        // Cooler mode may be reported inside messages that were not fully handled above
        if (msg.contains("کولر دستی")) {
            SaveInSharedPref("coolerauto", "n", context);

        } else if (msg.contains("کولر اتوماتیک")) {
            SaveInSharedPref("coolerauto", "y", context);

        }


    }

    private void checktestCooler(String s, Context context) {
        String[] parts = s.split("\\n");
        if (parts.length < 3) {
            return;
        }
        if(parts[0].contains("دستی")){
            SaveInSharedPref("coolerauto","n",context );
        }else{
            SaveInSharedPref("coolerauto","y",context);

        }
        if(parts[1].contains("روشن")){
            SaveInSharedPref("pomp","y",context );
        }else{
            SaveInSharedPref("pomp","n",context);

        }
        if(parts[2].contains("تند")){
            SaveInSharedPref("motor","y",context );
        }else{
            SaveInSharedPref("motor","n",context);

        }

    }

    /**
     * Only the first four characters of the second line are read; e.g. "۱۰۰۱" gives ione y, itwo
     * n, ithree n, ifour y. Only the Persian digit one counts as active, so an ASCII '1' reads as
     * inactive, and a second line shorter than four characters leaves all four keys unchanged.
     */
    private void checktestvorudi(String s, Context context) {
        Log.wtf("soli", "in checktestvorudi");
        // The second line holds one digit per input; '۱' marks an active input
        String[] parts = s.split("\\n");
        if (parts.length < 2 || parts[1].length() < 4) {
            return;
        }
        char one = parts[1].charAt(0);
        if (one == '۱') {
            SaveInSharedPref("ione", "y", context);
            Log.wtf("ione", "y");
            Log.wtf("soli", "ione y");
        } else {
            SaveInSharedPref("ione", "n", context);
            Log.wtf("ione", "n");
            Log.wtf("soli", "ione n");
        }
        one = parts[1].charAt(1);
        if (one == '۱') {
            SaveInSharedPref("itwo", "y", context);
            Log.wtf("itwo", "y");
            Log.wtf("soli", "itwo y");
        } else {
            SaveInSharedPref("itwo", "n", context);
            Log.wtf("itwo", "n");
            Log.wtf("soli", "itwo n");
        }
        one = parts[1].charAt(2);
        if (one == '۱') {
            SaveInSharedPref("ithree", "y", context);
            Log.wtf("ithree", "y");
            Log.wtf("soli", "ithree y");
        } else {
            SaveInSharedPref("ithree", "n", context);
            Log.wtf("ithree", "n");
            Log.wtf("soli", "ithree n");
        }
        one = parts[1].charAt(3);
        if (one == '۱') {
            SaveInSharedPref("ifour", "y", context);
            Log.wtf("ifour", "y");
        } else {
            SaveInSharedPref("ifour", "n", context);
            Log.wtf("ifour", "n");
        }
    }

    private void checkZones(String s, Context context) {

        String[] parts = s.split("\\n");
        if (parts.length < 4) {
            return;
        }
        if (parts[0].contains("غیرفعال")) {
            SaveInSharedPref("dozdgir", "n", context);
        } else {
            SaveInSharedPref("dozdgir", "y", context);
        }
        if (parts[1].contains("غیرفعال")) {
            SaveInSharedPref("btn11", "n", context);
        } else {
            SaveInSharedPref("btn11", "y", context);
        }
        if (parts[2].contains("غیرفعال")) {
            SaveInSharedPref("btn21", "n", context);
        } else {
            SaveInSharedPref("btn21", "y", context);
        }
        if (parts[3].contains("غیرفعال")) {
            SaveInSharedPref("btn31", "n", context);
        } else {
            SaveInSharedPref("btn31", "y", context);
        }

    }

    /**
     * Only the first four characters of the third line are read, e.g. "۰۱۰۰" turns otwo on and
     * oone, othree and ofour off; because only the Persian zero means off, an ASCII '0' reads as
     * on. It always writes otwelve as "n" and raises outputcounter itself, since the alarm replies
     * that call it do not start with "خروجی" and get no other outputcounter raise.
     */
    private void checkOutputs(String s, Context context) {
        Log.wtf("soli", "checkOutputs");
        // The third line holds one digit per output; anything but '۰' means on
        String[] parts = s.split("\\n");
        if (parts.length < 3 || parts[2].length() < 4) {
            return;
        }
        char one = parts[2].charAt(0);
        if (one != '۰') {
            SaveInSharedPref("oone", "y", context);
            Log.wtf("o1", "y");
        } else {
            SaveInSharedPref("oone", "n", context);
            Log.wtf("o1", "n");
        }
        one = parts[2].charAt(1);
        if (one != '۰') {
            SaveInSharedPref("otwo", "y", context);
            Log.wtf("o2", "y");
        } else {
            SaveInSharedPref("otwo", "n", context);
            Log.wtf("o2", "n");
        }
        one = parts[2].charAt(2);
        if (one != '۰') {
            SaveInSharedPref("othree", "y", context);
            Log.wtf("o3", "y");
        } else {
            SaveInSharedPref("othree", "n", context);
            Log.wtf("o3", "n");
        }
        one = parts[2].charAt(3);
        if (one != '۰') {
            SaveInSharedPref("ofour", "y", context);
            Log.wtf("o4", "y");
        } else {
            SaveInSharedPref("ofour", "n", context);
            Log.wtf("o4", "n");
        }
        SaveInSharedPref("otwelve", "n", context);
        Log.wtf("o12", "n");
        raiseCounter("outputcounter", context);


    }

    /**
     * Shows the text as a long Toast using the context passed to onReceive; no dialog is created.
     */
    public void showDialogMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }


}
