package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line between the rows of the older location list.
 */
public class DividerDecoration extends DividerItemDecoration {

  public DividerDecoration(Context context) {
    super(context, VERTICAL);
  }
}
