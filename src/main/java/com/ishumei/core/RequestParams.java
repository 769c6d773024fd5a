/*
 * Holds a flat set of public fields, each tagged by a FieldKey annotation with a short key string,
 * and setters that assign them. The keys do not follow field order: param2 carries a3 while param4
 * carries a2, so anything matched by key has to use the annotation value, not the field name or
 * position. Fields are String, boxed Integer or Long, List, Set or Map, plus one primitive int.
 * Every setter except setParam14 stores its argument unchanged, and the fields stay public, so
 * callers can fill an instance either way.
 */
package com.ishumei.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * No constructor is declared, so the default one leaves every reference field null and param14 at
 * 0 until something assigns them.
 */
public class RequestParams {

    /**
     * Keys a1 to a8 are spread over param1 to param8 in the order a1, a3, a4, a2, a5, a7, a8, a6,
     * so the digits in field names and keys do not line up.
     */
    @FieldKey(value = "a1")
    public String param1;
    @FieldKey(value = "a3")
    public String param2;
    @FieldKey(value = "a4")
    public String param3;
    @FieldKey(value = "a2")
    public String param4;
    @FieldKey(value = "a5")
    public String param5;
    @FieldKey(value = "a7")
    public String param6;
    @FieldKey(value = "a8")
    public String param7;
    @FieldKey(value = "a6")
    public String param8;
    /**
     * Map fields hold whatever map reference was assigned; since the setters do not copy, later
     * changes made by the caller through that same map appear here.
     */
    @FieldKey(value = "a50")
    public Map<String, String> param9;
    @FieldKey(value = "a55")
    public String param10;
    @FieldKey(value = "a54")
    public String param11;
    @FieldKey(value = "a46")
    public Map<String, String> param12;
    @FieldKey(value = "a39")
    public String param13;
    /**
     * The only primitive field: it can never be null and reads 0 until assigned, unlike the boxed
     * Integer and Long fields, which read null.
     */
    @FieldKey(value = "a113")
    public int param14;
    @FieldKey(value = "a30")
    public String param15;
    /**
     * Values here are typed Object, unlike the String-valued maps in param9 and param12, so
     * entries of mixed kinds can be stored side by side.
     */
    @FieldKey(value = "a64")
    public Map<String, Object> param16;
    @FieldKey(value = "a56")
    public String param17;
    @FieldKey(value = "a10")
    public String param18;
    @FieldKey(value = "a11")
    public String param19;
    @FieldKey(value = "a15")
    public String param20;
    @FieldKey(value = "a17")
    public List<String> param21;
    @FieldKey(value = "a18")
    public Map<String, String> param22;
    @FieldKey(value = "a19")
    public String param23;
    @FieldKey(value = "a9")
    public Long param24;
    @FieldKey(value = "a47")
    public List<String> param25;
    @FieldKey(value = "a48")
    public Long param26;
    @FieldKey(value = "a53")
    public Map<String, Object> param27;
    @FieldKey(value = "a24")
    public String param28;
    @FieldKey(value = "a31")
    public String param29;
    @FieldKey(value = "a32")
    public Integer param30;
    @FieldKey(value = "a29")
    public String param31;
    @FieldKey(value = "a40")
    public Long param32;
    @FieldKey(value = "a45")
    public String param33;
    @FieldKey(value = "a33")
    public String param34;
    @FieldKey(value = "a34")
    public Integer param35;
    @FieldKey(value = "a38")
    public String param36;
    /**
     * param37 (key a36, String) and param37Integer (key a37, Integer) are separate fields with
     * separate setters; the suffix only keeps the two names apart.
     */
    @FieldKey(value = "a36")
    public String param37;
    @FieldKey(value = "a37")
    public Integer param37Integer;
    @FieldKey(value = "a100")
    public String param38;
    @FieldKey(value = "a124")
    public String param40;
    @FieldKey(value = "a21")
    public String param41;
    @FieldKey(value = "a57")
    public Integer param42;
    @FieldKey(value = "a62")
    public String param43;
    @FieldKey(value = "a63")
    public List<String> param44;
    @FieldKey(value = "a60")
    public String param45;
    @FieldKey(value = "a68")
    public List<String> param46;
    @FieldKey(value = "a69")
    public Long param47;
    @FieldKey(value = "a65")
    public Long param48;
    @FieldKey(value = "a67")
    public Map<String, String> param49;
    @FieldKey(value = "a44")
    public String param50;
    @FieldKey(value = "a66")
    public Map<String, String> param51;
    @FieldKey(value = "a86")
    public String param52;
    @FieldKey(value = "a99")
    public String param53;
    @FieldKey(value = "a96")
    public String param54;
    @FieldKey(value = "a75")
    public Integer param55;
    @FieldKey(value = "a101")
    public String param56;
    @FieldKey(value = "a102")
    public List<String> param57;
    @FieldKey(value = "a103")
    public String param58;
    @FieldKey(value = "a105")
    public Map<String, Object> param59;
    @FieldKey(value = "a107")
    public Map<String, Object> param60;
    @FieldKey(value = "a108")
    public String param61;
    @FieldKey(value = "a109")
    public String param62;
    @FieldKey(value = "a110")
    public String param63;
    @FieldKey(value = "a111")
    public String param64;
    @FieldKey(value = "a112")
    public Map<String, Object> param65;
    @FieldKey(value = "a70")
    public Long param66;
    @FieldKey(value = "a74")
    public Integer param67;
    @FieldKey(value = "a71")
    public Long param68;
    /**
     * The only map whose values are typed Integer.
     */
    @FieldKey(value = "a72")
    public Map<String, Integer> param69;
    @FieldKey(value = "a73")
    public Integer param70;
    @FieldKey(value = "a83")
    public String param71;
    @FieldKey(value = "a80")
    public String param72;
    @FieldKey(value = "a90")
    public Integer param73;
    /**
     * Elements are Strings here, whereas param82 below takes a Set of Object.
     */
    @FieldKey(value = "a85")
    public Set<String> param74;
    @FieldKey(value = "a88")
    public String param75;
    @FieldKey(value = "a98")
    public String param76;
    @FieldKey(value = "a92")
    public String param77;
    @FieldKey(value = "a93")
    public Integer param78;
    @FieldKey(value = "a95")
    public Integer param79;
    @FieldKey(value = "a97")
    public String param80;
    @FieldKey(value = "a76")
    public String param81;
    @FieldKey(value = "a78")
    public Set<Object> param82;
    @FieldKey(value = "a79")
    public String param83;
    @FieldKey(value = "a77")
    public Map<String, Object> param84;

