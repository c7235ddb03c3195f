package br.com.quarivan.util;

import java.util.Date;

/**
 * Provides methods to convert Java and Delphi time related values.
 * 
 */
public final class DelphiTime {

    /**
     * Day count between the two epochs named in the doc comments, so toDelphi(0) is 25569.0.
     */
    private static final int DAYS_DIFERENCE = 25569;
    /**
     * Equals 86,400,000, which fits in an int.
     */
    private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;


    /**
     * Converts milliseconds passed since January 1, 1970 00:00:00 into days passed
     * since December 30, 1899 00:00:00.
     * <p>
     * The values used for the conversion are not modified.
     * @param javaMillis milliseconds since January 1, 1970.
     * @return days since December 30, 1899.
     */
    public static double toDelphi(final long javaMillis) {
	// Fractions of a day are kept: 12 hours after the Java epoch gives 25569.5.
	return ((double) javaMillis) / MILLIS_PER_DAY + DAYS_DIFERENCE;
    }

    /**
     * Converts days passed since December 30, 1899 into milliseconds passed
     * since January 1, 1970 00:00:00.
     * <p>
     * The values used for the conversion are not modified.
     * @param delphiDays days since December 30, 1899.
     * @return milliseconds passed since January 1, 1970 00:00:00.
     */
    public static long toJava(final double delphiDays) {
	// The int is promoted to double, so nothing overflows as int. Rounds to the nearest
	// millisecond: toJava(25569.5) is 43,200,000.
	return Math.round(MILLIS_PER_DAY * (delphiDays - DAYS_DIFERENCE));
    }
    
    public static Date doubleToDate(final double value) throws Exception {
		return OleDate.fromOADate(value);
    }

    public static double dateToDouble(final Date data) {
		return OleDate.toOADate(data);
    }

	private DelphiTime() {
	}

}
