/*
 * Connects InformationsActivity's view fields to the views under a given root, and later releases
 * them. The constructor keeps the activity in target and looks up each of the twenty views by id.
 * Each view must exist and have the field's type, and the quoted field name describes the view in
 * any failure message. unbind drops the target and sets those same twenty fields back to null, and
 * it can succeed only once per binding.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class InformationsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind reads it to detect a second call.
     */
    public InformationsActivity target;

    public InformationsActivity_ViewBinding(InformationsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is another class, so the activity's
        // layout must contain all twenty ids.
        target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", TextView.class);
        target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
        target.txtName3 = Utils.findRequiredViewAsType(source, R.id.txtName3, "field 'txtName3'", TextView.class);
        target.txtName4 = Utils.findRequiredViewAsType(source, R.id.txtName4, "field 'txtName4'", TextView.class);
        target.imgEdit1 = Utils.findRequiredViewAsType(source, R.id.imgEdit1, "field 'imgEdit1'", ImageView.class);
        target.imgEdit2 = Utils.findRequiredViewAsType(source, R.id.imgEdit2, "field 'imgEdit2'", ImageView.class);
        target.imgEdit3 = Utils.findRequiredViewAsType(source, R.id.imgEdit3, "field 'imgEdit3'", ImageView.class);
        target.imgEdit4 = Utils.findRequiredViewAsType(source, R.id.imgEdit4, "field 'imgEdit4'", ImageView.class);
        target.imgPower1 = Utils.findRequiredViewAsType(source, R.id.imgPower1, "field 'imgPower1'", ImageView.class);
        target.imgPower2 = Utils.findRequiredViewAsType(source, R.id.imgPower2, "field 'imgPower2'", ImageView.class);
        target.imgPower3 = Utils.findRequiredViewAsType(source, R.id.imgPower3, "field 'imgPower3'", ImageView.class);
        target.imgPower4 = Utils.findRequiredViewAsType(source, R.id.imgPower4, "field 'imgPower4'", ImageView.class);
        target.btnInputEstelam = Utils.findRequiredViewAsType(source, R.id.btnInputEstelam, "field 'btnInputEstelam'", Button.class);
        target.btnRemoteEstelam = Utils.findRequiredViewAsType(source, R.id.btnRemoteEstelam, "field 'btnRemoteEstelam'", Button.class);
        target.btnAntenEstelam = Utils.findRequiredViewAsType(source, R.id.btnAntenEstelam, "field 'btnAntenEstelam'", Button.class);
        target.btnDeleteRemotes = Utils.findRequiredViewAsType(source, R.id.btnDeleteRemotes, "field 'btnDeleteRemotes'", Button.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
        target.btnFactoryReset = Utils.findRequiredViewAsType(source, R.id.btnFactoryReset, "field 'btnFactoryReset'", Button.class);
        target.txtSavedRemote = Utils.findRequiredViewAsType(source, R.id.txtSavedRemote, "field 'txtSavedRemote'", TextView.class);
        target.txtSavedAnten = Utils.findRequiredViewAsType(source, R.id.txtSavedAnten, "field 'txtSavedAnten'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be reached
        // below.
        InformationsActivity target = this.target;
        // A second unbind finds target null and fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;
        // Nulling each field stops the activity from holding views after unbind; code that touches
        // them afterwards sees null.
        target.txtName1 = null;
        target.txtName2 = null;
        target.txtName3 = null;
        target.txtName4 = null;
        target.imgEdit1 = null;
        target.imgEdit2 = null;
        target.imgEdit3 = null;
        target.imgEdit4 = null;
        target.imgPower1 = null;
        target.imgPower2 = null;
        target.imgPower3 = null;
        target.imgPower4 = null;
        target.btnInputEstelam = null;
        target.btnRemoteEstelam = null;
        target.btnAntenEstelam = null;
        target.btnDeleteRemotes = null;
        target.btnReset = null;
        target.btnFactoryReset = null;
        target.txtSavedRemote = null;
        target.txtSavedAnten = null;
    }
}
