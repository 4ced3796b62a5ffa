package spinner;

import android.content.Context;
import android.util.AttributeSet;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * The app's spinner: MaterialSpinner does the work (setItems, setSelectedIndex, getSelectedIndex,
 * getPopupWindow).
 */
public class SpinnerView extends MaterialSpinner {

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
