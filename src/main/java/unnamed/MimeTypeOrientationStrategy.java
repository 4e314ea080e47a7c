/*
 * Tells Coil to apply EXIF orientation only for JPEG, WebP, HEIC and HEIF; a null or any other
 * MIME type gives false, and the matching is exact and case-sensitive.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class MimeTypeOrientationStrategy implements ExifOrientationStrategy {
    @Override // coil3.decode.ExifOrientationStrategy
    public final boolean supports(String mimeType) {
        return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
    }
}
