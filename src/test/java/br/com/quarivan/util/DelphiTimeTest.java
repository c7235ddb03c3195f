/*
 * Checks DelphiTime's two pairs of conversions. toDelphi and toJava convert UTC epoch millis to
 * day numbers and back, with day 25569 being 1970-01-01. doubleToDate and dateToDouble work in
 * local wall-clock time, and NaN is rejected.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DelphiTimeTest {

	@Test
	public void toDelphiEToJavaContamMilissegundosUTC() {
		assertEquals(25569.0, DelphiTime.toDelphi(0), 0);
		// 43200000 ms is half a day, so noon of day 25569 is 25569.5.
		assertEquals(25569.5, DelphiTime.toDelphi(43200000L), 0);
		assertEquals(43200000L, DelphiTime.toJava(25569.5));
	}

	@Test
	public void doubleToDateEDateToDoubleNaHoraLocal() throws Exception {
		final SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		assertEquals("1899-12-30 00:00", formato.format(DelphiTime.doubleToDate(0.0)));
		assertEquals("1900-01-01 12:00", formato.format(DelphiTime.doubleToDate(2.5)));
		// A negative day number still counts its fraction forward: -1.25 is 06:00 on the day
		// before day 0.
		assertEquals("1899-12-29 06:00", formato.format(DelphiTime.doubleToDate(-1.25)));
		assertEquals("2025-01-01 18:00", formato.format(DelphiTime.doubleToDate(45658.75)));
		// The round trips must be exact, hence the delta of 0.
		assertEquals(-1.25, DelphiTime.dateToDouble(DelphiTime.doubleToDate(-1.25)), 0);
		assertEquals(45658.75, DelphiTime.dateToDouble(DelphiTime.doubleToDate(45658.75)), 0);
	}

	@Test
	public void doubleToDateRecusaNaN() {
		final Exception erro = assertThrows(Exception.class, () -> DelphiTime.doubleToDate(Double.NaN));
		// The rejection must name the NaN value in its message.
		assertTrue(erro.getMessage().contains("NaN"));
	}

}
