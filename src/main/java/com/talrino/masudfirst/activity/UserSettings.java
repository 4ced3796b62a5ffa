package com.talrino.masudfirst.activity;

/**
 * The board's settings as the advanced settings screen writes them: relay modes, input modes,
 * relay times, connection and disconnection times of relays 1 and 2, and the four alarm values.
 */
public class UserSettings {
    public int rele1;
    public int rele2;
    public int rele3;
    public int rele4;
    public int spnInter1;
    public int spnInter2;
    public int spnInter3;
    public int spnInter4;
    public int rele1Time;
    public int rele2Time;
    public int rele3Time;
    public int rele4Time;
    public int rele1ConnectionTime;
    public int rele1DisconnectionTime;
    public int rele2ConnectionTime;
    public int rele2DisconnectionTime;
    public int alarmState;
    public int alarmOnElectricityCut;
    public int remoteSms;
    public int rele1ForAlarm;
}
