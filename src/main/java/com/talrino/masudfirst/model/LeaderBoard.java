package com.talrino.masudfirst.model;

/**
 * One main menu tile: its title and the name of its drawable.
 */
public class LeaderBoard {
    String name;
    String icon;

    public LeaderBoard(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
