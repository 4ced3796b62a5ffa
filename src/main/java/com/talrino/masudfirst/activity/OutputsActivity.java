/*
 * Abstract subclass of BaseActivity that adds no members of its own.
 */
package com.talrino.masudfirst.activity;

public abstract class OutputsActivity extends BaseActivity {
}
