/*
 * Holds only public static final int constants and int arrays: no methods, no instance state, and
 * nothing in the class links a given int constant to a given array. The int fields fall into runs
 * that climb by one and then restart, often at 0, so many names share a value and only the name
 * tells them apart. The arrays are fixed lists of eight- and ten-digit integers. Many are in
 * ascending order, and several repeat or overlap one another. Callers read these fields directly;
 * they are never passed through any logic here.
 */
package app.attr;

// 属性方案class, 给属性赋值 xml 使用
public final class AttrIds {

    /**
     * Each int field below is a compile-time constant, so javac copies its value into any class
     * that reads it, and a change here reaches those classes only once they are recompiled.
     * Reading one of these ints does not start class initialization of AttrIds. The uppercase
     * names ending in 0 climb by one from this 18; for example attrIdK0, ten letters on, is 28.
     */
    public static final int attrIdA0 = 18;
    /**
     * Starts a run of eight names, attrIdA1 through attrIdH1, holding 12 through 19. The suffix-1
     * names then start over at attrIdJ1 = 0.
     */
    public static final int attrIdA1 = 12;
    /**
     * Starts the run attrIdA3 = 0 through attrIdJ3 = 9. Many other names also hold 0, such as
     * attrIdC7, attrIdD and attrIdO. An == test cannot tell them apart, and two of them cannot
     * both be case labels in one switch, because javac rejects duplicate case values.
     */
    public static final int attrIdA3 = 0;
    /**
     * Each uppercase name with suffix 5 adds one, from this 1 up to attrIdY5 = 25. The lowercase
     * suffix-5 names form separate runs: a5/b5 are 9/10, f5 to m5 are 0 to 7, v5 to x5 are 0 to 2,
     * and z5 is 0.
     */
    public static final int attrIdA5 = 1;
    /**
     * Each uppercase suffix-6 name, 26 in all, adds one, from this 10 up to attrIdZ6 = 35. The
     * lowercase suffix-6 names run a6 to k6 = 0 to 10, then l6 = 12 and m6 = 14, then o6 and q6 =
     * 0, then r6 to z6 = 1 to 9.
     */
    public static final int attrIdA6 = 10;
    /**
     * At 64 this is one more than attrIdz7 = 63, which ends the lowercase suffix-7 values that
     * begin at attrIda7 = 36.
     */
    public static final int attrIdA7 = 64;
    public static final int attrIdB0 = 19;
    public static final int attrIdB1 = 13;
    public static final int attrIdB3 = 1;
    public static final int attrIdB5 = 2;
    public static final int attrIdB6 = 11;
    public static final int attrIdC0 = 20;
    public static final int attrIdC1 = 14;
    public static final int attrIdC3 = 2;
    public static final int attrIdC5 = 3;
    public static final int attrIdC6 = 12;
    /**
     * A short run separate from attrIdA7: C7, D7 and E7 hold 0, 1 and 2.
     */
    public static final int attrIdC7 = 0;
    /**
     * The suffix-less uppercase names D through J hold 0 through 6, and O through Z start again at
     * 0.
     */
    public static final int attrIdD = 0;
    public static final int attrIdD0 = 21;
    public static final int attrIdD1 = 15;
    public static final int attrIdD3 = 3;
    public static final int attrIdD5 = 4;
    public static final int attrIdD6 = 13;
    public static final int attrIdD7 = 1;
    public static final int attrIdE = 1;
    public static final int attrIdE0 = 22;
    public static final int attrIdE1 = 16;
    public static final int attrIdE3 = 4;
    public static final int attrIdE5 = 5;
    public static final int attrIdE6 = 14;
    public static final int attrIdE7 = 2;
    public static final int attrIdF = 2;
    public static final int attrIdF0 = 23;
    public static final int attrIdF1 = 17;
    public static final int attrIdF3 = 5;
    /**
     * Holds 0 on its own; the next suffix-4 run starts at attrIdI4 = 0.
     */
    public static final int attrIdF4 = 0;
    public static final int attrIdF5 = 6;
    public static final int attrIdF6 = 15;
    public static final int attrIdG = 3;
    public static final int attrIdG0 = 24;
    public static final int attrIdG1 = 18;
    public static final int attrIdG3 = 6;
    public static final int attrIdG5 = 7;
    public static final int attrIdG6 = 16;
    public static final int attrIdH = 4;
    public static final int attrIdH0 = 25;
    public static final int attrIdH1 = 19;
    public static final int attrIdH3 = 7;
    public static final int attrIdH5 = 8;
    public static final int attrIdH6 = 17;
    public static final int attrIdI = 5;
    public static final int attrIdI0 = 26;
    public static final int attrIdI3 = 8;
    /**
     * Starts the run I4 to R4, holding 0 to 9. T4 to Z4 later restart at 0 and end at 6.
     */
    public static final int attrIdI4 = 0;
    public static final int attrIdI5 = 9;
    public static final int attrIdI6 = 18;
    public static final int attrIdJ = 6;
    public static final int attrIdJ0 = 27;
    /**
     * The suffix-1 values restart here after attrIdH1 = 19, and attrIdK1 follows with 1.
     */
    public static final int attrIdJ1 = 0;
    public static final int attrIdJ3 = 9;
    public static final int attrIdJ4 = 1;
    public static final int attrIdJ5 = 10;
    public static final int attrIdJ6 = 19;
    public static final int attrIdK0 = 28;
    public static final int attrIdK1 = 1;
    public static final int attrIdK4 = 2;
    public static final int attrIdK5 = 11;
    public static final int attrIdK6 = 20;
    public static final int attrIdL0 = 29;
    public static final int attrIdL4 = 3;
    public static final int attrIdL5 = 12;
    public static final int attrIdL6 = 21;
    public static final int attrIdM0 = 30;
    /**
     * M3/N3, P3/Q3, S3, V3 to X3 and Z3 each restart the suffix-3 values at 0, except T3, which
     * holds 1.
     */
    public static final int attrIdM3 = 0;
    public static final int attrIdM4 = 4;
    public static final int attrIdM5 = 13;
    public static final int attrIdM6 = 22;
    public static final int attrIdN0 = 31;
    public static final int attrIdN3 = 1;
    public static final int attrIdN4 = 5;
    public static final int attrIdN5 = 14;
    public static final int attrIdN6 = 23;
    /**
     * Starts the suffix-less run O = 0 up to Z = 11. The lowercase runs l to s (0 to 7) and v/w (0
     * to 1) come later.
     */
    public static final int attrIdO = 0;
    public static final int attrIdO0 = 32;
    public static final int attrIdO4 = 6;
    public static final int attrIdO5 = 15;
    public static final int attrIdO6 = 24;
    public static final int attrIdP = 1;
    public static final int attrIdP0 = 33;
    public static final int attrIdP3 = 0;
    public static final int attrIdP4 = 7;
    public static final int attrIdP5 = 16;
    public static final int attrIdP6 = 25;
    public static final int attrIdQ = 2;
    public static final int attrIdQ0 = 34;
    public static final int attrIdQ3 = 1;
    public static final int attrIdQ4 = 8;
    public static final int attrIdQ5 = 17;
    public static final int attrIdQ6 = 26;
    public static final int attrIdR = 3;
    public static final int attrIdR0 = 35;
    /**
     * Holds 0 alone, and T2 to Z2 then run 0 to 6. The lowercase a2 to m2 run 0 to 12, with n2 =
     * 15 and o2 = 16 after them.
     */
    public static final int attrIdR2 = 0;
    public static final int attrIdR4 = 9;
    public static final int attrIdR5 = 18;
    public static final int attrIdR6 = 27;
    public static final int attrIdS = 4;
    public static final int attrIdS0 = 36;
    public static final int attrIdS3 = 0;
    public static final int attrIdS5 = 19;
    public static final int attrIdS6 = 28;
    public static final int attrIdT = 5;
    public static final int attrIdT0 = 37;
    public static final int attrIdT2 = 0;
    public static final int attrIdT3 = 1;
    /**
     * Begins T4 = 0 to Z4 = 6, a restart after attrIdR4 = 9.
     */
    public static final int attrIdT4 = 0;
    public static final int attrIdT5 = 20;
    public static final int attrIdT6 = 29;
    public static final int attrIdU = 6;
    /**
     * The uppercase suffix-0 names run on to attrIdW0 = 41, and Y0/Z0 then restart at 0 and 1.
     */
    public static final int attrIdU0 = 39;
    public static final int attrIdU2 = 1;
    public static final int attrIdU4 = 1;
    public static final int attrIdU5 = 21;
    public static final int attrIdU6 = 30;
    public static final int attrIdV = 7;
    public static final int attrIdV0 = 40;
    public static final int attrIdV2 = 2;
    public static final int attrIdV3 = 0;
    public static final int attrIdV4 = 2;
    public static final int attrIdV5 = 22;
    public static final int attrIdV6 = 31;
    public static final int attrIdW = 8;
    public static final int attrIdW0 = 41;
    public static final int attrIdW2 = 3;
    public static final int attrIdW3 = 1;
    public static final int attrIdW4 = 3;
    public static final int attrIdW5 = 23;
    public static final int attrIdW6 = 32;
    public static final int attrIdX = 9;
    public static final int attrIdX1 = 0;
    public static final int attrIdX2 = 4;
    public static final int attrIdX3 = 2;
    public static final int attrIdX4 = 4;
    public static final int attrIdX5 = 24;
    public static final int attrIdX6 = 33;
    public static final int attrIdY = 10;
    /**
     * Restarts the suffix-0 values at 0. The next name, attrIdZ0, holds 1, and attrIda0 jumps to
     * 12.
     */
    public static final int attrIdY0 = 0;
    public static final int attrIdY1 = 1;
    public static final int attrIdY2 = 5;
    public static final int attrIdY4 = 5;
    public static final int attrIdY5 = 25;
    public static final int attrIdY6 = 34;
    public static final int attrIdZ = 11;
    public static final int attrIdZ0 = 1;
    public static final int attrIdZ2 = 6;
    public static final int attrIdZ3 = 0;
    public static final int attrIdZ4 = 6;
    public static final int attrIdZ6 = 35;
    /**
     * a0 to e0 hold 12 to 16, and i0 starts over at 0.
     */
    public static final int attrIda0 = 12;
    public static final int attrIda1 = 2;
    /**
     * Opens a2 = 0 to m2 = 12, which climbs by one through thirteen letters.
     */
    public static final int attrIda2 = 0;
    /**
     * Opens a3 = 7 to j3 = 16. After it come k3 = 19 and l3 = 20, and n3 to p3 start again at 0.
     */
    public static final int attrIda3 = 7;
    public static final int attrIda4 = 1;
    public static final int attrIda5 = 9;
    public static final int attrIda6 = 0;
    /**
     * Opens a run of lowercase suffix-7 names from 36 through s7 = 54. After it, t7 to z7 hold 57
     * to 63.
     */
    public static final int attrIda7 = 36;
    public static final int attrIdb0 = 13;
    public static final int attrIdb1 = 3;
    public static final int attrIdb2 = 1;
    public static final int attrIdb3 = 8;
    public static final int attrIdb4 = 2;
    public static final int attrIdb5 = 10;
    public static final int attrIdb6 = 1;
    public static final int attrIdb7 = 37;
    public static final int attrIdc0 = 14;
    public static final int attrIdc1 = 4;
    public static final int attrIdc2 = 2;
    public static final int attrIdc3 = 9;
    public static final int attrIdc6 = 2;
    public static final int attrIdc7 = 38;
    public static final int attrIdd0 = 15;
    public static final int attrIdd1 = 5;
    public static final int attrIdd2 = 3;
    public static final int attrIdd3 = 10;
    public static final int attrIdd6 = 3;
    public static final int attrIdd7 = 39;
    public static final int attrIde0 = 16;
    public static final int attrIde1 = 6;
    public static final int attrIde2 = 4;
    public static final int attrIde3 = 11;
    public static final int attrIde4 = 0;
    public static final int attrIde6 = 4;
    public static final int attrIde7 = 40;
    public static final int attrIdf2 = 5;
    public static final int attrIdf3 = 12;
    public static final int attrIdf4 = 1;
    public static final int attrIdf5 = 0;
    public static final int attrIdf6 = 5;
    public static final int attrIdf7 = 41;
    public static final int attrIdg2 = 6;
    public static final int attrIdg3 = 13;
    public static final int attrIdg4 = 2;
    public static final int attrIdg5 = 1;
    public static final int attrIdg6 = 6;
    public static final int attrIdg7 = 42;
    public static final int attrIdh1 = 0;
    public static final int attrIdh2 = 7;
    public static final int attrIdh3 = 14;
    public static final int attrIdh5 = 2;
    public static final int attrIdh6 = 7;
    public static final int attrIdh7 = 43;
    /**
     * Restarts the lowercase suffix-0 values at 0, and each later letter adds one: z0, seventeen
     * letters on, is 17.
     */
    public static final int attrIdi0 = 0;
    public static final int attrIdi1 = 1;
    public static final int attrIdi2 = 8;
    public static final int attrIdi3 = 15;
    public static final int attrIdi5 = 3;
    public static final int attrIdi6 = 8;
    public static final int attrIdi7 = 44;
    public static final int attrIdj0 = 1;
    public static final int attrIdj2 = 9;
    public static final int attrIdj3 = 16;
    public static final int attrIdj5 = 4;
    public static final int attrIdj6 = 9;
    public static final int attrIdj7 = 45;
    public static final int attrIdk0 = 2;
    public static final int attrIdk1 = 0;
    public static final int attrIdk2 = 10;
    public static final int attrIdk3 = 19;
    public static final int attrIdk5 = 5;
    public static final int attrIdk6 = 10;
    public static final int attrIdk7 = 46;
    /**
     * The suffix-less lowercase names l to s hold 0 to 7.
     */
    public static final int attrIdl = 0;
    public static final int attrIdl0 = 3;
    public static final int attrIdl1 = 1;
    public static final int attrIdl2 = 11;
    public static final int attrIdl3 = 20;
    public static final int attrIdl5 = 6;
    public static final int attrIdl6 = 12;
    public static final int attrIdl7 = 47;
    public static final int attrIdm = 1;
    public static final int attrIdm0 = 4;
    public static final int attrIdm1 = 2;
    public static final int attrIdm2 = 12;
    public static final int attrIdm5 = 7;
    public static final int attrIdm6 = 14;
    public static final int attrIdm7 = 48;
    public static final int attrIdn = 2;
    public static final int attrIdn0 = 5;
    public static final int attrIdn2 = 15;
    public static final int attrIdn3 = 0;
    public static final int attrIdn7 = 49;
    public static final int attrIdo = 3;
    public static final int attrIdo0 = 6;
    /**
     * Opens o1 = 0 through z1 = 11. Earlier lowercase suffix-1 runs are a1 to e1 (2 to 6), h1/i1
     * (0/1) and k1 to m1 (0 to 2).
     */
    public static final int attrIdo1 = 0;
    public static final int attrIdo2 = 16;
    public static final int attrIdo3 = 1;
    public static final int attrIdo6 = 0;
    public static final int attrIdo7 = 50;
    public static final int attrIdp = 4;
    public static final int attrIdp0 = 7;
    public static final int attrIdp1 = 1;
    public static final int attrIdp3 = 2;
    public static final int attrIdp7 = 51;
    public static final int attrIdq = 5;
    public static final int attrIdq0 = 8;
    public static final int attrIdq1 = 2;
    public static final int attrIdq2 = 0;
    public static final int attrIdq6 = 0;
    public static final int attrIdq7 = 52;
    public static final int attrIdr = 6;
    public static final int attrIdr0 = 9;
    public static final int attrIdr1 = 3;
    public static final int attrIdr3 = 1;
    public static final int attrIdr6 = 1;
    public static final int attrIdr7 = 53;
    public static final int attrIds = 7;
    public static final int attrIds0 = 10;
    public static final int attrIds1 = 4;
    public static final int attrIds2 = 0;
    public static final int attrIds3 = 2;
    public static final int attrIds6 = 2;
    public static final int attrIds7 = 54;
    public static final int attrIdt0 = 11;
    public static final int attrIdt1 = 5;
    public static final int attrIdt2 = 1;
    public static final int attrIdt3 = 3;
    public static final int attrIdt6 = 3;
    /**
     * Opens t7 = 57 to z7 = 63, which reaches the 64 held by attrIdA7.
     */
    public static final int attrIdt7 = 57;
    public static final int attrIdu0 = 12;
    public static final int attrIdu1 = 6;
    public static final int attrIdu3 = 4;
    public static final int attrIdu6 = 4;
    public static final int attrIdu7 = 58;
    /**
     * v and w hold 0 and 1, the last restart among the suffix-less names.
     */
    public static final int attrIdv = 0;
    public static final int attrIdv0 = 13;
    public static final int attrIdv1 = 7;
    public static final int attrIdv3 = 6;
    public static final int attrIdv5 = 0;
    public static final int attrIdv6 = 5;
    public static final int attrIdv7 = 59;
    public static final int attrIdw = 1;
    public static final int attrIdw0 = 14;
    public static final int attrIdw1 = 8;
    public static final int attrIdw3 = 7;
    public static final int attrIdw5 = 1;
    public static final int attrIdw6 = 6;
    public static final int attrIdw7 = 60;
    public static final int attrIdx0 = 15;
    public static final int attrIdx1 = 9;
    public static final int attrIdx2 = 0;
    public static final int attrIdx3 = 8;
    public static final int attrIdx5 = 2;
    public static final int attrIdx6 = 7;
    public static final int attrIdx7 = 61;
    public static final int attrIdy0 = 16;
    public static final int attrIdy1 = 10;
    public static final int attrIdy2 = 1;
    public static final int attrIdy3 = 9;
    public static final int attrIdy6 = 8;
    public static final int attrIdy7 = 62;
    public static final int attrIdz0 = 17;
    public static final int attrIdz1 = 11;
    public static final int attrIdz2 = 2;
    public static final int attrIdz4 = 0;
    public static final int attrIdz5 = 0;
    public static final int attrIdz6 = 9;
    public static final int attrIdz7 = 63;

