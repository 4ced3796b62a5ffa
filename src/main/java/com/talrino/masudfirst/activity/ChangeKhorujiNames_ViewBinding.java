/*
 * ButterKnife view binder for ChangeKhorujiNames. The constructor finds all sixteen views by id
 * under a root view and writes them into the activity's package-private fields, and unbind sets
 * them back to null. ButterKnife.bind(this) in the activity's onCreate reaches this class, so the
 * layout has to be set before that call.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

public class ChangeKhorujiNames_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterward marks the bindings as cleared.
   */
  private ChangeKhorujiNames target;

  public ChangeKhorujiNames_ViewBinding(ChangeKhorujiNames target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
   * the quoted field name goes into that error message.
   */
  public ChangeKhorujiNames_ViewBinding(ChangeKhorujiNames target, View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageButton.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageButton.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageButton.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageButton.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageButton.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageButton.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageButton.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageButton.class);
    // Text fields are checked as TextInputEditText, so the layout must use that class for every
    // tie id.
    target.tie1 = Utils.findRequiredViewAsType(source, R.id.tie1, "field 'tie1'", TextInputEditText.class);
    target.tie2 = Utils.findRequiredViewAsType(source, R.id.tie2, "field 'tie2'", TextInputEditText.class);
    target.tie3 = Utils.findRequiredViewAsType(source, R.id.tie3, "field 'tie3'", TextInputEditText.class);
    target.tie4 = Utils.findRequiredViewAsType(source, R.id.tie4, "field 'tie4'", TextInputEditText.class);
    target.tie5 = Utils.findRequiredViewAsType(source, R.id.tie5, "field 'tie5'", TextInputEditText.class);
    target.tie6 = Utils.findRequiredViewAsType(source, R.id.tie6, "field 'tie6'", TextInputEditText.class);
    target.tie7 = Utils.findRequiredViewAsType(source, R.id.tie7, "field 'tie7'", TextInputEditText.class);
    target.tie8 = Utils.findRequiredViewAsType(source, R.id.tie8, "field 'tie8'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ChangeKhorujiNames target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binder no longer refers to the activity.
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object is still
    // around.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.tie1 = null;
    target.tie2 = null;
    target.tie3 = null;
    target.tie4 = null;
    target.tie5 = null;
    target.tie6 = null;
    target.tie7 = null;
    target.tie8 = null;
  }
}
