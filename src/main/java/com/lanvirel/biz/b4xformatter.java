/*
 * Formats a double as text through one shared format record: it rounds half up to
 * MaximumFractions, drops trailing zeros, pads the fraction back to MinimumFractions and inserts
 * GroupingCharacter every three integer digits. _initialize must run first, because _format reads
 * the record it creates. _getdefaultformat hands out that same record, so changes made to it alter
 * every later result.
 */
package com.lanvirel.biz;

import java.math.BigDecimal;
import java.math.RoundingMode;

import anywheresoftware.b4a.BA;

/** Number formatter: grouping and fraction digits as its default format says. */
public class b4xformatter {
    public static class _b4xformatdata {
        public int MaximumFractions = 3;
        public int MinimumFractions = 0;
        public String GroupingCharacter = ",";
        public String FractionPaddingChar = "0";
    }

    private _b4xformatdata _defaultformat;

    public String _initialize(BA _ba) throws Exception {
        _defaultformat = new _b4xformatdata();
        return "";
    }

    public _b4xformatdata _getdefaultformat() throws Exception {
        return _defaultformat;
    }

    /**
     * Rounds to MaximumFractions, groups the integer part by thousands and pads the fraction to
     * MinimumFractions. A value too large to hold exactly gives "OVERFLOW".
     */
    public String _format(double _number) throws Exception {
        _b4xformatdata f = _defaultformat;
        // NaN, both infinities and any magnitude from 1e15 up return the marker instead of digits.
        if (Double.isNaN(_number) || Double.isInfinite(_number) || Math.abs(_number) >= 1e15)
            return "OVERFLOW";
        BigDecimal n = BigDecimal.valueOf(Math.abs(_number)).setScale(f.MaximumFractions, RoundingMode.HALF_UP).stripTrailingZeros();
        // toPlainString keeps a stripped value such as 1000 from coming out as 1E+3.
        String digits = n.toPlainString();
        String whole = digits.contains(".") ? digits.substring(0, digits.indexOf('.')) : digits;
        StringBuilder fraction = new StringBuilder(digits.contains(".") ? digits.substring(digits.indexOf('.') + 1) : "");
        while (fraction.length() < f.MinimumFractions)
            fraction.append(f.FractionPaddingChar);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            // A separator goes before a digit when the count of digits from it to the end is a
            // multiple of three, so "1234567" becomes "1,234,567".
            if (i > 0 && (whole.length() - i) % 3 == 0)
                sb.append(f.GroupingCharacter);
            sb.append(whole.charAt(i));
        }
        if (fraction.length() > 0)
            sb.append('.').append(fraction);
        // The sign is added last, and only when the rounded value is nonzero, so -0.0004 with
        // three fractions prints without a minus sign.
        return (_number < 0 && n.signum() != 0 ? "-" : "") + sb;
    }
}