    /**
     * 29 values, at indices 0 through 28, in ascending order. Java allows the comma after the last
     * value, and it adds no element, so the length stays 29. Each array field is built once during
     * class initialization, which runs on the first read of any array field. final fixes only the
     * reference, so a store into an element is seen by every reader of the field.
     */
    public static final int[] attrSetA = new int[]{
            2130968662, 2130968669, 2130968670, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
            2130968873, 2130968898, 2130968899, 2130968947, 2130969042, 2130969049, 2130969057, 2130969058, 2130969061,
            2130969075, 2130969107, 2130969230, 2130969323, 2130969394, 2130969416, 2130969417, 2130969545, 2130969549,
            2130969648, 2130969660,};

    /**
     * Holds one value, the same one that opens attrSetS1 and attrSetL2.
     */
    public static final int[] attrSetB = new int[]{
            16842931
    };

    /**
     * Holds one value, 16843071, which also appears in attrSetG0 (first), attrSetN1b, attrSetO1,
     * attrSetQ1, attrSetP6 and attrSetG7.
     */
    public static final int[] attrSetC = new int[]{
            16843071
    };

    /**
     * Has length 0. A for-each loop over it runs zero times, and any index access, even [0],
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetD = new int[]{
    };

    /**
     * Five of its six values, 2130968662, 2130968669, 2130969042, 2130969549 and 2130969660, also
     * appear in attrSetA. Only 2130968790 is found there alone.
     */
    public static final int[] attrSetE = new int[]{
            2130968662, 2130968669, 2130968790, 2130969042, 2130969549, 2130969660
    };

