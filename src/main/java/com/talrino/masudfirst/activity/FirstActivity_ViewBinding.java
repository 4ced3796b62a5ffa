/*
 * Binds FirstActivity's @BindView fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. The two-argument form
 * accepts any root view. unbind nulls every bound field and may run only once per binding.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so a layout missing any of these ids fails at bind time.
    target.apppass = Utils.findRequiredViewAsType(source, R.id.apppass, "field 'apppass'", EditText.class);
    target.devicepass = Utils.findRequiredViewAsType(source, R.id.devicepass, "field 'devicepass'", EditText.class);
    target.devicespinner = Utils.findRequiredViewAsType(source, R.id.devicespinner, "field 'devicespinner'", MaterialSpinner.class);
    target.operatorspinner = Utils.findRequiredViewAsType(source, R.id.operatorspinner, "field 'operatorspinner'", MaterialSpinner.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.simno = Utils.findRequiredViewAsType(source, R.id.simno, "field 'simno'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apppass = null;
    target.devicepass = null;
    target.devicespinner = null;
    target.operatorspinner = null;
    target.save = null;
    target.simno = null;
    target.username = null;
  }
}
