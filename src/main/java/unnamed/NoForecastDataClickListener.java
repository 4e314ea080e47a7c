package unnamed;

import android.view.View;

import au.com.alnelin.common.dialogs.NoForecastDataDialog;

public final class NoForecastDataClickListener implements View.OnClickListener {
   public final int kind;
   public final NoForecastDataDialog dialog;

   public NoForecastDataClickListener(NoForecastDataDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 runs the dialog's dismissAction callback and does not dismiss directly. Any other
      // kind calls dismiss().
      switch(this.kind) {
      case 0:
         this.dialog.dismissAction.invoke();
         break;
      default:
         this.dialog.dismiss();
      }

   }
}