    public static final int[] attrSetF = new int[]{
            2130968971, 2130969081
    };

    public static final int[] attrSetG = new int[]{
            16842994, 2130968719, 2130968720, 2130969219, 2130969220, 2130969319, 2130969498, 2130969510
    };

    /**
     * Holds the same six values in the same order as attrSetP5, but the two are distinct array
     * objects: == between them is false, Arrays.equals is true, and a write to one leaves the
     * other unchanged.
     */
    public static final int[] attrSetH = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrSetI = new int[]{
            16842960, 16843161
    };

    /**
     * Its first value, 16843161, is the second value of attrSetI and the only value of attrSetQ5.
     */
    public static final int[] attrSetJ = new int[]{
            16843161, 16843849, 16843850, 16843851
    };

    /**
     * Ascending: three eight-digit values, then five ten-digit ones. 2130968947 also appears in
     * attrSetA, attrSetLL, attrSetV1, attrSetZ1, attrSetS2, attrSetQ4, attrSetS4 and attrSetE5.
     */
    public static final int[] attrSetK = new int[]{
            16842964, 16843919, 16844096, 2130968947, 2130968972, 2130969209, 2130969210, 2130969539
    };

    public static final int[] attrSetT = new int[]{
            2130969533, 2130969534, 2130969536, 2130969537
    };
    public static final int[] attrSetU = new int[]{
            2130969206, 2130969207
    };
    public static final int[] attrSetX = new int[]{
            16843033, 2130969524, 2130969646, 2130969647
    };
    public static final int[] attrSetY = new int[]{
            16843074, 2130969641, 2130969642, 2130969643
    };
    public static final int[] attrSetZ = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 21 values. The first, 16842804, also opens attrSetZ, attrSetH0, attrSetY3, attrSetB7 and
     * attrSetG7. Its 2130969021, 2130969030, 2130969597 and 2130969625 are also the last four
     * values of attrSetZ5.
     */
    public static final int[] attrSetAA = new int[]{
            16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968929, 2130968930, 2130968931,
            2130968932, 2130968934, 2130968935, 2130968936, 2130968937, 2130968997, 2130969021, 2130969030, 2130969133,
            2130969212, 2130969597, 2130969625
    };

