/*
 * Three size buckets used by ScreenSizeInfo to classify each screen dimension.
 */
package au.com.alnelin.uilibrary.extensions

enum class SizeCategory {
    Small,
    Medium,
    Large
}
