/*
 * Converts OLE day numbers to wall-clock Dates and back. fromOADate splits the value into whole
 * days and a fraction and lets a lenient calendar carry both into a date. toOADate shifts UTC
 * millis by the zone offset and floor-divides by a day. For negative values both methods keep the
 * fraction apart from the day's sign, so -1.25 round-trips.
 */
package br.com.quarivan.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * OLE Automation dates (Delphi's TDateTime): whole days since December 30, 1899 00:00, negative
 * before it, and the time of day as a fraction. Read and written as wall-clock time in the
 * default time zone, as SimpleDateFormat prints it.
 */
public final class OleDate {

	/**
	 * December 30, 1899 00:00 UTC.
	 */
	private static final long EPOCH_MILLIS = -2209161600000L;
	private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;
	/**
	 * 0100-01-01 and 10000-01-01: a value must lie from the first up to, not including, the second.
	 */
	private static final double MIN_VALUE = -657434.0;
	private static final double MAX_VALUE = 2958466.0;

	public static Date fromOADate(final double value) throws Exception {
		// The NaN test is needed because every comparison with NaN is false, so NaN would
		// otherwise pass both range checks.
		if (Double.isNaN(value) || (value < MIN_VALUE) || (value >= MAX_VALUE)) {
			throw new Exception("Valor " + value + " não é uma data OLE válida.");
		}
		// The fraction counts forward from the day even when the day is negative: -1.25 is
		// December 29, 1899 06:00.
		final long dias = (long) value;
		// For -1.25, dias is -1 and value - dias is -0.25; abs turns that into 0.25 of a day,
		// 21600000 ms, counted forward from December 29.
		final long millisDoDia = Math.round(Math.abs(value - dias) * MILLIS_PER_DAY);
		// Lenient fields carry over, so days and time of day are counted on the wall clock; days
		// stay Gregorian before 1582, as toOADate counts them.
		final GregorianCalendar calendario = new GregorianCalendar();
		calendario.setGregorianChange(new Date(Long.MIN_VALUE));
		calendario.clear();
		// The day overflows leniently: for 2.5, day 32 of December becomes January 1, 1900, and
		// the 43200000 ms then add 12:00.
		calendario.set(1899, Calendar.DECEMBER, 30 + (int) dias);
		calendario.set(Calendar.MILLISECOND, (int) millisDoDia);
		return calendario.getTime();
	}

	public static double toOADate(final Date date) {
		final long millis = date.getTime() + TimeZone.getDefault().getOffset(date.getTime()) - EPOCH_MILLIS;
		final long dias = Math.floorDiv(millis, MILLIS_PER_DAY);
		final double fracao = (double) Math.floorMod(millis, MILLIS_PER_DAY) / MILLIS_PER_DAY;
		// For local December 29, 1899 06:00, millis is -0.75 of a day: floorDiv gives -1, floorMod
		// gives 0.25, and -1 - 0.25 yields -1.25.
		return (dias >= 0) ? (dias + fracao) : (dias - fracao);
	}

	private OleDate() {
	}

}
