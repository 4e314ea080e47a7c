/*
 * Packs two strings and a kind code into a no-argument Kotlin function. invoke passes both
 * strings, in stored order, to one static function in the bo.app package and returns that
 * function's result unchanged. Kind 0 calls q1.a, kind 1 calls yf.a, kinds 2 to 4 call zf.a, zf.b
 * and zf.c, and every other kind calls zf.d.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeviceValueSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    /**
     * Here the kind comes last, after the two strings.
     */
    public DeviceValueSupplier(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.first;
                String str2 = this.second;
                return bo.app.q1.a(str, str2);
            case 1:
                String str3 = this.first;
                String str4 = this.second;
                return bo.app.yf.a(str3, str4);
            case 2:
                String str5 = this.first;
                String str6 = this.second;
                return bo.app.zf.a(str5, str6);
            case 3:
                String str7 = this.first;
                String str8 = this.second;
                return bo.app.zf.b(str7, str8);
            case 4:
                String str9 = this.first;
                String str10 = this.second;
                return bo.app.zf.c(str9, str10);
            default:
                String str11 = this.first;
                String str12 = this.second;
                return bo.app.zf.d(str11, str12);
        }
    }
}
