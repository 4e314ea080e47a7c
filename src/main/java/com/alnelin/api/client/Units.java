/*
 * Holds one chosen unit for each of eight measurement kinds. Each unit is an enum whose value
 * field carries its string form. Callers start from the field defaults and change any of them
 * through chained with methods, which change this object and return it. The result can then be
 * read as a name-to-string map from getUnitsByValue or as a comma-joined string from toString.
 * Each enum's getByValue turns a string back into a constant, ignoring case, and falls back to one
 * fixed constant when nothing matches.
 */
package com.alnelin.api.client;

import java.util.HashMap;

public class Units {

    /**
     * Builds a new eight-entry map on each call, keyed by measurement name, with each enum's value
     * string as the entry. The pressure key is "pressure" here, while toString labels it
     * "atmosphericPressure". A null unit, or any field set to null through a with method, throws
     * NullPointerException.
     */
    public static HashMap<String, String> getUnitsByValue(Units unit){
        HashMap<String, String> units = new HashMap<String, String>();

        units.put("amount",unit.getAmount().value);
        units.put("distance",unit.getDistance().value);
        units.put("speed",unit.getSpeed().value);
        units.put("swellHeight",unit.getSwellHeight().value);
        units.put("temperature",unit.getTemperature().value);
        units.put("tideHeight",unit.getTideHeight().value);
        units.put("riverHeight",unit.getRiverHeight().value);
        units.put("pressure",unit.getAtmosphericPressure().value);

        return units;
    }

    public enum Amount {
        mm("mm"),
        pts("pts"),
        in("in");

        public final String value;

        Amount(String value) {
            this.value = value;
        }

        /**
         * Compares against in and then mm, ignoring case, and returns pts for any other input. So
         * "MM" gives mm while "cm" gives pts. A null value throws NullPointerException at the
         * first comparison.
         */
        public static Amount getByValue(String value){
            if(value.equalsIgnoreCase(in.value)){
                return in;
            } else if(value.equalsIgnoreCase(mm.value)){
                return mm;
            } else {
                return pts;
            }
        }
    }
    public enum Distance {
        km("km"),
        miles("miles");

        public final String value;

        Distance(String value) {
            this.value = value;
        }

        /**
         * Only km is matched; every other string, including "mi", gives miles.
         */
        public static Distance getByValue(String value){
            if(value.equalsIgnoreCase(km.value)){
                return km;
            } else {
                return miles;
            }
        }
    }
    /**
     * In this enum, two constants carry value strings that differ from their names: kmph is "km/h"
     * and mps is "m/s".
     */
    public enum Speed {
        kmph("km/h"),
        mph("mph"),
        mps("m/s"),
        knots("knots");

        public final String value;

        Speed(String value) {
            this.value = value;
        }

        /**
         * Matches the value strings, not the constant names. So "KM/H" gives kmph, but "kmph"
         * matches nothing and falls through to knots, as does any unknown string.
         */
        public static Speed getByValue(String value){
            if(value.equalsIgnoreCase(kmph.value)){
                return kmph;
            } else if(value.equalsIgnoreCase(mps.value)){
                return mps;
            } else if(value.equalsIgnoreCase(mph.value)){
                return mph;
            } else {
                return knots;
            }
        }
    }
    public enum SwellHeight {
        m("m"),
        ft("ft");

        public final String value;

        SwellHeight(String value) {
            this.value = value;
        }

        /**
         * Checks for ft and returns m for anything else; TideHeight and RiverHeight use the same
         * shape.
         */
        public static SwellHeight getByValue(String value){
            if(value.equalsIgnoreCase(SwellHeight.ft.value)){
                return SwellHeight.ft;
            } else {
                return SwellHeight.m;
            }
        }
    }
    public enum Temperature {
        c("c"),
        f("f");

        public final String value;

        Temperature(String value) {
            this.value = value;
        }

        /**
         * Only c is matched; "F", "k" and any other string all give f.
         */
        public static Temperature getByValue(String value){
            if(value.equalsIgnoreCase(c.value)){
                return c;
            } else {
                return f;
            }
        }
    }
    public enum TideHeight {
        m("m"),
        ft("ft");

        public final String value;

