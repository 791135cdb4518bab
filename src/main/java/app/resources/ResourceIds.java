/*
 * Holds fixed tables of integer identifiers in 33 arrays, ATTRS_01 to ATTRS_33, plus int constants
 * that name positions inside them. Each ATTRS_n_INDEX_k constant equals k and selects element k of
 * ATTRS_n, so ATTRS_01[ATTRS_01_INDEX_5] reads 2130969030. Nothing here computes or changes state:
 * the position constants are compile-time constants, and the arrays are built once when the class
 * initializes. A constant is tied to its array only by its name, so any edit to an array's order
 * or length means checking every constant with the same prefix.
 */
package app.resources;

/**
 * Marked final with only static members, so it is reached through its fields rather than through
 * instances; with no constructor declared, Java still supplies a default one.
 */
public final class ResourceIds
{
    // Styleable attribute ID arrays
    public static final int[] ATTRS_01 =
            new int[]{16842964, 16843919, 16844096, 2130968842, 2130968863, 2130969030, 2130969031, 2130969204};
    /**
     * In every array here the values ascend from first to last; ATTRS_02 is the smallest case, two
     * consecutive numbers at positions 0 and 1. Inserting a value anywhere shifts each later
     * element up by one, so the matching INDEX constants below would then select the wrong
     * element.
     */
    public static final int[] ATTRS_02 = new int[]{2130969027, 2130969028};
    /**
     * Five values, and each of positions 0 to 4 has its own constant below.
     */
    public static final int[] ATTRS_03 =
            new int[]{2130968638, 2130968649, 2130968651, 2130969076, 2130969099};
    /**
     * Eight values. 2130968842 at position 1 also appears in ATTRS_01 at 3, ATTRS_09 at 0,
     * ATTRS_11 at 3, ATTRS_15 at 8, ATTRS_24 at 3 and ATTRS_28 at 4. A position is therefore only
     * meaningful together with its own array.
     */
    public static final int[] ATTRS_04 =
            new int[]{2130968647, 2130968842, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968913};
    /**
     * Eleven values, positions 0 to 10, but constants exist only for 0 to 9. The last element,
     * 2130969163, is reached by a literal 10 or by length minus one.
     */
    public static final int[] ATTRS_05 = new int[]{16843840, 2130968647, 2130968657, 2130968658, 2130968659, 2130968660,
                                            2130968662, 2130968663, 2130968664, 2130969160, 2130969163};
    /**
     * Thirteen values, of which only position 3 has a named constant; ATTRS_06[ATTRS_06_INDEX_3]
     * reads 2130968701.
     */
    public static final int[] ATTRS_06 = new int[]{16843071, 16843072, 2130968697, 2130968698, 2130968699, 2130968701,
                                            2130968702, 2130968703, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788};
    /**
     * Forty values, positions 0 to 39; the first six lie in the lower number range and the rest in
     * the higher one. Tracing the last row: position 35 holds 2130969160, 36 holds 2130969163, and
     * 39 holds 2130969295.
     */
    public static final int[] ATTRS_07 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968711,
        2130968712, 2130968714, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722,
        2130968723, 2130968724, 2130968725, 2130968726, 2130968731, 2130968732, 2130968733, 2130968735,
        2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968855,
        2130968911, 2130968923, 2130968927, 2130969139, 2130969160, 2130969163, 2130969167, 2130969291,
        2130969295};
    /**
     * Six values, and each of positions 0 to 5 has its own constant.
     */
    public static final int[] ATTRS_08 =
            new int[]{2130968710, 2130968727, 2130968728, 2130968729, 2130969178, 2130969179};
    /**
     * Five values; constants cover positions 1 to 4, so position 0, holding 2130968842, has no
     * name of its own.
     */
    public static final int[] ATTRS_09 =
            new int[]{2130968842, 2130968871, 2130968911, 2130969167, 2130969170};
    /**
     * Two consecutive values; ATTRS_12 repeats the first of them as a one-element array.
     */
    public static final int[] ATTRS_10 =
            new int[]{2130968655, 2130968656};
    /**
     * Sixteen values, positions 0 to 15. Constants cover 0 to 11, 14 and 15; positions 12 and 13
     * hold the pair 2130969160 and 2130969163.
     */
    public static final int[] ATTRS_11 = new int[]{2130968647, 2130968648, 2130968665, 2130968842, 2130968855,
                                             2130968878, 2130968879, 2130968911, 2130968921, 2130969077, 2130969119, 2130969139,
                                             2130969160, 2130969163, 2130969167, 2130969335};
    /**
     * One element, so position 0 is the only valid index and any other raises
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_12 =
            new int[]{2130968655};
    /**
     * Two consecutive values at positions 0 and 1.
     */
    public static final int[] ATTRS_13 =
            new int[]{2130968957, 2130969033};
    /**
     * Three values, one below the others' range and two in the higher range, all with constants.
     */
    public static final int[] ATTRS_14 =
            new int[]{16843017, 16843264, 2130968899};
    /**
     * Twenty values. The first four, 16843191 to 16843194, also open ATTRS_17 at the same
     * positions. Constants skip 16 and 17, which hold 2130969160 and 2130969163; position 7 holds
     * 2130968797, the value ATTRS_27 skips.
     */
    public static final int[] ATTRS_15 =
            new int[]{16843191,
                      16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648, 2130968797,
                      2130968842, 2130968922, 2130968924, 2130968925, 2130968926, 2130968928,
                      2130968929, 2130969139, 2130969160, 2130969163, 2130969206, 2130969207};
    /**
     * Nine values; constants cover positions 1 to 8, leaving position 0, holding 16843277,
     * unnamed.
     */
    public static final int[] ATTRS_16 = new int[]{16843277, 2130968810, 2130968811,
                                             2130968812, 2130968813, 2130969132, 2130969365, 2130969366, 2130969367};
    /**
     * Ten values, positions 0 to 9, each with a constant; positions 0 to 3 match ATTRS_15's first
     * four.
     */
    public static final int[] ATTRS_17 = new int[]{16843191, 16843192, 16843193,
                                             16843194, 2130968941, 2130968950, 2130968951, 2130968958, 2130968959, 2130968963};
    /**
     * Ten values. Constants cover 0 to 4, 8 and 9; positions 5, 6 and 7 hold 2130969160,
     * 2130969163 and 2130969200.
     */
    public static final int[] ATTRS_18 =
            new int[]{16843237, 2130968700, 2130968711, 2130968713, 2130969139, 2130969160, 2130969163,
                      2130969200, 2130969206, 2130969207};
    /**
     * Two values; ATTRS_20 repeats the second, 2130969336, as a one-element array, so the same
     * number sits at position 1 here and position 0 there.
     */
    public static final int[] ATTRS_19 = new int[]{2130968695, 2130969336};
    public static final int[] ATTRS_20 = new int[]{2130969336};
    /**
     * Consists of exactly the pair 2130969160 and 2130969163, which also occurs as adjacent
     * elements in ATTRS_05, ATTRS_07, ATTRS_11, ATTRS_15, ATTRS_18 and ATTRS_32.
     */
    public static final int[] ATTRS_21 =
            new int[]{2130969160, 2130969163};
    /**
     * Two values; 16844159 sits at position 0 here.
     */
    public static final int[] ATTRS_22 = new int[]{16844159, 2130969032};
    /**
     * Same values as ATTRS_22 with 16842804 placed first, which moves each shared value up one
     * place: 16844159 is ATTRS_22[ATTRS_22_INDEX_0] but ATTRS_23[ATTRS_23_INDEX_1], so the two
     * sets of constants are not interchangeable.
     */
    public static final int[] ATTRS_23 = new int[]{16842804, 16844159, 2130969032};
    /**
     * Twenty-one values, positions 0 to 20, each with its own constant.
     */
    public static final int[] ATTRS_24 = new int[]{16842964, 16842973, 16843039, 2130968842, 2130968904,
                                             2130968940, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968950,
                                             2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968960,
                                             2130968963, 2130969079};
    /**
     * One element; only position 0 is valid.
     */
    public static final int[] ATTRS_25 = new int[]{2130968937};
    /**
     * One element; only position 0 is valid.
     */
    public static final int[] ATTRS_26 = new int[]{2130968661};
    /**
     * Ten values, an ascending run from 2130968792 that skips 2130968797, so positions 0 to 4 are
     * base plus k and positions 5 to 9 are base plus k plus one; position 5 holds 2130968798.
     */
    public static final int[] ATTRS_27 = new int[]{2130968792, 2130968793,
                                             2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800, 2130968801,
                                             2130968802};
    /**
     * Six values, one in the lower range then five in the higher, with constants for all positions
     * 0 to 5.
     */
    public static final int[] ATTRS_28 = new int[]{16843039, 2130968612,
                                             2130968623, 2130968644, 2130968842, 2130969074};
    /**
     * Three values, all in the lower range, at positions 0 to 2.
     */
    public static final int[] ATTRS_29 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-five values from 2130969220 to 2130969245 with 2130969242 left out. Position k holds
     * 2130969220 plus k up to k equals 21, then one more: position 22 holds 2130969243 and
     * position 24 holds 2130969245.
     */
    public static final int[] ATTRS_30 = new int[]{2130969220, 2130969221,
                                             2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
                                             2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                                             2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969243,
                                             2130969244, 2130969245};
    /**
     * Sixteen values, twelve in the lower range first. Constants cover 0 to 10, 12 and 14;
     * positions 11, 13 and 15 hold 16844165, 2130968897 and 2130969293.
     */
    public static final int[] ATTRS_31 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
                                             16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968888, 2130968897,
                                             2130969264, 2130969293};
    /**
     * Fifty values, the longest array, positions 0 to 49. Position 43 holds 2130969160 and 44
     * holds 2130969163; these two have no constants, while 42 and 45 do.
     */
    public static final int[] ATTRS_32 = new int[]{16842906, 16843088, 2130968672, 2130968673, 2130968674,
                                             2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
                                             2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968847,
                                             2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968856, 2130968857,
                                             2130968858, 2130968859, 2130968860, 2130968861, 2130968907, 2130968908, 2130968909,
                                             2130968910, 2130968914, 2130968915, 2130968916, 2130968917, 2130969109, 2130969110,
                                             2130969111, 2130969112, 2130969113, 2130969160, 2130969163, 2130969192, 2130969193,
                                             2130969194, 2130969195, 2130969196};
    /**
     * Three values at positions 0 to 2, each with a constant below.
     */
    public static final int[] ATTRS_33 = new int[]{16842804, 2130968853, 2130968854};

    // Positions of single attributes within the arrays above
    public static final int ATTRS_01_INDEX_0 = 0;
    /**
     * Each constant in these groups equals the position it names, so its value also says how far
     * into the array it reaches; ATTRS_01 has eight elements and its constants run from 0 to 7,
     * its last element.
     */
    public static final int ATTRS_01_INDEX_1 = 1;
    public static final int ATTRS_01_INDEX_2 = 2;
    public static final int ATTRS_01_INDEX_3 = 3;
    public static final int ATTRS_01_INDEX_4 = 4;
    public static final int ATTRS_01_INDEX_5 = 5;
    public static final int ATTRS_01_INDEX_6 = 6;
    public static final int ATTRS_01_INDEX_7 = 7;

    /**
     * ATTRS_02 has two elements, so these two constants cover it fully.
     */
    public static final int ATTRS_02_INDEX_0 = 0;
    public static final int ATTRS_02_INDEX_1 = 1;

    public static final int ATTRS_03_INDEX_0 = 0;
    public static final int ATTRS_03_INDEX_1 = 1;
    public static final int ATTRS_03_INDEX_2 = 2;
    public static final int ATTRS_03_INDEX_3 = 3;
    public static final int ATTRS_03_INDEX_4 = 4;

    public static final int ATTRS_04_INDEX_0 = 0;
    public static final int ATTRS_04_INDEX_1 = 1;
    public static final int ATTRS_04_INDEX_2 = 2;
    public static final int ATTRS_04_INDEX_3 = 3;
    public static final int ATTRS_04_INDEX_4 = 4;
    public static final int ATTRS_04_INDEX_5 = 5;
    public static final int ATTRS_04_INDEX_6 = 6;
    public static final int ATTRS_04_INDEX_7 = 7;

    public static final int ATTRS_05_INDEX_0 = 0;
    public static final int ATTRS_05_INDEX_1 = 1;
    public static final int ATTRS_05_INDEX_2 = 2;
    public static final int ATTRS_05_INDEX_3 = 3;
    public static final int ATTRS_05_INDEX_4 = 4;
    public static final int ATTRS_05_INDEX_5 = 5;
    public static final int ATTRS_05_INDEX_6 = 6;
    public static final int ATTRS_05_INDEX_7 = 7;
    public static final int ATTRS_05_INDEX_8 = 8;
    public static final int ATTRS_05_INDEX_9 = 9;

    /**
     * The only constant for ATTRS_06; positions 0 to 2 and 4 to 12 have none.
     */
    public static final int ATTRS_06_INDEX_3 = 3;

    public static final int ATTRS_07_INDEX_0 = 0;
    public static final int ATTRS_07_INDEX_1 = 1;
    public static final int ATTRS_07_INDEX_2 = 2;
    public static final int ATTRS_07_INDEX_3 = 3;
    public static final int ATTRS_07_INDEX_4 = 4;
    public static final int ATTRS_07_INDEX_5 = 5;
    public static final int ATTRS_07_INDEX_6 = 6;
    public static final int ATTRS_07_INDEX_7 = 7;
    public static final int ATTRS_07_INDEX_8 = 8;
    public static final int ATTRS_07_INDEX_9 = 9;
    public static final int ATTRS_07_INDEX_10 = 10;
    public static final int ATTRS_07_INDEX_11 = 11;
    public static final int ATTRS_07_INDEX_12 = 12;
    public static final int ATTRS_07_INDEX_13 = 13;
    public static final int ATTRS_07_INDEX_14 = 14;
    public static final int ATTRS_07_INDEX_15 = 15;
    public static final int ATTRS_07_INDEX_16 = 16;
    public static final int ATTRS_07_INDEX_17 = 17;
    public static final int ATTRS_07_INDEX_18 = 18;
    public static final int ATTRS_07_INDEX_19 = 19;
    public static final int ATTRS_07_INDEX_20 = 20;
    public static final int ATTRS_07_INDEX_21 = 21;
    public static final int ATTRS_07_INDEX_22 = 22;
    public static final int ATTRS_07_INDEX_23 = 23;
    public static final int ATTRS_07_INDEX_24 = 24;
    public static final int ATTRS_07_INDEX_25 = 25;
    public static final int ATTRS_07_INDEX_26 = 26;
    public static final int ATTRS_07_INDEX_27 = 27;
    public static final int ATTRS_07_INDEX_28 = 28;
    public static final int ATTRS_07_INDEX_29 = 29;
    public static final int ATTRS_07_INDEX_30 = 30;
    public static final int ATTRS_07_INDEX_31 = 31;
    public static final int ATTRS_07_INDEX_32 = 32;
    public static final int ATTRS_07_INDEX_33 = 33;
    public static final int ATTRS_07_INDEX_34 = 34;
    public static final int ATTRS_07_INDEX_35 = 35;
    /**
     * The run jumps from 35 to 37, so position 36 of ATTRS_07, holding 2130969163, has no
     * constant.
     */
    public static final int ATTRS_07_INDEX_37 = 37;
    public static final int ATTRS_07_INDEX_38 = 38;
    /**
     * Position 39 is ATTRS_07's last element, 2130969295.
     */
    public static final int ATTRS_07_INDEX_39 = 39;

    public static final int ATTRS_08_INDEX_0 = 0;
    public static final int ATTRS_08_INDEX_1 = 1;
    public static final int ATTRS_08_INDEX_2 = 2;
    public static final int ATTRS_08_INDEX_3 = 3;
    public static final int ATTRS_08_INDEX_4 = 4;
    public static final int ATTRS_08_INDEX_5 = 5;

    /**
     * The ATTRS_09 group starts at 1; position 0 has no constant.
     */
    public static final int ATTRS_09_INDEX_1 = 1;
    public static final int ATTRS_09_INDEX_2 = 2;
    public static final int ATTRS_09_INDEX_3 = 3;
    public static final int ATTRS_09_INDEX_4 = 4;

    public static final int ATTRS_10_INDEX_0 = 0;
    public static final int ATTRS_10_INDEX_1 = 1;

    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_11_INDEX_8 = 8;
    public static final int ATTRS_11_INDEX_9 = 9;
    public static final int ATTRS_11_INDEX_10 = 10;
    public static final int ATTRS_11_INDEX_11 = 11;
    /**
     * After 11 the ATTRS_11 run continues at 14, leaving 12 and 13 unnamed; 14 selects 2130969167
     * and 15, the last, selects 2130969335.
     */
    public static final int ATTRS_11_INDEX_14 = 14;
    public static final int ATTRS_11_INDEX_15 = 15;

    public static final int ATTRS_12_INDEX_0 = 0;

    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;

    public static final int ATTRS_14_INDEX_0 = 0;
    public static final int ATTRS_14_INDEX_1 = 1;
    public static final int ATTRS_14_INDEX_2 = 2;

    public static final int ATTRS_15_INDEX_0 = 0;
    public static final int ATTRS_15_INDEX_1 = 1;
    public static final int ATTRS_15_INDEX_2 = 2;
    public static final int ATTRS_15_INDEX_3 = 3;
    public static final int ATTRS_15_INDEX_4 = 4;
    public static final int ATTRS_15_INDEX_5 = 5;
    public static final int ATTRS_15_INDEX_6 = 6;
    public static final int ATTRS_15_INDEX_7 = 7;
    public static final int ATTRS_15_INDEX_8 = 8;
    public static final int ATTRS_15_INDEX_9 = 9;
    public static final int ATTRS_15_INDEX_10 = 10;
    public static final int ATTRS_15_INDEX_11 = 11;
    public static final int ATTRS_15_INDEX_12 = 12;
    public static final int ATTRS_15_INDEX_13 = 13;
    public static final int ATTRS_15_INDEX_14 = 14;
    public static final int ATTRS_15_INDEX_15 = 15;
    /**
     * The ATTRS_15 run jumps from 15 to 18, leaving positions 16 and 17 unnamed; 19 is the last
     * position.
     */
    public static final int ATTRS_15_INDEX_18 = 18;
    public static final int ATTRS_15_INDEX_19 = 19;

    /**
     * The ATTRS_16 group starts at 1, so position 0 has no constant.
     */
    public static final int ATTRS_16_INDEX_1 = 1;
    public static final int ATTRS_16_INDEX_2 = 2;
    public static final int ATTRS_16_INDEX_3 = 3;
    public static final int ATTRS_16_INDEX_4 = 4;
    public static final int ATTRS_16_INDEX_5 = 5;
    public static final int ATTRS_16_INDEX_6 = 6;
    public static final int ATTRS_16_INDEX_7 = 7;
    public static final int ATTRS_16_INDEX_8 = 8;

    public static final int ATTRS_17_INDEX_0 = 0;
    public static final int ATTRS_17_INDEX_1 = 1;
    public static final int ATTRS_17_INDEX_2 = 2;
    public static final int ATTRS_17_INDEX_3 = 3;
    public static final int ATTRS_17_INDEX_4 = 4;
    public static final int ATTRS_17_INDEX_5 = 5;
    public static final int ATTRS_17_INDEX_6 = 6;
    public static final int ATTRS_17_INDEX_7 = 7;
    public static final int ATTRS_17_INDEX_8 = 8;
    public static final int ATTRS_17_INDEX_9 = 9;

    public static final int ATTRS_18_INDEX_0 = 0;
    public static final int ATTRS_18_INDEX_1 = 1;
    public static final int ATTRS_18_INDEX_2 = 2;
    public static final int ATTRS_18_INDEX_3 = 3;
    public static final int ATTRS_18_INDEX_4 = 4;
    /**
     * The ATTRS_18 run jumps from 4 to 8; 8 selects 2130969206 and 9 selects 2130969207.
     */
    public static final int ATTRS_18_INDEX_8 = 8;
    public static final int ATTRS_18_INDEX_9 = 9;

    public static final int ATTRS_19_INDEX_0 = 0;
    public static final int ATTRS_19_INDEX_1 = 1;

    /**
     * The sole valid position of the one-element ATTRS_20.
     */
    public static final int ATTRS_20_INDEX_0 = 0;

    public static final int ATTRS_21_INDEX_0 = 0;
    public static final int ATTRS_21_INDEX_1 = 1;

    public static final int ATTRS_22_INDEX_0 = 0;
    public static final int ATTRS_22_INDEX_1 = 1;

    /**
     * These three cover ATTRS_23 fully; apply them only to ATTRS_23, since ATTRS_22's values sit
     * one place lower.
     */
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_2 = 2;

    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    /**
     * Position 20 is ATTRS_24's last element, 2130969079.
     */
    public static final int ATTRS_24_INDEX_20 = 20;

    public static final int ATTRS_25_INDEX_0 = 0;

    public static final int ATTRS_26_INDEX_0 = 0;

    public static final int ATTRS_27_INDEX_0 = 0;
    public static final int ATTRS_27_INDEX_1 = 1;
    public static final int ATTRS_27_INDEX_2 = 2;
    public static final int ATTRS_27_INDEX_3 = 3;
    public static final int ATTRS_27_INDEX_4 = 4;
    public static final int ATTRS_27_INDEX_5 = 5;
    public static final int ATTRS_27_INDEX_6 = 6;
    public static final int ATTRS_27_INDEX_7 = 7;
    public static final int ATTRS_27_INDEX_8 = 8;
    /**
     * Position 9 is ATTRS_27's last element, 2130968802.
     */
    public static final int ATTRS_27_INDEX_9 = 9;

    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int ATTRS_28_INDEX_1 = 1;
    public static final int ATTRS_28_INDEX_2 = 2;
    public static final int ATTRS_28_INDEX_3 = 3;
    public static final int ATTRS_28_INDEX_4 = 4;
    public static final int ATTRS_28_INDEX_5 = 5;

    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_2 = 2;

    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_2 = 2;
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_30_INDEX_7 = 7;
    public static final int ATTRS_30_INDEX_8 = 8;
    public static final int ATTRS_30_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_12 = 12;
    public static final int ATTRS_30_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_19 = 19;
    public static final int ATTRS_30_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_22 = 22;
    public static final int ATTRS_30_INDEX_23 = 23;
    /**
     * Position 24 is ATTRS_30's last element, 2130969245.
     */
    public static final int ATTRS_30_INDEX_24 = 24;

    public static final int ATTRS_31_INDEX_0 = 0;
    public static final int ATTRS_31_INDEX_1 = 1;
    public static final int ATTRS_31_INDEX_2 = 2;
    public static final int ATTRS_31_INDEX_3 = 3;
    public static final int ATTRS_31_INDEX_4 = 4;
    public static final int ATTRS_31_INDEX_5 = 5;
    public static final int ATTRS_31_INDEX_6 = 6;
    public static final int ATTRS_31_INDEX_7 = 7;
    public static final int ATTRS_31_INDEX_8 = 8;
    public static final int ATTRS_31_INDEX_9 = 9;
    public static final int ATTRS_31_INDEX_10 = 10;
    /**
     * From 10 the ATTRS_31 constants step by two, to 12 and 14, so 11, 13 and 15 are unnamed.
     */
    public static final int ATTRS_31_INDEX_12 = 12;
    public static final int ATTRS_31_INDEX_14 = 14;

    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_32_INDEX_1 = 1;
    public static final int ATTRS_32_INDEX_2 = 2;
    public static final int ATTRS_32_INDEX_3 = 3;
    public static final int ATTRS_32_INDEX_4 = 4;
    public static final int ATTRS_32_INDEX_5 = 5;
    public static final int ATTRS_32_INDEX_6 = 6;
    public static final int ATTRS_32_INDEX_7 = 7;
    public static final int ATTRS_32_INDEX_8 = 8;
    public static final int ATTRS_32_INDEX_9 = 9;
    public static final int ATTRS_32_INDEX_10 = 10;
    public static final int ATTRS_32_INDEX_11 = 11;
    public static final int ATTRS_32_INDEX_12 = 12;
    public static final int ATTRS_32_INDEX_13 = 13;
    public static final int ATTRS_32_INDEX_14 = 14;
    public static final int ATTRS_32_INDEX_15 = 15;
    public static final int ATTRS_32_INDEX_16 = 16;
    public static final int ATTRS_32_INDEX_17 = 17;
    public static final int ATTRS_32_INDEX_18 = 18;
    public static final int ATTRS_32_INDEX_19 = 19;
    public static final int ATTRS_32_INDEX_20 = 20;
    public static final int ATTRS_32_INDEX_21 = 21;
    public static final int ATTRS_32_INDEX_22 = 22;
    public static final int ATTRS_32_INDEX_23 = 23;
    public static final int ATTRS_32_INDEX_24 = 24;
    public static final int ATTRS_32_INDEX_25 = 25;
    public static final int ATTRS_32_INDEX_26 = 26;
    public static final int ATTRS_32_INDEX_27 = 27;
    public static final int ATTRS_32_INDEX_28 = 28;
    public static final int ATTRS_32_INDEX_29 = 29;
    public static final int ATTRS_32_INDEX_30 = 30;
    public static final int ATTRS_32_INDEX_31 = 31;
    public static final int ATTRS_32_INDEX_32 = 32;
    public static final int ATTRS_32_INDEX_33 = 33;
    public static final int ATTRS_32_INDEX_34 = 34;
    public static final int ATTRS_32_INDEX_35 = 35;
    public static final int ATTRS_32_INDEX_36 = 36;
    public static final int ATTRS_32_INDEX_37 = 37;
    public static final int ATTRS_32_INDEX_38 = 38;
    public static final int ATTRS_32_INDEX_39 = 39;
    public static final int ATTRS_32_INDEX_40 = 40;
    public static final int ATTRS_32_INDEX_41 = 41;
    public static final int ATTRS_32_INDEX_42 = 42;
    /**
     * The ATTRS_32 run jumps from 42 to 45, leaving 43 and 44 unnamed.
     */
    public static final int ATTRS_32_INDEX_45 = 45;
    public static final int ATTRS_32_INDEX_46 = 46;
    public static final int ATTRS_32_INDEX_47 = 47;
    public static final int ATTRS_32_INDEX_48 = 48;
    /**
     * Position 49 is ATTRS_32's last element, 2130969196.
     */
    public static final int ATTRS_32_INDEX_49 = 49;

    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    /**
     * Position 2 is ATTRS_33's last element, 2130968854.
     */
    public static final int ATTRS_33_INDEX_2 = 2;
}