    /**
     * Private, as is setParam41 below, so only code inside this class can call it; param51 itself
     * stays public and can still be written directly.
     */
    private void setParam51(Map<String, String> map) {
        this.param51 = map;
    }

    private void setParam41(String str) {
        this.param41 = str;
    }


    // Always stores 1; the argument is ignored.
    public final void setParam14(int i) {
        // Since the argument is dropped, setParam14(0) and setParam14(5) both leave param14 at 1;
        // only a direct write to the public field can give it another value.
        this.param14 = 1;
    }


    /**
     * Public setters are final, so a subclass cannot change what they store; each one also accepts
     * null and then leaves its field null.
     */
    public final void setParam73(Integer num) {
        this.param73 = num;
    }

    /**
     * Passing null clears this Long, a state the int-typed param14 cannot hold.
     */
    public final void setParam24(Long l) {
        this.param24 = l;
    }

    public final void setParam53(String str) {
        this.param53 = str;
    }

    /**
     * The list is stored by reference, so the caller and this object share it after the call.
     */
    public final void setParam57(List<String> list) {
        this.param57 = list;
    }

    public final void setParam22(Map<String, String> map) {
        this.param22 = map;
    }


    /**
     * The set is kept as given; no copy is made and duplicates are handled only by the set
     * implementation the caller passes in.
     */
    public final void setParam74(Set<String> set) {
        this.param74 = set;
    }

    public final void setParam79(Integer num) {
        this.param79 = num;
    }

    public final void setParam26(Long l) {
        this.param26 = l;
    }

    public final void setParam56(String str) {
        this.param56 = str;
    }

    public final void setParam25(List<String> list) {
        this.param25 = list;
    }

    public final void setParam9(Map<String, String> map) {
        this.param9 = map;
    }

    public final void setParam30(Integer num) {
        this.param30 = num;
    }

    public final void setParam48(Long l) {
        this.param48 = l;
    }


    public final void setParam54(String str) {
        this.param54 = str;
    }

    public final void setParam44(List<String> list) {
        this.param44 = list;
    }


    public final void setParam27(Map<String, Object> map) {
        this.param27 = map;
    }

    public final void setParam78(Integer num) {
        this.param78 = num;
    }

    public final void setParam38(String str) {
        this.param38 = str;
    }

    public final void setParam21(List<String> list) {
        this.param21 = list;
    }

    public final void setParam32(Long l) {
        this.param32 = l;
    }

    public final void setParam12(Map<String, String> map) {
        this.param12 = map;
    }

    /**
     * Elements may be of any type, since the set is typed Object.
     */
    public final void setParam82(Set<Object> set) {
        this.param82 = set;
    }

    public final void setParam35(Integer num) {
        this.param35 = num;
    }

    public final void setParam46(List<String> list) {
        this.param46 = list;
    }

