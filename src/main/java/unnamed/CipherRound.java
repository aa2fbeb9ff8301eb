/*
 * Applies one fixed bitwise step to the integer words of a shared CipherState. transform reads the
 * fields' current values, overwrites many of them with AND, OR, XOR and AND-NOT combinations, and
 * leaves the result in the same object for whatever runs next. Only bitwise operators are used, so
 * each bit position of the words is computed independently and every bit lane runs the same
 * Boolean circuit. Many fields serve as scratch and are overwritten several times. Others take the
 * form x = value ^ x, which folds new material into what they held before the call. The statement
 * order therefore fixes which version of each field every line reads, and swapping two lines that
 * touch the same field changes the output.
 */
package unnamed;

/**
 * Has no fields besides the CipherState reference, so every effect of a call lives in that object.
 * Calling transform again runs the whole circuit on the already updated words, not on the values it
 * started from.
 */
final class CipherRound implements BlockTransform
{

    /**
     * Every statement in transform dereferences the stored state, so it must be non-null before
     * transform is called; nothing here checks it.
     */
    CipherRound(CipherState state)
    {
        // Stores the reference itself, as Java assignment of an object does. Writes made by
        // transform therefore show up in the caller's CipherState and in any other object that holds
        // the same one.
        stateL = state;
    }

