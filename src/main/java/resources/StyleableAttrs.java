/*
 * Holds five static int arrays of attribute identifiers and no code. Entries in each array are in
 * ascending order, and 16843173 is the first entry of both shapeAttrs and genericAttrs.
 */
package resources;

public abstract class StyleableAttrs {

    public static final int[] shapeAttrs = {16843173, 16844052};

    public static final int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] colorAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130771969, 2130771977,
            2130771978, 2130771979, 2130771984};

    public static final int[] textAttrs = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
            2130771976};

    public static final int[] genericAttrs = {16843173, 16843551, 16844359, 2130771968, 2130771980};
}
