/*
 * Groups static font and curve helpers with a small instance type used through several interfaces.
 * interpolate maps a value through a piecewise linear table, and createTypeface builds a Typeface
 * from a family name, weight and style. closestFont picks the member of a FontFamily nearest to
 * normal upright. Instances hold only type, which decides whether e and f log ProfileInstaller
 * diagnostics and what toString returns.
 */
package app.internal;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class FontHelper implements c2.a0_2, i3.d_2, x0.k0_2 {
    public static FontHelper instance;
    /**
     * Type 9 silences e and f, and type 20 changes toString; the no-argument constructor sets 19.
     */
    public final int type;

    public FontHelper(int type) {
        this.type = type;
    }

    /**
     * Piecewise linear mapping of |value| from the sorted {@code from} table onto {@code to},
     * keeping the sign of the input. Beyond the last point the last ratio is extrapolated.
     */
    public static final float interpolate(float value, float[] from, float[] to) {
        // Needs from sorted ascending and non-empty, with to at least as long. With from {1,2,4}
        // and to {10,30,50}: -3 gives -40, 0.5 gives 5 by interpolating from the origin, and 8
        // gives 100 by extrapolating.
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int index = Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return signum * to[index];
        }
        // binarySearch returned -(insertion point) - 1, so after this increment upper is the
        // insertion point; for 3 the search returns -3 and upper becomes 2.
        index++;
        int upper = -index;
        int lower = upper - 1;
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            float lastTo = to[from.length - 1];
            // A last point at zero would divide by zero, so 0 is returned instead.
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            // Uses the signed value, so the sign carries through without signum.
            return lastTo / lastFrom * value;
        }
        float toEnd;
        float fromEnd;
        float fromStart;
        float toStart;
        if (lower == -1) {
            fromEnd = from[0];
            toEnd = to[0];
            fromStart = 0.0F;
            toStart = 0.0F;
        } else {
            fromStart = from[lower];
            fromEnd = from[upper];
            toStart = to[lower];
            toEnd = to[upper];
        }
        // Equal neighbouring points give fraction 0, and the clamp keeps the result between the
        // two table values.
        float fraction = fromStart == fromEnd ? 0.0F : (abs - fromStart) / (fromEnd - fromStart);
        return ((toEnd - toStart) * Math.max(0.0F, Math.min(1.0F, fraction)) + toStart) * signum;
    }

    public static Typeface createTypeface(String familyName, c2.w_2 weight, int style) {
        // Only the all-default request returns Typeface.DEFAULT directly: style 0, a weight equal
        // to c2.w_2.h, and no family name.
        if (style == 0 && Objects.equals(weight, c2.w_2.h) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null family starts from Typeface.DEFAULT; weight.d is the numeric weight, and only
        // style 1 is italic.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.d, style == 1);
    }

    /** Picks the font of the family that is closest to a normal, upright style. */
    public static Font closestFont(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT);
        Font font = fontFamily.getFont(0);
        // getFont(0) seeds the search, and later fonts replace it only when strictly closer, so
        // ties keep the earlier font.
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        int size = fontFamily.getSize();
        for (int i5 = 1; i5 < size; i5++) {
            Font font2 = fontFamily.getFont(i5);
            FontStyle style = font2.getStyle();
            int styleDistance2 = styleDistance(fontStyle, style);
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Each whole 100 of weight difference adds 1, and a slant mismatch adds 2: bold 700
        // upright scores 3 and normal italic 2, so italic wins; 450 scores 0 through integer
        // division.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    private final void clear() {}

    private final void handleEvent(int i5, Object obj) {}

    @Override
    public x0.e0_2 a(long size, j2.k_2 direction, j2.b_2 density) {
        // The result depends only on size.
        return new x0.c0_2(s2.g_2.b(0L, size));
    }

    @Override
    public void e() {
        switch (type) {
            case 9:
                break;
            default:
                {
                    // Logged for every type except 9.
                    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                    break;
                }
        }
    }

    @Override
    public void f(int i5, Object obj) {
        switch (type) {
            case 9:
                break;
            default:
                {
                    String str;
                    switch (i5) {
                        case 1:
                            str = "RESULT_INSTALL_SUCCESS";
                            break;
                        case 2:
                            str = "RESULT_ALREADY_INSTALLED";
                            break;
                        case 3:
                            str = "RESULT_UNSUPPORTED_ART_VERSION";
                            break;
                        case 4:
                            str = "RESULT_NOT_WRITABLE";
                            break;
                        case 5:
                            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                            break;
                        case 6:
                            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                            break;
                        case 7:
                            str = "RESULT_IO_EXCEPTION";
                            break;
                        case 8:
                            str = "RESULT_PARSE_EXCEPTION";
                            break;
                        case 10:
                            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        // Codes without a name, 9 included, log an empty message.
                        default:
                            str = "";
                            break;
                    }
                    // Failure results carry the exception as their data
                    if (i5 != 6 && i5 != 7 && i5 != 8) {
                        Log.d("ProfileInstaller", str);
                        break;
                    }
                    // obj is cast to Throwable, so codes 6 to 8 need a Throwable or null as data,
                    // or the cast throws.
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                    break;
                }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 20:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    public FontHelper() {
        this.type = 19;
        new ConcurrentHashMap<>();
    }
}