    // Boolean mixing step over the shared state words, updated in place; the byte arrays are not read or written.
    @Override
    public final void transform(byte input[], byte output[])
    {
        // The first three statements give s0 = s3 ^ (s2 & ~(s1 ^ s0)), using the entry values of
        // s0 to s3. Per bit, with s1=1 and s0=1 the XOR is 0 and its complement 1, so the result
        // is s3 ^ s2. Whenever s1 and s0 differ, the AND term is 0 and the result is just s3.
        stateL.s0 = stateL.s1 ^ stateL.s0;
        stateL.s0 = stateL.s2 & ~stateL.s0;
        stateL.s0 = stateL.s3 ^ stateL.s0;
        // s4 takes in the s0 term from above, and every later read of s4 in the method sees this
        // new value. The three statements above must stay ahead of it, and the original s4 is not
        // available after this point.
        stateL.s4 = stateL.s0 ^ stateL.s4;
        // Once folded into s4, s0 is reused as scratch for s5 | s4. It then stays untouched until
        // much later, where the s15 term is XORed into it.
        stateL.s0 = stateL.s5 | stateL.s4;
        // The entry value of s3 was read above. From here s3 holds s6 | s4, and that is the
        // operand XORed into s10 and s15 a few statements down, not the incoming s3.
        stateL.s3 = stateL.s6 | stateL.s4;
        // s1 = s4 & s6 lasts only long enough to build s7 and the new s3. It is then replaced by
        // s4 & s5, which is the value the later s1 = s66 & ~s1 step masks.
        stateL.s1 = stateL.s4 & stateL.s6;
        stateL.s7 = stateL.s8 & stateL.s1;
        stateL.s9 = stateL.s6 ^ stateL.s4;
        stateL.s10 = stateL.s8 & ~stateL.s9;
        stateL.s10 = stateL.s3 ^ stateL.s10;
        // s11 = (s8 & s9) ^ s9 reduces to s9 & ~s8. A bit with s9=1 gives s8 ^ 1, the complement
        // of s8, and a bit with s9=0 gives 0. The same (a & b) ^ b shape recurs throughout and
        // always equals b & ~a.
        stateL.s11 = stateL.s8 & stateL.s9;
        stateL.s11 = stateL.s9 ^ stateL.s11;
        // s12 repeats the s8 & ~s9 product computed for s10, because s10 has already been XORed
        // with s3. The plain product is read again later, when s16 is built from s17 and s122.
        stateL.s12 = stateL.s8 & ~stateL.s9;
        stateL.s13 = stateL.s9 ^ stateL.s8;
        stateL.s14 = stateL.s8 & ~stateL.s4;
        stateL.s15 = stateL.s8 & stateL.s4;
        stateL.s15 = stateL.s3 ^ stateL.s15;
        // s3 is overwritten only after s10 and s15 have read its s6 | s4 value, so these two
        // statements must follow them.
        stateL.s3 = stateL.s8 & stateL.s4;
        stateL.s3 = stateL.s1 ^ stateL.s3;
        stateL.s1 = stateL.s4 & stateL.s5;
        stateL.s16 = stateL.s6 & ~stateL.s4;
        stateL.s17 = stateL.s8 & ~stateL.s16;
        // s18 = s16 | s4, with s16 = s6 & ~s4, equals s6 | s4. The next statements use it for s19
        // and s20 and then replace it with s9 ^ (s8 & s18).
        stateL.s18 = stateL.s16 | stateL.s4;
        stateL.s19 = stateL.s8 & stateL.s18;
        stateL.s19 = stateL.s16 ^ stateL.s19;
        // s20 keeps whatever it held on entry and XORs in s18, so its prior content matters. This
        // read has to happen before s18 is rewritten on the next statement.
        stateL.s20 = stateL.s18 ^ stateL.s20;
        stateL.s18 = stateL.s8 & stateL.s18;
        stateL.s18 = stateL.s9 ^ stateL.s18;
        // s16 is narrowed in place to s8 & ~s16 only after s17, s18 and s19 have read its earlier
        // value. It is read again only once s122 exists.
        stateL.s16 = stateL.s8 & ~stateL.s16;
        stateL.s9 = stateL.s8 & stateL.s4;
        stateL.s9 = stateL.s6 ^ stateL.s9;
        stateL.s21 = stateL.s8 & ~stateL.s4;
        // s22 = s4 & ~s6 and s23 = s4 & ~s22 split s4 by s6. A bit with s4=1 and s6=0 lands in
        // s22, a bit with s4=1 and s6=1 lands in s23, and bits with s4=0 land in neither.
        stateL.s22 = stateL.s4 & ~stateL.s6;
        stateL.s23 = stateL.s4 & ~stateL.s22;
        stateL.s17 = stateL.s23 ^ stateL.s17;
        // s24 absorbs s23 into its entry value before s23 is rewritten on the following statement.
        // Later, s24 is complemented under s71 and XORed with s16 as part of the s123 term.
        stateL.s24 = stateL.s23 ^ stateL.s24;
        stateL.s23 = stateL.s8 & ~stateL.s22;
        stateL.s23 = stateL.s22 ^ stateL.s23;
        stateL.s21 = stateL.s22 ^ stateL.s21;
        stateL.s25 = stateL.s8 & ~stateL.s22;
        stateL.s25 = stateL.s4 ^ stateL.s25;
        stateL.s26 = stateL.s22 ^ stateL.s8;
        // Begins a chain over s27 to s41 that does not use the s0 to s26 results above. s28, s32
        // and s38 are read here in their entry values, and each of them is rewritten much further
        // down.
        stateL.s27 = stateL.s28 ^ stateL.s27;
        stateL.s29 = stateL.s27 & stateL.s30;
        stateL.s29 = stateL.s31 ^ stateL.s29;
        stateL.s29 = stateL.s32 & ~stateL.s29;
        stateL.s29 = stateL.s33 ^ stateL.s29;
        // s34 and then s35 fold the new s29 into their previous contents. s35 becomes one of the
        // two operands of the s66 products further down.
        stateL.s34 = stateL.s29 ^ stateL.s34;
        stateL.s35 = stateL.s34 ^ stateL.s35;
        stateL.s36 = stateL.s27 ^ stateL.s36;
        stateL.s36 = stateL.s32 & ~stateL.s36;
        stateL.s36 = stateL.s37 ^ stateL.s36;
        // This mask uses s38 as it stood on entry. s38 is updated later through s38 = s21 ^ s38,
        // so moving that update above this statement would change s36 and everything derived from
        // it, including s41.
        stateL.s36 = stateL.s36 & ~stateL.s38;
        stateL.s39 = stateL.s27 ^ stateL.s39;
        stateL.s40 = stateL.s39 ^ stateL.s40;
        stateL.s36 = stateL.s40 ^ stateL.s36;
        // s41 folds in s36. Afterwards it is used only as a gate, ANDed or AND-NOTed onto terms
        // from the s121, s122 and s180 steps.
        stateL.s41 = stateL.s36 ^ stateL.s41;
        // s42 is masked in place by the entry value of s43. s43 is rewritten from the s98 chain
        // before the s83 block, so reads of s43 from there on see a different value than this one.
        stateL.s42 = stateL.s42 & ~stateL.s43;
        stateL.s44 = stateL.s42 ^ stateL.s44;
        stateL.s45 = stateL.s44 ^ stateL.s45;
        stateL.s45 = stateL.s46 & ~stateL.s45;
        stateL.s45 = stateL.s47 ^ stateL.s45;
        // s48 becomes the selector for the run below. Each field x is taken through s48 & x or s48
        // & ~x, XORed with a partner, and often gated by s53 and then by s59. The results land in
        // s66, s71, s78 and s81.
        stateL.s48 = stateL.s45 ^ stateL.s48;
        stateL.s45 = stateL.s49 ^ stateL.s48;
        // Several fields here are replaced by a product with themselves, such as s50 = s48 & ~s50,
        // so their entry values are consumed and lost in one step.
        stateL.s50 = stateL.s48 & ~stateL.s50;
        stateL.s51 = stateL.s48 & stateL.s51;
        stateL.s51 = stateL.s52 ^ stateL.s51;
        stateL.s51 = stateL.s53 & ~stateL.s51;
        stateL.s52 = stateL.s48 & ~stateL.s54;
        stateL.s52 = stateL.s55 ^ stateL.s52;
        stateL.s52 = stateL.s53 & stateL.s52;
        stateL.s55 = stateL.s48 & stateL.s56;
        stateL.s55 = stateL.s57 ^ stateL.s55;
        stateL.s58 = stateL.s48 & stateL.s58;
        stateL.s58 = stateL.s53 & stateL.s58;
        stateL.s58 = stateL.s50 ^ stateL.s58;
        // ORing with s59 sets every bit where s59 is 1, so those lanes of s58 no longer depend on
        // the other operands. s59 is still its entry value here, since it is only updated at the
        // end of the s122 block. Reads after that point see the new value.
        stateL.s58 = stateL.s59 | stateL.s58;
        stateL.s60 = stateL.s48 & stateL.s60;
        stateL.s60 = stateL.s61 ^ stateL.s60;
        stateL.s62 = stateL.s48 & stateL.s62;
        stateL.s62 = stateL.s53 & ~stateL.s62;
        stateL.s63 = stateL.s48 & ~stateL.s63;
        stateL.s63 = stateL.s49 ^ stateL.s63;
        stateL.s63 = stateL.s53 & ~stateL.s63;
        stateL.s63 = stateL.s60 ^ stateL.s63;
        stateL.s63 = stateL.s59 | stateL.s63;
        stateL.s64 = stateL.s48 & ~stateL.s64;
        stateL.s64 = stateL.s65 ^ stateL.s64;
        stateL.s51 = stateL.s64 ^ stateL.s51;
        stateL.s63 = stateL.s51 ^ stateL.s63;
        // s66 receives the s63 chain. The statement after it uses s1 = s4 & s5 from the top. The
        // four that follow form the AND, OR and AND-NOT products of s66 with s35 that the s130
        // block will need.
        stateL.s66 = stateL.s63 ^ stateL.s66;
        stateL.s1 = stateL.s66 & ~stateL.s1;
        stateL.s63 = stateL.s66 & ~stateL.s35;
        stateL.s51 = stateL.s35 | stateL.s66;
        // s64 = (s35 | s66) & ~s35 equals s66 & ~s35, the same bits as s63: with s35=0 it is s66,
        // and with s35=1 it is 0. The two copies are later combined with s130 in different ways.
        stateL.s64 = stateL.s51 & ~stateL.s35;
        stateL.s65 = stateL.s66 & stateL.s35;
        stateL.s60 = stateL.s35 & ~stateL.s66;
        stateL.s67 = stateL.s48 & stateL.s67;
        stateL.s67 = stateL.s68 ^ stateL.s67;
        stateL.s52 = stateL.s67 ^ stateL.s52;
        stateL.s52 = stateL.s59 | stateL.s52;
        stateL.s69 = stateL.s48 & ~stateL.s69;
        stateL.s69 = stateL.s70 ^ stateL.s69;
        stateL.s69 = stateL.s53 & stateL.s69;
        stateL.s69 = stateL.s55 ^ stateL.s69;
        stateL.s52 = stateL.s69 ^ stateL.s52;
        stateL.s71 = stateL.s52 ^ stateL.s71;
        // s24 here is its value from the top after folding in s23. It is now complemented and
        // gated by the new s71.
        stateL.s24 = stateL.s71 & ~stateL.s24;
        stateL.s72 = stateL.s48 & stateL.s72;
        stateL.s72 = stateL.s73 ^ stateL.s72;
        stateL.s72 = stateL.s53 & stateL.s72;
        stateL.s72 = stateL.s45 ^ stateL.s72;
        stateL.s74 = stateL.s48 & ~stateL.s74;
        stateL.s74 = stateL.s75 ^ stateL.s74;
        stateL.s76 = stateL.s48 & ~stateL.s76;
        stateL.s76 = stateL.s77 ^ stateL.s76;
        stateL.s76 = stateL.s53 & ~stateL.s76;
        stateL.s76 = stateL.s74 ^ stateL.s76;
        stateL.s76 = stateL.s76 & ~stateL.s59;
        stateL.s76 = stateL.s72 ^ stateL.s76;
        // s78 takes in the s76 chain, and s76 is immediately reused to hold s78 | s79. That OR is
        // what is later XORed with the s20 term in the s83 block.
        stateL.s78 = stateL.s76 ^ stateL.s78;
        stateL.s76 = stateL.s78 | stateL.s79;
        stateL.s80 = stateL.s80 & ~stateL.s48;
        stateL.s80 = stateL.s61 ^ stateL.s80;
        stateL.s62 = stateL.s80 ^ stateL.s62;
        stateL.s58 = stateL.s62 ^ stateL.s58;
        stateL.s81 = stateL.s58 ^ stateL.s81;
        // Starts the group built on s86. s82 and s85 prepare s86, and then s86 is combined with
        // s2, s87, s88, s90, s92, s103, s104, s107, s108 and s114. Those combinations produce the
        // operands of s112, s120, s121, s122, s43, s126, s130 and s131.
        stateL.s82 = stateL.s82 & ~stateL.s42;
        stateL.s82 = stateL.s83 & ~stateL.s82;
        stateL.s82 = stateL.s84 ^ stateL.s82;
        stateL.s85 = stateL.s82 ^ stateL.s85;
        stateL.s86 = stateL.s85 ^ stateL.s86;
        stateL.s85 = stateL.s86 & ~stateL.s87;
        stateL.s85 = stateL.s88 ^ stateL.s85;
        // s82 takes the lanes of s85 where s89 is 0 before the next statement overwrites s85 with
        // s89 | s85. This order is what lets both views come from one value. s89 itself stays at
        // its entry value until much later.
        stateL.s82 = stateL.s85 & ~stateL.s89;
        stateL.s85 = stateL.s89 | stateL.s85;
        stateL.s84 = stateL.s90 ^ stateL.s86;
        stateL.s58 = stateL.s84 & ~stateL.s89;
        stateL.s91 = stateL.s84 ^ stateL.s91;
        stateL.s62 = stateL.s92 ^ stateL.s86;
        stateL.s62 = stateL.s62 & ~stateL.s89;
        stateL.s80 = stateL.s86 & stateL.s2;
        stateL.s80 = stateL.s88 ^ stateL.s80;
        stateL.s93 = stateL.s93 | stateL.s86;
        stateL.s93 = stateL.s94 ^ stateL.s93;
        stateL.s95 = stateL.s86 | stateL.s95;
        stateL.s95 = stateL.s96 ^ stateL.s95;
        stateL.s95 = stateL.s97 | stateL.s95;
        stateL.s96 = stateL.s98 ^ stateL.s86;
        stateL.s99 = stateL.s96 ^ stateL.s99;
        // s86 & ~s2 is computed afresh here and twice more below, into s80 and s84. Each copy is
        // XORed in place with a different partner (s90, s114, s92), so none of the three keeps the
        // plain product.
        stateL.s96 = stateL.s86 & ~stateL.s2;
        stateL.s96 = stateL.s90 ^ stateL.s96;
        stateL.s100 = stateL.s100 | stateL.s86;
        stateL.s100 = stateL.s101 ^ stateL.s100;
        stateL.s94 = stateL.s102 | stateL.s86;
        stateL.s94 = stateL.s97 | stateL.s94;
        stateL.s61 = stateL.s86 & stateL.s88;
        stateL.s72 = stateL.s61 & ~stateL.s89;
        stateL.s74 = stateL.s86 & stateL.s103;
        stateL.s74 = stateL.s103 ^ stateL.s74;
        stateL.s58 = stateL.s74 ^ stateL.s58;
        stateL.s74 = stateL.s86 & ~stateL.s104;
        stateL.s74 = stateL.s88 ^ stateL.s74;
        stateL.s82 = stateL.s74 ^ stateL.s82;
        stateL.s82 = stateL.s105 | stateL.s82;
        stateL.s106 = stateL.s86 & stateL.s106;
        stateL.s106 = stateL.s107 ^ stateL.s106;
        stateL.s74 = stateL.s108 & ~stateL.s86;
        stateL.s74 = stateL.s109 ^ stateL.s74;
        stateL.s74 = stateL.s74 & ~stateL.s97;
        stateL.s74 = stateL.s110 ^ stateL.s74;
        stateL.s74 = stateL.s111 & ~stateL.s74;
        stateL.s74 = stateL.s99 ^ stateL.s74;
        // s112 absorbs the s74 chain. Its new value later gates many of the s83 and s180 terms
        // through ANDs, AND-NOTs and ORs.
        stateL.s112 = stateL.s74 ^ stateL.s112;
        stateL.s74 = stateL.s86 & stateL.s103;
        stateL.s74 = stateL.s74 & ~stateL.s89;
        stateL.s99 = stateL.s86 & ~stateL.s103;
        stateL.s99 = stateL.s88 ^ stateL.s99;
        stateL.s99 = stateL.s99 & ~stateL.s89;
        stateL.s99 = stateL.s96 ^ stateL.s99;
        stateL.s99 = stateL.s99 & ~stateL.s105;
        stateL.s99 = stateL.s80 ^ stateL.s99;
        // The s99 chain ends by ORing in s113. s62 and s104 are finished the same way, while s98
        // uses the AND-NOT form with s113 instead.
        stateL.s99 = stateL.s113 | stateL.s99;
        stateL.s80 = stateL.s86 & stateL.s107;
        stateL.s94 = stateL.s80 ^ stateL.s94;
        stateL.s94 = stateL.s111 & stateL.s94;
        stateL.s80 = stateL.s86 & ~stateL.s2;
        stateL.s80 = stateL.s114 ^ stateL.s80;
        stateL.s96 = stateL.s89 | stateL.s80;
        stateL.s74 = stateL.s80 ^ stateL.s74;
        stateL.s115 = stateL.s115 | stateL.s86;
        stateL.s115 = stateL.s116 ^ stateL.s115;
        stateL.s115 = stateL.s115 & ~stateL.s97;
        stateL.s115 = stateL.s93 ^ stateL.s115;
        stateL.s93 = stateL.s86 & stateL.s2;
        stateL.s93 = stateL.s114 ^ stateL.s93;
        stateL.s62 = stateL.s93 ^ stateL.s62;
        stateL.s62 = stateL.s105 | stateL.s62;
        stateL.s62 = stateL.s58 ^ stateL.s62;
        stateL.s62 = stateL.s62 | stateL.s113;
        stateL.s58 = stateL.s86 & stateL.s90;
        stateL.s58 = stateL.s114 ^ stateL.s58;
        stateL.s117 = stateL.s86 & stateL.s117;
        stateL.s117 = stateL.s118 ^ stateL.s117;
        stateL.s95 = stateL.s117 ^ stateL.s95;
        stateL.s117 = stateL.s86 & ~stateL.s114;
        stateL.s117 = stateL.s90 ^ stateL.s117;
        stateL.s119 = stateL.s117 ^ stateL.s119;
        stateL.s72 = stateL.s117 ^ stateL.s72;
        stateL.s72 = stateL.s72 & ~stateL.s105;
        stateL.s98 = stateL.s98 | stateL.s86;
        stateL.s98 = stateL.s118 ^ stateL.s98;
        stateL.s98 = stateL.s97 | stateL.s98;
        stateL.s98 = stateL.s100 ^ stateL.s98;
        stateL.s98 = stateL.s111 & stateL.s98;
        stateL.s98 = stateL.s95 ^ stateL.s98;
        // s120 XORs the s98 chain into its own entry value. s98 is then free and is reused for s86
        // & s103.
        stateL.s120 = stateL.s98 ^ stateL.s120;
        stateL.s98 = stateL.s86 & stateL.s103;
        stateL.s98 = stateL.s104 ^ stateL.s98;
        stateL.s104 = stateL.s89 & ~stateL.s98;
        stateL.s104 = stateL.s117 ^ stateL.s104;
        stateL.s104 = stateL.s104 & ~stateL.s105;
        stateL.s104 = stateL.s74 ^ stateL.s104;
        stateL.s104 = stateL.s113 | stateL.s104;
        stateL.s98 = stateL.s89 | stateL.s98;
        stateL.s98 = stateL.s61 ^ stateL.s98;
        stateL.s98 = stateL.s105 | stateL.s98;
        stateL.s98 = stateL.s119 ^ stateL.s98;
        stateL.s98 = stateL.s98 & ~stateL.s113;
        stateL.s119 = stateL.s86 & ~stateL.s87;
        stateL.s119 = stateL.s89 | stateL.s119;
        stateL.s119 = stateL.s58 ^ stateL.s119;
        stateL.s82 = stateL.s119 ^ stateL.s82;
        stateL.s99 = stateL.s82 ^ stateL.s99;
        // s121 is finished here. The statements right after it compute s99, s82, s119, s58, s61
        // and s74 from s121, s79 and s6. These values are not read again until the s180 block, so
        // none of those fields may be reused as scratch in between.
        stateL.s121 = stateL.s99 ^ stateL.s121;
        stateL.s99 = stateL.s121 ^ stateL.s79;
        stateL.s82 = stateL.s99 & ~stateL.s6;
        stateL.s119 = stateL.s79 & ~stateL.s121;
        stateL.s58 = stateL.s119 & stateL.s6;
        stateL.s61 = stateL.s79 & ~stateL.s121;
        stateL.s74 = stateL.s79 & stateL.s121;
        // s74 = (s79 & s121) ^ s121 is s121 & ~s79. A bit with s121=1 and s79=0 gives 1, and a bit
        // with s79=1 gives 0.
        stateL.s74 = stateL.s121 ^ stateL.s74;
        stateL.s82 = stateL.s74 ^ stateL.s82;
        stateL.s82 = stateL.s41 & ~stateL.s82;
        stateL.s108 = stateL.s86 & ~stateL.s108;
        stateL.s108 = stateL.s107 ^ stateL.s108;
        stateL.s108 = stateL.s97 | stateL.s108;
        stateL.s108 = stateL.s106 ^ stateL.s108;
        stateL.s108 = stateL.s111 & ~stateL.s108;
        stateL.s108 = stateL.s115 ^ stateL.s108;
        // s122 takes the s108 chain. The block that follows combines s122 with the s3 to s25 terms
        // from the top, gates them with s71 and s41, and folds the outcomes into s123, s125 and
        // s59.
        stateL.s122 = stateL.s108 ^ stateL.s122;
        // s3 here is s1 ^ (s8 & s4), the value set at the top, not the s6 | s4 it held briefly
        // before that.
        stateL.s3 = stateL.s3 & stateL.s122;
        stateL.s3 = stateL.s10 ^ stateL.s3;
        stateL.s3 = stateL.s71 & ~stateL.s3;
        stateL.s16 = stateL.s122 | stateL.s16;
        stateL.s16 = stateL.s10 ^ stateL.s16;
        stateL.s24 = stateL.s16 ^ stateL.s24;
        stateL.s14 = stateL.s14 & ~stateL.s122;
        stateL.s14 = stateL.s20 ^ stateL.s14;
        stateL.s14 = stateL.s71 & stateL.s14;
        stateL.s16 = stateL.s17 & stateL.s122;
        stateL.s16 = stateL.s12 ^ stateL.s16;
        stateL.s3 = stateL.s16 ^ stateL.s3;
        stateL.s3 = stateL.s41 & ~stateL.s3;
        stateL.s3 = stateL.s24 ^ stateL.s3;
        // s123 is XORed in place. Its new value is used later as a gate on the terms built from
        // the updated s28.
        stateL.s123 = stateL.s3 ^ stateL.s123;
        stateL.s3 = stateL.s122 & stateL.s20;
        stateL.s3 = stateL.s6 ^ stateL.s3;
        stateL.s26 = stateL.s122 & ~stateL.s26;
        stateL.s26 = stateL.s124 ^ stateL.s26;
        stateL.s26 = stateL.s71 & ~stateL.s26;
        stateL.s22 = stateL.s22 & stateL.s122;
        stateL.s22 = stateL.s19 ^ stateL.s22;
        stateL.s22 = stateL.s71 & ~stateL.s22;
        stateL.s22 = stateL.s3 ^ stateL.s22;
        stateL.s3 = stateL.s21 & stateL.s122;
        stateL.s3 = stateL.s23 ^ stateL.s3;
        stateL.s3 = stateL.s71 & stateL.s3;
        stateL.s23 = stateL.s122 | stateL.s6;
        stateL.s23 = stateL.s13 ^ stateL.s23;
        stateL.s19 = stateL.s122 & ~stateL.s13;
        stateL.s19 = stateL.s9 ^ stateL.s19;
        stateL.s19 = stateL.s71 & stateL.s19;
        stateL.s19 = stateL.s23 ^ stateL.s19;
        stateL.s25 = stateL.s25 & ~stateL.s122;
        stateL.s25 = stateL.s20 ^ stateL.s25;
        stateL.s17 = stateL.s122 & ~stateL.s17;
        stateL.s17 = stateL.s6 ^ stateL.s17;
        stateL.s26 = stateL.s17 ^ stateL.s26;
        stateL.s26 = stateL.s41 & ~stateL.s26;
        stateL.s26 = stateL.s19 ^ stateL.s26;
        // s26 is XORed with s111 as it stands before the s83 block. s111 is overwritten there, so
        // this statement must stay above it.
        stateL.s26 = stateL.s26 ^ stateL.s111;
        stateL.s15 = stateL.s122 & ~stateL.s15;
        stateL.s15 = stateL.s13 ^ stateL.s15;
        stateL.s14 = stateL.s15 ^ stateL.s14;
        stateL.s7 = stateL.s7 & stateL.s122;
        stateL.s7 = stateL.s11 ^ stateL.s7;
        stateL.s3 = stateL.s7 ^ stateL.s3;
        stateL.s3 = stateL.s41 & ~stateL.s3;
        stateL.s3 = stateL.s22 ^ stateL.s3;
        stateL.s125 = stateL.s3 ^ stateL.s125;
        stateL.s21 = stateL.s21 & stateL.s122;
        stateL.s21 = stateL.s18 ^ stateL.s21;
        stateL.s21 = stateL.s71 & ~stateL.s21;
        stateL.s21 = stateL.s25 ^ stateL.s21;
        stateL.s21 = stateL.s41 & stateL.s21;
        stateL.s21 = stateL.s14 ^ stateL.s21;
        // s59 is updated here. Every earlier read of s59 in the method saw its entry value, and
        // every read after this, in the s48 and s53 blocks, sees this one.
        stateL.s59 = stateL.s21 ^ stateL.s59;
        stateL.s101 = stateL.s86 & ~stateL.s101;
        stateL.s101 = stateL.s102 ^ stateL.s101;
        stateL.s101 = stateL.s101 & ~stateL.s97;
        stateL.s102 = stateL.s86 & ~stateL.s103;
        stateL.s102 = stateL.s114 ^ stateL.s102;
        stateL.s102 = stateL.s102 & stateL.s89;
        stateL.s102 = stateL.s84 ^ stateL.s102;
        stateL.s84 = stateL.s86 & ~stateL.s2;
        stateL.s84 = stateL.s92 ^ stateL.s84;
        stateL.s96 = stateL.s84 ^ stateL.s96;
        stateL.s72 = stateL.s96 ^ stateL.s72;
        stateL.s98 = stateL.s72 ^ stateL.s98;
        stateL.s43 = stateL.s98 ^ stateL.s43;
        stateL.s92 = stateL.s86 & stateL.s92;
        stateL.s92 = stateL.s103 ^ stateL.s92;
        stateL.s92 = stateL.s89 | stateL.s92;
        stateL.s92 = stateL.s80 ^ stateL.s92;
        stateL.s92 = stateL.s92 & ~stateL.s105;
        stateL.s92 = stateL.s102 ^ stateL.s92;
        stateL.s104 = stateL.s92 ^ stateL.s104;
        // s126 is finished and at once turned into s126 | s127 and s128 & ~s126, stored in s104
        // and s92. The earlier contents of those two fields have already been folded into s126.
        stateL.s126 = stateL.s104 ^ stateL.s126;
        stateL.s104 = stateL.s126 | stateL.s127;
        stateL.s92 = stateL.s128 & ~stateL.s126;
        stateL.s87 = stateL.s86 & ~stateL.s87;
        stateL.s87 = stateL.s129 ^ stateL.s87;
        stateL.s85 = stateL.s87 ^ stateL.s85;
        stateL.s85 = stateL.s105 | stateL.s85;
        stateL.s85 = stateL.s91 ^ stateL.s85;
        stateL.s62 = stateL.s85 ^ stateL.s62;
        // s130 takes the s62 chain and then drives a run of products with s66, s35, s65, s60, s63,
        // s51, s64, s4 and s5. Several scratch fields loaded here are read by the s131 and s153
        // blocks.
        stateL.s130 = stateL.s62 ^ stateL.s130;
        stateL.s62 = stateL.s130 & ~stateL.s66;
        stateL.s85 = stateL.s130 & stateL.s66;
        stateL.s85 = stateL.s35 ^ stateL.s85;
        stateL.s91 = stateL.s130 & stateL.s65;
        stateL.s87 = stateL.s130 & stateL.s66;
        stateL.s87 = stateL.s51 ^ stateL.s87;
        // s129 = s4 & ~s130. Then, after s84 = s130 | s4, s114 = s84 & ~s4 equals s130 & ~s4: with
        // s4=0 it is s130, and with s4=1 it is 0.
        stateL.s129 = stateL.s4 & ~stateL.s130;
        stateL.s102 = stateL.s130 & ~stateL.s5;
        stateL.s80 = stateL.s130 & stateL.s60;
        stateL.s80 = stateL.s65 ^ stateL.s80;
        stateL.s98 = stateL.s130 & ~stateL.s66;
        stateL.s98 = stateL.s65 ^ stateL.s98;
        stateL.s72 = stateL.s130 & ~stateL.s35;
        stateL.s72 = stateL.s51 ^ stateL.s72;
        stateL.s96 = stateL.s64 ^ stateL.s130;
        stateL.s84 = stateL.s130 | stateL.s4;
        stateL.s114 = stateL.s84 & ~stateL.s4;
        stateL.s21 = stateL.s5 | stateL.s84;
        stateL.s14 = stateL.s84 & ~stateL.s5;
        // s18 = s4 & ~(s130 & s4) equals s4 & ~s130, so s25 and s18 split s4 by s130.
        stateL.s25 = stateL.s130 & stateL.s4;
        stateL.s18 = stateL.s4 & ~stateL.s25;
        stateL.s3 = stateL.s18 & ~stateL.s5;
        stateL.s22 = stateL.s5 | stateL.s18;
        stateL.s7 = stateL.s51 ^ stateL.s130;
        stateL.s11 = stateL.s130 & stateL.s66;
        stateL.s15 = stateL.s130 ^ stateL.s4;
        stateL.s13 = stateL.s130 & ~stateL.s65;
        stateL.s13 = stateL.s66 ^ stateL.s13;
        stateL.s64 = stateL.s130 & ~stateL.s64;
        stateL.s64 = stateL.s35 ^ stateL.s64;
        stateL.s19 = stateL.s130 & stateL.s60;
        stateL.s19 = stateL.s66 ^ stateL.s19;
        stateL.s17 = stateL.s130 & ~stateL.s4;
        stateL.s17 = stateL.s17 & ~stateL.s5;
        stateL.s20 = stateL.s130 & stateL.s63;
        stateL.s20 = stateL.s65 ^ stateL.s20;
        stateL.s23 = stateL.s130 & stateL.s66;
        stateL.s23 = stateL.s65 ^ stateL.s23;
        // s65 is free once the s130 products have read it, and is reused for the s86 & ~s103 term
        // that feeds s131.
        stateL.s65 = stateL.s86 & ~stateL.s103;
        stateL.s65 = stateL.s110 ^ stateL.s65;
        stateL.s101 = stateL.s65 ^ stateL.s101;
        stateL.s94 = stateL.s101 ^ stateL.s94;
        // s131 is finished. The products that follow pair it with s66, s91, s23, s63, s80, s81,
        // s96, s72 and s62, are masked with s132 and gated with s133. They end up in s134, s135,
        // s136 and s137.
        stateL.s131 = stateL.s94 ^ stateL.s131;
        stateL.s94 = stateL.s131 & ~stateL.s66;
        stateL.s94 = stateL.s85 ^ stateL.s94;
        stateL.s19 = stateL.s19 & ~stateL.s131;
        stateL.s19 = stateL.s7 ^ stateL.s19;
        stateL.s7 = stateL.s91 & ~stateL.s131;
        stateL.s7 = stateL.s35 ^ stateL.s7;
        stateL.s7 = stateL.s7 & ~stateL.s132;
        stateL.s20 = stateL.s20 & ~stateL.s131;
        stateL.s20 = stateL.s11 ^ stateL.s20;
        stateL.s51 = stateL.s51 | stateL.s131;
        stateL.s51 = stateL.s87 ^ stateL.s51;
        stateL.s51 = stateL.s51 & ~stateL.s132;
        stateL.s87 = stateL.s23 & ~stateL.s131;
        stateL.s87 = stateL.s60 ^ stateL.s87;
        stateL.s87 = stateL.s87 & ~stateL.s132;
        stateL.s60 = stateL.s63 & ~stateL.s131;
        stateL.s60 = stateL.s23 ^ stateL.s60;
        stateL.s60 = stateL.s60 & ~stateL.s132;
        stateL.s60 = stateL.s20 ^ stateL.s60;
        stateL.s60 = stateL.s133 & ~stateL.s60;
        stateL.s20 = stateL.s131 & ~stateL.s66;
        stateL.s20 = stateL.s63 ^ stateL.s20;
        stateL.s63 = stateL.s80 & ~stateL.s131;
        stateL.s63 = stateL.s64 ^ stateL.s63;
        stateL.s87 = stateL.s63 ^ stateL.s87;
        stateL.s87 = stateL.s133 & ~stateL.s87;
        stateL.s63 = stateL.s81 & ~stateL.s131;
        stateL.s64 = stateL.s131 | stateL.s96;
        stateL.s64 = stateL.s64 & ~stateL.s132;
        stateL.s72 = stateL.s72 | stateL.s131;
        stateL.s72 = stateL.s98 ^ stateL.s72;
        stateL.s72 = stateL.s132 | stateL.s72;
        stateL.s72 = stateL.s94 ^ stateL.s72;
        stateL.s60 = stateL.s72 ^ stateL.s60;
        stateL.s134 = stateL.s60 ^ stateL.s134;
        stateL.s60 = stateL.s131 & stateL.s62;
        stateL.s60 = stateL.s60 & ~stateL.s132;
        stateL.s60 = stateL.s20 ^ stateL.s60;
        stateL.s60 = stateL.s133 & ~stateL.s60;
        stateL.s20 = stateL.s13 & ~stateL.s131;
        stateL.s20 = stateL.s85 ^ stateL.s20;
        stateL.s64 = stateL.s20 ^ stateL.s64;
        stateL.s87 = stateL.s64 ^ stateL.s87;
        stateL.s135 = stateL.s87 ^ stateL.s135;
        stateL.s91 = stateL.s131 & ~stateL.s91;
        stateL.s91 = stateL.s13 ^ stateL.s91;
        stateL.s7 = stateL.s91 ^ stateL.s7;
        stateL.s96 = stateL.s131 & ~stateL.s96;
        stateL.s96 = stateL.s85 ^ stateL.s96;
        stateL.s51 = stateL.s96 ^ stateL.s51;
        stateL.s51 = stateL.s133 & ~stateL.s51;
        stateL.s51 = stateL.s7 ^ stateL.s51;
        stateL.s136 = stateL.s51 ^ stateL.s136;
        stateL.s62 = stateL.s131 & stateL.s62;
        stateL.s62 = stateL.s80 ^ stateL.s62;
        stateL.s62 = stateL.s132 | stateL.s62;
        stateL.s62 = stateL.s19 ^ stateL.s62;
        stateL.s60 = stateL.s62 ^ stateL.s60;
        stateL.s137 = stateL.s60 ^ stateL.s137;
        // These statements take the two-input products of s26 and s137, and some of them coincide.
        // s7 = s137 & ~s51 equals s137 & s26, the same bits as s96. s80 = (s26 & ~s137) | s137
        // equals s26 | s137, the same as s60.
        stateL.s60 = stateL.s26 | stateL.s137;
        stateL.s62 = stateL.s26 ^ stateL.s137;
        stateL.s19 = stateL.s26 & ~stateL.s137;
        stateL.s80 = stateL.s19 | stateL.s137;
        stateL.s51 = stateL.s137 & ~stateL.s26;
        stateL.s7 = stateL.s137 & ~stateL.s51;
        stateL.s96 = stateL.s137 & stateL.s26;
        // Starts the group over s138 to s152, using the s42 masked at the top. s142 and s143 act
        // as the main selectors, s111 as a gate, and s145 and s147 as masks, leading to s153 and
        // to s83.
        stateL.s138 = stateL.s42 ^ stateL.s138;
        stateL.s139 = stateL.s138 ^ stateL.s139;
        stateL.s139 = stateL.s83 & ~stateL.s139;
        stateL.s139 = stateL.s140 ^ stateL.s139;
        stateL.s141 = stateL.s139 ^ stateL.s141;
        stateL.s142 = stateL.s141 ^ stateL.s142;
        stateL.s141 = stateL.s142 & ~stateL.s97;
        // s139 and the next s141 get the same value, s141 & ~s143. The two copies diverge below:
        // s139 is later XORed with s142 ^ s97, and the other copy with s140.
        stateL.s139 = stateL.s141 & ~stateL.s143;
        stateL.s141 = stateL.s141 & ~stateL.s143;
        stateL.s140 = stateL.s97 | stateL.s142;
        // s138 = (s143 | s140) ^ s140 reduces to s143 & ~s140. With s140=1 the OR gives 1 and the
        // XOR gives 0; with s140=0 the result is s143.
        stateL.s138 = stateL.s143 | stateL.s140;
        stateL.s138 = stateL.s140 ^ stateL.s138;
        stateL.s144 = stateL.s138 ^ stateL.s144;
        stateL.s144 = stateL.s145 | stateL.s144;
        stateL.s138 = stateL.s140 & ~stateL.s97;
        stateL.s138 = stateL.s143 | stateL.s138;
        stateL.s141 = stateL.s140 ^ stateL.s141;
        stateL.s141 = stateL.s111 & ~stateL.s141;
        stateL.s141 = stateL.s97 ^ stateL.s141;
        stateL.s146 = stateL.s141 ^ stateL.s146;
        stateL.s146 = stateL.s147 | stateL.s146;
        stateL.s141 = stateL.s97 & ~stateL.s142;
        stateL.s148 = stateL.s141 ^ stateL.s148;
        stateL.s148 = stateL.s111 & stateL.s148;
        stateL.s144 = stateL.s148 ^ stateL.s144;
        stateL.s144 = stateL.s144 & ~stateL.s147;
        stateL.s148 = stateL.s141 & ~stateL.s143;
        stateL.s148 = stateL.s148 & ~stateL.s111;
        stateL.s148 = stateL.s145 | stateL.s148;
        stateL.s141 = stateL.s141 & ~stateL.s143;
        stateL.s141 = stateL.s140 ^ stateL.s141;
        stateL.s149 = stateL.s141 ^ stateL.s149;
        stateL.s149 = stateL.s145 | stateL.s149;
        stateL.s141 = stateL.s142 ^ stateL.s97;
        stateL.s42 = stateL.s143 | stateL.s141;
        stateL.s42 = stateL.s140 ^ stateL.s42;
        stateL.s85 = stateL.s111 & ~stateL.s42;
        stateL.s139 = stateL.s141 ^ stateL.s139;
        stateL.s139 = stateL.s111 | stateL.s139;
        stateL.s91 = stateL.s142 & stateL.s97;
        stateL.s150 = stateL.s91 ^ stateL.s150;
        stateL.s150 = stateL.s145 | stateL.s150;
        stateL.s13 = stateL.s91 & ~stateL.s143;
        stateL.s13 = stateL.s140 ^ stateL.s13;
        stateL.s13 = stateL.s145 | stateL.s13;
        // s87 = (s143 | s91) ^ s91 is s143 & ~s91, by the same rule as s138 above.
        stateL.s87 = stateL.s143 | stateL.s91;
        stateL.s87 = stateL.s91 ^ stateL.s87;
        stateL.s151 = stateL.s87 ^ stateL.s151;
        stateL.s151 = stateL.s145 | stateL.s151;
        stateL.s87 = stateL.s91 & stateL.s111;
        stateL.s64 = stateL.s143 | stateL.s91;
        stateL.s64 = stateL.s141 ^ stateL.s64;
        stateL.s87 = stateL.s64 ^ stateL.s87;
        stateL.s148 = stateL.s87 ^ stateL.s148;
        stateL.s87 = stateL.s97 & ~stateL.s91;
        stateL.s64 = stateL.s143 | stateL.s87;
        stateL.s64 = stateL.s111 & ~stateL.s64;
        stateL.s20 = stateL.s143 | stateL.s87;
        stateL.s20 = stateL.s140 ^ stateL.s20;
        stateL.s64 = stateL.s20 ^ stateL.s64;
        stateL.s13 = stateL.s64 ^ stateL.s13;
        stateL.s13 = stateL.s13 & ~stateL.s147;
        stateL.s138 = stateL.s87 ^ stateL.s138;
        stateL.s152 = stateL.s138 ^ stateL.s152;
        stateL.s150 = stateL.s152 ^ stateL.s150;
        stateL.s146 = stateL.s150 ^ stateL.s146;
        // s153 is finished and becomes the selector for the next run. It is combined with s25,
        // s84, s15, s130 and s114, gated by s66 and s8, and ends in s38, s56 and s89.
        stateL.s153 = stateL.s146 ^ stateL.s153;
        // s114 here is still s130 & ~s4 from the s130 block.
        stateL.s146 = stateL.s114 ^ stateL.s153;
        stateL.s150 = stateL.s5 | stateL.s146;
        // s152 = (s146 & s5) ^ s146 is s146 & ~s5. With s5=1 the two terms cancel to 0, and with
        // s5=0 the result stays s146.
        stateL.s152 = stateL.s146 & stateL.s5;
        stateL.s152 = stateL.s146 ^ stateL.s152;
        stateL.s152 = stateL.s66 & ~stateL.s152;
        stateL.s146 = stateL.s153 & ~stateL.s25;
        stateL.s146 = stateL.s84 ^ stateL.s146;
        stateL.s102 = stateL.s146 ^ stateL.s102;
        stateL.s102 = stateL.s66 & ~stateL.s102;
        stateL.s87 = stateL.s153 & stateL.s15;
        stateL.s87 = stateL.s84 ^ stateL.s87;
        stateL.s87 = stateL.s5 | stateL.s87;
        stateL.s64 = stateL.s153 & ~stateL.s84;
        stateL.s64 = stateL.s129 ^ stateL.s64;
        stateL.s150 = stateL.s64 ^ stateL.s150;
        stateL.s150 = stateL.s66 & ~stateL.s150;
        stateL.s64 = stateL.s153 & stateL.s130;
        stateL.s87 = stateL.s64 ^ stateL.s87;
        stateL.s150 = stateL.s87 ^ stateL.s150;
        stateL.s150 = stateL.s8 & stateL.s150;
        stateL.s87 = stateL.s153 & ~stateL.s25;
        stateL.s87 = stateL.s129 ^ stateL.s87;
        stateL.s17 = stateL.s87 ^ stateL.s17;
        stateL.s102 = stateL.s17 ^ stateL.s102;
        stateL.s102 = stateL.s8 & stateL.s102;
        stateL.s17 = stateL.s153 & stateL.s130;
        stateL.s17 = stateL.s4 ^ stateL.s17;
        stateL.s3 = stateL.s17 ^ stateL.s3;
        stateL.s3 = stateL.s66 & stateL.s3;
        stateL.s17 = stateL.s153 & ~stateL.s84;
        stateL.s17 = stateL.s114 ^ stateL.s17;
        stateL.s3 = stateL.s17 ^ stateL.s3;
        stateL.s3 = stateL.s8 & ~stateL.s3;
        stateL.s15 = stateL.s153 & ~stateL.s15;
        stateL.s15 = stateL.s25 ^ stateL.s15;
        stateL.s14 = stateL.s15 ^ stateL.s14;
        stateL.s15 = stateL.s153 & stateL.s84;
        stateL.s15 = stateL.s18 ^ stateL.s15;
        stateL.s22 = stateL.s15 ^ stateL.s22;
        stateL.s22 = stateL.s66 & stateL.s22;
        // s0 has held s5 | s4 since the top, so this folds s15 into that. s1 then adds in its
        // value from the s66 step. s3 ^ s143 uses s143 in its entry value, since s143 is rewritten
        // only after the s169 term.
        stateL.s0 = stateL.s15 ^ stateL.s0;
        stateL.s1 = stateL.s0 ^ stateL.s1;
        stateL.s3 = stateL.s1 ^ stateL.s3;
        stateL.s3 = stateL.s3 ^ stateL.s143;
        stateL.s1 = stateL.s153 & stateL.s130;
        stateL.s1 = stateL.s130 ^ stateL.s1;
        stateL.s1 = stateL.s1 & stateL.s5;
        stateL.s1 = stateL.s66 & ~stateL.s1;
        stateL.s1 = stateL.s14 ^ stateL.s1;
        stateL.s14 = stateL.s153 & ~stateL.s84;
        stateL.s14 = stateL.s84 ^ stateL.s14;
        stateL.s21 = stateL.s14 ^ stateL.s21;
        stateL.s21 = stateL.s66 & stateL.s21;
        stateL.s21 = stateL.s8 & ~stateL.s21;
        stateL.s21 = stateL.s1 ^ stateL.s21;
        // s38 is updated here; the s36 mask near the top read its entry value. The next three
        // statements store the same s38 & ~s135 into s21, s1 and s14. Each copy is later combined
        // differently: s21 with s168, s1 under s28, and s14 with s171.
        stateL.s38 = stateL.s21 ^ stateL.s38;
        stateL.s21 = stateL.s38 & ~stateL.s135;
        stateL.s1 = stateL.s38 & ~stateL.s135;
        stateL.s14 = stateL.s38 & ~stateL.s135;
        // s84 = (s135 | s38) ^ s38 equals s135 & ~s38. With s38=1 the XOR clears the bit, and with
        // s38=0 it leaves s135.
        stateL.s84 = stateL.s135 | stateL.s38;
        stateL.s84 = stateL.s38 ^ stateL.s84;
        stateL.s0 = stateL.s135 | stateL.s38;
        stateL.s15 = stateL.s153 & ~stateL.s130;
        stateL.s15 = stateL.s114 ^ stateL.s15;
        stateL.s114 = stateL.s15 ^ stateL.s5;
        stateL.s22 = stateL.s114 ^ stateL.s22;
        stateL.s102 = stateL.s22 ^ stateL.s102;
        // s56 XORs in the s102 chain. The read of s56 in the s48 run near the top used its entry
        // value.
        stateL.s56 = stateL.s102 ^ stateL.s56;
        // Products of s136 and s56 follow. s25 = s136 & ~(s136 & ~s56) equals s136 & s56, the same
        // as s22. s87 = s136 | (s56 & ~s136) equals s136 | s56, the same as s102.
        stateL.s102 = stateL.s136 | stateL.s56;
        stateL.s22 = stateL.s56 & stateL.s136;
        stateL.s114 = stateL.s56 ^ stateL.s136;
        stateL.s18 = stateL.s136 & ~stateL.s56;
        stateL.s25 = stateL.s136 & ~stateL.s18;
        stateL.s17 = stateL.s56 & ~stateL.s136;
        stateL.s87 = stateL.s136 | stateL.s17;
        stateL.s15 = stateL.s5 | stateL.s15;
        stateL.s15 = stateL.s146 ^ stateL.s15;
        stateL.s152 = stateL.s15 ^ stateL.s152;
        stateL.s150 = stateL.s152 ^ stateL.s150;
        // s89 is updated here. Every earlier read, starting with s85 & ~s89 in the s86 group, used
        // its entry value.
        stateL.s89 = stateL.s150 ^ stateL.s89;
        stateL.s138 = stateL.s111 | stateL.s138;
        stateL.s138 = stateL.s42 ^ stateL.s138;
        stateL.s138 = stateL.s138 & ~stateL.s145;
        stateL.s91 = stateL.s111 | stateL.s91;
        stateL.s151 = stateL.s91 ^ stateL.s151;
        stateL.s151 = stateL.s147 | stateL.s151;
        stateL.s151 = stateL.s148 ^ stateL.s151;
        // s83 is finished from s151; the s82 and s139 steps earlier read its entry value. What
        // follows combines it with s79, s154, s78 and s155, gated by s43 and s112. This leads to
        // s48, s86, s105, s28, s145, s166 and s167.
        stateL.s83 = stateL.s151 ^ stateL.s83;
        stateL.s151 = stateL.s83 & ~stateL.s79;
        stateL.s148 = stateL.s151 & ~stateL.s154;
        stateL.s148 = stateL.s83 ^ stateL.s148;
        stateL.s91 = stateL.s78 | stateL.s148;
        stateL.s91 = stateL.s83 ^ stateL.s91;
        stateL.s91 = stateL.s155 | stateL.s91;
        // s111 is overwritten here, so all reads of its earlier value must stay above, including
        // the gates in the s142 group and the XOR into s26. From here it is scratch, and it
        // finally folds into s145. s42 gets the same value on the next statement.
        stateL.s111 = stateL.s151 & ~stateL.s78;
        stateL.s42 = stateL.s151 & ~stateL.s78;
        stateL.s156 = stateL.s83 & ~stateL.s156;
        stateL.s156 = stateL.s157 ^ stateL.s156;
        stateL.s157 = stateL.s43 & stateL.s156;
        stateL.s150 = stateL.s83 | stateL.s158;
        stateL.s150 = stateL.s150 & ~stateL.s43;
        stateL.s150 = stateL.s156 ^ stateL.s150;
        stateL.s156 = stateL.s79 & ~stateL.s83;
        stateL.s152 = stateL.s156 & ~stateL.s154;
        stateL.s15 = stateL.s152 & ~stateL.s78;
        stateL.s152 = stateL.s78 | stateL.s152;
        stateL.s159 = stateL.s83 | stateL.s159;
        stateL.s159 = stateL.s160 ^ stateL.s159;
        stateL.s157 = stateL.s159 ^ stateL.s157;
        stateL.s159 = stateL.s79 | stateL.s83;
        stateL.s146 = stateL.s154 | stateL.s159;
        stateL.s129 = stateL.s78 | stateL.s159;
        // s129 = (s78 | s159) ^ s159 equals s78 & ~s159.
        stateL.s129 = stateL.s159 ^ stateL.s129;
        stateL.s64 = stateL.s159 & ~stateL.s154;
        stateL.s64 = stateL.s79 ^ stateL.s64;
        stateL.s42 = stateL.s64 ^ stateL.s42;
        stateL.s42 = stateL.s155 | stateL.s42;
        stateL.s64 = stateL.s159 & ~stateL.s154;
        stateL.s20 = stateL.s159 & ~stateL.s154;
        stateL.s140 = stateL.s159 & ~stateL.s83;
        stateL.s72 = stateL.s154 | stateL.s140;
        stateL.s72 = stateL.s151 ^ stateL.s72;
        stateL.s94 = stateL.s159 & ~stateL.s154;
        stateL.s94 = stateL.s78 | stateL.s94;
        stateL.s161 = stateL.s83 & stateL.s161;
        stateL.s161 = stateL.s43 & ~stateL.s161;
        stateL.s98 = stateL.s79 & stateL.s83;
        stateL.s23 = stateL.s98 & ~stateL.s154;
        stateL.s23 = stateL.s83 ^ stateL.s23;
        stateL.s11 = stateL.s78 | stateL.s23;
        stateL.s23 = stateL.s23 & stateL.s78;
        stateL.s23 = stateL.s83 ^ stateL.s23;
        stateL.s23 = stateL.s155 | stateL.s23;
        stateL.s101 = stateL.s83 & ~stateL.s98;
        stateL.s65 = stateL.s154 | stateL.s101;
        stateL.s65 = stateL.s159 ^ stateL.s65;
        stateL.s152 = stateL.s65 ^ stateL.s152;
        stateL.s91 = stateL.s152 ^ stateL.s91;
        stateL.s20 = stateL.s101 ^ stateL.s20;
        stateL.s76 = stateL.s20 ^ stateL.s76;
        stateL.s76 = stateL.s76 & ~stateL.s155;
        stateL.s76 = stateL.s129 ^ stateL.s76;
        stateL.s76 = stateL.s112 & ~stateL.s76;
        stateL.s15 = stateL.s98 ^ stateL.s15;
        stateL.s129 = stateL.s98 & ~stateL.s154;
        stateL.s129 = stateL.s156 ^ stateL.s129;
        stateL.s156 = stateL.s154 | stateL.s83;
        stateL.s156 = stateL.s159 ^ stateL.s156;
        stateL.s156 = stateL.s78 & ~stateL.s156;
        stateL.s156 = stateL.s83 ^ stateL.s156;
        stateL.s156 = stateL.s156 & ~stateL.s155;
        stateL.s162 = stateL.s162 & ~stateL.s83;
        stateL.s163 = stateL.s83 & stateL.s163;
        stateL.s163 = stateL.s164 ^ stateL.s163;
        stateL.s163 = stateL.s43 & stateL.s163;
        stateL.s163 = stateL.s165 ^ stateL.s163;
        stateL.s163 = stateL.s78 | stateL.s163;
        stateL.s163 = stateL.s157 ^ stateL.s163;
        // s48 is updated for the second time. The s163 and s157 terms built right after it, and
        // the whole final s53 block, use this new value rather than the one from the first update.
        stateL.s48 = stateL.s163 ^ stateL.s48;
        stateL.s163 = stateL.s48 & ~stateL.s25;
        stateL.s163 = stateL.s56 ^ stateL.s163;
        stateL.s163 = stateL.s59 | stateL.s163;
        stateL.s157 = stateL.s48 & ~stateL.s17;
        stateL.s165 = stateL.s79 ^ stateL.s83;
        stateL.s164 = stateL.s165 & ~stateL.s154;
        stateL.s164 = stateL.s98 ^ stateL.s164;
        stateL.s11 = stateL.s164 ^ stateL.s11;
        stateL.s23 = stateL.s11 ^ stateL.s23;
        stateL.s146 = stateL.s165 ^ stateL.s146;
        stateL.s94 = stateL.s146 ^ stateL.s94;
        stateL.s42 = stateL.s94 ^ stateL.s42;
        stateL.s76 = stateL.s42 ^ stateL.s76;
        // s166 is finished and multiplied out against s26, s137, s51, s19, s80, s62 and s60, the
        // products left by the s26 and s137 block.
        stateL.s166 = stateL.s76 ^ stateL.s166;
        stateL.s76 = stateL.s166 & stateL.s26;
        // s76 = (s166 & s26) ^ s26 is s26 & ~s166. Two statements later, s11 = (s166 & ~s26) ^ s26
        // is s166 | s26: with s26=1 the result is 1, and with s26=0 it is s166.
        stateL.s76 = stateL.s26 ^ stateL.s76;
        stateL.s42 = stateL.s60 ^ stateL.s166;
        stateL.s94 = stateL.s166 & stateL.s26;
        stateL.s94 = stateL.s137 ^ stateL.s94;
        stateL.s146 = stateL.s166 & stateL.s51;
        stateL.s11 = stateL.s166 & ~stateL.s26;
        stateL.s11 = stateL.s26 ^ stateL.s11;
        stateL.s164 = stateL.s166 & stateL.s137;
        stateL.s164 = stateL.s51 ^ stateL.s164;
        stateL.s98 = stateL.s166 & stateL.s19;
        stateL.s98 = stateL.s80 ^ stateL.s98;
        stateL.s80 = stateL.s166 & stateL.s80;
        stateL.s80 = stateL.s96 ^ stateL.s80;
        stateL.s159 = stateL.s166 & ~stateL.s62;
        stateL.s159 = stateL.s51 ^ stateL.s159;
        stateL.s20 = stateL.s166 & ~stateL.s26;
        stateL.s20 = stateL.s137 ^ stateL.s20;
        stateL.s101 = stateL.s166 & ~stateL.s26;
        stateL.s101 = stateL.s19 ^ stateL.s101;
        stateL.s152 = stateL.s166 & stateL.s62;
        stateL.s152 = stateL.s62 ^ stateL.s152;
        stateL.s65 = stateL.s166 & ~stateL.s60;
        stateL.s65 = stateL.s96 ^ stateL.s65;
        stateL.s96 = stateL.s166 & stateL.s26;
        stateL.s96 = stateL.s19 ^ stateL.s96;
        stateL.s19 = stateL.s165 & ~stateL.s154;
        stateL.s19 = stateL.s151 ^ stateL.s19;
        stateL.s111 = stateL.s19 ^ stateL.s111;
        stateL.s111 = stateL.s111 & ~stateL.s155;
        stateL.s111 = stateL.s112 & ~stateL.s111;
        stateL.s19 = stateL.s78 | stateL.s165;
        stateL.s19 = stateL.s148 ^ stateL.s19;
        stateL.s19 = stateL.s19 & ~stateL.s155;
        stateL.s19 = stateL.s15 ^ stateL.s19;
        stateL.s19 = stateL.s112 & stateL.s19;
        stateL.s19 = stateL.s91 ^ stateL.s19;
        stateL.s167 = stateL.s19 ^ stateL.s167;
        stateL.s64 = stateL.s165 ^ stateL.s64;
        stateL.s64 = stateL.s78 | stateL.s64;
        stateL.s64 = stateL.s72 ^ stateL.s64;
        stateL.s156 = stateL.s64 ^ stateL.s156;
        stateL.s111 = stateL.s156 ^ stateL.s111;
        // s145 XORs the s111 chain into its entry value. The earlier reads of s145 as a mask in
        // the s142 group used that entry value.
        stateL.s145 = stateL.s111 ^ stateL.s145;
        stateL.s168 = stateL.s168 & ~stateL.s83;
        stateL.s169 = stateL.s83 & stateL.s169;
        stateL.s169 = stateL.s43 & stateL.s169;
        stateL.s170 = stateL.s83 & ~stateL.s170;
        stateL.s170 = stateL.s171 ^ stateL.s170;
        stateL.s170 = stateL.s43 & stateL.s170;
        stateL.s170 = stateL.s162 ^ stateL.s170;
        stateL.s170 = stateL.s78 | stateL.s170;
        stateL.s172 = stateL.s83 & stateL.s172;
        stateL.s172 = stateL.s173 ^ stateL.s172;
        stateL.s172 = stateL.s43 & stateL.s172;
        stateL.s172 = stateL.s168 ^ stateL.s172;
        stateL.s172 = stateL.s78 | stateL.s172;
        stateL.s172 = stateL.s150 ^ stateL.s172;
        // s86 is updated a second time, from the s172 chain. The large s86 group above used its
        // value from the first update.
        stateL.s86 = stateL.s172 ^ stateL.s86;
        stateL.s172 = stateL.s78 | stateL.s83;
        stateL.s172 = stateL.s129 ^ stateL.s172;
        stateL.s172 = stateL.s155 | stateL.s172;
        stateL.s174 = stateL.s83 & ~stateL.s174;
        stateL.s174 = stateL.s175 ^ stateL.s174;
        stateL.s175 = stateL.s154 | stateL.s83;
        stateL.s175 = stateL.s78 | stateL.s175;
        stateL.s175 = stateL.s140 ^ stateL.s175;
        stateL.s172 = stateL.s175 ^ stateL.s172;
        stateL.s172 = stateL.s112 & ~stateL.s172;
        stateL.s172 = stateL.s23 ^ stateL.s172;
        // s105 is finished; every earlier use in the s86 group read its entry value. The products
        // that follow with s38 and s135 feed the s28 block.
        stateL.s105 = stateL.s172 ^ stateL.s105;
        stateL.s172 = stateL.s38 | stateL.s105;
        stateL.s23 = stateL.s135 | stateL.s172;
        // s23 and s172 both hold s135 | s172 here. s172 then absorbs s105, while s23 keeps the OR
        // for the s84 term under s28.
        stateL.s172 = stateL.s135 | stateL.s172;
        stateL.s172 = stateL.s105 ^ stateL.s172;
        stateL.s175 = stateL.s105 ^ stateL.s38;
        stateL.s140 = stateL.s135 | stateL.s175;
        stateL.s129 = stateL.s175 & ~stateL.s135;
        stateL.s150 = stateL.s175 ^ stateL.s135;
        stateL.s168 = stateL.s38 & ~stateL.s105;
        stateL.s173 = stateL.s38 & ~stateL.s168;
        stateL.s173 = stateL.s135 | stateL.s173;
        stateL.s173 = stateL.s168 ^ stateL.s173;
        stateL.s21 = stateL.s168 ^ stateL.s21;
        stateL.s129 = stateL.s168 ^ stateL.s129;
        stateL.s162 = stateL.s105 & stateL.s38;
        stateL.s162 = stateL.s162 ^ stateL.s135;
        stateL.s171 = stateL.s105 & ~stateL.s38;
        stateL.s111 = stateL.s38 | stateL.s171;
        stateL.s140 = stateL.s111 ^ stateL.s140;
        stateL.s111 = stateL.s111 & ~stateL.s135;
        stateL.s111 = stateL.s105 ^ stateL.s111;
        stateL.s156 = stateL.s135 | stateL.s171;
        stateL.s156 = stateL.s175 ^ stateL.s156;
        stateL.s175 = stateL.s171 & ~stateL.s135;
        stateL.s14 = stateL.s171 ^ stateL.s14;
        stateL.s176 = stateL.s83 & ~stateL.s176;
        stateL.s176 = stateL.s128 ^ stateL.s176;
        stateL.s176 = stateL.s43 & ~stateL.s176;
        stateL.s176 = stateL.s174 ^ stateL.s176;
        stateL.s170 = stateL.s176 ^ stateL.s170;
        // s28 is updated here; the s27 step at the top read its entry value. The next run combines
        // it with s84, s0, s1, s168, s162 and others, and gates each with s123.
        stateL.s28 = stateL.s170 ^ stateL.s28;
        stateL.s172 = stateL.s172 & ~stateL.s28;
        stateL.s172 = stateL.s150 ^ stateL.s172;
        stateL.s170 = stateL.s84 & stateL.s28;
        stateL.s170 = stateL.s0 ^ stateL.s170;
        stateL.s170 = stateL.s123 & ~stateL.s170;
        stateL.s111 = stateL.s28 | stateL.s111;
        stateL.s1 = stateL.s28 & ~stateL.s1;
        stateL.s1 = stateL.s140 ^ stateL.s1;
        stateL.s84 = stateL.s84 & stateL.s28;
        stateL.s84 = stateL.s23 ^ stateL.s84;
        stateL.s170 = stateL.s84 ^ stateL.s170;
        stateL.s84 = stateL.s168 & ~stateL.s28;
        stateL.s84 = stateL.s168 ^ stateL.s84;
        stateL.s84 = stateL.s123 & ~stateL.s84;
        stateL.s84 = stateL.s1 ^ stateL.s84;
        stateL.s156 = stateL.s28 & ~stateL.s156;
        stateL.s156 = stateL.s150 ^ stateL.s156;
        stateL.s0 = stateL.s28 & ~stateL.s0;
        stateL.s0 = stateL.s129 ^ stateL.s0;
        stateL.s0 = stateL.s123 & ~stateL.s0;
        stateL.s0 = stateL.s111 ^ stateL.s0;
        stateL.s168 = stateL.s28 & ~stateL.s168;
        stateL.s168 = stateL.s105 ^ stateL.s168;
        stateL.s168 = stateL.s123 & ~stateL.s168;
        stateL.s168 = stateL.s172 ^ stateL.s168;
        stateL.s173 = stateL.s173 ^ stateL.s28;
        stateL.s172 = stateL.s28 & ~stateL.s162;
        stateL.s172 = stateL.s105 ^ stateL.s172;
        stateL.s172 = stateL.s172 & stateL.s123;
        stateL.s172 = stateL.s173 ^ stateL.s172;
        stateL.s162 = stateL.s28 | stateL.s162;
        stateL.s162 = stateL.s150 ^ stateL.s162;
        stateL.s162 = stateL.s123 & ~stateL.s162;
        stateL.s150 = stateL.s38 | stateL.s28;
        stateL.s14 = stateL.s14 & stateL.s28;
        stateL.s14 = stateL.s21 ^ stateL.s14;
        stateL.s14 = stateL.s123 & ~stateL.s14;
        stateL.s14 = stateL.s156 ^ stateL.s14;
        stateL.s156 = stateL.s28 & ~stateL.s38;
        stateL.s175 = stateL.s175 & stateL.s28;
        stateL.s175 = stateL.s38 ^ stateL.s175;
        stateL.s162 = stateL.s175 ^ stateL.s162;
        stateL.s175 = stateL.s28 & ~stateL.s38;
        stateL.s177 = stateL.s83 & stateL.s177;
        stateL.s177 = stateL.s178 ^ stateL.s177;
        stateL.s169 = stateL.s177 ^ stateL.s169;
        stateL.s169 = stateL.s169 & ~stateL.s78;
        stateL.s160 = stateL.s83 & ~stateL.s160;
        stateL.s160 = stateL.s179 ^ stateL.s160;
        stateL.s161 = stateL.s160 ^ stateL.s161;
        stateL.s169 = stateL.s161 ^ stateL.s169;
        stateL.s169 = stateL.s169 ^ stateL.s142;
        // s143 is rewritten only now, after every read of its earlier value as a selector above.
        // The s139, s138 and s13 chain then leads to s180.
        stateL.s143 = stateL.s142 & ~stateL.s143;
        stateL.s143 = stateL.s141 ^ stateL.s143;
        stateL.s139 = stateL.s143 ^ stateL.s139;
        stateL.s138 = stateL.s139 ^ stateL.s138;
        stateL.s13 = stateL.s138 ^ stateL.s13;
        // s180 is finished and paired with s121, s79 and s6, gated by s41 and s112. This step
        // reads back the s99, s119, s58, s61, s74 and s82 values left from the s121 step. The
        // outcomes go to s103, s32, s181 and s53.
        stateL.s180 = stateL.s13 ^ stateL.s180;
        stateL.s13 = stateL.s121 & ~stateL.s180;
        stateL.s138 = stateL.s79 & stateL.s13;
        stateL.s139 = stateL.s180 & stateL.s121;
        stateL.s141 = stateL.s79 & stateL.s139;
        stateL.s141 = stateL.s13 ^ stateL.s141;
        stateL.s141 = stateL.s6 | stateL.s141;
        stateL.s13 = stateL.s121 | stateL.s180;
        stateL.s13 = stateL.s79 & ~stateL.s13;
        stateL.s13 = stateL.s13 & stateL.s6;
        stateL.s13 = stateL.s99 ^ stateL.s13;
        stateL.s99 = stateL.s180 & ~stateL.s121;
        stateL.s142 = stateL.s79 & stateL.s99;
        stateL.s142 = stateL.s99 ^ stateL.s142;
        stateL.s142 = stateL.s142 & stateL.s6;
        stateL.s138 = stateL.s99 ^ stateL.s138;
        stateL.s161 = stateL.s6 | stateL.s138;
        stateL.s138 = stateL.s138 & stateL.s6;
        stateL.s99 = stateL.s121 | stateL.s99;
        stateL.s160 = stateL.s79 & stateL.s99;
        stateL.s160 = stateL.s139 ^ stateL.s160;
        stateL.s138 = stateL.s160 ^ stateL.s138;
        stateL.s99 = stateL.s99 ^ stateL.s79;
        stateL.s99 = stateL.s6 & stateL.s99;
        stateL.s99 = stateL.s74 ^ stateL.s99;
        stateL.s99 = stateL.s41 & ~stateL.s99;
        stateL.s74 = stateL.s180 & ~stateL.s6;
        stateL.s74 = stateL.s119 ^ stateL.s74;
        stateL.s74 = stateL.s41 & ~stateL.s74;
        stateL.s74 = stateL.s138 ^ stateL.s74;
        stateL.s74 = stateL.s74 & ~stateL.s112;
        stateL.s138 = stateL.s180 ^ stateL.s121;
        stateL.s58 = stateL.s138 ^ stateL.s58;
        stateL.s58 = stateL.s41 & stateL.s58;
        stateL.s58 = stateL.s13 ^ stateL.s58;
        stateL.s13 = stateL.s79 & ~stateL.s138;
        stateL.s13 = stateL.s121 ^ stateL.s13;
        stateL.s119 = stateL.s6 | stateL.s13;
        stateL.s13 = stateL.s6 | stateL.s13;
        stateL.s160 = stateL.s79 & ~stateL.s138;
        stateL.s160 = stateL.s180 ^ stateL.s160;
        stateL.s13 = stateL.s160 ^ stateL.s13;
        stateL.s13 = stateL.s41 & ~stateL.s13;
        stateL.s13 = stateL.s161 ^ stateL.s13;
        stateL.s13 = stateL.s13 & ~stateL.s112;
        stateL.s161 = stateL.s79 & ~stateL.s138;
        stateL.s161 = stateL.s6 | stateL.s161;
        stateL.s139 = stateL.s79 & ~stateL.s180;
        stateL.s139 = stateL.s138 ^ stateL.s139;
        stateL.s139 = stateL.s139 ^ stateL.s6;
        stateL.s61 = stateL.s180 ^ stateL.s61;
        stateL.s141 = stateL.s61 ^ stateL.s141;
        stateL.s82 = stateL.s141 ^ stateL.s82;
        stateL.s13 = stateL.s82 ^ stateL.s13;
        // s103 is updated after all its reads in the s86 group. The next statement masks s94, the
        // s166 product, with the new value.
        stateL.s103 = stateL.s13 ^ stateL.s103;
        stateL.s94 = stateL.s94 & ~stateL.s103;
        stateL.s13 = stateL.s41 & stateL.s61;
        stateL.s13 = stateL.s139 ^ stateL.s13;
        stateL.s74 = stateL.s13 ^ stateL.s74;
        // s32 is updated; the s29 and s36 steps at the top read its entry value. Below, s139 = s32
        // & ~s28 and s111 = s28 & ~s32 split the lanes where the two differ, and s129 = s28 &
        // ~s111 equals s28 & s32.
        stateL.s32 = stateL.s74 ^ stateL.s32;
        stateL.s74 = stateL.s32 ^ stateL.s28;
        stateL.s13 = stateL.s38 | stateL.s32;
        stateL.s13 = stateL.s74 ^ stateL.s13;
        stateL.s139 = stateL.s32 & ~stateL.s28;
        stateL.s82 = stateL.s139 & ~stateL.s38;
        stateL.s141 = stateL.s139 & ~stateL.s38;
        stateL.s179 = stateL.s28 | stateL.s139;
        stateL.s177 = stateL.s179 & ~stateL.s38;
        stateL.s178 = stateL.s179 & ~stateL.s38;
        stateL.s178 = stateL.s28 ^ stateL.s178;
        stateL.s175 = stateL.s139 ^ stateL.s175;
        stateL.s21 = stateL.s139 & ~stateL.s38;
        stateL.s21 = stateL.s28 ^ stateL.s21;
        stateL.s173 = stateL.s32 | stateL.s28;
        stateL.s150 = stateL.s173 ^ stateL.s150;
        stateL.s173 = stateL.s32 & ~stateL.s38;
        stateL.s111 = stateL.s28 & ~stateL.s32;
        stateL.s141 = stateL.s111 ^ stateL.s141;
        stateL.s129 = stateL.s28 & ~stateL.s111;
        stateL.s177 = stateL.s129 ^ stateL.s177;
        stateL.s1 = stateL.s38 | stateL.s129;
        stateL.s1 = stateL.s111 ^ stateL.s1;
        stateL.s23 = stateL.s111 & ~stateL.s38;
        stateL.s23 = stateL.s179 ^ stateL.s23;
        stateL.s179 = stateL.s111 ^ stateL.s38;
        // s140 = (s32 & ~s38) ^ s32 equals s32 & s38. A bit with s32=1 gives ~s38 ^ 1, which is
        // s38, and a bit with s32=0 gives 0.
        stateL.s140 = stateL.s32 & ~stateL.s38;
        stateL.s140 = stateL.s32 ^ stateL.s140;
        stateL.s176 = stateL.s32 & stateL.s28;
        stateL.s176 = stateL.s176 & ~stateL.s38;
        stateL.s176 = stateL.s129 ^ stateL.s176;
        stateL.s119 = stateL.s61 ^ stateL.s119;
        stateL.s119 = stateL.s41 & stateL.s119;
        stateL.s161 = stateL.s61 ^ stateL.s161;
        stateL.s119 = stateL.s161 ^ stateL.s119;
        stateL.s119 = stateL.s119 | stateL.s112;
        stateL.s119 = stateL.s58 ^ stateL.s119;
        // s181 absorbs the s119 chain, after which s119 is reused as scratch for s79 & s180.
        stateL.s181 = stateL.s119 ^ stateL.s181;
        stateL.s119 = stateL.s79 & stateL.s180;
        stateL.s119 = stateL.s138 ^ stateL.s119;
        stateL.s138 = stateL.s6 & stateL.s119;
        stateL.s138 = stateL.s61 ^ stateL.s138;
        stateL.s99 = stateL.s138 ^ stateL.s99;
        stateL.s119 = stateL.s6 & ~stateL.s119;
        stateL.s119 = stateL.s160 ^ stateL.s119;
        stateL.s119 = stateL.s41 & stateL.s119;
        stateL.s119 = stateL.s142 ^ stateL.s119;
        stateL.s119 = stateL.s112 | stateL.s119;
        stateL.s119 = stateL.s99 ^ stateL.s119;
        // s53 is finished; the gates by s53 in the s48 run near the top used its entry value. The
        // closing block combines s53 with s136, s17, s114, s18, s56 and s25, gates the results
        // with the updated s48 and s59, and ends by folding into s163.
        stateL.s53 = stateL.s119 ^ stateL.s53;
        stateL.s119 = stateL.s53 & stateL.s136;
        // s119 = (s53 & s136) ^ s136 is s136 & ~s53. s138 and s129 below follow the same rule,
        // with s114 and s18 in place of s136.
        stateL.s119 = stateL.s136 ^ stateL.s119;
        stateL.s119 = stateL.s48 & ~stateL.s119;
        stateL.s99 = stateL.s53 & stateL.s17;
        stateL.s99 = stateL.s136 ^ stateL.s99;
        // s142 and s99 hold the same value, s48 & ~s99, with s99 taken from the statement above
        // before it is overwritten.
        stateL.s142 = stateL.s48 & ~stateL.s99;
        stateL.s99 = stateL.s48 & ~stateL.s99;
        stateL.s160 = stateL.s136 ^ stateL.s53;
        stateL.s160 = stateL.s48 & ~stateL.s160;
        stateL.s138 = stateL.s53 & stateL.s114;
        stateL.s138 = stateL.s114 ^ stateL.s138;
        stateL.s61 = stateL.s48 & ~stateL.s53;
        stateL.s58 = stateL.s53 & stateL.s136;
        stateL.s58 = stateL.s25 ^ stateL.s58;
        stateL.s58 = stateL.s48 & ~stateL.s58;
        stateL.s161 = stateL.s53 & ~stateL.s17;
        stateL.s161 = stateL.s18 ^ stateL.s161;
        stateL.s61 = stateL.s161 ^ stateL.s61;
        stateL.s119 = stateL.s161 ^ stateL.s119;
        stateL.s119 = stateL.s119 & ~stateL.s59;
        stateL.s161 = stateL.s53 & ~stateL.s136;
        stateL.s161 = stateL.s18 ^ stateL.s161;
        stateL.s161 = stateL.s48 & stateL.s161;
        stateL.s129 = stateL.s53 & stateL.s18;
        stateL.s129 = stateL.s18 ^ stateL.s129;
        stateL.s174 = stateL.s53 & ~stateL.s18;
        stateL.s174 = stateL.s56 ^ stateL.s174;
        stateL.s160 = stateL.s174 ^ stateL.s160;
        stateL.s160 = stateL.s160 & ~stateL.s59;
        stateL.s102 = stateL.s53 & ~stateL.s102;
        stateL.s102 = stateL.s102 & ~stateL.s48;
        stateL.s102 = stateL.s59 | stateL.s102;
        stateL.s102 = stateL.s61 ^ stateL.s102;
        stateL.s61 = stateL.s53 & stateL.s56;
        stateL.s61 = stateL.s25 ^ stateL.s61;
        stateL.s61 = stateL.s48 & ~stateL.s61;
        stateL.s174 = stateL.s53 & stateL.s136;
        stateL.s174 = stateL.s48 & ~stateL.s174;
        stateL.s174 = stateL.s138 ^ stateL.s174;
        stateL.s174 = stateL.s174 & ~stateL.s59;
        stateL.s171 = stateL.s53 & ~stateL.s18;
        stateL.s171 = stateL.s136 ^ stateL.s171;
        // s157 was set to s48 & ~s17 right after the second s48 update. Here it picks up s171 and
        // is then folded into s163, which was built at that same point as s59 | (s56 ^ (s48 &
        // ~s25)).
        stateL.s157 = stateL.s171 ^ stateL.s157;
        stateL.s163 = stateL.s157 ^ stateL.s163;
    }

    /**
     * Set once in the constructor and never reassigned by this class; every statement of transform
     * reaches the shared words through it.
     */
    private CipherState stateL;
}