    public final void setParam47(Long l) {
        this.param47 = l;
    }

    public final void setParam16(Map<String, Object> map) {
        this.param16 = map;
    }

    public final void setParam80(String str) {
        this.param80 = str;
    }

    public final void setParam42(Integer num) {
        this.param42 = num;
    }

    public final void setParam68(Long l) {
        this.param68 = l;
    }

    /**
     * The map is stored as passed, with its Integer values left boxed, so a value may be null if
     * the caller's map allows it.
     */
    public final void setParam69(Map<String, Integer> map) {
        this.param69 = map;
    }

    public final void setParam77(String str) {
        this.param77 = str;
    }

    public final void setParam70(Integer num) {
        this.param70 = num;
    }

    public final void setParam75(String str) {
        this.param75 = str;
    }

    public final void setParam84(Map<String, Object> map) {
        this.param84 = map;
    }

    public final void setParam66(Long l) {
        this.param66 = l;
    }

    public final void setParam49(Map<String, String> map) {
        this.param49 = map;
    }

    public final void setParam76(String str) {
        this.param76 = str;
    }

    public final void setParam11(String str) {
        this.param11 = str;
    }

    public final void setParam45(String str) {
        this.param45 = str;
    }

    public final void setParam17(String str) {
        this.param17 = str;
    }

    public final void setParam13(String str) {
        this.param13 = str;
    }

    public final void setParam29(String str) {
        this.param29 = str;
    }


    public final void setParam7(String str) {
        this.param7 = str;
    }

    public final void setParam62(String str) {
        this.param62 = str;
    }

    public final void setParam43(String str) {
        this.param43 = str;
    }

    public final void setParam55(Integer num) {
        this.param55 = num;
    }

    public final void setParam71(String str) {
        this.param71 = str;
    }

    public final void setParam60(Map<String, Object> map) {
        this.param60 = map;
    }

    public final void setParam72(String str) {
        this.param72 = str;
    }

    public final void setParam65(Map<String, Object> map) {
        this.param65 = map;
    }


    /**
     * setParam1 to setParam4 follow field names, not key order: setParam2 writes the field keyed
     * a3 and setParam4 writes the field keyed a2.
     */
    public final void setParam1(String str) {
        this.param1 = str;
    }

    public final void setParam4(String str) {
        this.param4 = str;
    }

    public final void setParam2(String str) {
        this.param2 = str;
    }

    public final void setParam3(String str) {
        this.param3 = str;
    }


    public final void setParam67(Integer num) {
        this.param67 = num;
    }


    public final void setParam52(String str) {
        this.param52 = str;
    }


    public final void setParam59(Map<String, Object> map) {
        this.param59 = map;
    }


    public final void setParam50(String str) {
        this.param50 = str;
    }

    public final void setParam33(String str) {
        this.param33 = str;
    }


    public final void setParam10(String str) {
        this.param10 = str;
    }

    public final void setParam8(String str) {
        this.param8 = str;
    }


    public final void setParam18(String str) {
        this.param18 = str;
    }


    public final void setParam19(String str) {
        this.param19 = str;
    }

    public final void setParam6(String str) {
        this.param6 = str;
    }


    public final void setParam34(String str) {
        this.param34 = str;
    }


    public final void setParam36(String str) {
        this.param36 = str;
    }

    public final void setParam20(String str) {
        this.param20 = str;
    }


    public final void setParam23(String str) {
        this.param23 = str;
    }


    public final void setParam15(String str) {
        this.param15 = str;
    }


    public final void setParam28(String str) {
        this.param28 = str;
    }


    public final void setParam31(String str) {
        this.param31 = str;
    }


    /**
     * Writes the Integer field keyed a37; the String field keyed a36 is set by setParam37 further
     * down.
     */
    public final void setParam37Integer(Integer num) {
        this.param37Integer = num;
    }


    public final void setParam5(String str) {
        this.param5 = str;
    }


    public final void setParam81(String str) {
        this.param81 = str;
    }


    public final void setParam58(String str) {
        this.param58 = str;
    }

    public final void setParam61(String str) {
        this.param61 = str;
    }


    public final void setParam83(String str) {
        this.param83 = str;
    }


    public final void setParam63(String str) {
        this.param63 = str;
    }


    public final void setParam40(String str) {
        this.param40 = str;
    }


    /**
     * Writes the String field keyed a36, not the Integer field set by setParam37Integer.
     */
    public final void setParam37(String str) {
        this.param37 = str;
    }

    /**
     * Setters appear in no set order relative to the fields, so look a setter up by name rather
     * than by position when adding or changing one.
     */
    public final void setParam64(String str) {
        this.param64 = str;
    }
}
