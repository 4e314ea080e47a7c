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
      int kind = this.kind;
      NoForecastDataDialog dialog = this.dialog;
      // Kind 0 runs the dialog's dismissAction callback and does not dismiss directly. Any other
      // kind calls dismiss().
      switch(kind) {
      case 0:
         dialog.dismissAction.invoke();
         break;
      default:
         dialog.dismiss();
      }

   }
}
