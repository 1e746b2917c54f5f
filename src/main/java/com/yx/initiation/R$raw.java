/*
 * Gives each raw resource name an int constant, from 2131689472 to 2131689540, in the
 * character-code order of the names with no gaps between neighbours. Numbered names follow string
 * order, so numcard10 comes right after numcard1 and timedown10 comes before timedown5.
 */
package com.yx.initiation;

public final class R$raw {
    public static final int compare = 2131689472;
    public static final int great = 2131689473;
    public static final int muldiv_1 = 2131689474;
    public static final int muldiv_2 = 2131689475;
    /**
     * numcard1 is 2131689476 and numcard10 is 2131689477, which puts numcard2 at 2131689478 and
     * numcard9 at 2131689485. So numcard1 plus N gives numcardN only for N from 2 to 9.
     */
    public static final int numcard1 = 2131689476;
    public static final int numcard10 = 2131689477;
    public static final int numcard2 = 2131689478;
    public static final int numcard3 = 2131689479;
    public static final int numcard4 = 2131689480;
    public static final int numcard5 = 2131689481;
    public static final int numcard6 = 2131689482;
    public static final int numcard7 = 2131689483;
    public static final int numcard8 = 2131689484;
    public static final int numcard9 = 2131689485;
    /**
     * plus1d_1 to plus1d_3 and plus2d_1 to plus2d_3 run unbroken from 2131689486 to 2131689491,
     * with the 1d set first.
     */
    public static final int plus1d_1 = 2131689486;
    public static final int plus1d_2 = 2131689487;
    public static final int plus1d_3 = 2131689488;
    public static final int plus2d_1 = 2131689489;
    public static final int plus2d_2 = 2131689490;
    public static final int plus2d_3 = 2131689491;
    /**
     * The s entries pair two digits, with the second never below the first, from s11 to s99. That
     * gives 9 plus 8 down to 1, which is 45 names on 2131689492 through 2131689536, so s99 is s11
     * plus 44.
     */
    public static final int s11 = 2131689492;
    public static final int s12 = 2131689493;
    public static final int s13 = 2131689494;
    public static final int s14 = 2131689495;
    public static final int s15 = 2131689496;
    public static final int s16 = 2131689497;
    public static final int s17 = 2131689498;
    public static final int s18 = 2131689499;
    public static final int s19 = 2131689500;
    public static final int s22 = 2131689501;
    public static final int s23 = 2131689502;
    public static final int s24 = 2131689503;
    public static final int s25 = 2131689504;
    public static final int s26 = 2131689505;
    public static final int s27 = 2131689506;
    public static final int s28 = 2131689507;
    public static final int s29 = 2131689508;
    public static final int s33 = 2131689509;
    public static final int s34 = 2131689510;
    public static final int s35 = 2131689511;
    public static final int s36 = 2131689512;
    public static final int s37 = 2131689513;
    public static final int s38 = 2131689514;
    public static final int s39 = 2131689515;
    public static final int s44 = 2131689516;
    public static final int s45 = 2131689517;
    public static final int s46 = 2131689518;
    public static final int s47 = 2131689519;
    public static final int s48 = 2131689520;
    public static final int s49 = 2131689521;
    public static final int s55 = 2131689522;
    public static final int s56 = 2131689523;
    public static final int s57 = 2131689524;
    public static final int s58 = 2131689525;
    public static final int s59 = 2131689526;
    public static final int s66 = 2131689527;
    public static final int s67 = 2131689528;
    public static final int s68 = 2131689529;
    public static final int s69 = 2131689530;
    public static final int s77 = 2131689531;
    public static final int s78 = 2131689532;
    public static final int s79 = 2131689533;
    public static final int s88 = 2131689534;
    public static final int s89 = 2131689535;
    public static final int s99 = 2131689536;
    /**
     * timedown10 sorts before timedown5 because 1 precedes 5 as a character, giving 2131689537 and
     * 2131689538.
     */
    public static final int timedown10 = 2131689537;
    public static final int timedown5 = 2131689538;
    public static final int victory = 2131689539;
    public static final int wrong = 2131689540;
}
