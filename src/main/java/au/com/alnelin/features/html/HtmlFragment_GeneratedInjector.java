/*
 * Interface declaring one method, injectHtmlFragment, which takes the fragment to inject.
 */
package au.com.alnelin.features.html;

public interface HtmlFragment_GeneratedInjector {
  void injectHtmlFragment(HtmlFragment htmlFragment);
}
