/*
 * Click handler that flips the stored checked state of one graph key in the view holder and shows
 * the new state on the view's check box. It then reports the state to the holder's
 * NewGraphListener when one is set, marks the holder as loading for the first time and reloads the
 * graphs. Both type branches run the same steps.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import au.com.alnelin.R;
import au.com.alnelin.features.graphs.NewGraphListener;
import au.com.alnelin.features.graphs.ViewHolderNewGraphs;

public final class GraphToggleClickListener implements View.OnClickListener {
   public final ViewHolderNewGraphs holder;
   public final String key;
   public final int type;
   public final View view;


   @Override
   public final void onClick(View it) {
      String key;
      ViewHolderNewGraphs holder;
      View view;
      Boolean stored;
      boolean checked;
      switch(this.type) {
      case 0:
         holder = this.holder;
         key = this.key;
         stored = (Boolean)holder.checkedStates.get(key);
         // a graph without a stored state counts as checked
         checked = stored != null?stored.booleanValue():true;
         // The state is flipped and stored first, so a key with no entry becomes false on the
         // first click; for example, an unseen key reads as true, is stored as false, its box is
         // unchecked and onGraphAdded(key, false) is reported.
         holder.checkedStates.put(key, !checked);
         view = this.view;
         ((CheckBox)view.findViewById(R.id.checkBox)).setChecked(!checked);
         NewGraphListener listener = holder.newGraphListener;
         if(listener != null) {
            listener.onGraphAdded(key, !checked);
         }

         // isInitialLoad is set before loadGraphs, so the reload already sees it as true.
         holder.isInitialLoad = true;
         holder.loadGraphs();
         return;
      default:
         holder = this.holder;
         key = this.key;
         stored = (Boolean)holder.checkedStates.get(key);
         checked = stored != null?stored.booleanValue():true;
         holder.checkedStates.put(key, !checked);
         view = this.view;
         ((CheckBox)view.findViewById(R.id.checkBox)).setChecked(!checked);
         NewGraphListener graphListener = holder.newGraphListener;
         if(graphListener != null) {
            graphListener.onGraphAdded(key, !checked);
         }

         holder.isInitialLoad = true;
         holder.loadGraphs();
      }
   }

   public GraphToggleClickListener(ViewHolderNewGraphs holder, String key, View view, int type) {
      this.type = type;
      this.holder = holder;
      this.key = key;
      this.view = view;
   }
}
