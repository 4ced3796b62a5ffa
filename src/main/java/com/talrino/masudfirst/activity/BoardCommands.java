package com.talrino.masudfirst.activity;

/**
 * The board's settings commands, one char each, that createCommand puts at the head of an SMS.
 */
public final class BoardCommands {
    public static final char RELES = 'R';
    public static final char INTERRUPT = 'I';
    public static final char RELETIME = 'T';
    public static final char CONDISCON = 'C';
    public static final char ALARMSETTINGS = 'A';
    public static final char ALARMOFF = 'F';
    public static final char RELE1ON = '1';
    public static final char RELE2ON = '2';
    public static final char RELE3ON = '3';
    public static final char RELE4ON = '4';

    private BoardCommands() {
    }
}
