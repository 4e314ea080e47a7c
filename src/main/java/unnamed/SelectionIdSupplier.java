/*
 * Calls a() on the held SelectionRegistrar and returns the result each time invoke runs. Both
 * variant branches make the same call, so variant does not change the outcome.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionIdSupplier implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final SelectionRegistrar registrar;

  public SelectionIdSupplier(SelectionRegistrar registrar, int variant) {
    this.variant = variant;
    this.registrar = registrar;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return this.registrar.a();
      default:
        return this.registrar.a();
    }
  }
}
