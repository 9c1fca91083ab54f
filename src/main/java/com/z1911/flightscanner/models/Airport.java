/*
 * Holds one airport record in twenty fields, FIELD1 to FIELD20, of which only FIELD5 and FIELD6
 * are doubles. Some getters have descriptive names, but every setter keeps the FIELD name, so a
 * field is often read and written under different names. FlightManager uses getId as the key for
 * its airport circles.
 */
package com.z1911.flightscanner.models;

public class Airport {
    // Field names match the keys of the airport data.
    private String FIELD1;
    private String FIELD14;
    private String FIELD2;
    private String FIELD13;
    private String FIELD15;
    private String FIELD3;
    private String FIELD4;
    /**
     * FIELD5 and FIELD6 are the only numeric fields, and they are read through getLat and getLng.
     */
    private double FIELD5;
    private double FIELD6;
    private String FIELD7;
    private String FIELD8;
    private String FIELD9;
    private String FIELD10;
    private String FIELD11;
    private String FIELD12;
    private String FIELD16;
    private String FIELD17;
    private String FIELD18;
    private String FIELD19;
    private String FIELD20;

    /**
     * Returns FIELD1, the same value as getFIELD1. FlightManager keys circles by this id, so two
     * airports with the same id share one circle.
     */
    public String getId() {
        return FIELD1;
    }

    public void setFIELD1(String FIELD1) {
        this.FIELD1 = FIELD1;
    }

    /**
     * Getter names do not follow field order: getAirportCode2 reads FIELD2, getAirportCode3 reads
     * FIELD13, getAirportCode reads FIELD14 and getAirportCode4 reads FIELD15.
     */
    public String getAirportCode2() {
        return FIELD2;
    }

    public void setFIELD2(String FIELD2) {
        this.FIELD2 = FIELD2;
    }

    /**
     * The size is kept as a String, not a number.
     */
    public String getAirPortSize() {
        return FIELD3;
    }

    public void setFIELD3(String FIELD3) {
        this.FIELD3 = FIELD3;
    }

    public String getAirportName() {
        return FIELD4;
    }

    public void setFIELD4(String FIELD4) {
        this.FIELD4 = FIELD4;
    }

    public String getFIELD1() {
        return FIELD1;
    }

    public double getLat() {
        return FIELD5;
    }

    /**
     * Sets the value that getLat returns.
     */
    public void setFIELD5(double FIELD5) {
        this.FIELD5 = FIELD5;
    }

    public double getLng() {
        return FIELD6;
    }

    /**
     * Sets the value that getLng returns.
     */
    public void setFIELD6(double FIELD6) {
        this.FIELD6 = FIELD6;
    }

    /**
     * FIELD7 to FIELD12 and FIELD16 to FIELD20 have only FIELD-named accessors.
     */
    public String getFIELD7() {
        return FIELD7;
    }

    public void setFIELD7(String FIELD7) {
        this.FIELD7 = FIELD7;
    }

    public String getFIELD8() {
        return FIELD8;
    }

    public void setFIELD8(String FIELD8) {
        this.FIELD8 = FIELD8;
    }

    public String getFIELD9() {
        return FIELD9;
    }

    public void setFIELD9(String FIELD9) {
        this.FIELD9 = FIELD9;
    }

    public String getFIELD10() {
        return FIELD10;
    }

    public void setFIELD10(String FIELD10) {
        this.FIELD10 = FIELD10;
    }

    public String getFIELD11() {
        return FIELD11;
    }

    public void setFIELD11(String FIELD11) {
        this.FIELD11 = FIELD11;
    }

    public String getFIELD12() {
        return FIELD12;
    }

    public void setFIELD12(String FIELD12) {
        this.FIELD12 = FIELD12;
    }

    public String getAirportCode3() {
        return FIELD13;
    }

    public void setFIELD13(String FIELD13) {
        this.FIELD13 = FIELD13;
    }

    public String getAirportCode() {
        return FIELD14;
    }

    public void setFIELD14(String FIELD14) {
        this.FIELD14 = FIELD14;
    }

    public String getAirportCode4() {
        return FIELD15;
    }

    public void setFIELD15(String FIELD15) {
        this.FIELD15 = FIELD15;
    }

    public String getFIELD16() {
        return FIELD16;
    }

    public void setFIELD16(String FIELD16) {
        this.FIELD16 = FIELD16;
    }

    public String getFIELD17() {
        return FIELD17;
    }

    public void setFIELD17(String FIELD17) {
        this.FIELD17 = FIELD17;
    }

    public String getFIELD18() {
        return FIELD18;
    }

    public void setFIELD18(String FIELD18) {
        this.FIELD18 = FIELD18;
    }

    public String getFIELD19() {
        return FIELD19;
    }

    public void setFIELD19(String FIELD19) {
        this.FIELD19 = FIELD19;
    }

    public String getFIELD20() {
        return FIELD20;
    }

    public void setFIELD20(String FIELD20) {
        this.FIELD20 = FIELD20;
    }
}