    /**
     * 127 values in ascending order: nine rows of nine for each of the first fourteen rows, plus
     * one final value. A value inserted out of place would break that order, and with it any
     * lookup such as Arrays.binarySearch that relies on sorted input.
     */
    public static final int[] attrSetBB = new int[]{
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968617,
            2130968618, 2130968619, 2130968620, 2130968653, 2130968694, 2130968712, 2130968713, 2130968714, 2130968715,
            2130968716, 2130968722, 2130968723, 2130968736, 2130968745, 2130968798, 2130968799, 2130968800, 2130968801,
            2130968802, 2130968803, 2130968804, 2130968811, 2130968812, 2130968819, 2130968844, 2130968889, 2130968894,
            2130968895, 2130968903, 2130968905, 2130968939, 2130968940, 2130968943, 2130968944, 2130968946, 2130969057,
            2130969073, 2130969215, 2130969216, 2130969217, 2130969218, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969350, 2130969351, 2130969352, 2130969393,
            2130969395, 2130969421, 2130969423, 2130969424, 2130969425, 2130969451, 2130969454, 2130969456, 2130969457,
            2130969521, 2130969522, 2130969562, 2130969608, 2130969610, 2130969611, 2130969612, 2130969614, 2130969615,
            2130969616, 2130969617, 2130969620, 2130969621, 2130969662, 2130969663, 2130969664, 2130969665, 2130969698,
            2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
            2130969717
    };
    public static final int[] attrSetCC = new int[]{
            2130968663, 2130968673, 2130968675, 2130969059, 2130969263, 2130969330, 2130969697
    };

