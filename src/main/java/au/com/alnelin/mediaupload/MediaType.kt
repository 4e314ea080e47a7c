/*
 * Lists media kinds: image, video, or Unknown.
 */
package au.com.alnelin.mediaupload

enum class MediaType {
    MediaTypeImage,
    MediaTypeVideo,
    Unknown,
}
