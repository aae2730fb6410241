// Stand-in for ManamPersianDate (not the real library): Persian (Solar Hijri) dates from ICU's Persian calendar.
package com.b4a.manamsoftware.PersianDate;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.GregorianCalendar;
import java.util.Locale;

import anywheresoftware.b4a.keywords.DateTime;

public class ManamPersianDate {
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    /** Today in the Persian calendar, by the clock that DateTime.getNow reads. */
    private static Calendar today() {
        Calendar c = Calendar.getInstance(PERSIAN);
        c.setTimeInMillis(DateTime.getNow());
        return c;
    }

    private static String shortDate(Calendar c) {
        return String.format(Locale.US, "%04d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    public int getPersianYear() {
        return today().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getPersianMonth() {
        return today().get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return today().get(Calendar.DAY_OF_MONTH);
    }

    /** Today as "yyyy/MM/dd", e.g. "1402/03/07". */
    public String getPersianShortDate() {
        return shortDate(today());
    }

    /** The Persian date of a Gregorian day (month 1 to 12), in the same form as getPersianShortDate. */
    public String GregorianToPersian(int year, int month, int day) {
        Calendar c = today();
        c.setTimeInMillis(new GregorianCalendar(year, month - 1, day, 12, 0).getTimeInMillis());
        return shortDate(c);
    }
}
