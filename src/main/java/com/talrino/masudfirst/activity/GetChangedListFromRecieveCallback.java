package com.talrino.masudfirst.activity;

import java.util.ArrayList;

/**
 * What AdvancedSettingsActivity.changeRecievedToNormalFormat reports about the board's reply.
 */
public interface GetChangedListFromRecieveCallback {
    void onProgress(String message);

    void onFailed(Exception e);

    void onSuccess(ArrayList<UserSettings> data);
}