    /**
     * Ascending: one eight-digit value, then eight ten-digit ones.
     */
    public static final int[] attrSetKK = new int[]{
            16843065, 2130969047, 2130969076, 2130969288, 2130969487, 2130969489, 2130969673, 2130969676, 2130969678
    };

    /**
     * Shares 2130968671, 2130969343, 2130969345 and 2130969346 with attrSetNN. attrSetD2 holds
     * those last three plus 2130969349, and all four of its values are also in attrSetNN.
     */
    public static final int[] attrSetLL = new int[]{
            2130968671, 2130968947, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969050, 2130969343,
            2130969345, 2130969346
    };

    public static final int[] attrSetMM = new int[]{
            2130969102
    };

    /**
     * 18 values in ascending order. Its last two, 2130969460 and 2130969463, form the whole of
     * attrSetR3.
     */
    public static final int[] attrSetNN = new int[]{
            16843039, 16843840, 2130968671, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690,
            2130968691, 2130968692, 2130969037, 2130969343, 2130969345, 2130969346, 2130969349, 2130969460, 2130969463
    };
    public static final int[] attrSetF0 = new int[]{
            2130968626
    };

    /**
     * Its 2130968835, 2130968836, 2130968838, 2130968839 and 2130968841 also appear in attrSetS4b.
     * attrSetS4b fills in the missing 2130968837 and 2130968840, so it covers 2130968835 through
     * 2130968841 without a gap.
     */
    public static final int[] attrSetG0 = new int[]{
            16843071, 16843072, 2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732, 2130968835,
            2130968836, 2130968838, 2130968839, 2130968841
    };

