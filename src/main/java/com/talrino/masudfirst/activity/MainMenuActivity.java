/*
 * Shows a two-column grid of menu tiles. onCreate fills myArr with eight LeaderBoard entries, each
 * holding a display label and a second string. It then sets a GridLayoutManager and finally
 * attaches an adapter built from that list.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.adapter.LeaderBoardAdapter;
import com.talrino.masudfirst.model.LeaderBoard;

import java.util.ArrayList;

public class MainMenuActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter; it is filled once in each onCreate.
     */
    ArrayList<LeaderBoard> myArr = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        ButterKnife.bind(this);
        fillArray();
        PrettiFyRecyCler();
        fillRecycler();
    }

    private void fillArray() {
        // The order here is the tile order in the grid, two per row, so the first two entries make
        // up the top row.
        myArr.add(new LeaderBoard("کنترل خروجی ها", "input"));
        myArr.add(new LeaderBoard("وضعیت دزدگیر", "settings"));
        myArr.add(new LeaderBoard("کاربران", "users"));
        myArr.add(new LeaderBoard("کنترل زونها", "inputtt"));
        myArr.add(new LeaderBoard("استعلام سنسورها", "tempr"));
        myArr.add(new LeaderBoard("مانده حساب", "mande"));
        myArr.add(new LeaderBoard("تنظیمات", "remote"));

        myArr.add(new LeaderBoard("پیامک ها", "sms"));
    }

    private void fillRecycler() {
        LeaderBoardAdapter groupAdapter = new LeaderBoardAdapter(myArr, this);
        recyclerView.setAdapter(groupAdapter);

    }

    private void PrettiFyRecyCler() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
    }
}
