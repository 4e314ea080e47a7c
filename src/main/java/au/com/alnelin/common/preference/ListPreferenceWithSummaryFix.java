package au.com.alnelin.common.preference;

import android.content.Context;
import android.os.Build;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The type List preference with summary fix.
 */
public class ListPreferenceWithSummaryFix extends ListPreference
{

    /**
     * Instantiates a new List preference with summary fix.
     *
     * @param context  the context
     * @param attrs the attrs
     */
    public ListPreferenceWithSummaryFix(final Context context,
                                        final AttributeSet attrs)
    {
        super(context, attrs);

    }

    @Override
    public void setValue(final String value)
    {
        // The value is stored before the refresh below, so the redrawn summary shows the new
        // value; from KitKat on nothing more is done.
        super.setValue(value);
        /* Below KitKat, notify the change explicitly so the summary is refreshed */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            notifyChanged();
        }
    }
}
