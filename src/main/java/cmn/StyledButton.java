package cmn;

import android.content.Context;
import android.widget.Button;

/**
 * A button whose look comes from the ad's theme rather than the app's.
 */
public class StyledButton extends Button {
	public StyledButton(Context context) {
		super(context);
		// Shows the label as given instead of the button's default all caps.
		setAllCaps(false);
	}
}
