package com.talrino.masudfirst.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrino.masudfirst.R;

/**
 * A dialog with a title, a message and one OK button; the title's colour tells an error from a
 * success. OK closes it and calls the handler.
 */
public class MessageDialog extends Dialog {

    public enum MessageType {
        ERROR, SUCCESS
    }

    public interface CallbackHandler {
        void onOkClicked();
    }

    public MessageDialog(Context context, String title, String message, MessageType type, final CallbackHandler handler) {
        super(context);
        setContentView(R.layout.custom_dialog);
        TextView titleView = (TextView) findViewById(R.id.txt);
        titleView.setText(title);
        titleView.setBackgroundColor(context.getResources().getColor(
                type == MessageType.ERROR ? R.color.md_red_500 : R.color.md_green_400));
        ((TextView) findViewById(R.id.msg)).setText(message);
        Button ok = (Button) findViewById(R.id.dialog_button);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handler.onOkClicked();
            }
        });
    }
}
