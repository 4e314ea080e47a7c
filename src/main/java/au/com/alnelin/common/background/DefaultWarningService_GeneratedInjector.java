/*
 * Single-method interface that receives a DefaultWarningService instance for member injection.
 */
package au.com.alnelin.common.background;

public interface DefaultWarningService_GeneratedInjector {
  void injectDefaultWarningService(DefaultWarningService defaultWarningService);
}
