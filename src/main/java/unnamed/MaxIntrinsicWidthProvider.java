/*
 * Computes, as a no-argument function, the largest of one float measure across the entries in a
 * MultiParagraphIntrinsics' list e, with the kind choosing the measure. Kind 0 reads c() on each
 * entry's a; any other kind reads c() on a.i. Both scan the list once, keep the entry with the
 * greatest value and return that value boxed, or 0 when the list is empty.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxIntrinsicWidthProvider implements Function0 {
    public final int kind;
    public final MultiParagraphIntrinsics intrinsics;

    public MaxIntrinsicWidthProvider(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.kind = i;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        Float f;
        int i = this.kind;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        switch (i) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                // An empty list gives null here, which the check below turns into 0.
                if (arrayList.isEmpty()) {
                    f = null;
                } else {
                    // The first entry seeds the maximum, so the loop starts at index 1 and runs
                    // only when there are at least two entries.
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) arrayList.get(0);
                    float maxWidth = paragraphIntrinsicInfo.a.c();
                    int lastIndex = arrayList.size() - 1;
                    if (1 <= lastIndex) {
                        int i2 = 1;
                        while (true) {
                            Object obj = arrayList.get(i2);
                            float width = ((ParagraphIntrinsicInfo) obj).a.c();
                            // Float.compare orders NaN above every other value, so a NaN measure
                            // wins. E.g. widths 3, 7, 5: the maximum becomes 7, then 5 is not
                            // larger and 7 remains.
                            if (Float.compare(maxWidth, width) < 0) {
                                maxWidth = width;
                                paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // The returned value is read again from the winning entry rather than taken
                    // from the running maximum.
                    f = Float.valueOf(paragraphIntrinsicInfo.a.c());
                }
                if (f != null) {
                    return f;
                }
                return Float.valueOf(0.0f);
            default:
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                if (arrayList2.isEmpty()) {
                    f = null;
                } else {
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) arrayList2.get(0);
                    // Same scan as kind 0, but each entry is measured through a.i.c().
                    float maxWidth2 = paragraphIntrinsicInfo2.a.i.c();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        int i3 = 1;
                        while (true) {
                            Object obj2 = arrayList2.get(i3);
                            float width2 = ((ParagraphIntrinsicInfo) obj2).a.i.c();
                            if (Float.compare(maxWidth2, width2) < 0) {
                                maxWidth2 = width2;
                                paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) obj2;
                            }
                            if (i3 == lastIndex2) {
                                break;
                            }
                            i3++;
                        }
                    }
                    f = Float.valueOf(paragraphIntrinsicInfo2.a.i.c());
                }
                if (f != null) {
                    return f;
                }
                return Float.valueOf(0.0f);
        }
    }
}
