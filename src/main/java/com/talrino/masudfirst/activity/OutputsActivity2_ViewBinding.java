/*
 * Connects OutputsActivity2's view fields to the views under a given root, and releases them
 * again. The constructor keeps the activity in target and looks up twenty-one views by id: four
 * names, four power images, four edit icons, four on buttons, four off buttons and the query
 * button. Each view must exist and have the field's type. unbind clears target and sets those same
 * fields to null, and the cleared target makes a second call fail.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class OutputsActivity2_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeat call is detected.
     */
    public OutputsActivity2 target;

    public OutputsActivity2_ViewBinding(OutputsActivity2 target, View source) {
        this.target = target;
        // A view missing from the layout, or of another class, makes this throw, and the quoted
        // field name appears in the message.
        target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", TextView.class);
        target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
        target.txtName3 = Utils.findRequiredViewAsType(source, R.id.txtName3, "field 'txtName3'", TextView.class);
        target.txtName4 = Utils.findRequiredViewAsType(source, R.id.txtName4, "field 'txtName4'", TextView.class);
        target.imgPower1 = Utils.findRequiredViewAsType(source, R.id.imgPower1, "field 'imgPower1'", ImageView.class);
        target.imgPower2 = Utils.findRequiredViewAsType(source, R.id.imgPower2, "field 'imgPower2'", ImageView.class);
        target.imgPower3 = Utils.findRequiredViewAsType(source, R.id.imgPower3, "field 'imgPower3'", ImageView.class);
        target.imgPower4 = Utils.findRequiredViewAsType(source, R.id.imgPower4, "field 'imgPower4'", ImageView.class);
        target.imgEdit1 = Utils.findRequiredViewAsType(source, R.id.imgEdit1, "field 'imgEdit1'", ImageView.class);
        target.imgEdit2 = Utils.findRequiredViewAsType(source, R.id.imgEdit2, "field 'imgEdit2'", ImageView.class);
        target.imgEdit3 = Utils.findRequiredViewAsType(source, R.id.imgEdit3, "field 'imgEdit3'", ImageView.class);
        target.imgEdit4 = Utils.findRequiredViewAsType(source, R.id.imgEdit4, "field 'imgEdit4'", ImageView.class);
        // The on and off buttons are bound separately here, and OutputsActivity2 pairs them by
        // index after binding.
        target.btnPowerOn1 = Utils.findRequiredViewAsType(source, R.id.btnPowerOn1, "field 'btnPowerOn1'", Button.class);
        target.btnPowerOn2 = Utils.findRequiredViewAsType(source, R.id.btnPowerOn2, "field 'btnPowerOn2'", Button.class);
        target.btnPowerOn3 = Utils.findRequiredViewAsType(source, R.id.btnPowerOn3, "field 'btnPowerOn3'", Button.class);
        target.btnPowerOn4 = Utils.findRequiredViewAsType(source, R.id.btnPowerOn4, "field 'btnPowerOn4'", Button.class);
        target.btnPowerOff1 = Utils.findRequiredViewAsType(source, R.id.btnPowerOff1, "field 'btnPowerOff1'", Button.class);
        target.btnPowerOff2 = Utils.findRequiredViewAsType(source, R.id.btnPowerOff2, "field 'btnPowerOff2'", Button.class);
        target.btnPowerOff3 = Utils.findRequiredViewAsType(source, R.id.btnPowerOff3, "field 'btnPowerOff3'", Button.class);
        target.btnPowerOff4 = Utils.findRequiredViewAsType(source, R.id.btnPowerOff4, "field 'btnPowerOff4'", Button.class);
        target.btnOutputEstelam = Utils.findRequiredViewAsType(source, R.id.btnOutputEstelam, "field 'btnOutputEstelam'", Button.class);
    }

    @Override
    public final void unbind() {
        // Read into a local first because this.target is cleared on the next line.
        OutputsActivity2 target = this.target;
        // Second and later calls stop here, so unbind succeeds only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Setting each field to null releases the views; any access to them from the activity
        // afterwards sees null.
        target.txtName1 = null;
        target.txtName2 = null;
        target.txtName3 = null;
        target.txtName4 = null;
        target.imgPower1 = null;
        target.imgPower2 = null;
        target.imgPower3 = null;
        target.imgPower4 = null;
        target.imgEdit1 = null;
        target.imgEdit2 = null;
        target.imgEdit3 = null;
        target.imgEdit4 = null;
        target.btnPowerOn1 = null;
        target.btnPowerOn2 = null;
        target.btnPowerOn3 = null;
        target.btnPowerOn4 = null;
        target.btnPowerOff1 = null;
        target.btnPowerOff2 = null;
        target.btnPowerOff3 = null;
        target.btnPowerOff4 = null;
        target.btnOutputEstelam = null;
    }
}
