package tasks;

import android.widget.TextView;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.activity.BaseActivity;
import com.talrino.masudfirst.activity.InformationsActivity;
import com.talrino.masudfirst.activity.OutputsActivity2;

/**
 * Polls, about once a second while its screen's active flag is up, the counters that SMSReciever
 * raises when it stores a board reply; on a change it keeps the new value in the screen's cell
 * and refreshes, on the UI thread, what that reply changed.
 */
public class StatusPollTask implements Runnable {
    private final BaseActivity activity;
    private final String[] keys;
    private final int[][] counters;

    /** The informations screen: inputs, remote codes and antenna. */
    public StatusPollTask(BaseActivity activity, int[] inputCounter, int[] remoteCounter, int[] antenCounter, int screen) {
        this.activity = activity;
        this.keys = new String[]{"inputcounter", "remotecounter", "antencounter"};
        this.counters = new int[][]{inputCounter, remoteCounter, antenCounter};
    }

    /** The outputs screen (8) or the sensors screen (9), each with its one counter. */
    public StatusPollTask(BaseActivity activity, int screen, int[] counter) {
        this.activity = activity;
        this.keys = new String[]{screen == 8 ? "outputcounter" : "tempcounter"};
        this.counters = new int[][]{counter};
    }

    @Override
    public void run() {
        while (activity.active) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            for (int i = 0; i < keys.length && activity.active; i++) {
                int stored = activity.getIntSetting(keys[i], 0);
                if (stored != counters[i][0]) {
                    counters[i][0] = stored;
                    final String key = keys[i];
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh(key);
                        }
                    });
                }
            }
        }
    }

    private void refresh(String key) {
        switch (key) {
            case "inputcounter":
                ((InformationsActivity) activity).updatePowerImages();
                break;
            case "outputcounter":
                ((OutputsActivity2) activity).updatePowerImages();
                break;
            case "remotecounter":
                show(R.id.txtSavedRemote, "remote");
                break;
            case "antencounter":
                show(R.id.txtSavedAnten, "anten");
                break;
            default:
                show(R.id.txtSavedTemp, "temp");
                break;
        }
    }

    /** A stored value equal to its key counts as nothing saved, as the screens show it. */
    private void show(int viewId, String key) {
        String value = activity.GetSharedPrefrenceByKey(key);
        ((TextView) activity.findViewById(viewId)).setText(value.equals(key) ? "" : value);
    }
}
