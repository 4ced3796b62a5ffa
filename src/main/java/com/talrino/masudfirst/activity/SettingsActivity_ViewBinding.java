/*
 * Wires the settings screen's buttons, text fields and operator spinner into a SettingsActivity,
 * then releases them. The one-argument constructor searches under the activity's window decor
 * view. The two-argument one assigns each field from whatever root it is given. unbind must come
 * after a constructor and works once, since a second call finds target null and throws.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The layout must already be set, because lookups under the decor view that find nothing
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has a different type, and the quoted field
   * name appears in that error.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_logintel = Utils.findRequiredViewAsType(source, R.id.btn_logintel, "field 'btn_logintel'", Button.class);
    target.factoryreset = Utils.findRequiredViewAsType(source, R.id.factoryreset, "field 'factoryreset'", Button.class);
    target.newone = Utils.findRequiredViewAsType(source, R.id.newone, "field 'newone'", TextInputEditText.class);
    target.newonetel = Utils.findRequiredViewAsType(source, R.id.newonetel, "field 'newonetel'", TextInputEditText.class);
    target.old = Utils.findRequiredViewAsType(source, R.id.old, "field 'old'", TextInputEditText.class);
    target.operatorspinner = Utils.findRequiredViewAsType(source, R.id.operatorspinner, "field 'operatorspinner'", MaterialSpinner.class);
    target.resetdasti = Utils.findRequiredViewAsType(source, R.id.resetdasti, "field 'resetdasti'", Button.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding spent, so any later unbind fails at the check above
    // instead of running again.
    this.target = null;

    target.btn_login = null;
    target.btn_logintel = null;
    target.factoryreset = null;
    target.newone = null;
    target.newonetel = null;
    target.old = null;
    target.operatorspinner = null;
    target.resetdasti = null;
  }
}
