/*
 * Connects the activity's view fields to the views of its layout and later releases them. The
 * constructor finds each view by id inside source, checks its type and stores it in the matching
 * field of target. unbind clears those same fields and drops target, and a second unbind throws.
 * Every @BindView field of AdvancedSettingsActivity has exactly one lookup here and one null in
 * unbind, so adding, renaming or removing a bound view means changing the annotation, the lookup
 * and the clearing line together.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

public class AdvancedSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  public AdvancedSettingsActivity target;

  /**
   * ButterKnife.bind(this) in onCreate reaches this constructor with the window's view tree as
   * source. That is why bind must follow setContentView: the views have to be in the layout when
   * they are looked up.
   */
  public AdvancedSettingsActivity_ViewBinding(AdvancedSettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when no view with this id exists under source or when the view is not of the
    // requested class. A layout that drops or retypes a view therefore fails here at bind time.
    target.spnRele1 = Utils.findRequiredViewAsType(source, R.id.spnRele1, "field 'spnRele1'", MaterialSpinner.class);
    target.spnRele2 = Utils.findRequiredViewAsType(source, R.id.spnRele2, "field 'spnRele2'", MaterialSpinner.class);
    target.spnRele3 = Utils.findRequiredViewAsType(source, R.id.spnRele3, "field 'spnRele3'", MaterialSpinner.class);
    target.spnRele4 = Utils.findRequiredViewAsType(source, R.id.spnRele4, "field 'spnRele4'", MaterialSpinner.class);
    target.imgEstelam1 = Utils.findRequiredViewAsType(source, R.id.imgEstelam1, "field 'imgEstelam1'", ImageView.class);
    target.imgEstelam2 = Utils.findRequiredViewAsType(source, R.id.imgEstelam2, "field 'imgEstelam2'", ImageView.class);
    target.imgEstelam3 = Utils.findRequiredViewAsType(source, R.id.imgEstelam3, "field 'imgEstelam3'", ImageView.class);
    target.imgEstelam4 = Utils.findRequiredViewAsType(source, R.id.imgEstelam4, "field 'imgEstelam4'", ImageView.class);
    target.imgEstelam5 = Utils.findRequiredViewAsType(source, R.id.imgEstelam5, "field 'imgEstelam5'", ImageView.class);
    // Lookups run in a different order from the activity's field declarations. Each lookup stands
    // alone, so the order only decides which missing view is reported first.
    target.btnSetRele = Utils.findRequiredViewAsType(source, R.id.btnSetRele, "field 'btnSetRele'", Button.class);
    target.spnInter1 = Utils.findRequiredViewAsType(source, R.id.spnInter1, "field 'spnInter1'", MaterialSpinner.class);
    target.spnInter2 = Utils.findRequiredViewAsType(source, R.id.spnInter2, "field 'spnInter2'", MaterialSpinner.class);
    target.spnInter3 = Utils.findRequiredViewAsType(source, R.id.spnInter3, "field 'spnInter3'", MaterialSpinner.class);
    target.spnInter4 = Utils.findRequiredViewAsType(source, R.id.spnInter4, "field 'spnInter4'", MaterialSpinner.class);
    target.edtRele1ConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele1ConnectionTime, "field 'edtRele1ConnectionTime'", TextInputEditText.class);
    target.edtRele2ConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele2ConnectionTime, "field 'edtRele2ConnectionTime'", TextInputEditText.class);
    target.edtRele3ConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele3ConnectionTime, "field 'edtRele3ConnectionTime'", TextInputEditText.class);
    target.edtRele4ConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele4ConnectionTime, "field 'edtRele4ConnectionTime'", TextInputEditText.class);
    target.edtRele1DisConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele1DisConnectionTime, "field 'edtRele1DisConnectionTime'", TextInputEditText.class);
    target.edtRele2DisConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele2DisConnectionTime, "field 'edtRele2DisConnectionTime'", TextInputEditText.class);
    target.edtRele3DisConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele3DisConnectionTime, "field 'edtRele3DisConnectionTime'", TextInputEditText.class);
    target.edtRele4DisConnectionTime = Utils.findRequiredViewAsType(source, R.id.edtRele4DisConnectionTime, "field 'edtRele4DisConnectionTime'", TextInputEditText.class);
    target.spnCalculatedTime = Utils.findRequiredViewAsType(source, R.id.spnCalculatedTime, "field 'spnCalculatedTime'", MaterialSpinner.class);
    target.btnSetInter = Utils.findRequiredViewAsType(source, R.id.btnSetInter, "field 'btnSetInter'", Button.class);
    target.edtReleTime1 = Utils.findRequiredViewAsType(source, R.id.edtReleTime1, "field 'edtReleTime1'", TextInputEditText.class);
    target.edtReleTime2 = Utils.findRequiredViewAsType(source, R.id.edtReleTime2, "field 'edtReleTime2'", TextInputEditText.class);
    target.edtReleTime3 = Utils.findRequiredViewAsType(source, R.id.edtReleTime3, "field 'edtReleTime3'", TextInputEditText.class);
    target.edtReleTime4 = Utils.findRequiredViewAsType(source, R.id.edtReleTime4, "field 'edtReleTime4'", TextInputEditText.class);
    target.btnSetReleTime = Utils.findRequiredViewAsType(source, R.id.btnSetReleTime, "field 'btnSetReleTime'", Button.class);
    target.btnSetConnectionTime = Utils.findRequiredViewAsType(source, R.id.btnSetConnectionTime, "field 'btnSetConnectionTime'", Button.class);
    target.spnRele1ForAlarm = Utils.findRequiredViewAsType(source, R.id.spnRele1ForAlarm, "field 'spnRele1ForAlarm'", MaterialSpinner.class);
    target.spnRele4ForTemperature = Utils.findRequiredViewAsType(source, R.id.spnRele4ForTemperature, "field 'spnRele4ForTemperature'", MaterialSpinner.class);
    target.edtAlarmReleTime = Utils.findRequiredViewAsType(source, R.id.edtAlarmReleTime, "field 'edtAlarmReleTime'", TextInputEditText.class);
    target.spnAlarmState = Utils.findRequiredViewAsType(source, R.id.spnAlarmState, "field 'spnAlarmState'", MaterialSpinner.class);
    target.spnAlarmOnElectricityCut = Utils.findRequiredViewAsType(source, R.id.spnAlarmOnElectricityCut, "field 'spnAlarmOnElectricityCut'", MaterialSpinner.class);
    target.spnPerformanceOfRemote = Utils.findRequiredViewAsType(source, R.id.spnPerformanceOfRemote, "field 'spnPerformanceOfRemote'", MaterialSpinner.class);
    target.spnRemoteSms = Utils.findRequiredViewAsType(source, R.id.spnRemoteSms, "field 'spnRemoteSms'", MaterialSpinner.class);
    target.spnReleAfterElectricityCut = Utils.findRequiredViewAsType(source, R.id.spnReleAfterElectricityCut, "field 'spnReleAfterElectricityCut'", MaterialSpinner.class);
    target.spnAlertNumber = Utils.findRequiredViewAsType(source, R.id.spnAlertNumber, "field 'spnAlertNumber'", MaterialSpinner.class);
    // Last lookup; once it returns, every bound field of target is non-null.
    target.btnSetAllAlarms = Utils.findRequiredViewAsType(source, R.id.btnSetAllAlarms, "field 'btnSetAllAlarms'", Button.class);
  }

  /**
   * Hands back the view references held in the fields. The arrays built in onCreate are separate
   * fields and are left as they are.
   */
  @Override
  public void unbind() {
    AdvancedSettingsActivity target = this.target;
    // A second call finds target already null from the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Works through the local copy of target, since the field itself was set to null just above.
    target.spnRele1 = null;
    target.spnRele2 = null;
    target.spnRele3 = null;
    target.spnRele4 = null;
    target.imgEstelam1 = null;
    target.imgEstelam2 = null;
    target.imgEstelam3 = null;
    target.imgEstelam4 = null;
    target.imgEstelam5 = null;
    target.btnSetRele = null;
    target.spnInter1 = null;
    target.spnInter2 = null;
    target.spnInter3 = null;
    target.spnInter4 = null;
    target.edtRele1ConnectionTime = null;
    target.edtRele2ConnectionTime = null;
    target.edtRele3ConnectionTime = null;
    target.edtRele4ConnectionTime = null;
    target.edtRele1DisConnectionTime = null;
    target.edtRele2DisConnectionTime = null;
    target.edtRele3DisConnectionTime = null;
    target.edtRele4DisConnectionTime = null;
    target.spnCalculatedTime = null;
    target.btnSetInter = null;
    target.edtReleTime1 = null;
    target.edtReleTime2 = null;
    target.edtReleTime3 = null;
    target.edtReleTime4 = null;
    target.btnSetReleTime = null;
    target.btnSetConnectionTime = null;
    target.spnRele1ForAlarm = null;
    target.spnRele4ForTemperature = null;
    target.edtAlarmReleTime = null;
    target.spnAlarmState = null;
    target.spnAlarmOnElectricityCut = null;
    target.spnPerformanceOfRemote = null;
    target.spnRemoteSms = null;
    target.spnReleAfterElectricityCut = null;
    target.spnAlertNumber = null;
    target.btnSetAllAlarms = null;
  }
}
