/*
 * Checks that each MTV field formatter returns a string of exactly its width. The formatters pad
 * text with spaces, pad numbers with zeros, drop the decimal separator from values, and return all
 * blanks for a null date.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

/** Runs in pt-BR, as the library's users do (Surefire's argLine). */
public class FormatadorCamposTest {

	@Test
	public void MTVTipoAlfanumericoTiraAcentosECompleta() {
		// Accents are removed, and the text is padded on the right with spaces: 8 characters
		// become 10.
		assertEquals("Acao E c  ", FormatadorCampos.MTVTipoAlfanumerico("Ação É ç", 10));
		assertEquals("Aca", FormatadorCampos.MTVTipoAlfanumerico("Ação", 3));
		// Text longer than the width is cut, and null gives all spaces.
		assertEquals("   ", FormatadorCampos.MTVTipoAlfanumerico(null, 3));
	}

	@Test
	public void MTVTipoNumericoCompletaERecusaOQueNaoCabe() throws Exception {
		assertEquals("00042", FormatadorCampos.MTVTipoNumerico(42, 5, "qtd"));
		// 123456 has six digits, which does not fit in width 5, so an Exception is thrown rather
		// than the number being cut.
		assertThrows(Exception.class, () -> FormatadorCampos.MTVTipoNumerico(123456, 5, "qtd"));
	}

	@Test
	public void arredondarParaBaixoEParaCima() {
		// With true, 4.671 is cut down to 4.67; with false, it is rounded up to 4.68.
		assertEquals(4.67, FormatadorCampos.arredondar(4.671, 2, true), 1e-9);
		assertEquals(4.68, FormatadorCampos.arredondar(4.671, 2, false), 1e-9);
	}

	@Test
	public void MTVTipoValorComESemDecimais() {
		// The decimals become digits with no separator: 4.67 with 2 gives 467, and with 0 gives 4.
		assertEquals("000467", FormatadorCampos.MTVTipoValor(4.67, 6, 2));
		assertEquals("000004", FormatadorCampos.MTVTipoValor(4.67, 6, 0));
		// 1.1 with two decimals gives 110, so a missing decimal digit becomes a zero.
		assertEquals("000110", FormatadorCampos.MTVTipoValor(1.1, 6, 2));
		final Locale local = Locale.getDefault();
		// The result must not depend on the locale's decimal mark; the finally block restores
		// pt-BR for the other tests.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("000467", FormatadorCampos.MTVTipoValor(4.67, 6, 2));
		} finally {
			Locale.setDefault(local);
		}
	}

	@Test
	public void datasEBrancoDaLarguraCerta() {
		final Date data = new GregorianCalendar(2026, Calendar.MARCH, 5, 8, 9, 10).getTime();
		assertEquals("05/03/2026", FormatadorCampos.MTVTipoData(data));
		assertEquals("03/2026", FormatadorCampos.MTVTipoMes(data));
		// Time is hours, minutes and seconds with no separators.
		assertEquals("080910", FormatadorCampos.MTVTipoHora(data));
		// A null date gives blanks of the field's width: 10, 7 and 6.
		assertEquals("          ", FormatadorCampos.MTVTipoData(null));
		assertEquals("       ", FormatadorCampos.MTVTipoMes(null));
		assertEquals("      ", FormatadorCampos.MTVTipoHora(null));
	}

}
