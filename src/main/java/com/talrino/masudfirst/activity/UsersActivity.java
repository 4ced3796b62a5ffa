/*
 * Lists six user slots with their phone numbers and lets userAdapter edit them. getData loads
 * every stored userTel into myArrZ. fillRecyler then builds slots 1 to 6 with a masked placeholder
 * and copies in the number of any stored record whose flag matches a slot. SaveData is what
 * userAdapter calls to persist an edit.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.adapter.userAdapter;
import com.talrino.masudfirst.model.userTel;

import java.util.ArrayList;
import java.util.List;

public class UsersActivity extends BaseActivity {
    @BindView(R.id.list)
    RecyclerView list;
    userAdapter adapter;
    ArrayList<userTel> myArr = new ArrayList<>();
    ArrayList<userTel> myArrZ = new ArrayList<>();
    @BindView(R.id.t1)
    TextView firstLabel;
    @BindView(R.id.t2)
    TextView secondLabel;
    List<userTel> allUsers;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        ButterKnife.bind(this);
        getData();
        fillRecyler();


        String name1 = firstLabel.getText().toString();
        // Each label gets two leading spaces added to its existing text every time onCreate runs.
        name1 = "  " + name1;
        firstLabel.setText(name1);
        String name2 = secondLabel.getText().toString();
        name2 = "  " + name2;
        secondLabel.setText(name2);

    }

    private void fillRecyler() {

        // Slots are numbered 1 to 6 to match flag values. The copy loop runs after each add, so a
        // slot is filled once it exists. For example, a stored record with flag 3 sets slot 3 when
        // i reaches 3, and again on later passes.
        for(int i = 1;i<7;i++){
            myArr.add(new userTel("***********" ,i));
            for(userTel x : myArrZ){
                int flg = x.getFlag();
                String cnf = x.getTel();
                for(userTel y :myArr){
                    if(y.getFlag()==flg){
                        y.setTel(cnf);
                    }
                }
            }
        }

        Log.wtf("soli",myArr.size()+"");

        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new userAdapter(myArr,this);

        list.setAdapter(adapter);
    }

    private void getData() {
        allUsers = userTel.listAll(userTel.class);
        for(userTel a : allUsers){
            myArrZ.add(a);
            Log.wtf("soli tu ac",a.getTel());
        }
    }

    /**
     * Replaces the record of that user number, if any, with a new one.
     */
    public void SaveData(String tel,int userNumber) {
        // Deleting by flag first means this method never leaves two records for the same user
        // number.
        userTel.deleteAll(userTel.class, "flag = ?", String.valueOf(userNumber));
        userTel init = new userTel(tel,userNumber);
        init.save();
    }
}