        TideHeight(String value) {
            this.value = value;
        }

        public static TideHeight getByValue(String value){
            if(value.equalsIgnoreCase(TideHeight.ft.value)){
                return TideHeight.ft;
            } else {
                return TideHeight.m;
            }
        }
    }
    public enum RiverHeight {
        m("m"),
        ft("ft");

        public final String value;

        RiverHeight(String value) {
            this.value = value;
        }

        public static RiverHeight getByValue(String value){
            if(value.equalsIgnoreCase(RiverHeight.ft.value)){
                return RiverHeight.ft;
            } else {
                return RiverHeight.m;
            }
        }
    }
    public enum Pressure {
        hpa("hpa"),
        psi("psi"),
        mmhg("mmhg"),
        inhg("inhg"),
        millibars("millibars");

        public final String value;

        Pressure(String value) {
            this.value = value;
        }

        /**
         * Tests hpa, psi, mmhg and inhg in turn. Both "millibars" and every unmatched string reach
         * the else branch and give millibars.
         */
        public static Pressure getByValue(String value){
            if(value.equalsIgnoreCase(hpa.value)){
                return hpa;
            } else if(value.equalsIgnoreCase(psi.value)){
                return psi;
            } else if(value.equalsIgnoreCase(mmhg.value)){
                return mmhg;
            } else if(value.equalsIgnoreCase(inhg.value)){
                return inhg;
            } else {
                return millibars;
            }
        }
    }

    /**
     * These defaults hold until a with method replaces them. They don't all equal the getByValue
     * fallbacks: amount starts as mm, but Amount.getByValue on an unknown string gives pts.
     */
    private Amount amount = Amount.mm;
    private Distance distance = Distance.km;
    private Speed speed = Speed.knots;
    private SwellHeight swellHeight = SwellHeight.m;
    private Temperature temperature = Temperature.c;
    private TideHeight tideHeight = TideHeight.m;

    private RiverHeight riverHeight = RiverHeight.m;
    private Pressure pressure = Pressure.hpa;

    /**
     * Each with method overwrites one field on this same object and returns it, so chained calls
     * build up a single Units. The argument is stored without a null check.
     */
    public Units withAmount(Amount amount) {
        this.amount = amount;

        return this;
    }

    public Units withDistance(Distance distance) {
        this.distance = distance;

        return this;
    }

    public Units withRiverHeight(RiverHeight riverHeight) {
        this.riverHeight = riverHeight;

        return this;
    }

    public Units withSpeed(Speed speed) {
        this.speed = speed;

        return this;
    }

    public Units withSwellHeight(SwellHeight swellHeight) {
        this.swellHeight = swellHeight;

        return this;
    }

    public Units withTemperature(Temperature temperature) {
        this.temperature = temperature;

        return this;
    }

    public Units withTideHeight(TideHeight tideHeight) {
        this.tideHeight = tideHeight;

        return this;
    }

    public Units withAtmosphericPressure(Pressure pressure) {
        this.pressure = pressure;

        return this;
    }

    public Amount getAmount() {
        return amount;
    }

    public Pressure getAtmosphericPressure() {
        return pressure;
    }

    public Distance getDistance() {
        return distance;
    }

    public RiverHeight getRiverHeight() {
        return riverHeight;
    }

    public Speed getSpeed() {
        return speed;
    }

    public SwellHeight getSwellHeight() {
        return swellHeight;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public TideHeight getTideHeight() {
        return tideHeight;
    }

    /**
     * Joins key:value pairs with commas and leaves no trailing comma. With the defaults it gives
     * amount:mm,distance:km,speed:knots,swellHeight:m,temperature:c,tideHeight:m,riverHeight:m,atmosphericPressure:hpa.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();

        sb.append("amount:" + amount.value +",");
        sb.append("distance:" + distance.value +",");
        sb.append("speed:" + speed.value +",");
        sb.append("swellHeight:" + swellHeight.value +",");
        sb.append("temperature:" + temperature.value +",");
        sb.append("tideHeight:" + tideHeight.value +",");
        sb.append("riverHeight:" + riverHeight.value +",");
        sb.append("atmosphericPressure:" + pressure.value);

        return sb.toString();
    }
}
