/*
 * Defers a file call behind Function0: the type given at construction picks BrazeFileUtils.h (0),
 * BrazeImageUtils.a (1) or, for any other value, bo.app.yf.b, each applied to the stored file only
 * when invoke runs.
 */
package unnamed;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileUtilsAction implements Function0 {

    public final int type;

    public final File file;

    public FileUtilsAction(File file, int i2) {
        this.type = i2;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeFileUtils.h(this.file);
            case 1:
                return BrazeImageUtils.a(this.file);
            default:
                return bo.app.yf.b(this.file);
        }
    }
}