    /**
     * 42 values: seven eight-digit ones, then 35 ten-digit ones, all ascending. It shares
     * 16843237, 2130968739, 2130968743, 2130969435, 2130969460 and 2130969463 with attrSetK3.
     */
    public static final int[] attrSetH0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968739, 2130968740, 2130968743,
            2130968744, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754,
            2130968755, 2130968756, 2130968761, 2130968762, 2130968763, 2130968765, 2130968783, 2130968784, 2130968785,
            2130968786, 2130968787, 2130968788, 2130968789, 2130968961, 2130969048, 2130969062, 2130969067, 2130969435,
            2130969460, 2130969463, 2130969494, 2130969622, 2130969626
    };

    /**
     * Shares 2130969458 and 2130969513 with attrSetM3; its other five values are not in attrSetM3.
     */
    public static final int[] attrSetX0 = new int[]{
            2130968738, 2130968757, 2130968758, 2130968759, 2130969458, 2130969511, 2130969513
    };

    public static final int[] attrSetF1 = new int[]{
            2130969077, 2130969079, 2130969080
    };
    public static final int[] attrSetG1 = new int[]{
            2130968779, 2130968782
    };

    public static final int[] attrSetJ1 = new int[]{
            2130968780, 2130969255, 2130969459
    };

    /**
     * Unrelated to attrSetN1b despite the similar name. It shares 2130969648 with attrSetA and
     * attrSetF7.
     */
    public static final int[] attrSetN1 = new int[]{
            2130968794, 2130968795, 2130968842, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968984, 2130969032, 2130969267, 2130969441, 2130969443, 2130969540, 2130969648, 2130969650,
            2130969651, 2130969661
    };

    public static final int[] attrSetI1 = new int[]{
            2130969142, 2130969143
    };

    public static final int[] attrSetL1 = new int[]{
            16843173, 16843551, 16844359, 2130968627, 2130969129
    };

    public static final int[] attrSetM1 = new int[]{
            16843015, 2130968717, 2130968724, 2130968725
    };

    /**
     * Differs from attrSetQ1 in three ways: Q1 adds 16843189, 16843190 and 2130968888 and lacks
     * the final 2130969699. Positions therefore shift after the shared prefix. For example,
     * 16843551 sits at index 13 here (after 16843072 at 12), but at index 15 in attrSetQ1, because
     * 16843189 and 16843190 take indices 13 and 14 there.
     */
    public static final int[] attrSetN1b = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039,
            16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968679, 2130968680,
            2130968681, 2130968734, 2130968824, 2130968825, 2130968928, 2130969001, 2130969002, 2130969003, 2130969004,
            2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
            2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
            2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969187, 2130969188, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969313, 2130969314, 2130969358, 2130969384, 2130969682, 2130969684, 2130969699
    };

    /**
     * Contains the same 2130969144 to 2130969197 block as attrSetN1b: 2130969186, 2130969189,
     * 2130969190 and 2130969191 are absent from both, and 2130969204 comes after it here.
     */
    public static final int[] attrSetO1 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843840, 2130968679, 2130968680, 2130968681, 2130968734, 2130968821,
            2130968824, 2130968825, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
            2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969135, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969187, 2130969188, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969204
    };

    public static final int[] attrSetP1 = new int[]{
            2130968827, 2130969388
    };
    /**
     * Ascending. See attrSetN1b for the exact values this array adds and drops relative to that
     * one.
     */
    public static final int[] attrSetQ1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039,
            16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630,
            2130968679, 2130968680, 2130968681, 2130968734, 2130968824, 2130968825, 2130968888, 2130968928, 2130969001,
            2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010,
            2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969313, 2130969314, 2130969358, 2130969384, 2130969682,
            2130969684
    };

    public static final int[] attrSetR1 = new int[]{
            2130969128, 2130969538
    };

    /**
     * Starts with 16842931, the only value of attrSetB.
     */
    public static final int[] attrSetS1 = new int[]{
            16842931, 2130969139, 2130969140, 2130969141, 2130969186, 2130969198, 2130969199
    };

    public static final int[] attrSetT1 = new int[]{
            2130968652, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968874, 2130968875
    };
    public static final int[] attrSetU1 = new int[]{
            2130968650, 2130968651, 2130968676, 2130968797, 2130968933, 2130969036, 2130969520, 2130969629
    };
    public static final int[] attrSetV1 = new int[]{
            2130968793, 2130968947, 2130968981, 2130969048, 2130969494, 2130969508
    };
    public static final int[] attrSetW1 = new int[]{
            2130968682, 2130968683
    };
    /**
     * 17 values. The first, 16842766, also opens attrSetH4, attrSetC5 and attrSetP6.
     */
    public static final int[] attrSetZ1 = new int[]{
            16842766, 2130968671, 2130968672, 2130968693, 2130968947, 2130968961, 2130968990, 2130968991, 2130969048,
            2130969060, 2130969265, 2130969415, 2130969435, 2130969460, 2130969463, 2130969494, 2130969691
    };

    /**
     * Its single value is the first of the two values of attrSetW1.
     */
    public static final int[] attrSetP2 = new int[]{
            2130968682
    };
    public static final int[] attrSetR2 = new int[]{
            2130969116, 2130969213
    };
    /**
     * Seven consecutive values, 2130969022 through 2130969028.
     */
    public static final int[] attrSetU2 = new int[]{
            2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028
    };
    /**
     * Its 2130969030 also appears in attrSetAA and attrSetZ5.
     */
    public static final int[] attrSetV2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969020, 2130969029, 2130969030, 2130969031,
            2130969689
    };
    public static final int[] attrSetW2 = new int[]{
            16843017, 16843264, 2130969033
    };
    /**
     * Twelve values. As in attrSetA, the comma after the last one adds no element.
     */
    public static final int[] attrSetA2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051,
    };

    /**
     * Its first value, 16843173, is also the first value of attrSetL1.
     */
    public static final int[] attrSetB2 = new int[]{
            16843173, 16844052
    };
    public static final int[] attrSetC2 = new int[]{
            2130968629, 2130968710, 2130968843, 2130968864, 2130969341, 2130969436, 2130969437, 2130969439, 2130969701
    };

    public static final int[] attrSetD2 = new int[]{
            2130969343, 2130969345, 2130969346, 2130969349
    };
    /**
     * Holds 16843551 through 16843560 without a gap. attrSetF2 and attrSetH2 lack 16843552 and
     * 16843553 but share the other 16 values, in the same order, before their four extra values at
     * the end.
     */
    public static final int[] attrSetE2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968866, 2130969035, 2130969313, 2130969315, 2130969682, 2130969684
    };

    public static final int[] attrSetF2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130968866, 2130969035, 2130969313, 2130969315, 2130969682, 2130969684, 2130969703, 2130969704, 2130969705,
            2130969706
    };
    public static final int[] attrSetG2 = new int[]{
            2130968866, 2130968928, 2130969035, 2130969126, 2130969315, 2130969358, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969514, 2130969682
    };
    /**
     * Same first 16 values as attrSetF2. The tails differ by one step: this one ends 2130969702 to
     * 2130969705, attrSetF2 ends 2130969703 to 2130969706.
     */
    public static final int[] attrSetH2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130968866, 2130969035, 2130969313, 2130969315, 2130969682, 2130969684, 2130969702, 2130969703, 2130969704,
            2130969705
    };

    public static final int[] attrSetI2 = new int[]{
            2130969035, 2130969315, 2130969316, 2130969317, 2130969332, 2130969334, 2130969335, 2130969686, 2130969687,
            2130969688
    };
    /**
     * Unlike attrSetN1b, its run of 2130969144 onward skips 2130969175, so matching indices in the
     * two arrays diverge from that point.
     */
    public static final int[] attrSetJ2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968679,
            2130968680, 2130968681, 2130968734, 2130968824, 2130968825, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
            2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969187, 2130969188, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969264, 2130969269, 2130969287, 2130969291
    };
    public static final int[] attrSetK2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968899, 2130968904, 2130969270, 2130969493
    };

    public static final int[] attrSetL2 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] attrSetM2 = new int[]{
            2130969074, 2130969078
    };

    public static final int[] attrSetN2 = new int[]{
            16843436, 16843437
    };

    public static final int[] attrSetO2 = new int[]{
            2130968664, 2130968665, 2130968666, 2130968667
    };

    /**
     * Not the same array as attrSetP2: this one holds five consecutive values, 2130969232 to
     * 2130969236, while attrSetP2 holds one. The same goes for the other names ending in b (N1b,
     * C4b, D4b, H4b, S4b), whose contents differ from their unsuffixed namesakes.
     */
    public static final int[] attrSetP2b = new int[]{
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236
    };
    public static final int[] attrSetQ2 = new int[]{
            16843296
    };
    public static final int[] attrSetS2 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968671, 2130968672, 2130968852, 2130968947,
            2130969061, 2130969063, 2130969064, 2130969065, 2130969068, 2130969069, 2130969435, 2130969460, 2130969463,
            2130969541, 2130969542
    };
    public static final int[] attrSetM3 = new int[]{
            2130968737, 2130969458, 2130969513
    };
    public static final int[] attrSetQ3 = new int[]{
            16843277, 2130968876, 2130968877, 2130968878, 2130968879, 2130969329, 2130969422, 2130969718, 2130969719,
            2130969720
    };
    /**
     * Its first four values, 16843191 to 16843194, also sit next to each other in attrSetS2.
     */
    public static final int[] attrSetZ3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969100, 2130969109, 2130969110, 2130969117, 2130969118,
            2130969122
    };
    public static final int[] attrSetK3 = new int[]{
            16843237, 2130968729, 2130968739, 2130968741, 2130968742, 2130968743, 2130969435, 2130969460, 2130969463,
            2130969535, 2130969541, 2130969542
    };
    /**
     * Holds the same two values as attrSetO3; attrSetT5 holds the second of them alone.
     */
    public static final int[] attrSetL3 = new int[]{
            2130968724, 2130969692
    };
    public static final int[] attrSetO3 = new int[]{
            2130968724, 2130969692
    };

    /**
     * Both values appear in attrSetNN, attrSetH0, attrSetZ1, attrSetS2, attrSetK3, attrSetS4,
     * attrSetS4b and attrSetP6.
     */
    public static final int[] attrSetR3 = new int[]{
            2130969460, 2130969463
    };
    public static final int[] attrSetU3 = new int[]{
            16843958, 16844159, 2130969212
    };
    /**
     * Differs from attrSetU3 only in its first value; the last two, 16844159 and 2130969212, are
     * the same in both.
     */
    public static final int[] attrSetY3 = new int[]{
            16842804, 16844159, 2130969212
    };
    public static final int[] attrSetC4 = new int[]{
            2130968781, 2130969127
    };
    public static final int[] attrSetD4 = new int[]{
            2130969322, 2130969546, 2130969649
    };
    public static final int[] attrSetH4 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] attrSetI4 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
            16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968628, 2130968828, 2130969068,
            2130969069, 2130969331, 2130969488, 2130969667
    };
    public static final int[] attrSetJ4 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969414, 2130969543
    };
    /**
     * Six consecutive values, 2130969292 through 2130969297.
     */
    public static final int[] attrSetK4 = new int[]{
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297
    };
    public static final int[] attrSetL4 = new int[]{
            2130968630, 2130968928, 2130969312, 2130969314, 2130969358, 2130969682
    };
    public static final int[] attrSetM4 = new int[]{
            2130969333, 2130969336
    };
    public static final int[] attrSetN4 = new int[]{
            2130968634, 2130968865, 2130969135, 2130969298, 2130969313, 2130969495
    };
    public static final int[] attrSetO4 = new int[]{
            2130968880, 2130969136
    };
    public static final int[] attrSetP4 = new int[]{
            2130969594, 2130969595, 2130969596
    };
    public static final int[] attrSetQ4 = new int[]{
            2130968671, 2130968947, 2130969099, 2130969104, 2130969105, 2130969108, 2130969120, 2130969121, 2130969122,
            2130969132, 2130969284
    };
    public static final int[] attrSetR4 = new int[]{
            2130969041, 2130969285
    };
    public static final int[] attrSetS4 = new int[]{
            16842964, 16842973, 16843039, 2130968947, 2130969041, 2130969099, 2130969101, 2130969103, 2130969104,
            2130969105, 2130969106, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
            2130969119, 2130969122, 2130969284, 2130969460, 2130969463
    };
    public static final int[] attrSetT4 = new int[]{
            2130968778, 2130969593
    };
    public static final int[] attrSetU4 = new int[]{
            2130968925, 2130968926, 2130968927, 2130969211, 2130969260, 2130969268, 2130969318, 2130969327, 2130969337,
            2130969668, 2130969669, 2130969670
    };
    public static final int[] attrSetV4 = new int[]{
            16843126, 16843465, 2130969340
    };
    public static final int[] attrSetW4 = new int[]{
            2130969532
    };
    /**
     * Each of its five values also appears in attrSetN1b.
     */
    public static final int[] attrSetX4 = new int[]{
            16842972, 16843551, 2130969175, 2130969313, 2130969699
    };
    public static final int[] attrSetY4 = new int[]{
            2130969255
    };
    public static final int[] attrSetA4 = new int[]{
            2130969289, 2130969696
    };
    public static final int[] attrSetB4 = new int[]{
            2130969342, 2130969348
    };
    public static final int[] attrSetC4b = new int[]{
            16842948, 16842987, 16842993, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969137,
            2130969433, 2130969519, 2130969525
    };
    public static final int[] attrSetD4b = new int[]{
            2130969083
    };
    public static final int[] attrSetE4 = new int[]{
            2130968689
    };
    public static final int[] attrSetG4 = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968783, 2130968820, 2130968881, 2130969038, 2130969070,
            2130969134, 2130969418, 2130969419, 2130969449, 2130969450, 2130969544, 2130969553, 2130969700
    };
    /**
     * Ten values from 2130968847 to 2130968857, with 2130968852 absent.
     */
    public static final int[] attrSetH4b = new int[]{
            2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855, 2130968856,
            2130968857
    };
    public static final int[] attrSetS4b = new int[]{
            2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130969460, 2130969463,
            2130969541, 2130969542
    };
    public static final int[] attrSetC5 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969039, 2130969040, 2130969130, 2130969131,
            2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969638, 2130969639, 2130969640, 2130969644,
            2130969673, 2130969674, 2130969675, 2130969677
    };
    public static final int[] attrSetD5 = new int[]{
            2130969516, 2130969517, 2130969518
    };
    public static final int[] attrSetE5 = new int[]{
            16843039, 2130968610, 2130968631, 2130968668, 2130968671, 2130968672, 2130968947, 2130969261
    };
    public static final int[] attrSetN5 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969394
    };
    public static final int[] attrSetO5 = new int[]{
            16842960, 2130968826
    };
    /**
     * Same contents as attrSetH; the two are separate array objects.
     */
    public static final int[] attrSetP5 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] attrSetQ5 = new int[]{
            16843161
    };
    public static final int[] attrSetR5 = new int[]{
            2130968882
    };
    public static final int[] attrSetS5 = new int[]{
            16843044, 16843045, 16843074, 2130969497, 2130969523, 2130969558, 2130969559, 2130969563, 2130969635,
            2130969636, 2130969637, 2130969672, 2130969679, 2130969680
    };
    public static final int[] attrSetT5 = new int[]{
            2130969692
    };
    public static final int[] attrSetU5 = new int[]{
            16842754, 16842994, 16843087
    };
    /**
     * 26 values: 2130969566 through 2130969588, then 2130969590 to 2130969592, so 2130969589 is
     * absent.
     */
    public static final int[] attrSetY5 = new int[]{
            2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574,
            2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583,
            2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969590, 2130969591, 2130969592
    };
    /**
     * Twelve eight-digit values, then the four ten-digit values it shares with the end of
     * attrSetAA.
     */
    public static final int[] attrSetZ5 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108,
            16843692, 16844165, 2130969021, 2130969030, 2130969597, 2130969625
    };
    public static final int[] attrSetN6 = new int[]{
            2130969623
    };
    public static final int[] attrSetP6 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968858, 2130968859,
            2130968860, 2130968861, 2130968862, 2130968863, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968973,
            2130969043, 2130969044, 2130969045, 2130969046, 2130969053, 2130969054, 2130969055, 2130969056, 2130969353,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969385, 2130969386, 2130969387, 2130969411, 2130969412,
            2130969413, 2130969460, 2130969463, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969550,
            2130969551, 2130969552
    };
    public static final int[] attrSetB7 = new int[]{
            16842804, 2130968959, 2130968960
    };
    /**
     * Contains the run 2130968829 to 2130968834 found in attrSetA, along with 2130969230,
     * 2130969394, 2130969545 and 2130969648, which attrSetA also holds.
     */
    public static final int[] attrSetF7 = new int[]{
            16842927, 16843072, 2130968718, 2130968791, 2130968792, 2130968829, 2130968830, 2130968831, 2130968832,
            2130968833, 2130968834, 2130969230, 2130969231, 2130969262, 2130969284, 2130969320, 2130969321, 2130969394,
            2130969545, 2130969547, 2130969548, 2130969648, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656,
            2130969657, 2130969658, 2130969659
    };
    public static final int[] attrSetG7 = new int[]{
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968671
    };
    /**
     * Eleven values, identical to the first twelve values of attrSetE2 without its opening
     * 16843551.
     */
    public static final int[] attrSetH7 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840
    };
    public static final int[] attrSetI7 = new int[]{
            16842960, 2130968659, 2130968822, 2130968823, 2130968942, 2130969136, 2130969310, 2130969358, 2130969526,
            2130969681, 2130969683
    };
    public static final int[] attrSetJ7 = new int[]{
            2130968826, 2130969427, 2130969428, 2130969429, 2130969430
    };
    public static final int[] attrSetK7 = new int[]{
            16842752, 16842970, 2130969344, 2130969347, 2130969627
    };
    public static final int[] attrSetL7 = new int[]{
            16842964, 2130968671, 2130968672
    };
    /**
     * Its one value, 16842948, opens attrSetN1b, attrSetO1, attrSetQ1, attrSetJ2 and attrSetC4b.
     */
    public static final int[] attrSetM7 = new int[]{
            16842948
    };
    /**
     * 16842960 also appears in attrSetI, attrSetN1b, attrSetQ1, attrSetH4, attrSetI4, attrSetO5
     * and attrSetI7. 16842994 opens attrSetG and is the second value of attrSetU5.
     */
    public static final int[] attrSetN7 = new int[]{
            16842960, 16842994, 16842995
    };

}
