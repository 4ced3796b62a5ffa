/*
 * Shows stored SMS messages in a list, in reverse of their stored order, and can narrow the list
 * with a filter key. onCreate reads the key from the saved state or the launching intent, then
 * loads every stored message into myArr and filters it in place. It then hands that same list to
 * SmsAdapter. Key "input" keeps messages that contain either of two given words, "tmp" keeps those
 * that contain one word, and any other key keeps all of them.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.adapter.SmsAdapter;
import com.talrino.masudfirst.model.SmsSugarMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmsActivity extends BaseActivity {
    @BindView(R.id.list)
    RecyclerView list;

    ArrayList<SmsSugarMsg> myArr = new ArrayList<>();
    String newString = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        ButterKnife.bind(this);
        // Must run before ProvideDate, which reads newString to choose the filter.
        checkIntent(savedInstanceState);
        ProvideDate();
        // The adapter receives myArr itself, so loading and filtering have to finish before this
        // call.
        PrettifyList();
    }

    private void checkIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                newString = "";
            } else {
                newString = extras.getString("msg");
            }
        } else {
            // Restores the key written by onSaveInstanceState, so a recreated screen keeps its
            // filter.
            newString = (String) savedInstanceState.getSerializable("msg");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("msg", newString);
    }

    private void PrettifyList() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SmsAdapter(myArr, this));
    }

    private List<SmsSugarMsg> ProvideDate() {
        List<SmsSugarMsg> messages = SmsSugarMsg.listAll(SmsSugarMsg.class);
        for (SmsSugarMsg b : messages) {
            myArr.add(b);
        }
        // Reversing puts the last stored message at the top of the list.
        Collections.reverse(myArr);

        Log.wtf("size", myArr.size() + "");
        Log.wtf("soli", newString);
        if (newString.equals("input")) {
            checkDatSecond(myArr);
        } else if (newString.equals("tmp")) {
            checkData(myArr, "دما");
        }
        return messages;
    }

    private void checkDatSecond(ArrayList<SmsSugarMsg> items) {
        ArrayList<SmsSugarMsg> filteredModelList = new ArrayList<>();

        for (SmsSugarMsg model : items) {

            if (model.getMsg().contains("زون") || model.getMsg().contains("هشدار")) {

                filteredModelList.add(model);
            }
        }

        // Clearing and refilling keeps the same list object, the one later given to the adapter.
        // For example, with messages A, which holds one of the words, and B, which holds neither,
        // items ends as [A].
        items.clear();
        for (SmsSugarMsg i : filteredModelList) {
            items.add(i);
        }
    }

    private void checkData(ArrayList<SmsSugarMsg> items, String tmp) {

        ArrayList<SmsSugarMsg> filteredModelList = new ArrayList<>();
        for (SmsSugarMsg model : items) {

            // Plain substring match, so the word counts anywhere inside a message, even inside a
            // longer word.
            if (model.getMsg().contains(tmp)) {

                filteredModelList.add(model);
            }
        }

        items.clear();
        for (SmsSugarMsg i : filteredModelList) {
            items.add(i);
        }

    }
}
