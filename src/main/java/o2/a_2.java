/*
 * Holds five static int arrays of attribute identifiers, each sorted in ascending order, and a and
 * e share the first value 16843173. Code indexes these arrays by position, so reordering a value
 * changes what each index refers to.
 */
package o2;

/** Styleable attribute arrays. */
public abstract class a_2 {
    public static final int[] a = {16843173, 16843551, 16844359, 2130771968, 2130771980};
    public static final int[] b = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130771969, 2130771977, 2130771978,
            2130771979, 2130771984};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] e = {16843173, 16844052};
}
