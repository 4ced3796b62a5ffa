/*
 * Binds SetPointActivity's two buttons and two text fields by id, and nulls them on unbind. The
 * single-argument constructor looks them up in the activity's decor view. unbind throws if called
 * a second time.
 */
package com.talrino.masudfirst.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

public class SetPointActivity_ViewBinding implements Unbinder {
  private SetPointActivity target;

  public SetPointActivity_ViewBinding(SetPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPointActivity_ViewBinding(SetPointActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type, or it fails with the field name in the
    // message.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", AppCompatButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", AppCompatButton.class);
    target.tie1 = Utils.findRequiredViewAsType(source, R.id.tie1, "field 'tie1'", TextInputEditText.class);
    target.tie2 = Utils.findRequiredViewAsType(source, R.id.tie2, "field 'tie2'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    SetPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn1 = null;
    target.btn2 = null;
    target.tie1 = null;
    target.tie2 = null;
  }
}
