/*
 * Binds the six user slots of UsersActivity to rows where a user's phone number can be set or
 * cleared by SMS. Tapping the number or the tick opens a dialog that checks for eleven digits,
 * sends the set command, saves the record and updates the row. Deleting takes two taps on the same
 * row. The second tap sends the clear command, deletes the stored records with that number and
 * restores the masked placeholder. A row's user number is its position plus one.
 */
package com.talrino.masudfirst.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;
import com.talrino.masudfirst.activity.UsersActivity;
import com.talrino.masudfirst.model.userTel;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;

public class userAdapter extends RecyclerView.Adapter<userAdapter.ViewHolder> {

    Context mCOntext;
    ArrayList<userTel> myArr;
    UsersActivity activity;
    /**
     * One counter is shared by all rows, so a warning on one row is replaced by a tap on another.
     * For example, tapping row position 1 and then position 3 sets count to 2 and then 4, and
     * position 1 then needs two more taps.
     */
    int count = 0;
    public userAdapter(ArrayList<userTel> arrdate, Context context) {

        super();
        mCOntext = context;
        myArr = arrdate;
        // The context must be a UsersActivity. SendSMS, SaveData and changeNumberToEnglish are all
        // called through it.
        activity = (UsersActivity) context;
    }

    public void updateData(ArrayList<userTel> viewModels) {
        // Clears before copying, so passing myArr itself leaves the list empty.
        myArr.clear();
        myArr.addAll(viewModels);
        notifyDataSetChanged();
    }

    @Override
    public userAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_user, parent, false);
        userAdapter.ViewHolder vh = new userAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return myArr.size();
    }

    public void addAt(int pos,userTel model) {
        myArr.add(pos, model);
        // Rows after pos are rebound because their positions shift, and click handlers turn a
        // bound position into a user number.
        notifyItemInserted(pos);
        notifyItemRangeChanged(pos, myArr.size());
    }

    public void removeAt(int position) {
        myArr.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so their captured positions, and the user numbers
        // derived from them, match again.
        notifyItemRangeChanged(position, myArr.size());
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.wtf("soli tu adapter",myArr.get(position).getTel());
        holder.txt.setText(myArr.get(position).getTel());
        // The label shows the stored flag, while the click handlers use position plus one.
        holder.txtuser.setText("کاربر " + myArr.get(position).getFlag());

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap on a row only warns; a second tap on the same row deletes. count
                // holds the warned row's user number, 0 for none.
                if(count!=position+1){
                    Crouton.makeText(activity,"برای حذف کردن یک بار دیگر روی دکمه حذف کردن کلیک کنید.", Style.ALERT).show();
                    count=position+1;
                }else{
                    count=0;
                    // The clear command carries no number. For example, position 0 sends
                    // "user*1*#".
                    activity.SendSMS("user*"+(position+1)+"*" +"#");
                    Crouton.makeText(activity,"کاربر با موفقیت حذف شد.", Style.CONFIRM).show();
                    // Deletes every stored record holding this number, whatever its flag. The
                    // number is converted first to match the converted form SaveData stores.
                    userTel.deleteAll(userTel.class, "tel = ?", activity.changeNumberToEnglish(myArr.get(position).getTel()));
                    myArr.get(position).setTel("***********");
                    notifyDataSetChanged();

                }

            }
        });

        holder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time fixes the user number the dialog edits.
                adddialog(position);
            }
        });

        holder.tick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                adddialog(position);

            }
        });

    }

    public void adddialog(int position) {
        // A new dialog is built on every tap, so earlier input is not kept.
        final Dialog dialog = new Dialog(mCOntext);
        dialog.setContentView(R.layout.dialog_inputtt);
        final int userNumber = position + 1;
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        txt.setText("لطفا شماره کاربر شماره " + (userNumber) + " را وارد کنید.");
        final TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.username);
        Button btn = (Button) dialog.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Eleven digits are needed, Persian or ASCII.
                if(!activity.changeNumberToEnglish(textInputEditText.getText().toString()).matches("[0-9]{11}")){
                    // For example, "01234567890" passes, while ten digits, a space or a leading +
                    // fail here and the dialog stays open.
                    textInputEditText.setError("شماره را به درستی وارد کنید.");
                }else{

                    // Sends "user*N*<converted number>#". The converted form is saved locally and
                    // shown in the row.
                    activity.SendSMS("user*" + (userNumber) + "*" + activity.changeNumberToEnglish(textInputEditText.getText().toString()) + "#");
                    // SaveData replaces any record for this user number, keeping one stored number
                    // per slot.
                    activity.SaveData(activity.changeNumberToEnglish(textInputEditText.getText().toString()),(userNumber));
                    // The row is updated in memory instead of reloading from storage, and
                    // notifyDataSetChanged redraws every row.
                    myArr.get(position).setTel(activity.changeNumberToEnglish(textInputEditText.getText().toString()));
                    notifyDataSetChanged();
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public TextView txtuser;
        public ImageButton del;
        public ImageButton tick;

        public ViewHolder(View v) {
            super(v);
            txtuser = (TextView) v.findViewById(R.id.txtuser);
            txt = (TextView) v.findViewById(R.id.txt);
            del = (ImageButton) v.findViewById(R.id.del);
            tick = (ImageButton) v.findViewById(R.id.tick);
        }
    }

}
