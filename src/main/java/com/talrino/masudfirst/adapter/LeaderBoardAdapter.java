/*
 * Shows the main menu items as icon tiles and routes a tap on a tile's image to an action chosen
 * by its position. The context must be a MainMenuActivity. Actions run through it as a
 * BaseActivity, by starting SettingsActivity or SmsActivity, or through ShowKHorujiDialog. Each
 * item's icon is looked up by resource name when the row is bound.
 */
package com.talrino.masudfirst.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.activity.BaseActivity;
import com.talrino.masudfirst.activity.MainMenuActivity;
import com.talrino.masudfirst.activity.SettingsActivity;
import com.talrino.masudfirst.activity.SmsActivity;
import com.talrino.masudfirst.model.LeaderBoard;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder> {

    Context mCOntext;
    ArrayList<LeaderBoard> myArr;
    MainMenuActivity activity;

    public LeaderBoardAdapter(ArrayList<LeaderBoard> arrdate, Context context) {

        super();
        mCOntext = context;
        myArr = arrdate;
        // The cast throws ClassCastException unless the adapter is created from a
        // MainMenuActivity.
        activity = (MainMenuActivity) context;
    }

    @Override
    public LeaderBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_leaderboard, parent, false);
        LeaderBoardAdapter.ViewHolder vh = new LeaderBoardAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return myArr.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Resources res = activity.getResources();
        // getIcon must name a drawable in this package. getIdentifier returns 0 for an unknown
        // name, and getDrawable then throws Resources.NotFoundException.
        holder.image.setImageDrawable(res.getDrawable(res.getIdentifier(myArr.get(position).getIcon(), "drawable", activity.getPackageName())));
        holder.text.setText(myArr.get(position).getName());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action depends on the position captured at bind time, not on the item, so
                // the list order must match this table. For example, position 6 opens settings,
                // and any position above 7 does nothing.
                switch (position) {
                    case 0:
                        controlKhoruji();
                        break;
                    case 1:
                        ((BaseActivity) mCOntext).dozdgir();
                        break;
                    case 2: {
                        Log.wtf("clicked", "UsersActivity");
                        ((BaseActivity) mCOntext).userCheck();
                        break;
                    }
                    case 3: {
                        Log.wtf("clicked", "vorudiKhoruji");
                        ((BaseActivity) mCOntext).vorudi();
                        break;
                    }
                    case 4: {
                        Log.wtf("clicked", "checkTemp");
                        ((BaseActivity) mCOntext).checkTemp();
                        break;
                    }
                    case 5:
                        ((BaseActivity) mCOntext).estelam();
                        break;
                    case 6:
                        ((BaseActivity) mCOntext).startActivity(new Intent(mCOntext,SettingsActivity.class));
                        break;

                    case 7:{
                        Log.wtf("clicked", "payamakHayeDaryafti");
                        payamakHayeDaryafti();
                        break;
                    }

                    default:

                        break;
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView image;

        public ViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            text = (TextView) v.findViewById(R.id.text);

        }
    }

    public void payamakHayeDaryafti() {

        // No extras are attached, so SmsActivity gets no filter key and lists every stored
        // message.
        mCOntext.startActivity(new Intent(mCOntext,SmsActivity.class));
    }

    public void controlKhoruji() {
        Log.wtf("clicked", "controlKhoruji");
        // Goes through the MainMenuActivity reference cast in the constructor.
        activity.ShowKHorujiDialog();


    }

}
