/*
 * Computes how many chars to take from each side of a TextFieldBuffer position without splitting a
 * surrogate pair, then passes the two resulting ranges to ImeEditCommand_androidKt.a. Each
 * requested unit advances one step, and a step counts two chars where a high and a low surrogate
 * meet. The counts are bounded by the buffer's start and end.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSurroundingEdit implements Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
        int lengthBefore = this.lengthBeforeCursor;
        int lengthAfter = this.lengthAfterCursor;
        // Negative lengths are reported through InlineClassHelperKt.a. If that call returns, a
        // negative length makes its loop run zero times and its count stays 0.
        if (lengthBefore < 0 || lengthAfter < 0) {
            InlineClassHelperKt.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBefore + " and " + lengthAfter + " respectively.");
        }
        // Count chars to delete before the cursor, keeping surrogate pairs together
        int beforeStep = 0;
        int deleteBefore = 0;
        // Example: at position 5 with lengthBefore 1, the loop checks chars 3 and 4; a high
        // surrogate followed by a low one gives deleteBefore 2, anything else gives 1. Once the
        // next count would reach the position, the count is set to the position itself, so it
        // never goes past index 0.
        while (beforeStep < lengthBefore) {
            int nextBefore = deleteBefore + 1;
            if (TextRange.g(textFieldBuffer.d) <= nextBefore) {
                deleteBefore = TextRange.g(textFieldBuffer.d);
                break;
            }
            char previousChar = textFieldBuffer.b.charAt((TextRange.g(textFieldBuffer.d) - nextBefore) - 1);
            char currentChar = textFieldBuffer.b.charAt(TextRange.g(textFieldBuffer.d) - nextBefore);
            if (Character.isHighSurrogate(previousChar) && Character.isLowSurrogate(currentChar)) {
                deleteBefore += 2;
            } else {
                deleteBefore = nextBefore;
            }
            beforeStep++;
        }
        // Count chars to delete after the cursor, keeping surrogate pairs together
        int afterStep = 0;
        int deleteAfter = 0;
        while (afterStep < lengthAfter) {
            int nextAfter = deleteAfter + 1;
            // Caps the count at the chars left before the buffer end. Example: at position 8 in a
            // buffer of length 10, with a surrogate pair at 8 and 9, the first step gives 2, and
            // any later step is capped at 10 - 8 = 2.
            if (TextRange.f(textFieldBuffer.d) + nextAfter >= textFieldBuffer.b.length()) {
                deleteAfter = textFieldBuffer.b.length() - TextRange.f(textFieldBuffer.d);
                break;
            }
            char leadingChar = textFieldBuffer.b.charAt((TextRange.f(textFieldBuffer.d) + nextAfter) - 1);
            char trailingChar = textFieldBuffer.b.charAt(TextRange.f(textFieldBuffer.d) + nextAfter);
            if (Character.isHighSurrogate(leadingChar) && Character.isLowSurrogate(trailingChar)) {
                deleteAfter += 2;
            } else {
                deleteAfter = nextAfter;
            }
            afterStep++;
        }
        // The range starting at TextRange.f is passed first and the range ending at TextRange.g
        // second, and each call reads d again.
        ImeEditCommand_androidKt.a(textFieldBuffer, TextRange.f(textFieldBuffer.d), TextRange.f(textFieldBuffer.d) + deleteAfter);
        ImeEditCommand_androidKt.a(textFieldBuffer, TextRange.g(textFieldBuffer.d) - deleteBefore, TextRange.g(textFieldBuffer.d));
        return Unit.INSTANCE;
    }
}
