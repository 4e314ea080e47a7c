/*
 * Shows one menu entry in a reorderable tab list, with its icon and name, and highlights the row
 * while it is being dragged. Through ItemTouchHelperViewHolder, onItemSelected turns the
 * background light grey and onItemClear makes it transparent again. bind only sets the icon and
 * name.
 */
package au.com.alnelin.features.settings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder;

public class ViewHolderTabOrder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    @BindView(R.id.imageViewMenu)
    ImageView imageViewMenu;

    @BindView(R.id.textViewMenuName)
    TextView textViewMenuName;

    @BindView(R.id.touchAreaView)
    View touchAreaView;

    /**
     * Public, unlike the other bound views, so code outside this class can reach the handle view.
     */
    @BindView(R.id.handle)
    public ImageView handle;

    public static ViewHolderTabOrder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.recycler_item_menu, parent, false);
        return new ViewHolderTabOrder(itemView);
    }

    private ViewHolderTabOrder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * imageResource is a drawable resource id. menuName is shown exactly as given.
     */
    public void bind(final int imageResource, String menuName) {
        imageViewMenu.setImageResource(imageResource);
        textViewMenuName.setText(menuName);
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Transparent is set outright, so after the first drag any background from the row layout
        // is replaced.
        itemView.setBackgroundColor(Color.TRANSPARENT);
    }
}
