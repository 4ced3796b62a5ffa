/*
 * Delivers SMS texts to the app and checks what they leave behind: the message log, the values
 * parsed into preferences, toasts and per-screen counters. Every test starts with the board number
 * saved, because a text from any other sender, or one arriving when no number is saved, is
 * dropped.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrino.masudfirst.model.SmsSugarMsg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ReceiverTest extends AppTest {

    @Before
    public void boardNumber() {
        store("simno", BOARD);
    }

    @Test
    public void boardReplyIsKeptParsedAndShown() {
        deliver("اعتبار 12500 ریال");
        List<SmsSugarMsg> kept = SmsSugarMsg.listAll(SmsSugarMsg.class);
        assertEquals(1, kept.size());
        assertEquals("اعتبار 12500 ریال", kept.get(0).getMsg());
        // The balance is pulled out of the text as digits only, and the toast rebuilds the
        // sentence around that number.
        assertEquals("12500", stored("balance"));
        assertEquals("موجودی شما برابر است با12500 ریال", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherSendersAndNoSavedNumberAreIgnored() {
        // The first delivery comes from another number. Then the saved number is replaced by the
        // key's own name, which is how an unset value reads, and the board's text is also ignored.
        deliver("+989350000000", "خروجی ۱ وصل");
        store("simno", "simno");
        deliver("خروجی ۱ وصل");
        assertEquals(0, SmsSugarMsg.count(SmsSugarMsg.class));
        assertEquals("oone", stored("oone"));
        // Neither delivery left a log entry, an output state or a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void balanceInEnglishKeepsDigitsBeforeThePoint() {
        deliver("Your balance is 12,345.50 Rials");
        // In 12,345.50 the comma is dropped and everything from the point on is cut, which leaves
        // 12345.
        assertEquals("12345", stored("balance"));
    }

    @Test
    public void inputsReportSetsEachInputAndTheDevice() {
        // The digits 1010 map in order onto ione to ifour as y, n, y, n, and the device line sets
        // dastgah.
        deliver("ورودیها\n۱۰۱۰\nدستگاه روشن");
        assertEquals("y", stored("ione"));
        assertEquals("n", stored("itwo"));
        assertEquals("y", stored("ithree"));
        assertEquals("n", stored("ifour"));
        assertEquals("y", stored("dastgah"));
        deliver("ورودیها\n۰۰۰۰\nدستگاه خاموش");
        assertEquals("n", stored("ione"));
        assertEquals("n", stored("dastgah"));
        // Here the device line arrives as a second message part and still sets dastgah back to y,
        // so the parts are read as one text.
        deliver(BOARD, "ورودیها\n۱۰۱۰", "\nدستگاه روشن");
        assertEquals("y", stored("dastgah"));
    }

    @Test
    public void outputRepliesSetTheirState() {
        deliver("خروجی ۲ وصل شد");
        assertEquals("y", stored("otwo"));
        deliver("خروجی ۲ قطع شد");
        assertEquals("n", stored("otwo"));
    }

    @Test
    public void alarmReportsSetAlarmAndOutputs() {
        // The digits 1001 after the outputs line give oone y, otwo n and ofour y.
        deliver("دزدگیر فعال\nخروجی ها\n۱۰۰۱");
        assertEquals("y", stored("dozdgir"));
        assertEquals("y", stored("oone"));
        assertEquals("n", stored("otwo"));
        assertEquals("y", stored("ofour"));
        // A bare deactivation changes only dozdgir; oone keeps the y from the earlier report.
        deliver("دزدگیر غیرفعال");
        assertEquals("n", stored("dozdgir"));
        assertEquals("y", stored("oone"));
        // A second wording of the alarm reply toggles the same key.
        deliver("هشدار فعال شد");
        assertEquals("y", stored("dozdgir"));
        deliver("هشدار غیر فعال شد");
        assertEquals("n", stored("dozdgir"));
    }

    @Test
    public void alarmStatusReportSetsZones() {
        // The zone lines set btn11, btn21 and btn31 in order, from their active or inactive word.
        deliver("وضعیت دزدگیر فعال\nزون۱ غیرفعال\nزون۲ فعال\nزون۳ غیرفعال");
        assertEquals("y", stored("dozdgir"));
        assertEquals("n", stored("btn11"));
        assertEquals("y", stored("btn21"));
        assertEquals("n", stored("btn31"));
    }

    @Test
    public void temperatureReportKeepsTheLinesAfterTheFirst() {
        deliver("میانگین\nدما ۲۵\nرطوبت ۴۰");
        // The first line is dropped and the remaining lines are joined with no separator between
        // them.
        assertEquals("دما ۲۵رطوبت ۴۰", stored("temp"));
    }

    @Test
    public void coolerRepliesSetCoolerValues() {
        deliver("کولر اتوماتیک\nپمپ روشن\nموتور تند");
        assertEquals("y", stored("tond"));
        // A manual-mode reply sets coolerauto to n, and its pump and speed lines set pomp and
        // motor.
        deliver("کولر دستی\nپمپ روشن\nسرعت تند");
        assertEquals("n", stored("coolerauto"));
        assertEquals("y", stored("pomp"));
        assertEquals("y", stored("motor"));
        deliver("کولر خاموش شد");
        assertEquals("n", stored("cooler"));
        assertEquals("y", stored("myflag"));
        deliver("دمای کولر ۲۸");
        // The cooler setpoint is stored as the Persian digits received, without conversion.
        assertEquals("۲۸", stored("tempflag"));
    }

    @Test
    public void remoteAntennaAndReportsRaiseTheScreensCounters() {
        deliver("ریموت ۱: ۴۵۲۱۸۷");
        deliver("آنتن: ۱۸");
        deliver("دزدگیر فعال\nخروجی ها\n۱۰۰۱");
        deliver("خروجی ۳ وصل");
        assertEquals("ریموت ۱: ۴۵۲۱۸۷", stored("remote"));
        assertEquals("آنتن: ۱۸", stored("anten"));
        // Each counter counts replies of its kind. The alarm report carrying an outputs line and
        // the output 3 reply make outputcounter 2. With no inputs report delivered, inputcounter
        // stays 0.
        assertEquals(1, prefs().getInt("remotecounter", 0));
        assertEquals(1, prefs().getInt("antencounter", 0));
        assertEquals(2, prefs().getInt("outputcounter", 0));
        assertEquals(0, prefs().getInt("inputcounter", 0));
    }
}
