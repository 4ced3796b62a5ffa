/*
 * Binds stored SMS messages to rows showing the text, a Jalali month/day date and a 24-hour time.
 * Each message's time string is parsed as epoch milliseconds into a GregorianCalendar in the
 * default zone. That calendar feeds both the Jalali conversion and the hour and minute. The list
 * is held by reference, so the caller's list and updateData act on the same object.
 */
package com.talrino.masudfirst.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudfirst.R;
import com.talrino.masudfirst.model.SmsSugarMsg;

import ir.huri.jcal.JalaliCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.ViewHolder> {

    Context mCOntext;
    ArrayList<SmsSugarMsg> myArr;

    public SmsAdapter(ArrayList<SmsSugarMsg> arrdate, Context context) {

        super();
        mCOntext = context;
        myArr = arrdate;
    }

    public void updateData(ArrayList<SmsSugarMsg> viewModels) {
        // Clears before copying, so passing myArr itself leaves the list empty.
        myArr.clear();
        myArr.addAll(viewModels);
        notifyDataSetChanged();
    }

    @Override
    public SmsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sms_list, parent, false);
        SmsAdapter.ViewHolder vh = new SmsAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return myArr.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GregorianCalendar gc = new GregorianCalendar();

        // getTime must hold a decimal long, or parseLong throws NumberFormatException during
        // binding.
        gc.setTimeInMillis(Long.parseLong(myArr.get(position).getTime()));

        JalaliCalendar jc = new JalaliCalendar(gc);

        // Month and day are joined with a slash and neither is padded.
        holder.date.setText( jc.getMonth()+"/"+jc.getDay());

        holder.sms.setText(myArr.get(position).getMsg());

        // Minutes are zero padded, so 9:05 shows as 9:05.
        holder.time.setText(gc.get(Calendar.HOUR_OF_DAY) + ":" +  String.format(Locale.US, "%02d", gc.get(Calendar.MINUTE)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sms;
        public TextView date;
        public TextView time;

        public ViewHolder(View v) {
            super(v);
            sms = (TextView) v.findViewById(R.id.msg);
            date = (TextView) v.findViewById(R.id.txtDate);
            time = (TextView) v.findViewById(R.id.txtTime);
        }
    }

}
