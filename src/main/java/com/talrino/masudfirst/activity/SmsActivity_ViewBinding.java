/*
 * Binds SmsActivity's list field to the RecyclerView with id list under a source view, by default
 * the window's decor view. Unbind nulls the field and drops the target.
 */
package com.talrino.masudfirst.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class SmsActivity_ViewBinding implements Unbinder {
  private SmsActivity target;

  public SmsActivity_ViewBinding(SmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsActivity_ViewBinding(SmsActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmsActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
