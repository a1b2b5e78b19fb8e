package cmn;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A text view whose look comes from the ad's theme rather than the app's.
 */
public class StyledTextView extends TextView {
	public StyledTextView(Context context) {
		super(context);
		// Text that runs past the allowed lines ends in an ellipsis.
		setEllipsize(TextUtils.TruncateAt.END);
	}
}
