/*
 * Builds a fixed text one character at a time. Fifty-seven single-character String fields each
 * have a plain getter, and getPackageName joins them in index order from part0 to part56, stores
 * the result in packageName and returns it. No method here changes a part, so every call on an
 * instance returns the same 57-character text. That text begins "com." and ends with
 * "End_Photo_Editor_Writer".
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.app;

// Assembles the application package name from single-character parts.
public class AppPackageNameBuilder {
    /**
     * Each field holds one character; joined from part0 to part56 in index order they spell the
     * 57-character name "com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer", which is the
     * package prefix these classes share.
     */
    private String part0 = "c";
    /**
     * With part0, part1 to part3 give "com."; the dot in part3 is the first of three separators,
     * and the other two sit at part20 and part33.
     */
    private String part1 = "o";
    private String part2 = "m";
    private String part3 = ".";
    /**
     * part4 to part20 form the second segment, 17 characters counting the dot in part20, with
     * underscores at part9 and part16 inside it. Each field must keep exactly one character so
     * that these index positions hold.
     */
    private String part4 = "S";
    private String part5 = "m";
    private String part6 = "a";
    private String part7 = "r";
    private String part8 = "t";
    private String part9 = "_";
    /**
     * part21 to part33 spell "Photo_Editor." (13 characters), so the running length is 4 + 17 + 13
     * = 34 once part33 is added.
     */
    private String part10 = "S";
    private String part11 = "t";
    private String part12 = "u";
    private String part13 = "d";
    private String part14 = "i";
    private String part15 = "o";
    private String part16 = "_";
    private String part17 = "S";
    private String part18 = "m";
    private String part19 = "d";
    private String part20 = ".";
    private String part21 = "P";
    private String part22 = "h";
    /**
     * part34 to part56 spell "End_Photo_Editor_Writer" (23 characters), for a total of 34 + 23 =
     * 57, and the text ends without a dot.
     */
    private String part23 = "o";
    private String part24 = "t";
    private String part25 = "o";
    private String part26 = "_";
    private String part27 = "E";
    private String part28 = "d";
    private String part29 = "i";
    private String part30 = "t";
    private String part31 = "o";
    private String part32 = "r";
    private String part33 = ".";
    private String part34 = "E";
    private String part35 = "n";
    private String part36 = "d";
    private String part37 = "_";
    private String part38 = "P";
    private String part39 = "h";
    private String part40 = "o";
    private String part41 = "t";
    private String part42 = "o";
    private String part43 = "_";
    private String part44 = "E";
    private String part45 = "d";
    private String part46 = "i";
    private String part47 = "t";
    private String part48 = "o";
    private String part49 = "r";
    private String part50 = "_";
    private String part51 = "W";
    private String part52 = "r";
    private String part53 = "i";
    private String part54 = "t";
    private String part55 = "e";
    /**
     * part56 is the last character joined; a field added after it would not appear unless
     * getPackageName also appended its getter.
     */
    private String part56 = "r";

    /**
     * Stays null until the first getPackageName call. Each call then rebuilds the text and
     * overwrites this field instead of returning the stored value.
     */
    private String packageName;

    /**
     * The getters for part25 and up are declared before those for part0 to part24. Declaration
     * order has no effect, because getPackageName calls them by index.
     */
    public String getPart25() {
        return this.part25;
    }

    public String getPart26() {
        return this.part26;
    }

    public String getPart27() {
        return this.part27;
    }

    public String getPart28() {
        return this.part28;
    }

    public String getPart29() {
        return this.part29;
    }

    public String getPart30() {
        return this.part30;
    }

    public String getPart31() {
        return this.part31;
    }

    public String getPart32() {
        return this.part32;
    }

    public String getPart33() {
        return this.part33;
    }

    public String getPart34() {
        return this.part34;
    }

    public String getPart35() {
        return this.part35;
    }

    public String getPart36() {
        return this.part36;
    }

    public String getPart37() {
        return this.part37;
    }

    public String getPart38() {
        return this.part38;
    }

    public String getPart39() {
        return this.part39;
    }

    public String getPart40() {
        return this.part40;
    }

    public String getPart41() {
        return this.part41;
    }

    public String getPart42() {
        return this.part42;
    }

    public String getPart43() {
        return this.part43;
    }

    public String getPart44() {
        return this.part44;
    }

    public String getPart45() {
        return this.part45;
    }

    public String getPart46() {
        return this.part46;
    }

    public String getPart47() {
        return this.part47;
    }

    public String getPart48() {
        return this.part48;
    }

    public String getPart49() {
        return this.part49;
    }

    public String getPart50() {
        return this.part50;
    }

    public String getPart51() {
        return this.part51;
    }

    public String getPart52() {
        return this.part52;
    }

    public String getPart53() {
        return this.part53;
    }

    public String getPart54() {
        return this.part54;
    }

    public String getPart55() {
        return this.part55;
    }

    public String getPart56() {
        return this.part56;
    }

    /**
     * Joins the parts through their getters rather than the fields, so the result depends only on
     * what each getter returns; all 57 are concatenated again on every call.
     */
    public String getPackageName() {
        // The + chain runs left to right, so the text comes out in index order: "com." first, then
        // the 17-character segment, then "Photo_Editor.", then "End_Photo_Editor_Writer".
        return packageName = (getPart0() + getPart1() + getPart2() + getPart3() +
                getPart4() + getPart5() + getPart6() + getPart7() + getPart8() + getPart9() +
                getPart10() + getPart11() + getPart12() + getPart13() + getPart14() + getPart15() +
                getPart16() + getPart17() + getPart18() + getPart19() + getPart20() + getPart21() +
                getPart22() + getPart23() + getPart24() + getPart25() + getPart26() + getPart27() +
                getPart28() + getPart29() + getPart30() + getPart31() + getPart32() + getPart33() +
                getPart34() + getPart35() + getPart36() + getPart37() + getPart38() + getPart39() +
                getPart40() + getPart41() + getPart42() + getPart43() + getPart44() + getPart45() +
                getPart46() + getPart47() + getPart48() + getPart49() + getPart50() + getPart51() +
                getPart52() + getPart53() + getPart54() + getPart55() + getPart56());
    }


    /**
     * getPart0 to getPart24 supply the first two segments and the start of the third, up to the
     * "t" in "Phot" at part24.
     */
    public String getPart0() {
        return this.part0;
    }

    public String getPart1() {
        return this.part1;
    }

    public String getPart2() {
        return this.part2;
    }

    public String getPart3() {
        return this.part3;
    }

    public String getPart4() {
        return this.part4;
    }

    public String getPart5() {
        return this.part5;
    }

    public String getPart6() {
        return this.part6;
    }

    public String getPart7() {
        return this.part7;
    }

    public String getPart8() {
        return this.part8;
    }

    public String getPart9() {
        return this.part9;
    }

    public String getPart10() {
        return this.part10;
    }

    public String getPart11() {
        return this.part11;
    }

    public String getPart12() {
        return this.part12;
    }

    public String getPart13() {
        return this.part13;
    }

    public String getPart14() {
        return this.part14;
    }

    public String getPart15() {
        return this.part15;
    }

    public String getPart16() {
        return this.part16;
    }

    public String getPart17() {
        return this.part17;
    }

    public String getPart18() {
        return this.part18;
    }

    public String getPart19() {
        return this.part19;
    }

    public String getPart20() {
        return this.part20;
    }

    public String getPart21() {
        return this.part21;
    }

    public String getPart22() {
        return this.part22;
    }

    public String getPart23() {
        return this.part23;
    }

    /**
     * Index 24 holds "t", and part25 holds the "o" that completes "Photo".
     */
    public String getPart24() {
        return this.part24;
    }
}
